/*
 * Shows a ShareDialog whose buttons are switched on or off by a Platform value, then turns the
 * button the user picks into a Umeng ShareAction for WeChat, WeChat Moments, QQ or QZone. The
 * three shareBoard overloads differ in media, a web link or an image, and in poster support. Only
 * the overload taking type and id handles the HB position, by opening PosterShareActivity with
 * those two values. Each share gets a fresh ShareListener, which logs each stage and toasts the
 * outcome. shareImage skips the dialog and shares straight to one given platform.
 */
package com.draletia.quanyaotong.core.util;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.draletia.quanyaotong.business.activity.common.PosterShareActivity;
import com.draletia.quanyaotong.business.dialogs.ShareDialog;

public class ShareUtil {

    /**
     * Chooses which dialog buttons shareBoard turns on. Each overload checks only some of these
     * values, and for the rest no visibility setter is called before show.
     */
    public enum Platform {
        QQ,
        WECHAT,
        ALL,
        HB,
        WQ
    }

    /**
     * Shares a web link. ALL hides the poster button, WQ shows only WeChat and QQ, and HB is not
     * handled here.
     */
    public static void shareBoard(final Activity activity, final UMWeb web, final Platform platform) {
        ShareDialog shareDialog = new ShareDialog(activity);
        if (platform == Platform.ALL) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(true);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(true);
            shareDialog.setHbVisible(false);
        } else if (platform == Platform.QQ) {
            shareDialog.setWechatVisible(false);
            shareDialog.setWechatCircleVisible(false);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(true);
        } else if (platform == Platform.WECHAT) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(true);
            shareDialog.setQQVisible(false);
            shareDialog.setQZoneVisible(false);
        } else if (platform == Platform.WQ) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(false);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(false);
        }
        // The callback captures activity and web, so every tap builds a new ShareAction from them.
        shareDialog.setCallBack(new ShareDialog.DialogShareCallBack() {
            @Override
            public void onSelected(int position) {
                // Any other position does nothing.
                switch (position) {
                    case ShareDialog.WEIXIN:// 微信
                        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                    case ShareDialog.WEIXIN_CIRCLE:// 朋友圈
                        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                    case ShareDialog.QQ:
                        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                    case ShareDialog.QZONE:
                        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                }
            }
        });
        shareDialog.show();
    }

    /**
     * Like the link overload, plus a poster path. ALL also shows the poster button, HB shows all
     * four platforms but hides the poster button, and WQ is not handled here.
     */
    public static void shareBoard(final Activity activity, final UMWeb web, final Platform platform, String type, String id) {
        ShareDialog shareDialog = new ShareDialog(activity);
        if (platform == Platform.ALL) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(true);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(true);
            shareDialog.setHbVisible(true);
        } else if (platform == Platform.QQ) {
            shareDialog.setWechatVisible(false);
            shareDialog.setWechatCircleVisible(false);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(true);
        } else if (platform == Platform.WECHAT) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(true);
            shareDialog.setQQVisible(false);
            shareDialog.setQZoneVisible(false);
        } else if (platform == Platform.HB) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(true);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(true);
            shareDialog.setHbVisible(false);
        }
        // A lambda for the same DialogShareCallBack interface as the anonymous class in the other
        // overloads.
        shareDialog.setCallBack((position) -> {
            switch (position) {
                case ShareDialog.WEIXIN:// 微信
                    new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new ShareUtil.ShareListener()).share();
                    break;
                case ShareDialog.WEIXIN_CIRCLE:// 朋友圈
                    new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new ShareUtil.ShareListener()).share();
                    break;
                case ShareDialog.QQ:
                    new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(new ShareUtil.ShareListener()).share();
                    break;
                case ShareDialog.QZONE:
                    new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(new ShareUtil.ShareListener()).share();
                    break;
                // Opens PosterShareActivity instead of a Umeng share, passing type and id under
                // the "type" and "id" extras; the activity must read those same keys.
                case ShareDialog.HB:
                    Intent intent = new Intent(activity, PosterShareActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("id", id);
                    activity.startActivity(intent);
                    break;
            }
        });
        shareDialog.show();
    }

    /**
     * Shares an image. No branch touches the poster button, and the callback ignores the HB
     * position.
     */
    public static void shareBoard(final Activity activity, final UMImage image, final Platform platform) {
        ShareDialog shareDialog = new ShareDialog(activity);
        if (platform == Platform.ALL) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(true);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(true);
        } else if (platform == Platform.QQ) {
            shareDialog.setWechatVisible(false);
            shareDialog.setWechatCircleVisible(false);
            shareDialog.setQQVisible(true);
            shareDialog.setQZoneVisible(true);
        } else if (platform == Platform.WECHAT) {
            shareDialog.setWechatVisible(true);
            shareDialog.setWechatCircleVisible(true);
            shareDialog.setQQVisible(false);
            shareDialog.setQZoneVisible(false);
        }
        shareDialog.setCallBack(new ShareDialog.DialogShareCallBack() {
            @Override
            public void onSelected(int position) {
                switch (position) {
                    case ShareDialog.WEIXIN:// 微信
                        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                    case ShareDialog.WEIXIN_CIRCLE:// 朋友圈
                        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                    case ShareDialog.QQ:
                        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.QQ).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                    case ShareDialog.QZONE:
                        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.QZONE).setCallback(new ShareUtil.ShareListener()).share();
                        break;
                }
            }
        });
        shareDialog.show();
    }

    /**
     * Shares directly to the given SHARE_MEDIA with no dialog; ShareListener still reports the
     * result.
     */
    public static void shareImage(final Activity activity, final UMImage umImage, SHARE_MEDIA shareMedia) {
        new ShareAction(activity).withMedia(umImage).setPlatform(shareMedia).setCallback(new ShareUtil.ShareListener()).share();
    }


    /**
     * A Umeng callback that logs every stage under the "mylog" tag. It shows a toast for success,
     * error and cancel, but not for onStart.
     */
    public static class ShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("mylog", "share start");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.toast("分享成功");
            LogUtil.i("mylog", "share success");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The error toast shows the throwable's own message text.
            ToastUtil.toast(throwable.getMessage());
            LogUtil.i("mylog", "share error");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.toast("分享已取消");
            LogUtil.i("mylog", "share cancel");
        }
    }

}
