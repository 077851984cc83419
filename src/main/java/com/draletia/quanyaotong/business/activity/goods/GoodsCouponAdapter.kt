package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder

/**
 * Coupon texts of the goods detail screen, one chip each; used for both the store and the platform
 * coupons.
 */
class GoodsCouponAdapter(activity: GoodsDetailActivity, list: List<String>) :
    BaseAdapter<String>(activity, list) {

    override fun getView(holder: BaseViewHolder, entity: String, position: Int) {
        holder.setText(R.id.tv, entity)
    }

    override fun setLayoutId(): Int = R.layout.recycler_item_store_yhq
}
