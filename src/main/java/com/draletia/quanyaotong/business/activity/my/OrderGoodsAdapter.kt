/*
 * Fills each goods row of an order from an OrderGoodsEntity. It reads the number format, the goods
 * list, the order type and a tip text from the owning OrderDetailActivity. getView sets the
 * picture, texts and price, shows price-control lines only for controlled goods, hides the divider
 * on the last row and adds a click action chosen by orderType.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.entities.OrderGoodsEntity
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil

import java.util.ArrayList

/**
 * 订单商品Adapter
 */
internal class OrderGoodsAdapter(
    private val activity: OrderDetailActivity,
    context: Context,
    list: ArrayList<OrderGoodsEntity>
) : BaseAdapter<OrderGoodsEntity>(context, list) {


    override fun getView(viewHolder: BaseViewHolder, entity: OrderGoodsEntity, i: Int) {
        (viewHolder.getView(R.id.sdv) as SimpleDraweeView).run {
            val goodPic = entity.pic
            if (goodPic != null) {
                setImageURI(goodPic.full_path)
            } else {
                // Casting null to String? picks the String overload of setImageURI, so a goods
                // entry without pic shows no image rather than any earlier one.
                setImageURI(null as String?)
            }
        }
        val tvlsj = viewHolder.getView(R.id.tv_lsj) as TextView
        val tvwjfl = viewHolder.getView(R.id.tv_wjfl) as TextView
        viewHolder.setText(R.id.tv_title, entity.show_name)
        viewHolder.setText(R.id.tv_changshang, entity.manufacturer)
        viewHolder.setText(R.id.tv_tiem, "" + entity.effective_date)
        // The price is converted to Double, formatted with the activity's decimalFormat, then
        // prefixed with ￥.
        viewHolder.setText(R.id.tv_price, "￥" + activity.decimalFormat.format(entity.price.toDouble()))
        viewHolder.setText(R.id.tv_num, "x" + entity.init_qty)
        // When is_new_control is 0, all three control views are hidden. Any other value first
        // makes them all visible, and the two text lines below may then be hidden again one by
        // one.
        if (entity.is_new_control == 0) {
            viewHolder.setVisibility(R.id.iv_kx, View.GONE)
            viewHolder.setVisibility(R.id.tv_lsj, View.GONE)
            viewHolder.setVisibility(R.id.tv_wjfl, View.GONE)
        } else {
            viewHolder.setVisibility(R.id.iv_kx, View.VISIBLE)
            viewHolder.setVisibility(R.id.tv_lsj, View.VISIBLE)
            viewHolder.setVisibility(R.id.tv_wjfl, View.VISIBLE)
            // A zero minimum retail price hides only this line. For 12.5 the text becomes 最低零售价
            // ¥12.5, passed with three fixed numbers to setSizeTextView.
            if (entity.control_new_min_retail_price == 0f) {
                tvlsj.visibility = View.GONE
            } else {
                tvlsj.visibility = View.VISIBLE
                TextStringUtils.setSizeTextView(
                    tvlsj,
                    "最低零售价 ¥${entity.control_new_min_retail_price}", 7, 6, 7
                )
            }
            if (entity.control_new_price == 0f) {
                tvwjfl.visibility = View.GONE
            } else {
                tvwjfl.visibility = View.VISIBLE
                TextStringUtils.setSizeTextView(
                    tvwjfl,
                    "维价返利 ¥${entity.control_new_price}", 7, 5, 6
                )
            }

        }
        // The quota line appears only for a positive activity_quota; 0 or a negative value hides
        // it.
        if (entity.activity_quota > 0) {
            viewHolder.setVisibility(R.id.tv_xg, View.VISIBLE)
            viewHolder.setText(R.id.tv_xg, "(优惠数量" + entity.activity_quota + ")")
        } else {
            viewHolder.setVisibility(R.id.tv_xg, View.GONE)
        }

        // The divider is made INVISIBLE, keeping its space, only for the position equal to the
        // activity's data size minus one.
        if (i == activity.data.size - 1) {
            viewHolder.setVisibility(R.id.view, View.INVISIBLE)
        } else {
            viewHolder.setVisibility(R.id.view, View.VISIBLE)
        }

        viewHolder.itemView.setOnClickListener {

            // Order type 1 opens the goods detail page with goods_id, and type 2 only shows the
            // activity's soleStoreTips toast. Any other type makes the click do nothing.
            when (activity.orderType) {
                1 -> {
                    val intent = Intent(activity, GoodsDetailActivity::class.java)
                    intent.putExtra("goods_id", entity.goods_id)
                    activity.startActivity(intent)
                }

                2 -> {
                    ToastUtil.toastLongNegative(activity.soleStoreTips)
                }
            }

        }
    }

    override fun setLayoutId(): Int {
        return R.layout.recycler_item_order_details
    }


}
