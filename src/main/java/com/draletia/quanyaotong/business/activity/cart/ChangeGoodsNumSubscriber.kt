/*
 * Applies the reply to a quantity change for one cart item, then either recomputes its store's
 * total or only redraws the item's row.
 */
package com.draletia.quanyaotong.business.activity.cart

import androidx.fragment.app.FragmentActivity

import com.draletia.quanyaotong.business.entities.GoodsBean
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

internal class ChangeGoodsNumSubscriber(private val goodsBean: GoodsBean, private val num: Int, private val controller: CartController, private val sPosition: Int, private val adapterPosition: Int, activity: FragmentActivity?) : HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {
        goodsBean.number = num
        // Units above activity_quota go to split_number, so a quota of 3 and num 5 gives 2; at or
        // below the quota, split_number keeps its old value.
        if (num > goodsBean.activity_quota) {
            goodsBean.split_number = num - goodsBean.activity_quota
        }
        if (goodsBean.isSelected) {
            controller.countTotalPrice(sPosition)
        } else
            controller.cartView!!.adapter.notifyItemChanged(adapterPosition)

    }

    override fun onFail(msg: String?) {
        ToastUtil.toastLongPositive(msg)
        // On failure the split flag is cleared, number is left unchanged and the row is redrawn.
        goodsBean.is_split = false
        controller.cartView!!.adapter.notifyItemChanged(adapterPosition)

    }
}
