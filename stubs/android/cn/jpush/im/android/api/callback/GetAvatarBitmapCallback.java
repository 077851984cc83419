// Stand-in for JMessage IM: the outcome of an avatar lookup; code 0 is success.
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {

    public abstract void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap);
}
