package com.draletia.quanyaotong.business.activity.goods

import android.view.View
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

/**
 * After the store's cart is emptied, the cart panel is closed before the cart is reloaded.
 */
class ClearGoodsObserver(private val activity: GoodsDetailActivity) :
    HttpSubscriber<BaseEntity>(activity) {

    override fun onSuccess(entity: BaseEntity) {
        activity.isShow = false
        activity.binding.clBhd.visibility = View.GONE
        activity.storeBuy(false)
    }

    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
