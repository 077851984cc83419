// Stand-in for Umeng share: the platforms' share SDKs are not here, so a share goes to the
// platform's app as plain text (title, description and link, or the image's URL) through
// ACTION_SEND. The listener hears onStart, then onResult once the app has taken it, or onError
// when the platform's app is not installed, as on a device without it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String subject = "";
    private String text = "";

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        subject = web.getTitle() == null ? "" : web.getTitle();
        text = TextUtils.join("\n", new String[]{subject,
                web.getDescription() == null ? "" : web.getDescription(), web.getUrl()}).trim();
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        text = image.getUrl() == null ? "" : image.getUrl();
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        boolean wechat = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE;
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(wechat ? "com.tencent.mm" : "com.tencent.mobileqq")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, new Throwable(wechat ? "没有安装微信" : "没有安装QQ"));
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
