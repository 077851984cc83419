/*
 * Handles the reply to a goods-clearing request: on success it sets isShow to false, hides the
 * clBhd panel and calls storeBuy(false), and on failure it shows the message as a negative toast.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.view.View

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

class ClearGoodsSubscriber(private val activity: ShopDetail1Activity) :
    HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {
        activity.isShow = false
        activity.binding.clBhd.visibility = View.GONE
        activity.storeBuy(false)
    }

    override fun onFail(msg: String) {
        ToastUtil.toastShortNegative(msg)
    }
}
