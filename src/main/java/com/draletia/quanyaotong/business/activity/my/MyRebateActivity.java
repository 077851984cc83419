/*
 * Shows four tabs of rebate lists and a dismissible hint banner above them. Each tab is a
 * MyRebateFragment created by the pager adapter, with an int "status" argument equal to the tab
 * index 0 to 3. initUI finds the views, attaches the adapter to the TabLayout and then registers
 * the click listeners. Event bus messages named "hint" and "type" update the banner text and the
 * type field. The search button hands the current tab index on to SearchRebateActivity.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.fragment.my.MyRebateFragment;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.xyz.library.TabLayout;

/**
 * 我的返利
 */
public class MyRebateActivity extends BaseCompatActivity{

    ViewPager viewPager;
    TabLayout tabLayout;

    LinearLayout ll_hint;//总提示
    TextView tv_hint;//提示内容

    String type = "";

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_rebate;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        ll_hint = findViewById(R.id.ll_hint);
        tv_hint = findViewById(R.id.tv_hint);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);

        // With four pages, a limit of 3 keeps every page within reach of the current one, so once
        // all four fragments are created none is destroyed when the user swipes between tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                MyRebateFragment fragment = new MyRebateFragment();
                Bundle bundle = new Bundle();
                // Positions 0 to 3 map to the same status value, and getCount caps positions at 4,
                // so the default of 0 is never used for another position.
                int type = 0;
                switch (position) {
                    case 0:
                        type = 0;
                        break;
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 3;
                        break;
                }
                bundle.putInt("status",type);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        tabLayout.setViewPager(viewPager);
        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if (event.is("hint")) {//总提示
            // Appending "" turns any parameter into text, so a null parameter shows as "null"
            // rather than throwing.
            tv_hint.setText(event.getParams(0)+"");
        }
        if (event.is("type")) {
            // The first parameter of a "type" event must be a String, or this cast throws
            // ClassCastException.
            type = (String) event.getParams(0);
        }
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.iv_search).setOnClickListener(v -> {
            Intent intent = new Intent(this,SearchRebateActivity.class);
            // The tab index goes out as a String extra, for example "2" for the third tab, while
            // the fragments receive it as an int argument.
            intent.putExtra("status",""+viewPager.getCurrentItem());
            startActivity(intent);
        });
        // Tapping the hint text hides the whole banner, and nothing in this class makes it visible
        // again.
        tv_hint.setOnClickListener(v -> {//取消总提示
            ll_hint.setVisibility(View.GONE);
        });
    }
}
