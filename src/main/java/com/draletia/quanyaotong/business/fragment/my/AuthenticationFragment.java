/*
 * Shows company registration details fetched from the server and gates editing behind a server
 * check. getData1 calls MyRequest.companyInfo1 and stores the result under "qyxx" through SPUtil
 * and "qualification_auth" through YSPUtils. It then posts "qyrz_status" with the auth status and
 * operate time for other subscribers, such as AptitudeFragment, and fills four text views. It runs
 * on view creation, on the "tijiao" event and after a failed check. check is started from
 * tv_update and opens CertificationModifyActivity only when canChangeCertificate succeeds.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.CertificationModifyActivity;
import com.draletia.quanyaotong.business.entities.CompanyInfoEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import org.greenrobot.eventbus.Subscribe;

public class AuthenticationFragment extends BaseCompatFragment {

    CompanyInfoEntity entity;
    TextView tvQymc, tvShr, tvShdh, tvZcdz, tvUpdate;
    Intent intent;
    /**
     * Copied from the last successful fetch and sent by check; before any fetch they are 0 and an
     * empty string.
     */
    int status = 0;
    String admin_auth_operate_time = "";

    public AuthenticationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_show_authentication, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unregister-then-register keeps a recreated view from adding a second registration for
        // this instance.
        YEventBuses.unregister(this);
        YEventBuses.register(this);


        tvQymc = view.findViewById(R.id.tv_qymc);
        tvShr = view.findViewById(R.id.tv_shr);
        tvShdh = view.findViewById(R.id.tv_shdh);
        tvZcdz = view.findViewById(R.id.tv_zcdz);
        tvUpdate = view.findViewById(R.id.tv_update);
        initListener(view);

        getData1();
    }

    public void getData1() {
        MyRequest.companyInfo1()
                .compose(DoTransform.applyScheduler(getActivity(), false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CompanyInfoEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(CompanyInfoEntity entity) {
                        // Status and time are stored and broadcast before the text views are
                        // filled. The event carries an Integer and a String, the types
                        // AptitudeFragment casts them to.
                        status = entity.getData().getQualification_auth();
                        admin_auth_operate_time = entity.getData().getAdmin_auth_operate_time();
                        SPUtil.putObject("qyxx", entity);
                        YSPUtils.putInt("qualification_auth", status);
                        YEventBuses.post(new YEventBuses.Event("qyrz_status")
                                .setParams(entity.getData().getQualification_auth(), admin_auth_operate_time));
                        AuthenticationFragment.this.entity = entity;
                        tvQymc.setText(AuthenticationFragment.this.entity.getData().getName());
                        tvShr.setText(AuthenticationFragment.this.entity.getData().getReceiver());
                        tvShdh.setText(AuthenticationFragment.this.entity.getData().getMobile());
                        // The address text is the region string with every " / " separator
                        // removed, followed by the street address; "A / B / C" and "Road 1" become
                        // "ABCRoad 1".
                        String txt = AuthenticationFragment.this.entity.getData().getRegister_range_str().replace(" / ", "")
                                + AuthenticationFragment.this.entity.getData().getRegister_address();
                        tvZcdz.setText(txt);
                    }

                    @Override
                    protected void onFail(String message) {

                    }
                });
    }

    public void check() {
        MyRequest.canChangeCertificate(status + "", admin_auth_operate_time)
                .compose(DoTransform.applyScheduler(getActivity(), true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        intent = new Intent(getActivity(), CertificationModifyActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onFail(String message) {
                        // After the message, the details are fetched again, so status and time
                        // match the server's current state.
                        ToastUtil.toastShortNegative(message);
                        getData1();
                    }
                });

    }

    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        // "tijiao" triggers a fresh fetch of the company details.
        if (event.is("tijiao")) {
            getData1();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onViewCreated, so events stop once the view is gone.
        YEventBuses.unregister(this);
    }

    private void initListener(View mView) {
        // A tap on tvUpdate only runs the server check; navigation happens in its success
        // callback.
        tvUpdate.setOnClickListener(v -> {

            check();

        });

    }
}
