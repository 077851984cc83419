// Stand-in for JMessage IM: an image message body. The chat server runs in this process, so the
// image stays the local file it was made from, which serves as original and thumbnail alike.
package cn.jpush.im.android.api.content;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public class ImageContent extends MessageContent {
    private static final int ERROR_NO_IMAGE = 1;

    private final String localPath;

    private ImageContent(File file) {
        localPath = file.getAbsolutePath();
    }

    public static void createImageContentAsync(final File file, final CreateImageContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            if (!file.isFile() || options.outWidth <= 0) {
                callback.gotResult(ERROR_NO_IMAGE, "not an image file: " + file, null);
            } else {
                callback.gotResult(0, "Success", new ImageContent(file));
            }
        });
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * The thumbnail path here is the same local file as the original, unlike JMessage, which makes
     * a separate, smaller thumbnail image.
     */
    public String getLocalThumbnailPath() {
        return localPath;
    }

    /**
     * The message argument is ignored and nothing is fetched: the callback gets the local file
     * later on the main thread, or a nonzero code if that file is gone, whereas JMessage downloads
     * the image from its server.
     */
    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        deliverFile(callback);
    }

    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        deliverFile(callback);
    }

    private void deliverFile(final DownloadCompletionCallback callback) {
        final File file = new File(localPath);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file.isFile()) {
                callback.onComplete(0, "Success", file);
            } else {
                callback.onComplete(ERROR_NO_IMAGE, "image file is gone: " + file, file);
            }
        });
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }

    public abstract static class CreateImageContentCallback {

        public abstract void gotResult(int responseCode, String responseMessage, ImageContent imageContent);
    }
}
