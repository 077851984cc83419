/*
 * Handles the reply to a follow or unfollow request for the shop in ShopDetail1Activity by
 * relabelling tvGuanzhu from the status it was built with, then toasting the server message.
 */
package com.draletia.quanyaotong.business.activity.shop

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

class CollectSubscriber(private val activity: ShopDetail1Activity, private val status: String) :
    HttpSubscriber<BaseEntity>(
        activity
    ) {
    override fun onSuccess(entity: BaseEntity) {
        // Status "1" sets the followed label and "0" the plain one; any other value leaves the
        // label as it was, but the toast still shows.
        if (status == "1") {
            activity.binding.tvGuanzhu.text = "已关注"
        } else if (status == "0") {
            activity.binding.tvGuanzhu.text = "关注"
        }
        ToastUtil.toastShortPositive(entity.msg)
    }

    override fun onFail(msg: String) {
        ToastUtil.toastShortNegative(msg)
    }
}
