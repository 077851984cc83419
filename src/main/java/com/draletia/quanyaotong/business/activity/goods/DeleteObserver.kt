/*
 * After a goods deletion succeeds, toasts the server message and reloads the cart through
 * storeBuy(true). A failure only toasts.
 */
package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

class DeleteObserver(private val activity: GoodsDetailActivity) :
    HttpSubscriber<BaseEntity>(activity) {

    override fun onSuccess(entity: BaseEntity) {
        ToastUtil.toastShortPositive(entity.msg)
        activity.storeBuy(true)
    }

    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
