/*
 * Applies the result of a store-purchase HTTP request to ShopDetail1Activity by writing amounts
 * into the activity's fields and updating its binding views. onSuccess acts only when entity.data
 * is non-null. It stores the discount into activeFullAmount and amount and the goods count into
 * num. It then sets the discount, count, price, total, shipping-hint and freight views. Last, it
 * replaces activity.data with carts_info and hands that list to baseAdapter.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.view.View

import com.draletia.quanyaotong.business.entities.StoreBuyEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.databinding.ActivityShopDetail1Binding

class StoreBuySubscriber(private val activity: ShopDetail1Activity) :
    HttpSubscriber<StoreBuyEntity>(activity) {

    /**
     * Read through the activity on every access, so it always uses the binding the activity
     * currently holds.
     */
    private val binding: ActivityShopDetail1Binding
        get() = activity.binding

    override fun onSuccess(entity: StoreBuyEntity) {
        entity.data?.let {
            activity.activeFullAmount = it.active_full_amount.toFloat()
            activity.amount=it.active_full_amount.toFloat()
            // A zero discount uses INVISIBLE, which keeps the view's layout space, while isShow
            // hides it with GONE; e.g. active_full_amount 5 with isShow false shows "已减5.0元".
            if (activity.activeFullAmount == 0.0f) {
                binding.tvYhje.visibility = View.INVISIBLE
            } else {
                if (activity.isShow){
                    binding.tvYhje.visibility = View.GONE
                }else{
                    binding.tvYhje.visibility = View.VISIBLE
                }
                binding.tvYhje.text = "已减${activity.amount}元"
            }
            activity.num = it.goods_amount
            if (activity.num == 0) {
                binding.tvNum.visibility = View.GONE
            } else {
                binding.tvNum.visibility = View.VISIBLE
                binding.tvNum.text = "${activity.num}"
            }
            TextStringUtils.setSizeTextView(
                binding.tvPrice,
                "￥${it.pay_amount}",
                14,
                0,
                1
            )
            binding.tvYje.text="￥${it.total_amount}"
            // The original total and its line appear only when it differs from the pay amount,
            // e.g. total 100 with pay 90 shows both.
            if (it.total_amount == it.pay_amount) {
                binding.viewLine.visibility = View.GONE
                binding.tvYje.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
                binding.tvYje.visibility = View.VISIBLE
            }
            // A non-zero diff_deliver_amount shows the delivery shortfall whatever
            // diff_postage_amount is, so the free-shipping texts appear only when it is zero.
            if (it.diff_deliver_amount==0.0f) {
                if (it.diff_postage_amount==0.0f) {
                    //已包邮
                    binding.tvHint.text="已包邮"
                }else {
                    binding.tvHint.text="还差${it.diff_postage_amount}包邮"
                }
            }else{
                //需要起送
                binding.tvHint.text="还差${it.diff_deliver_amount}起送"
            }
            binding.tvSp.text = it.title
            if (it.active_full_amount==0.0f) {
                binding.tvDYj.visibility=View.GONE
            }else {
                binding.tvDYj.visibility=View.VISIBLE;
            }
            binding.tvDYj.text="已减${it.active_full_amount}元"

            // Free shipping is decided by diff_postage_amount, not by freight; freight is
            // displayed only while a postage shortfall remains.
            if (it.diff_postage_amount == 0.0f) {
                binding.tvPsf.text = "已包邮"
                binding.tvLx.visibility = View.GONE
            } else {
                // 运费
                binding.tvLx.visibility = View.VISIBLE
                binding.tvPsf.text = "￥" + it.freight
            }
            // Clearing before addAll makes the list mirror carts_info exactly instead of growing
            // on each repeated response.
            activity.data.clear()
            activity.data.addAll(it.carts_info)
            activity.baseAdapter.setList(activity.data)
        }
    }

    /**
     * On failure the views keep whatever the last successful response set.
     */
    override fun onFail(msg: String?) {

    }

}
