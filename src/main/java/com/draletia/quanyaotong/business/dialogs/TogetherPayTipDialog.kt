/*
 * Shows a bottom-anchored dialog that lists the stores whose orders must be handled together.
 * isPay chooses whether the title, tip and action button speak of paying or of cancelling. Each
 * store becomes a row with its name, amount and goods count. The action button runs a callback
 * supplied through setClickListener and then dismisses the dialog. Back, outside taps, the close
 * icon and tvCancel all dismiss it without running that callback.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.TogetherStore
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.databinding.DialogTogetherPayTipBinding
import com.draletia.quanyaotong.databinding.ItemTogetherPayTipBinding

class TogetherPayTipDialog(
    context: Context,
    private val cancelOrderStores: List<TogetherStore>,
    private val isPay: Boolean
) : Dialog(context, R.style.Dialog) {
    private lateinit var binding: DialogTogetherPayTipBinding
    /**
     * Set after construction. While it is null, tapping tvPay does nothing and the dialog stays
     * open.
     */
    private var clickListener: (() -> Unit)? = null
    fun setClickListener(clickListener: () -> Unit) { this.clickListener = clickListener }

    init {
        initView()
    }

    private fun initView() {
        binding = DialogTogetherPayTipBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
            window?.attributes = it
        }
        // The same three views are reused in both modes, and only their strings change.
        if (isPay) {
            binding.tvTitle.text = context.getString(R.string.orders_need_together_pay)
            binding.tvTip.text = context.getString(R.string.orders_need_together_pay_tip)
            binding.tvPay.text = context.getString(R.string.pay)
        } else {
            binding.tvTitle.text = context.getString(R.string.orders_need_together_cancel)
            binding.tvTip.text = context.getString(R.string.orders_need_together_cancel_tip)
            binding.tvPay.text = context.getString(R.string.cancel_order)
        }
        initRv()
        initListener()
    }

    private fun initRv() {
        val adapter = object : RvBindingAdapter<ItemTogetherPayTipBinding, TogetherStore>(context) {
            override fun bindData(
                holder: RvBindingHolder<ItemTogetherPayTipBinding>,
                data: TogetherStore
            ) {
                holder.binding.tvName.text = data.store_name
                // For a pay_amount of 12.5 and a goods_number of 3, the row shows "¥12.5" and
                // "(3品种)".
                holder.binding.tvPrice.text = "¥${data.pay_amount}"
                holder.binding.tvNum.text = "(${data.goods_number}品种)"
                val params = holder.binding.tvName.layoutParams as ViewGroup.MarginLayoutParams
                // Only the first row gets the top margin. Other rows are set to 0 explicitly, so a
                // recycled holder does not keep the margin from an earlier first-row binding.
                params.topMargin = if (holder.bindingAdapterPosition == 0) {
                    DensityUtil.dp2px(mContext, 15f)
                } else 0
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.addAll(cancelOrderStores)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvPay.setOnClickListener {
            clickListener?.let {
                it.invoke()
                dismiss()
            }
        }
    }
}
