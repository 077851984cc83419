/*
 * Shows four tabs of ControlAppleFragment in a ViewPager linked to a TabLayout. Each page is a new
 * fragment given a "status" argument that depends on its position. The back button finishes the
 * screen, and the search icon opens SearchControlActivity.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.fragment.my.ControlAppleFragment;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.xyz.library.TabLayout;

public class ControlAppleActivity extends BaseCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public int getLayout() {
        return R.layout.activity_control_apple;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        // With four pages, a limit of 3 keeps every page alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                ControlAppleFragment fragment = new ControlAppleFragment();
                Bundle bundle = new Bundle();
                int status = 0;
                // Tab position maps to status as 0→1, 1→0, 2→2 and 3→3. The first two tabs swap
                // their values.
                switch (position) {
                    case 0:
                        status = 1;
                        break;
                    case 1:
                        status = 0;
                        break;
                    case 2:
                        status = 2;
                        break;
                    case 3:
                        status = 3;
                        break;
                }
                bundle.putInt("status", status);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the positions handled in getItem.
                return 4;
            }
        });

        // Called after the adapter is set so the tabs can read the page count.
        tabLayout.setViewPager(viewPager);

        initListener();
    }


    @Override
    public String initTitle() {
        return null;
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.iv_search).setOnClickListener(view -> {
            startActivity(new Intent(this, SearchControlActivity.class));
        });
    }
}
