/*
 * Stores the activity-info reply and shows etHd with index_active_str only when that text is
 * non-empty. It then shows the offers header row when the stored shop detail has coupons or the
 * activity text is present.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.text.TextUtils
import android.view.View

import com.draletia.quanyaotong.business.entities.HdEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

class InfoSubscriber(private val activity: ShopDetail1Activity) : HttpSubscriber<HdEntity>(activity) {
    override fun onSuccess(entity: HdEntity) {
        activity.hdEntity = entity
        if (TextUtils.isEmpty(entity.data.index_active_str)) {
            activity.binding.etHd.visibility = View.GONE
        } else {
            activity.binding.etHd.visibility = View.VISIBLE
            activity.binding.etHd.setText(entity.data.index_active_str)
        }
        // storeDetailEntity is read with !!, so this throws a NullPointerException if the reply
        // arrives before GetInfoSubscriber has stored the shop detail.
        if (activity.storeDetailEntity!!.data.coupon_list.size > 0
            || !TextUtils.isEmpty(entity.data.index_active_str)
        ) {
            activity.binding.tvYh.visibility = View.VISIBLE
            activity.binding.ivYh.visibility = View.VISIBLE
            activity.binding.tvMoreYh.visibility = View.VISIBLE
        } else {
            activity.binding.tvYh.visibility = View.GONE
            activity.binding.ivYh.visibility = View.GONE
            activity.binding.tvMoreYh.visibility = View.GONE
        }
    }

    override fun onFail(msg: String) {
        ToastUtil.toastShortPositive(msg)
    }
}
