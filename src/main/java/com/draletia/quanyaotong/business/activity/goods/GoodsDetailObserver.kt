/*
 * Passes a successful goods detail response whole to activity.setData, which fills the screen. A
 * failure only toasts the message.
 */
package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.business.entities.GoodsXqEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

class GoodsDetailObserver(private val activity: GoodsDetailActivity) :
    HttpSubscriber<GoodsXqEntity>(activity) {

    override fun onSuccess(entity: GoodsXqEntity) {
        activity.setData(entity)
    }

    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
