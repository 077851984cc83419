/*
 * Binds each order gift to a recycler_item_zp row, showing its gift text and its count;
 * BaseAdapter supplies the list and calls getView once per row.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Context

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.OrderDetailEntity.DataBean.OrderGiftBean
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder

import java.util.ArrayList

/**
 * 赠品
 */
internal class OrderGiftAdapter(
    context: Context, list: ArrayList<OrderGiftBean>
) : BaseAdapter<OrderGiftBean>(context, list) {

    override fun getView(viewHolder: BaseViewHolder, item: OrderGiftBean, i: Int) {
        viewHolder.run {
            setText(R.id.tv_zp_hint, item.gift)
            // The count is appended after x, so a number of 3 shows as x3.
            setText(R.id.tv_zp_num, "x" + item.number)
        }

    }

    override fun setLayoutId(): Int {
        return R.layout.recycler_item_zp
    }

}
