/*
 * Shows the signed-in user's avatar, username and phone from the UserInfoManager singleton, and
 * sends taps to avatar preview or picking, phone change, password change or the account-removal
 * check. An avatar change flows from IPicker to onSelected, which uploads the image, then to
 * alterHead, which saves the returned URL and posts an "update_head" event. onEventMainThread
 * handles that event by reloading the avatar from the cached user data. initUI must run first,
 * because it fills the view fields and instance that every listener reads, and it wires the
 * listeners only at its end.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.PreviewHeadActivity;
import com.draletia.quanyaotong.business.dialogs.RemoveAgreementDialog;
import com.draletia.quanyaotong.business.entities.AccountRemove;
import com.draletia.quanyaotong.business.entities.ImgEntity;
import com.draletia.quanyaotong.business.requests.ApiRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.dialog.DialogHelper;
import com.draletia.quanyaotong.component.ipicker.IPicker;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpObserver;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.http.response.BaseResponse;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.List;

/**
 * 账号与安全
 */
public class AccountAndSecurityActivity extends ToolBaseCompatActivity implements IPicker.OnSelectedListener {
    /**
     * View fields and the user-info singleton are null until initUI assigns them.
     */
    SimpleDraweeView sdv;
    TextView tvLogin;
    TextView tvPhone;
    TextView tvAccountRemove;
    UserInfoManager instance;

    @Override
    public int getLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("账号与安全");
        sdv = findViewById(R.id.sdv);
        tvLogin = findViewById(R.id.tv_login);
        tvPhone = findViewById(R.id.tv_phone);
        tvAccountRemove = findViewById(R.id.tv_account_remove);
        // instance must be set here, before the avatar, phone and isSalesman reads below.
        instance = UserInfoManager.getInstance();
        sdv.setImageURI(instance.getAvator());

        // The username is read only when logged in, since it comes from the cached user entity.
        if (CommonUtil.isLogin()) {
            tvLogin.setText(instance.getUserEntity().getData().getUsername());
        }

        tvPhone.setText(instance.getPhone());
        // For a salesman, the phone row's compound drawables are cleared, and its click handler
        // also returns early, so the phone cannot be changed.
        if (isSalesman()) {
            tvPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        initListener();
    }

    /**
     * Role 2 counts as salesman; the login check comes first, so the user entity is not read while
     * logged out.
     */
    private boolean isSalesman() {
        return CommonUtil.isLogin() && instance.getUserEntity().getData().getRole() == 2;
    }

    /**
     * 选择头像图片
     */
    public void showSelectImage() {
        IPicker ipicker = IPicker.getInstance();
        // A single cropped image is requested, so onSelected uses only the first path.
        ipicker.setLimit(1);
        ipicker.setCropEnable(true);
        ipicker.setOnSelectedListener(this);
        ipicker.open(this);
    }

    @Override
    public void onSelected(List<String> paths) {
        // An empty selection does nothing.
        if (paths.size() > 0) {
            MyRequest.uploadImgAndCompress(this, paths.get(0))
                    .compose(DoTransform.<ImgEntity>applyScheduler(this, true))
                    .compose(this.<ImgEntity>bindToLifecycle())
                    .subscribe(new HttpSubscriber<ImgEntity>(this) {
                        @Override
                        protected void onSuccess(ImgEntity imgEntity) {
                            sdv.setImageURI(imgEntity.getData().getFull_path());
                            ToastUtil.toastShortPositive(imgEntity.getMsg());
                            // The server's full path becomes the new avatar through alterHead.
                            alterHead(imgEntity.getData().getFull_path());
                        }

                        @Override
                        protected void onFail(String error) {
                            ToastUtil.toastShortNegative(error);
                        }
                    });
            // The picked local file is shown at once, and onSuccess later replaces it with the
            // uploaded URL.
            sdv.setImageURI(paths.get(0));
        }
    }


    /**
     * 修改头像
     */
    public void alterHead(final String url) {
        MyRequest.avatar(url).compose(DoTransform.<BaseEntity>applyScheduler(this, false))
                .compose(this.<BaseEntity>bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        ToastUtil.toastShortPositive(baseEntity.getMsg());
                        // The cached avatar is updated only when logged in, and the event below
                        // makes listeners reload it from that cache.
                        if (CommonUtil.isLogin()) {
                            instance.getUserEntity().getData().setAvatar(url);
                        }
                        YEventBuses.post(new YEventBuses.Event("update_head"));
                    }

                    @Override
                    protected void onFail(String error) {
                        ToastUtil.toastShortNegative(error);
                    }
                });
    }


    /**
     * 检查账号是否可以注销
     */
    private void checkAccountRemove() {
        ApiRequest.INSTANCE.checkAccountRemove(this, new HttpObserver<BaseResponse<AccountRemove>>() {
            // Nothing needs doing when the request ends.
            @Override
            protected void onFinished() {

            }

            @Override
            protected void onSuccess(BaseResponse<AccountRemove> response) {
                // If the response has no data, no dialog is shown.
                if (response.getData() != null) {
                    // If removal is allowed, a warning dialog appears whose "继续" button opens the
                    // removal agreement dialog; otherwise the server's message explains why it
                    // failed.
                    if (response.getData().getCanCancel()) {
                        DialogHelper.showDialog(AccountAndSecurityActivity.this,
                                "重要提示",
                                getString(R.string.account_remove_tip),
                                "继续", R.color.bg_2691FF,
                                "放弃", R.color.tv_A9ADB2, view -> new RemoveAgreementDialog(AccountAndSecurityActivity.this).show());
                    } else {
                        DialogHelper.showDialog(AccountAndSecurityActivity.this,
                                "注销失败",
                                response.getData().getMessage(), null);
                    }
                }
            }
        });
    }



    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // The avatar is reloaded from the cached user entity, so it shows whatever alterHead
        // stored there.
        if (event.is("update_head")) {
            if (CommonUtil.isLogin()) {
                sdv.setImageURI(instance.getUserEntity().getData().getAvatar());
            }
        }
    }

    private void headClick() {
        // With an avatar set, a tap opens the preview screen with the URL under "img"; with none,
        // it goes straight to the picker.
        if (!TextUtils.isEmpty(instance.getAvator())) {
            Intent intent = new Intent(AccountAndSecurityActivity.this, PreviewHeadActivity.class);
            intent.putExtra("img", instance.getAvator());
            startActivity(intent);
        } else {
            showSelectImage();
        }
    }

    private void initListener() {
        // The iv_1 view and the avatar view share the same tap handling.
        findViewById(R.id.iv_1).setOnClickListener(v -> headClick());

        sdv.setOnClickListener(v -> headClick());

        tvPhone.setOnClickListener(v -> {
            if (isSalesman()) return;
            Intent intent = new Intent(AccountAndSecurityActivity.this, ChangePhoneActivity.class);
            intent.putExtra("phone", instance.getPhone());
            startActivity(intent);
        });
        findViewById(R.id.tv_alter).setOnClickListener(v -> startActivity(new Intent(AccountAndSecurityActivity.this, ModifyPwdActivity.class)));

        findViewById(R.id.tv_account_remove).setOnClickListener(v -> checkAccountRemove());
    }

    @Override
    public String initTitle() {
        // Returns null here; the screen title is set through setToolTitle in initUI instead.
        return null;
    }
}
