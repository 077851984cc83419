package com.draletia.quanyaotong.business.fragment

import android.widget.ImageView
import com.draletia.quanyaotong.business.entities.HomeEntity108
import com.draletia.quanyaotong.component.view.Banner
import com.draletia.quanyaotong.core.glide.ImageHelper

/**
 * Pages of a home carousel: each shows its banner's picture, and a tap opens the banner's target.
 */
class BannerSizeCallback(
    private val fragment: HomeFragment,
    private val banners: List<HomeEntity108.DataBean.BannerBean>
) : Banner.Callback {

    override fun onItemView(view: ImageView, pos: Int) {
        ImageHelper.displayBanner(fragment.mContext, view, banners[pos].pic.full_path)
    }

    override fun onItemClicked(view: ImageView, pos: Int) {
        fragment.handleGoTo(banners[pos])
    }
}
