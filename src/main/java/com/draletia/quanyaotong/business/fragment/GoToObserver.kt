package com.draletia.quanyaotong.business.fragment

import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.business.entities.HomeEntity108
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

/**
 * Opens the tapped banner's target once its view has been counted. A failed count still opens it.
 */
class GoToObserver(
    private val fragment: HomeFragment,
    private val item: HomeEntity108.DataBean.BannerBean,
    activity: FragmentActivity?
) : HttpSubscriber<BaseEntity>(activity) {

    override fun onSuccess(entity: BaseEntity) {
        fragment.goTo(item)
    }

    override fun onFail(msg: String) {
        fragment.goTo(item)
    }
}
