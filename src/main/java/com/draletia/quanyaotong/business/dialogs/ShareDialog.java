/*
 * Builds a bottom-anchored, full-width share sheet with five share targets and a cancel action,
 * and reports the chosen target as an int code to a DialogShareCallBack. The constructor creates
 * the dialog and finds and wires every view at once, so the visibility setters and setCallBack can
 * be called before show. onClick maps each target view id to one of the constants WEIXIN to HB,
 * dismisses the dialog, then notifies the callback if one is set.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draletia.quanyaotong.R;

/**
 * 说明：分享 Dialog
 */
public class ShareDialog implements View.OnClickListener {

    private Dialog dialog;
    private TextView tvWechat;
    private TextView tvWechatCircle;
    private TextView tvQQ;
    private TextView tvQZone;
    private TextView tvHb;
    //回调对象，接收点击事件
    private DialogShareCallBack mCallBack;

    /**
     * Everything is built here rather than in show, so the same instance can be shown again
     * without rebuilding its views.
     */
    public ShareDialog(Context context) {
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_share);
        Window window = dialog.getWindow();
        if (window != null) {
            // Dialog显示在底部
            window.setGravity(Gravity.BOTTOM);
        }
        //设置宽度为屏幕宽度
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // The width is read from the context's display metrics once, at construction, and is not
        // updated later.
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(wl);
        //分享可以不全部显示，此处查找布局文件中所有TextView实例
        tvWechat = dialog.findViewById(R.id.tv_share_wx);
        tvWechat.setOnClickListener(this);
        tvWechatCircle = dialog.findViewById(R.id.tv_share_wx_circle);
        tvWechatCircle.setOnClickListener(this);
        tvQQ = dialog.findViewById(R.id.tv_share_qq);
        tvQZone = dialog.findViewById(R.id.tv_share_qzone);
        tvHb = dialog.findViewById(R.id.tv_share_hb_circle);
        tvHb.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvQZone.setOnClickListener(this);
        //为取消按钮设置监听
        dialog.findViewById(R.id.pop_share_cancel).setOnClickListener(this);
        // info_outter is handled the same way as the cancel button in onClick.
        dialog.findViewById(R.id.info_outter).setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 设置回调，用来接收点击事件
     */
    public void setCallBack(DialogShareCallBack cb) {
        mCallBack = cb;
    }

    /**
     * 设置微信好友分享是否显示
     */
    public void setWechatVisible(boolean visible) {
        // Hidden targets use GONE rather than INVISIBLE, so they take no space and the remaining
        // targets close up.
        if (visible) {
            tvWechat.setVisibility(View.VISIBLE);
        } else {
            tvWechat.setVisibility(View.GONE);
        }
    }

    /**
     * 设置微信朋友圈分享是否显示
     */
    public void setWechatCircleVisible(boolean visible) {
        if (visible) {
            tvWechatCircle.setVisibility(View.VISIBLE);
        } else {
            tvWechatCircle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置海报分享是否显示
     */
    public void setHbVisible(boolean visible) {
        if (visible) {
            tvHb.setVisibility(View.VISIBLE);
        } else {
            tvHb.setVisibility(View.GONE);
        }
    }

    /**
     * 设置QQ好友分享是否显示
     */
    public void setQQVisible(boolean visible) {
        if (visible) {
            tvQQ.setVisibility(View.VISIBLE);
        } else {
            tvQQ.setVisibility(View.GONE);
        }
    }

    /**
     * 设置QQ空间分享是否显示
     */
    public void setQZoneVisible(boolean visible) {
        if (visible) {
            tvQZone.setVisibility(View.VISIBLE);
        } else {
            tvQZone.setVisibility(View.GONE);
        }
    }

    /**
     * 显示分享对话框
     */
    public void show() {
        // This shows the dialog built in the constructor, so targets hidden earlier stay hidden.
        dialog.show();
    }

    //分享方式常量定义
    /**
     * 微信好友
     */
    public static final int WEIXIN = 0;
    /**
     * 微信朋友圈
     */
    public static final int WEIXIN_CIRCLE = 1;
    /**
     * QQ好友
     */
    public static final int QQ = 2;
    /**
     * QQ空间
     */
    public static final int QZONE = 3;
    /**
     * 海报
     */
    public static final int HB = 4;

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_outter:
            case R.id.pop_share_cancel:
                // Unlike dismiss, cancel also fires any cancel listener set on the dialog; no
                // share code is sent for these two views.
                dialog.cancel();
                break;
            case R.id.tv_share_wx:
                // Each target dismisses first and then reports. If no callback is set, the tap
                // only closes the dialog.
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSelected(WEIXIN);
                }
                break;
            case R.id.tv_share_wx_circle:
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSelected(WEIXIN_CIRCLE);
                }
                break;
            case R.id.tv_share_qq:
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSelected(QQ);
                }
                break;
            case R.id.tv_share_qzone:
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSelected(QZONE);
                }
                break;
            case R.id.tv_share_hb_circle:
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onSelected(HB);
                }
                break;
        }
    }

    /**
     * 回调接口，点击分享类型的回调
     */
    public interface DialogShareCallBack {
        /**
         * which is one of WEIXIN (0), WEIXIN_CIRCLE (1), QQ (2), QZONE (3) or HB (4).
         */
        void onSelected(int which);
    }
}
