/*
 * Shows one flat list that mixes section titles (plain Strings), activity entries and coupons in a
 * RecyclerView, choosing each row's layout from the runtime class of its element. getItemViewType
 * maps the class to a type constant, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts both the binding and the element back by that same type before filling
 * the views. A click callback set beforehand is handed each holder once, when the holder is
 * created. The adapter only reads the list and never changes it.
 */
package com.draletia.quanyaotong.business.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.CouponListEntity
import com.draletia.quanyaotong.business.entities.HdEntity
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.databinding.ItemShopCouponTitleBinding
import com.draletia.quanyaotong.databinding.RecyclerItemHdInfoBinding
import com.draletia.quanyaotong.databinding.RecyclerItemUsableYhqBinding

/**
 * The casts in onBindViewHolder only hold because getItemViewType has already classified each
 * element of data by its class.
 */
class ShopCouponAdapter(
    private val context: Context,
    private val data: List<Any>
) : RecyclerView.Adapter<ShopCouponAdapter.ViewHolder>() {

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_ACTIVITY = 2
        const val TYPE_COUPON = 3
    }

    /**
     * Runs once per new holder, not per bind, so any listener it attaches must read the holder's
     * position at click time. Holders created before it is set never receive it.
     */
    private var clickCallback: ((holder: ViewHolder) -> Unit)? = null
    fun setClickCallback(clickCallback: (holder: ViewHolder) -> Unit) { this.clickCallback = clickCallback }

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any view type other than title or activity, including the 0 returned for unknown elements,
     * gets the coupon layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding
        if (viewType == TYPE_TITLE) {
            binding = ItemShopCouponTitleBinding.inflate(LayoutInflater.from(context), parent, false)
        } else if (viewType == TYPE_ACTIVITY) {
            binding = RecyclerItemHdInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            binding = RecyclerItemUsableYhqBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        val holder = ViewHolder(binding)
        clickCallback?.invoke(holder)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_TITLE -> {
                val binding = holder.binding as ItemShopCouponTitleBinding
                val title = data[position] as String
                binding.tv.text = title
            }
            TYPE_ACTIVITY -> {
                val binding = holder.binding as RecyclerItemHdInfoBinding
                val bean = data[position] as HdEntity.DataBean.ActiveListBean
                binding.tvTitle.text = bean.name
                // Only the first info line is shown; a null or empty list gives an empty text.
                binding.tvContent.text = if (bean.info.isNullOrEmpty()) "" else bean.info.first()
            }
            TYPE_COUPON -> {
                val binding = holder.binding as RecyclerItemUsableYhqBinding
                val bean = data[position] as CouponListEntity.DataBeanX.DataBean
                binding.tvKeyongJiner.text = "满" + bean.full_amount + "元可用"
                binding.tvTime.text = bean.use_end_date
                binding.tvName.text = bean.name

                // Type 1 is a fixed amount: for amount 20 the text is "¥20", and the range 0..1
                // handed to setSizeTextView covers only the "¥" sign. Type 2 is a discount, and
                // any other type leaves tvYhqJiner untouched.
                when (bean.type) {
                    1 -> {
                        TextStringUtils.setSizeTextView(
                            binding.tvYhqJiner,
                            "¥${bean.amount}", 18, 0, 1
                        )
                    }
                    2 -> {
                        // The discount is scaled by 10 before saveTwo: "0.85" becomes 8.5, passed
                        // as "8.5", then "折" is appended. The range length-1..length selects that
                        // final "折" character.
                        val discount = CommonUtil.saveTwo((bean.discount.toFloat() * 10).toString()) + "折"
                        TextStringUtils.setSizeTextView(
                            binding.tvYhqJiner,
                            discount, 18,
                            discount.length - 1, discount.length
                        )
                    }
                }

                when (bean.draw_condition) {
                    1 -> {
                        binding.ivTag.visibility = View.GONE
                    }
                    2 -> {
                        binding.ivTag.visibility = View.VISIBLE
                        binding.ivTag.setImageResource(R.mipmap.ic_xkzx)
                    }
                    3 -> {
                        binding.ivTag.visibility = View.VISIBLE
                        binding.ivTag.setImageResource(R.mipmap.ic_lkzx)
                    }
                }

                // A coupon with is_member 1 takes the first image and shows ivYlq. Otherwise the
                // image depends on whether get_quantity has reached quantity, and ivYlq is hidden.
                if (bean.is_member == 1) {
                    binding.ivLingquan.setImageResource(R.mipmap.bt_use_qsy)
                    binding.ivYlq.visibility = View.VISIBLE
                } else {
                    if (bean.get_quantity == bean.quantity) {//优惠券领取完了
                        binding.ivLingquan.setImageResource(R.mipmap.bt_use_yqg)
                    } else {
                        binding.ivLingquan.setImageResource(R.mipmap.bt_use_yhq)
                    }
                    binding.ivYlq.visibility = View.GONE
                }

                // The else branch clears every detail field and removes the arrow drawable,
                // because a recycled holder would otherwise keep the text of the coupon it showed
                // before.
                if (bean.detail_info != null) {
                    binding.tvLqTime.text = "领取时间：" + bean.detail_info.get_time
                    binding.tvUseTime.text = "有效期间：" + bean.detail_info.use_time
                    val builder = StringBuilder()
                    builder.append("使用说明\n")
                    for (s in bean.detail_info.use_explain) {
                        builder.append(s).append("\n")
                    }
                    binding.tvContent.text = builder.toString()
                    // isShow decides whether the detail block is expanded, and swaps tvName's
                    // right-hand arrow to match. This bind only reads the flag.
                    if (bean.isShow) {
                        binding.clInfo.visibility = View.VISIBLE
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_up_lqzx,0)
                    } else {
                        binding.clInfo.visibility = View.GONE
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_down_lqzx,0)
                    }
                } else {
                    binding.tvLqTime.text = ""
                    binding.tvUseTime.text = ""
                    binding.tvContent.text = ""
                    binding.clInfo.visibility = View.GONE
                    binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0)
                }
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * The check order matters only in that each element matches one class. An element of any other
     * class gets 0, which onBindViewHolder's when does not handle, so its row stays unfilled.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position] is String -> TYPE_TITLE
            data[position] is HdEntity.DataBean.ActiveListBean -> TYPE_ACTIVITY
            data[position] is CouponListEntity.DataBeanX.DataBean -> TYPE_COUPON
            else -> 0
        }
    }
}
