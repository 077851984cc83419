/*
 * On a successful delete it toasts the server message and calls storeBuy(true) on the activity; on
 * failure it shows a negative toast with a message that may be null.
 */
package com.draletia.quanyaotong.business.activity.shop

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

class DeleteSubscriber(private val activity: ShopDetail1Activity) :
    HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {
        ToastUtil.toastShortPositive(entity.msg)
        activity.storeBuy(true)
    }

    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
