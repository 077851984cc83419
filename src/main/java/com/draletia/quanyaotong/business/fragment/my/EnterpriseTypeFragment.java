/*
 * Shows the member label's name and description, and a rejection panel with its title and reason,
 * all read from the certificate object cached under "renzeng". onViewCreated fills the views once
 * and subscribes to the event bus. A "gengxinzl" event re-reads the cache and refreshes the same
 * views. The subscription is dropped in onDestroy.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.CertificateInfoEntity;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import org.greenrobot.eventbus.Subscribe;

public class EnterpriseTypeFragment extends BaseCompatFragment {

    TextView tv_title, tv_intro, tv_bhyy_hint, tv_yy;
    ConstraintLayout cl_yy;
    CertificateInfoEntity certificateInfoEntity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enterprise_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unregistering first means a view recreated while the fragment still exists does not
        // register the same subscriber twice.
        YEventBuses.unregister(this);
        YEventBuses.register(this);
        tv_title = view.findViewById(R.id.tv_title);
        tv_intro = view.findViewById(R.id.tv_intro);
        cl_yy = view.findViewById(R.id.cl_yy);
        tv_bhyy_hint = view.findViewById(R.id.tv_bhyy_hint);
        tv_yy = view.findViewById(R.id.tv_yy);

        // Null when nothing is cached; the views then keep their layout defaults.
        certificateInfoEntity = (CertificateInfoEntity) SPUtil.getObject("renzeng");
        if (certificateInfoEntity != null) {
            tv_title.setText(certificateInfoEntity.getData().getMember_label().getName());
            tv_intro.setText(certificateInfoEntity.getData().getMember_label().getDesc());

            // The failure panel is shown only when is_show_fail is 1; the layout starts it hidden.
            if (certificateInfoEntity.getData().getMember_label().getIs_show_fail() == 1) {
                cl_yy.setVisibility(View.VISIBLE);
                tv_bhyy_hint.setText(certificateInfoEntity.getData().getMember_label().getFail_title());
                tv_yy.setText(certificateInfoEntity.getData().getMember_label().getFail_content());
            }
        }

    }

    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        // Only the "gengxinzl" event is handled; all others are ignored.
        if (event.is("gengxinzl")) {
            certificateInfoEntity = (CertificateInfoEntity) SPUtil.getObject("renzeng");
            if (certificateInfoEntity != null) {
                tv_title.setText(certificateInfoEntity.getData().getMember_label().getName());
                tv_intro.setText(certificateInfoEntity.getData().getMember_label().getDesc());

                if (certificateInfoEntity.getData().getMember_label().getIs_show_fail() == 1) {
                    cl_yy.setVisibility(View.VISIBLE);
                    tv_bhyy_hint.setText(certificateInfoEntity.getData().getMember_label().getFail_title());
                    tv_yy.setText(certificateInfoEntity.getData().getMember_label().getFail_content());
                } else {
                    cl_yy.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated, so events stop reaching the fragment once it
        // is destroyed.
        YEventBuses.unregister(this);
    }
}
