/*
 * Shows a bottom sheet listing stores that have not reached their minimum delivery amount, with
 * the missing sum and any freight. Choices go out through clickListener as (isOrder, isPiece,
 * storeId): a row's piece button sends false, false and that store's id, the footer piece button
 * sends false, true, 0, and the order button sends true, false, 0. A choice dismisses the dialog
 * only when a listener is set, so assign clickListener before showing.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.CartSettleBean
import com.draletia.quanyaotong.component.recyclerview.LinearLayoutColorDivider
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.databinding.DialogLeastMoneyBinding
import com.draletia.quanyaotong.databinding.ItemLeastMoneyBinding

/**
 * 未达到起送金额
 */
class LeastMoneyDialog(
    context: Context, private val cartSettleList: MutableList<CartSettleBean>,
    private val storeNum: Int
) : Dialog(context, R.style.Dialog) {

    private val binding = DialogLeastMoneyBinding.inflate(LayoutInflater.from(context))
    var clickListener: ((isOrder: Boolean, isPiece: Boolean, storeId: Int) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // BOTTOM gravity anchors the dialog to the lower edge of the screen.
            it.gravity = Gravity.BOTTOM
            window?.attributes = it
        }

        initRv()
        initListener()
        // Ordering is enabled only while storeNum exceeds the number of listed stores: storeNum 3
        // with two listed stores enables it, and three listed stores disable it.
        binding.tvOrder.isEnabled = storeNum > cartSettleList.size
    }

    private fun initRv() {
        val linearLayoutColorDivider =
            LinearLayoutColorDivider(
                context.resources, R.color.bg_EEEEEE,
                R.dimen._1dp, LinearLayoutManager.VERTICAL
            )
        binding.recyclerView.addItemDecoration(linearLayoutColorDivider)
        val adapter = object : RvBindingAdapter<ItemLeastMoneyBinding, CartSettleBean>(context) {
            override fun bindData(holder: RvBindingHolder<ItemLeastMoneyBinding>, t: CartSettleBean) {
                holder.binding.tvName.text = t.store_name

                val s1 = "满¥"
                val s2 = "起送，还差"
                val s = "$s1${t.min_deliver}$s2"
                val s3 = "$s¥${t.diff_amount}"
                // For min_deliver 100 and diff_amount 20 this builds 满¥100起送，还差¥20; the span runs
                // from s.length 10 to s3.length 13, so only ¥20 is coloured.
                TextStringUtils.setSpanTextView(holder.binding.tvTip, s3,
                    TextStringUtils.SpanColorHolder(
                        s.length, s3.length, ContextCompat.getColor(context, R.color.tv_F82A35)))

                // Freight shows only when the string is non-empty and parses to a non-zero number;
                // a non-numeric value makes toFloat throw. INVISIBLE keeps the row's height when
                // hidden.
                if (t.freight.isNotEmpty() && t.freight.toFloat() != 0F) {
                    holder.binding.tvFreight.visibility = View.VISIBLE
                    holder.binding.tvFreight.text = "${"+运费¥"}${t.freight}"
                } else holder.binding.tvFreight.visibility = View.INVISIBLE
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.addAll(cartSettleList)
        adapter.setListener { holder ->
            holder.setOnClickListener(holder.binding.tvPiece) {
                // adapterPosition indexes cartSettleList directly, so the adapter must hold the
                // same items in the same order as this list.
                val bean = cartSettleList[holder.adapterPosition]
                clickListener?.let {
                    it.invoke(false, false, bean.store_id)
                    dismiss()
                }
            }
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvPiece.setOnClickListener {
            clickListener?.let {
                it.invoke(false, true, 0)
                dismiss()
            }
        }
        binding.tvOrder.setOnClickListener {
            clickListener?.let {
                it.invoke(true, false, 0)
                dismiss()
            }
        }
    }
}
