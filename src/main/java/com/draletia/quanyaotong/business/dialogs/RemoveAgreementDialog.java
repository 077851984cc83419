/*
 * Shows a full-width dialog that loads the cancellation agreement page into a WebView and, on
 * agreement, sends the account-removal request. show builds the dialog and keeps it in the dialog
 * field, which the request's success callback later dismisses, so removeAccount is only reached
 * from the confirm button that show wires up. On a 200 code the callback posts a "Logout" event,
 * opens HomeActivity, wipes both preference stores, the saved user and the IM session, and
 * finishes the host activity. Any other code only toasts the server message.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.entities.AccountRemove;
import com.draletia.quanyaotong.business.requests.ApiRequest;
import com.draletia.quanyaotong.business.util.ImUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.constant.UrlConst;
import com.draletia.quanyaotong.core.http.HttpCode;
import com.draletia.quanyaotong.core.http.HttpObserver;
import com.draletia.quanyaotong.core.http.response.BaseResponse;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;
import com.draletia.quanyaotong.databinding.DialogRemoveAgreementBinding;

/**
 * The account-cancellation agreement. Agreeing sends the cancel request; once the server accepts
 * it, the account is signed out here as on logout and the app returns to home.
 */
public class RemoveAgreementDialog {
    private final Activity activity;
    /**
     * Assigned in show and read again in the success callback; it stays null until show has run.
     */
    private Dialog dialog;

    public RemoveAgreementDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        DialogRemoveAgreementBinding binding = DialogRemoveAgreementBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        binding.tvTitle.setText("注销协议");
        binding.tvCancel.setText("不同意");
        binding.tvConfirm.setText("同意并注销");
        // Setting any WebViewClient makes the WebView load links itself instead of handing them to
        // a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(UrlConst.baseUrl() + "app/v1/h5/cancelAccount");
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> removeAccount());
        // getWindow can be null, hence the check. Widening the layout params after setContentView
        // stretches the dialog across the screen width.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    private void removeAccount() {
        // Each tap on confirm sends another request, since the button stays enabled while one is
        // in flight.
        ApiRequest.INSTANCE.removeAccount(new HttpObserver<BaseResponse<AccountRemove>>() {
            @Override
            protected void onSuccess(BaseResponse<AccountRemove> response) {
                // A non-200 answer leaves the dialog open, so the user can try again or decline.
                if (response.getCode() != HttpCode.CODE_200) {
                    ToastUtil.toastShortNegative(response.getMsg());
                    return;
                }
                ToastUtil.toastShortPositive("账号已注销");
                dialog.dismiss();
                // The logout steps run in this order within one callback: notify listeners, start
                // home, clear stored data, drop the user and IM session, then close the current
                // screen.
                YEventBuses.post(new YEventBuses.Event("Logout"));
                activity.startActivity(new Intent(activity, HomeActivity.class));
                YSPUtils.clearAll();
                SPUtil.clear(activity);
                UserInfoManager.getInstance().saveUser(null);
                ImUtil.INSTANCE.logoutIm();
                activity.finish();
            }

            // No loading state is shown for this request, so there is nothing to undo when it
            // ends.
            @Override
            protected void onFinished() {
            }
        });
    }
}
