/*
 * Static helpers that load a URL into an ImageView with Glide, using placeholder and error images
 * and a 500 ms cross-fade. The plain display variants start a load only when the active network is
 * Wi-Fi or the stored "wifi" preference is true. The rounded variants load without that check and
 * add CenterCropRoundTransform through createRequestOptions. One further helper evicts a URL from
 * Fresco's image pipeline caches.
 */
package com.draletia.quanyaotong.core.glide;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.util.SPUtil;

public class ImageHelper {
    public ImageHelper(){}

    public static void display(Context context, ImageView imageView, String url){
        // When neither condition holds, no request is made at all. The ImageView keeps whatever it
        // showed before and is not given a placeholder.
        if(isWifiConnected(context)||isEnabled(context)){
            Glide.with(context)
                    .load(url)
                    .transition(createTransitionOptions())
                    .placeholder(R.mipmap.ic_default_square)
                    .error(R.mipmap.ic_default_square)
                    .into(imageView);
        }
    }

    /**
     * Passing an Activity to Glide.with ties the request to that activity's lifecycle, so the load
     * is cancelled when the activity is destroyed.
     */
    public static void display(Activity activity, ImageView imageView, String url){
        if(isWifiConnected(activity)||isEnabled(activity)){
            Glide.with(activity)
                    .load(url)
                    .transition(createTransitionOptions())
                    .placeholder(R.mipmap.ic_default_square)
                    .error(R.mipmap.ic_default_square)
                    .into(imageView);
        }
    }

    /**
     * The caller's drawable res serves as both the placeholder and the error image.
     */
    public static void display(Context context, ImageView imageView, String url,int res){
        if(isWifiConnected(context)||isEnabled(context)){
            Glide.with(context)
                    .load(url)
                    .transition(createTransitionOptions())
                    .placeholder(res)
                    .error(res)
                    .into(imageView);
        }
    }
    /**
     * There is no cross-fade and no placeholder, so the view shows its previous content until the
     * image arrives; only a failed load shows the default image.
     */
    public static void displayNoPlaceholder(Context context, ImageView imageView, String url){
        if(isWifiConnected(context)||isEnabled(context)){
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.ic_default_square)
                    .into(imageView);
        }
    }
    /**
     * Same gate as display, with the banner image used as placeholder and error image.
     */
    public static void displayBanner(Context context, ImageView imageView, String url){
        if(isWifiConnected(context)||isEnabled(context)){
            Glide.with(context)
                    .load(url)
                    .transition(createTransitionOptions())
                    .placeholder(R.mipmap.pic_banner)
                    .error(R.mipmap.pic_banner)
                    .into(imageView);
        }
    }

    /**
     * No network or preference check is made here; radius is in dp and is converted by the
     * transform.
     */
    public static void displayRounded(Context context, ImageView imageView,
                               String url, int radius) {
        Glide.with(context)
                .load(url)
                .transition(createTransitionOptions())
                .apply(createRequestOptions(R.mipmap.ic_default_square,radius))
                .into(imageView);
    }
    public static void displayRounded2(Context context, ImageView imageView,
                                      String url, int res,int radius) {
        Glide.with(context)
                .load(url)
                .transition(createTransitionOptions())
                .apply(createRequestOptions(res,radius))
                .into(imageView);
    }

    public static void displayRounded3(Context context, ImageView imageView,
                                      String url, int radius) {
        Glide.with(context)
                .load(url)
                .transition(createTransitionOptions())
                .apply(createRequestOptions(R.mipmap.pic_banner,radius))
                .into(imageView);
    }

    /**
     * The URL is parsed into a Uri and removed from the Fresco pipeline's caches, so the next
     * Fresco load of it fetches again.
     */
    public static void clearFrescoImageCache(String url){
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.evictFromCache(Uri.parse(url));
    }

    private static RequestOptions createRequestOptions(int placeHolderId,int radius) {
        // A new transform is built on every call, but equality by radius lets Glide match cache
        // keys across calls.
        final CenterCropRoundTransform ccr = new CenterCropRoundTransform(radius);
        return RequestOptions.bitmapTransform(ccr)
                .placeholder(placeHolderId)//占位图
                .error(placeHolderId);//错误图
    }

    private static DrawableTransitionOptions createTransitionOptions() {
        // A 500 ms fade; with cross-fade enabled the placeholder fades out as the loaded image
        // fades in.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(500)
                .setCrossFadeEnabled(true)
                .build();
        return DrawableTransitionOptions.with(factory);
    }


    private static boolean isEnabled(Context context){
        // SPUtil.get returns an Object that is cast to boolean. The default is true, so until the
        // preference is stored, images load on any network.
        return (boolean)SPUtil.get(context,"wifi",true);
    }



    /**
     * 判断wifi是否连接
     */
    private static boolean isWifiConnected(Context context) {
        // A null context returns false, which leaves the decision to isEnabled.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = manager.getActiveNetworkInfo();
            // True only when the active network is of type Wi-Fi and reports itself available;
            // mobile data, or no network at all, gives false.
            if (mWiFiNetworkInfo != null&&mWiFiNetworkInfo.getType()==ConnectivityManager.TYPE_WIFI) {
                return mWiFiNetworkInfo.isAvailable() ;
            }
        }
        return false;
    }


}
