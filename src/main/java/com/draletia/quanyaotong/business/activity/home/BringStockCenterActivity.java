/*
 * Shows a coupon-center screen whose tabs come from the server. initData calls getData, which
 * fetches the tab list, fills the parallel data and titles lists, and builds a ViewPager of
 * BringStockCenterFragment pages linked to the TabLayout. A failed fetch either brings up the
 * ExceptionManager retry view or shows the message as a toast, and a click on iv_retry runs
 * getData again. The activity also measures time on screen: onResume records startTime and clears
 * is_click, touches on the tabs or pager set is_click, and onPause reports the elapsed whole
 * seconds and the flag through tj.
 */
package com.draletia.quanyaotong.business.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.CouponActivity;
import com.draletia.quanyaotong.business.activity.my.SearchYhqActivity;
import com.draletia.quanyaotong.business.adapters.BasePageAdapter;
import com.draletia.quanyaotong.business.entities.CouponEntity;
import com.draletia.quanyaotong.business.fragment.my.BringStockCenterFragment;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class BringStockCenterActivity extends ToolBaseCompatActivity implements View.OnClickListener {

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Tab labels, kept index-aligned with data: titles.get(i) is the name of data.get(i), which
     * the adapter relies on when it maps a page position back to its category.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<CouponEntity.DataBean> data = new ArrayList<>();
    ExceptionManager exceptionManager;

    @Override
    public int getLayout() {
        return R.layout.activity_bring_stock_center;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("领券中心");
        setToolRightText("我的券");
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Bound to the pager; onSuccess calls hide and onFail calls showRetry on it, and getData
        // is rerun from the iv_retry click in onClick.
        exceptionManager = new ExceptionManager(viewPager, new DefaultExceptionListener(this)) {
            @Override
            protected int getRetryView() {
                return super.getRetryView();
            }
        };
        CouponEntity.DataBean p =new CouponEntity.DataBean();
        CouponEntity.DataBean pt=new CouponEntity.DataBean();
        p.setId(-1);
        p.setName("全部");
        pt.setId(0);
        pt.setName("平台券");

        initListener();
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData(){
        HomeRequest.couponTab()
                .compose(DoTransform.applyScheduler(this,true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CouponEntity>(this) {
                    @Override
                    protected void onSuccess(CouponEntity result) {
                        // A null list leaves the pager without an adapter and leaves the retry
                        // view as it was.
                        if(result.getData()!=null){
                            exceptionManager.hide();
                            // Both lists are appended to rather than replaced, so each successful
                            // call adds its categories after any already held.
                            data.addAll(result.getData());
                            for (int i = 0; i < data.size(); i++) {
                                titles.add(data.get(i).getName());
                            }
                            BasePageAdapter adapter = new BasePageAdapter(getSupportFragmentManager(), BringStockCenterActivity.this, titles);
                            adapter.setItemFragment(new BasePageAdapter.getItemFragment() {
                                @Override
                                public Fragment getItem(int position) {
                                    BringStockCenterFragment mContentFragment = new BringStockCenterFragment();
                                    Bundle bundle = new Bundle();
                                    // Each page receives its category id as a string under "id": a
                                    // DataBean with id 7 at position 2 gives page 2 the argument
                                    // "7".
                                    bundle.putString("id",data.get(position).getId()+"");
                                    mContentFragment.setArguments(bundle);
                                    return mContentFragment;
                                }
                            });
                            // Setting the limit to the tab count keeps each page's fragment alive
                            // once created, so swiping back to it does not rebuild it.
                            viewPager.setOffscreenPageLimit(titles.size());
                            viewPager.setAdapter(adapter);
                            tabLayout.setupWithViewPager(viewPager);
                        }

                    }

                    @Override
                    protected void onFail(String code) {
                        // The failure text decides the reaction: the network-failure message
                        // brings up the retry view, and any other text is shown as a toast.
                        if(code.equals("网络不给力，请稍后重试～")){
                            exceptionManager.showRetry();
                        }else {
                            ToastUtil.toastShortNegative(code);
                        }

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_retry:
                getData();
                break;
        }
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // These three events are the ones HomeActivity answers by switching its own tab, so
        // finishing here uncovers that screen.
        if (event.is("Home")) {
            finish();
        }
        if (event.is("buy_gouwuche")) {
            finish();
        }
        if (event.is("dianpu")) {
            finish();
        }

    }

    /**
     * Dwell-time state: startTime is set in onResume, time is computed in tj, and is_click stays 0
     * until the tabs or pager are touched during the current visit.
     */
    long startTime =0;
    int time =0;
    int is_click = 0;
    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        is_click = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        tj();
    }

    public void tj(){
        LogUtil.i("mylogt","c:"+System.currentTimeMillis()+":"+startTime);
        // The cast applies to the millisecond difference before the division, and integer division
        // truncates: 65,400 ms gives 65 seconds.
        time = (int) (System.currentTimeMillis()-startTime)/1000;
        LogUtil.i("mylogt","time_my:"+time);
        // Both callbacks are empty, so the outcome of the report is ignored and a failed upload is
        // dropped.
        MyRequest.log("9","0","0","0",is_click,time)
                .compose(DoTransform.applyScheduler(this,false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {

                    }

                    @Override
                    protected void onFail(String code) {

                    }
                });
    }

    private void initListener() {
        // Returning false marks the visit as interactive without consuming the touch, so tab taps
        // and pager swipes still work.
        tabLayout.setOnTouchListener((v, event) -> {
            is_click = 1;
            return false;
        });
        viewPager.setOnTouchListener((v, event) -> {
            is_click = 1;
            return false;
        });
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.iv_search).setOnClickListener(v -> startActivity(new Intent(this, SearchYhqActivity.class)));
        findViewById(R.id.tv_toolbar_right).setOnClickListener(v -> {
            if (UserInfoManager.getInstance().isLoginWithJump(this)) {
                startActivity(new Intent(this, CouponActivity.class));
            }
        });
    }
}
