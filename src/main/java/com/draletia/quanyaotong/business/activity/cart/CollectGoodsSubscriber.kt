/*
 * Handles the response to collecting cart goods. On success it toasts the server message, clears
 * every goods and store selection in the adapter's list, and leaves edit mode on both the view and
 * the controller. On failure it only toasts.
 */
package com.draletia.quanyaotong.business.activity.cart

import androidx.fragment.app.FragmentActivity

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

internal class CollectGoodsSubscriber(private val controller: CartController, activity: FragmentActivity?
) : HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {
        ToastUtil.toastLongPositive(entity.msg)
        // After collecting, every goods and store selection is cleared, edit mode is left and the
        // freight hint hidden.
        controller.cartView!!.adapter.list.forEach { shopBean ->
            shopBean.goodsList.forEach { goodsBean ->
                if (goodsBean.isSelected)
                    goodsBean.isSelected = false
            }
            if (shopBean.isSelected)
                shopBean.isSelected = false
        }
        // The view's edit toggle and controller.isEditing are both set false so the two stay in
        // step.
        controller.cartView!!.toggleEditStatus(false)
        controller.cartView!!.hasFreight(false, "")
        controller.isEditing = false
    }

    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
