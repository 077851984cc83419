/*
 * Enterprise-certification screen: three fragments in a ViewPager driven by a TabLayout, plus a
 * status badge. initData fetches certificate info, stores it under the "renzeng" key with SPUtil
 * and posts "gengxinzl" so listeners can pick it up. A later "tijiao" event repeats that fetch. A
 * "qyrz_status" event carries an int status that sets the badge text and picks its background:
 * drawable for status 2, drawable1 for 0, 1, 3, 4 and 5. The toolbar's right icon opens
 * WebServiceActivity.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.entities.CertificateInfoEntity;
import com.draletia.quanyaotong.business.fragment.my.AptitudeFragment;
import com.draletia.quanyaotong.business.fragment.my.AuthenticationFragment;
import com.draletia.quanyaotong.business.fragment.my.EnterpriseTypeFragment;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.xyz.library.TabLayout;

/**
 * 展示 企业认证
 */
public class ShowCertificationActivity extends ToolBaseCompatActivity {
    TabLayout tabLayout;
    /**
     * Badge background used only for status 2; its bounds are set in initUI.
     */
    Drawable drawable;
    /**
     * Badge background for statuses 0, 1, 3, 4 and 5.
     */
    Drawable drawable1;
    /**
     * Made visible by the first qyrz_status event and rewritten by each one after that.
     */
    public TextView tv_status;
    ViewPager viewPager;
    /**
     * Last status received; it is only written and switched on inside the event handler.
     */
    int qyrz_status;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("企业认证");
        setToolRightImage(R.mipmap.ic_my_contactus);

        tv_status = (TextView) findViewById(R.id.tv_status);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        drawable = getResources().getDrawable(R.drawable.share_4dp_229fff);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable1 = getResources().getDrawable(R.drawable.share_4dp_ff4444);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        init();
        initListener();

    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // Both arguments are empty strings. The result is only stored and announced here; this
        // activity does not render it itself.
        MyRequest.certificateInfo1("", "").compose(DoTransform.applyScheduler(this, false)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<CertificateInfoEntity>(this) {
            @Override
            protected void onSuccess(CertificateInfoEntity certificateInfoEntity) {
                SPUtil.putObject("renzeng", certificateInfoEntity);
                YEventBuses.post(new YEventBuses.Event("gengxinzl"));
            }

            // Nothing is stored or posted on failure, and no message is shown.
            @Override
            protected void onFail(String message) {

            }
        });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if (event.is("tijiao")) {
            getData();
        } else if (event.is("qyrz_status")) {
            tv_status.setVisibility(View.VISIBLE);
            // Param 0 is unboxed to int, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            qyrz_status = (int) event.getParams(0);
            // Values outside 0 to 5 match no case, so the badge becomes visible but keeps its
            // previous text and background.
            switch (qyrz_status) {
                case 0:
//                    未认证
                    tv_status.setText("未认证");
                    tv_status.setBackground(drawable1);

                    break;
                case 1:
//                    待认证
                    tv_status.setText("待认证");
                    tv_status.setBackground(drawable1);

                    break;
                case 2: //                    已认证
                    tv_status.setText("已认证");
                    tv_status.setBackground(drawable);

                    break;
                case 3:
//                    已驳回
                    tv_status.setText("已驳回");
                    tv_status.setBackground(drawable1);

                    break;
                case 4: //                    变更中
                    tv_status.setText("变更中");
                    tv_status.setBackground(drawable1);


                    break;
                case 5: //                    变更驳回
                    tv_status.setText("变更驳回");
                    tv_status.setBackground(drawable1);

                    break;
            }
        }
    }

    public void init() {
        // A limit of 3 with three pages keeps every page alive, so switching tabs does not rebuild
        // any of them.
        viewPager.setOffscreenPageLimit(3);
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, then
        // reuses that fragment. Positions 0, 1 and 2 map to the type, authentication and aptitude
        // fragments.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new EnterpriseTypeFragment();
                } else if (position == 1) {
                    return new AuthenticationFragment();
                } else if (position == 2) {
                    return new AptitudeFragment();
                }
                return null;
            }

            @Override
            public int getCount() {
                // Must stay equal to the number of positions getItem handles.
                return 3;
            }
        });
        tabLayout.setViewPager(viewPager);
    }

    private void initListener() {
        findViewById(R.id.iv_toolbar_right).setOnClickListener(view -> {
            startActivity(new Intent(ShowCertificationActivity.this, WebServiceActivity.class));
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_show_certification;
    }

    @Override
    public String initTitle() {
        return null;
    }

}
