/*
 * Hosts three coupon lists in swipeable tabs, and each tab is a CouponFragment whose "status"
 * argument matches its position. The activity closes when it receives the "buy_gouwuche", "dianpu"
 * or "Home" event. onResume and onPause time each visible stretch of the page, and touch listeners
 * on the tabs and pager record whether the user interacted. tj then sends both values through
 * MyRequest.log.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.fragment.my.CouponFragment;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.xyz.library.TabLayout;

public class CouponActivity extends BaseCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    @Override
    public int getLayout() {
        return R.layout.activity_yhq;
    }

    @Override
    public String initTitle() {
        return "优惠券";
    }

    @Override
    public void initUI( Bundle savedInstanceState) {
        tabLayout=findViewById(R.id.tablayout);
        viewPager=findViewById(R.id.viewPager);
        // With only three pages, a limit of 3 keeps every coupon fragment alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                CouponFragment fragment=new CouponFragment();
                Bundle b=new Bundle();
                // Positions 0, 1 and 2 map to the same status values; any other position would
                // keep the default of 0.
                int status=0;
                switch (position){
                    case 0:
                        status=0;
                        break;
                    case 1:
                        status=1;
                        break;
                    case 2:
                        status=2;
                        break;
                }
                b.putInt("status",status);
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so tab taps and swipes still work
                // while is_click is set to 1.
                is_click=1;
                return false;
            }
        });
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                is_click=1;
                return false;
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // Any of these events closes the page, whichever screen posted it.
        if (event.is("buy_gouwuche")) {
            finish();
        }
        if(event.is("dianpu")||event.is("Home")){
            finish();
        }
    }


    long startTime=0;
    int time=0;
    int is_click=0;
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting both values here means each report covers only one stretch between resume and
        // pause.
        startTime= System.currentTimeMillis();
        is_click=0;
    }


    @Override
    protected void onPause() {
        super.onPause();
        tj();
    }
    // Reports the seconds spent on this page and whether the user touched the tabs or pager
    public void tj(){
        LogUtil.i("mylogt", "c:" + System.currentTimeMillis() + ":" + startTime);
        // Integer division drops the fraction, so a 2999 ms visit reports 0 and a 61500 ms visit
        // reports 61.
        time = (int) (System.currentTimeMillis() - startTime)/1000;
        LogUtil.i("mylogt", "time_my:" + time);
        // Both callbacks are empty, so the report is sent once and a failure is ignored without a
        // retry.
        MyRequest.log("21","0","0","0",is_click,time).compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    protected void onFail(String errorMessage) {
                    }
                });
    }
}
