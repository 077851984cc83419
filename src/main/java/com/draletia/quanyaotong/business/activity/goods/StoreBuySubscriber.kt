/*
 * Applies a StoreBuyEntity response to GoodsDetailActivity. When data is present it updates
 * hasCartGoods and the count badge, the title and the reduction and postage labels, then refills
 * the activity's data list from carts_info for baseAdapterGoods. A null data or a failure changes
 * nothing.
 */
package com.draletia.quanyaotong.business.activity.goods

import android.view.View
import com.draletia.quanyaotong.business.entities.StoreBuyEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

class StoreBuySubscriber(private val activity: GoodsDetailActivity) :
    HttpSubscriber<StoreBuyEntity>(activity) {

    override fun onFail(msg: String?) {
    }

    override fun onSuccess(entity: StoreBuyEntity) {
        if (entity.data != null) {
            // A goods_amount of 0 marks the cart empty and hides tvNum; any other value, e.g. 3,
            // is shown as the badge text.
            if (entity.data?.goods_amount != 0) {
                activity.hasCartGoods = true
                activity.binding.tvNum.visibility = View.VISIBLE
                activity.binding.tvNum.text = "" + entity.data!!.goods_amount
            } else {
                activity.hasCartGoods = false
                activity.binding.tvNum.visibility = View.GONE
            }

            activity.binding.tvSp.text = entity.data?.title

            //设置店铺优惠
            if (entity.data?.active_full_amount == 0f) {
                activity.binding.tvDYj.visibility = View.GONE
            } else {
                activity.binding.tvDYj.visibility = View.VISIBLE
            }
            activity.binding.tvDYj.text = "已减" + entity.data?.active_full_amount + "元"

            //设置满足配送还差X元
            if (entity.data?.diff_postage_amount == 0f) {
                // Only a diff_postage_amount of exactly 0 shows 已包邮 and hides tvLx; otherwise tvLx
                // is shown and tvPsf shows freight after a ￥ sign.
                activity.binding.tvPsf.text = "已包邮"
                activity.binding.tvLx.visibility = View.GONE
            } else {
                activity.binding.tvLx.visibility = View.VISIBLE
                activity.binding.tvPsf.text = "￥" + entity.data?.freight
            }


            //設置購物車填充數據
            activity.data.clear()
            // carts_info must be non-null here, or the !! throws; refilling activity.data in place
            // keeps the same list instance that is handed to the adapter.
            activity.data.addAll(entity.data!!.carts_info!!)
            activity.baseAdapterGoods.setList(activity.data)
        }
    }
}
