/*
 * Handles the result of one coupon claim request for a row of HomeFragmentCouponAdapter. It shows
 * the server message as a positive or negative toast.
 */
package com.draletia.quanyaotong.business.fragment

import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.business.entities.HomeEntity108
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

class HomeFragmentCouponCallback( private val entity: HomeEntity108.DataBean.CouponsBean,
private val adapter: HomeFragmentCouponAdapter,
private val position: Int,
activity: FragmentActivity?
) : HttpSubscriber<BaseEntity>(
activity
) {
    override fun onSuccess(entity1: BaseEntity) {
        ToastUtil.toastShortPositive(entity1.msg)
        // Marking the entity before notifyItemChanged makes the rebind show the claimed state and
        // block further taps on that row.
        entity.is_member = 1
        adapter.notifyItemChanged(position)
    }

    override fun onFail(msg: String) {
        ToastUtil.toastShortNegative(msg)
    }
}
