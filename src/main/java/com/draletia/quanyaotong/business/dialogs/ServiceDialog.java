package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.content.Intent;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.component.dialog.DialogHelper;

/**
 * Tells a certified member that the delivery address follows the certificates and can only be
 * changed through customer service, which it offers to open.
 */
public class ServiceDialog {
    private final Activity activity;

    public ServiceDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        DialogHelper.showDialog(activity, "温馨提示", "收货地址已随资质认证，如需修改请联系客服",
                "联系客服", R.color.bg_2691FF, "取消", R.color.tv_A9ADB2,
                v -> activity.startActivity(new Intent(activity, WebServiceActivity.class)));
    }
}
