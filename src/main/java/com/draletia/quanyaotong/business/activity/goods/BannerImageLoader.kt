package com.draletia.quanyaotong.business.activity.goods

import android.content.Context
import android.widget.ImageView
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.youth.banner.loader.ImageLoader

/**
 * Draws one picture of the goods banner from its url.
 */
class BannerImageLoader : ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        ImageHelper.display(context, imageView, path.toString())
    }
}
