// Stand-in for JMessage IM: the outcome of fetching a message's file; code 0 is success.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {

    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
