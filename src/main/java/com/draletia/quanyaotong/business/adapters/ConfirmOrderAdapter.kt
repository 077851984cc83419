/*
 * Renders one confirm-order card per Store. bindData picks the multi-good or single-good layout
 * from goodsList's size, then fills totals, the coupon row, the full-reduction and full-discount
 * rows, the rebate row and the note from stat_amount. payType, set through setPayType, changes
 * only the coupon-row rules and rebinds all cards. Views are recycled, so conditional views are
 * reset or set on each bind; an empty goodsList matches neither branch and leaves the two layout
 * containers as the holder last had them.
 */
package com.draletia.quanyaotong.business.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.GoodsBean
import com.draletia.quanyaotong.business.entities.Store
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.databinding.ItemConfirmOrderBinding
import com.draletia.quanyaotong.databinding.RecyclerItemMyOrderSdv1Binding

class ConfirmOrderAdapter(context: Context) :
    RvBindingAdapter<ItemConfirmOrderBinding, Store>(context) {

    /**
     * Starts at 1; only the value 2 is checked, so any other value takes the general coupon
     * branch.
     */
    private var payType=1;

    override fun bindData(holder: RvBindingHolder<ItemConfirmOrderBinding>, t: Store) {
        val list = t.goodsList;
        // Reset before branching so a recycled holder doesn't keep rebate lines from an earlier
        // type-1 good.
        holder.binding.tvLsj.visibility = View.GONE
        holder.binding.tvWjfl.visibility = View.GONE
        when {
            list.size > 1 -> {
                holder.binding.clSingleGoods.visibility = View.GONE
                holder.binding.clMoreGoods.visibility = View.VISIBLE
                holder.binding.tvShopName1.text = t.store_name
                holder.binding.tvNum.visibility = View.VISIBLE;
                val num = list.size.toString();
                // The span is given start 1 and end num.length + 1; e.g. 12 goods gives 1 and 3
                // around "12" in "共12品种".
                TextStringUtils.setSpanTextView(
                    holder.binding.tvNum, "共$num" + "品种",
                    TextStringUtils.SpanColorHolder(
                        1,
                        num.length + 1,
                        ContextCompat.getColor(mContext, R.color.tv_3892EE)
                    )
                )
                val layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                holder.binding.recyclerview.layoutManager = layoutManager

                // A new layout manager and inner adapter are created on every bind, each row
                // showing "x" plus the good's number and its image.
                val adapter =
                    object : RvBindingAdapter<RecyclerItemMyOrderSdv1Binding, GoodsBean>(mContext) {
                        override fun bindData(
                            holder: RvBindingHolder<RecyclerItemMyOrderSdv1Binding>,
                            t: GoodsBean
                        ) {
                            holder.binding.tvNum.text = "x${t.number}"
                            holder.binding.sdv.setImageURI(t.pic_path)
                        }
                    }
                holder.binding.recyclerview.adapter = adapter
                adapter.replaceAll(list)
            }
            list.size == 1 -> {
                holder.binding.clSingleGoods.visibility = View.VISIBLE
                holder.binding.clMoreGoods.visibility = View.GONE

                // Gift data comes from product_list, asserted non-null here so null throws, while
                // the displayed good comes from goodsList.
                val bean1 = t.product_list!!.first()
                holder.binding.tvZp.visibility = View.GONE;
                holder.binding.tvZpHint.visibility = View.GONE;
                holder.binding.tvZpNum.visibility = View.GONE;
                // Gift views were hidden just above, so a type other than 6 always leaves them
                // hidden.
                if (bean1.type == 6) {
                    // Gift views are shown only for a gift with a non-zero count; otherwise they
                    // stay hidden.
                    if (bean1.free_gift != null && bean1.free_gift!!.gift_number != 0) {
                        holder.binding.tvZp.visibility = View.VISIBLE;
                        holder.binding.tvZpHint.visibility = View.VISIBLE;
                        holder.binding.tvZpNum.visibility = View.VISIBLE;
                        holder.binding.tvZpHint.text = bean1.free_gift?.gift_text
                        holder.binding.tvZpNum.text = "x${bean1.free_gift?.gift_number}"
                    }

                }

                holder.binding.tvShopName.text = t.store_name
                // Safe because this branch runs only when the list has exactly one element.
                val bean = list.first()
                holder.binding.sdv.setImageURI(bean.pic_path)
                holder.binding.tvTitle.text = bean.name
                holder.binding.tvChangshang.text = bean.manufacturer
                // A null or empty effective_date becomes an empty string rather than null.
                holder.binding.tvTime.text = if (bean.effective_date.isNullOrEmpty()) {
                    ""
                } else {
                    bean.effective_date
                }
                // Split goods show the discounted price with activity_quota and the original price
                // with split_number, hiding the plain price and count row used otherwise.
                if (bean.is_split) {
                    holder.binding.tvPrice.visibility = View.GONE
                    holder.binding.tvGoodNum.visibility = View.GONE
                    holder.binding.clYj.visibility = View.VISIBLE
                    holder.binding.clCcjg.visibility = View.VISIBLE
                    holder.binding.tvYhj.text = "¥" + bean.price
                    holder.binding.tvYhj1.text = "¥" + bean.original_price
                    holder.binding.tvHdNum.text = "x" + bean.activity_quota.toString()
                    holder.binding.tvYjNum.text = "x" + bean.split_number.toString()
                } else {
                    holder.binding.tvPrice.visibility = View.VISIBLE
                    holder.binding.tvGoodNum.visibility = View.VISIBLE
                    holder.binding.clYj.visibility = View.GONE
                    holder.binding.clCcjg.visibility = View.GONE
                    holder.binding.tvPrice.text = "¥" + bean.price
                    holder.binding.tvGoodNum.text = "x" + bean.number.toString()
                }


                // Reset first, then shown only for type 1, whose retail and rebate lines appear
                // only when their prices are non-zero.
                holder.binding.ivKx.visibility = View.GONE
                if (bean.type == 1) {
                    holder.binding.ivKx.visibility = View.VISIBLE

                    if (bean.control_new_min_price != 0.0f) {
                        holder.binding.tvLsj.visibility = View.VISIBLE
                        TextStringUtils.setSizeTextView(
                            holder.binding.tvLsj,
                            "最低零售价 ¥${bean.control_new_min_price}", 7, 6, 7
                        )
                    }
                    if (bean.control_new_rebate_price != 0.0f) {
                        holder.binding.tvWjfl.visibility = View.VISIBLE
                        TextStringUtils.setSizeTextView(
                            holder.binding.tvWjfl,
                            "维价返利 ¥${bean.control_new_rebate_price}", 7, 5, 6
                        )
                    }
                }
            }
        }

        // Both totals come from the store's stat_amount regardless of which layout was chosen
        // above.
        holder.binding.tvSpje.text="¥"+t.stat_amount?.total_amount;
        holder.binding.tvTotalPrice.text = "¥"+t.stat_amount?.pay_amount

        // Pay type 2 adds a gate: offline_use_coupon equal to false disables the row even with
        // coupons; a null value is not equal to false, so it falls through to the coupon-list
        // check.
        if (payType==2){
            if (t.offline_use_coupon==false){
                holder.binding.tvYh.text = "无可使用优惠券"
                holder.binding.tvYh.isEnabled=false
                holder.binding.tvYh.setTextColor(ContextCompat.getColor(mContext,R.color.tv_29323E))
            }else{
                if (t.coupon_list==null||t.coupon_list!!.isEmpty()){
                    holder.binding.tvYh.text = "无可使用优惠券"
                    holder.binding.tvYh.isEnabled=false
                    holder.binding.tvYh.setTextColor(ContextCompat.getColor(mContext,R.color.tv_29323E))
                }else{
                    holder.binding.tvYh.isEnabled=true
                    // The deduction shows only when store_coupon_amount is non-empty and parses to
                    // non-zero; null, empty or "0" show the no-coupon-used text instead.
                    holder.binding.tvYh.text = if(t.stat_amount?.store_coupon_amount.isNullOrEmpty()||
                        t.stat_amount?.store_coupon_amount?.toFloat()==0.0f) "暂不使用优惠券"
                    else "-¥" + t.stat_amount?.store_coupon_amount
                    holder.binding.tvYh.setTextColor(ContextCompat.getColor(mContext,R.color.tv_FF4444))
                }
            }
        }else{
            // Every pay type other than 2 skips the offline check and decides only from
            // coupon_list.
            if (t.coupon_list==null||t.coupon_list!!.isEmpty()){
                holder.binding.tvYh.text = "无可使用优惠券"
                holder.binding.tvYh.isEnabled=false
                holder.binding.tvYh.setTextColor(ContextCompat.getColor(mContext,R.color.tv_29323E))
            }else{
                holder.binding.tvYh.isEnabled=true
                holder.binding.tvYh.text = if(t.stat_amount?.store_coupon_amount.isNullOrEmpty()||
                    t.stat_amount?.store_coupon_amount?.toFloat()==0.0f) "暂不使用优惠券"
                else "-¥" + t.stat_amount?.store_coupon_amount
                holder.binding.tvYh.setTextColor(ContextCompat.getColor(mContext,R.color.tv_FF4444))
            }

        }

        //全品满减
        if (t.stat_amount?.full_reduce_amount?.toFloat() == 0.0f) {
            // Only a value parsing to exactly zero hides these rows; a null stat_amount or amount
            // compares unequal to 0.0f and leaves them visible.
            holder.binding.tvMjhy.visibility = View.GONE
            holder.binding.tvMjyhHint.visibility = View.GONE
        } else {
            holder.binding.tvMjhy.visibility = View.VISIBLE
            holder.binding.tvMjyhHint.visibility = View.VISIBLE
        }
        // The text is set even when hidden, so the view is ready if a later bind shows it.
        holder.binding.tvMjhy.text="-¥"+ t.stat_amount?.full_reduce_amount

        //满折优惠
        if (t.stat_amount?.full_off_amount?.toFloat() == 0.0f) {
            // Same rule as the reduction rows: only an exact zero hides the discount rows.
            holder.binding.tvMzyh.visibility = View.GONE
            holder.binding.tvMzyhHint.visibility = View.GONE
        } else {
            holder.binding.tvMzyh.visibility = View.VISIBLE
            holder.binding.tvMzyhHint.visibility = View.VISIBLE
        }
        holder.binding.tvMzyh.text="-¥"+ t.stat_amount?.full_off_amount

        //如果金额超过了上限，提示一下
        var fullCutAmount = t.stat_amount?.full_off_amount?.toFloat()?:0f;
        var fullCutMax = t.stat_amount?.full_off_max_amount?.toFloat()?:0f;

        // A zero max means no cap and hides the hint; e.g. discount 30 with max 20 shows the hint
        // with 20.0, while 15 with max 20 hides it.
        if (fullCutMax!=0f&&fullCutAmount>fullCutMax){
            holder.binding.tvMzyhMaxHint.visibility = View.VISIBLE
            holder.binding.tvMzyhMaxHint.text = "该商家折扣最高可抵扣${fullCutMax}元"
        }else{
            holder.binding.tvMzyhMaxHint.visibility = View.GONE
        }

        //维价返利
        holder.binding.clWjfl.visibility= if (t.stat_amount?.control_rebate?.toFloat()!=0.0f){ View.VISIBLE} else View.GONE

        holder.binding.tvBz.text=t.message;//备注
    }


    /**
     * notifyDataSetChanged reruns bindData for every card so the new coupon rules apply at once.
     */
    fun setPayType(type:Int){
        payType=type;
        notifyDataSetChanged()
    }
}
