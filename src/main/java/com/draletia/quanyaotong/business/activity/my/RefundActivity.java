/*
 * Hosts two RefundFragment pages in a tabbed ViewPager, each created with its own status argument,
 * and can open on the second tab through the "cur" extra. Event-bus messages move the pager to the
 * second tab after a delay, or close the screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.fragment.my.RefundFragment;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.xyz.library.TabLayout;

/**
 * 我的退款/货
 */

public class RefundActivity extends BaseCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public int getLayout() {
        return R.layout.activity_refund;
    }

    @Override
    public String initTitle() {
        return "退款/货";
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Only the value 1 selects the second tab; any other value, or a missing extra, stays on
        // the first.
        int cur = getIntent().getIntExtra("cur", 0);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        // With a limit of 2 and only two pages, both fragments stay in memory once created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                RefundFragment refundFragment = new RefundFragment();
                Bundle bundle = new Bundle();
                // Position 0 gets status 1 and position 1 gets status 2; the default 0 would apply
                // only to other positions, which getCount never allows.
                int status = 0;
                switch (position) {
                    case 0:
                        status = 1;
                        break;
                    case 1:
                        status = 2;
                        break;
                }
                bundle.putInt("status", status);
                refundFragment.setArguments(bundle);
                return refundFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        tabLayout.setViewPager(viewPager);
        if (cur == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // Both refund events select the second tab, one after 1000 ms and the other after 2000 ms.
        if (event.is("tuikuangtijiao")) {
            viewPager.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          viewPager.setCurrentItem(1);
                                      }
                                  }
                    , 1000);
        } else if (event.is("order_tuikuang")) {
            viewPager.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          viewPager.setCurrentItem(1);
                                      }
                                  }
                    , 2000);
        }
        // "buy_gouwuche" and "dianpu" each close this screen; these checks are separate ifs, so
        // they run even after a refund event was handled.
        if (event.is("buy_gouwuche")) {
            finish();
        }
        if (event.is("dianpu")) {
            finish();
        }
    }
}
