/*
 * Shows a bottom sheet that lists each store from cartSettleList with its pay_type text, with a
 * divider between rows. It returns no choice to the caller: both the close icon and the confirm
 * button only dismiss it. Everything is built in the constructor, so showing the dialog is the
 * only call needed.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.CartSettleBean
import com.draletia.quanyaotong.component.recyclerview.LinearLayoutColorDivider
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.databinding.DialogPayTypeTipBinding
import com.draletia.quanyaotong.databinding.ItemPayTypeTipBinding

/**
 * 支付方式失效提醒
 */
class PayTypeInvalidDialog(
    context: Context, private val cartSettleList: MutableList<CartSettleBean>) :
    Dialog(context, R.style.Dialog) {

    /**
     * Must stay above init, because initializers run in source order and initView reads binding.
     */
    private val binding = DialogPayTypeTipBinding.inflate(LayoutInflater.from(context))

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
            // Full width, wrap-content height and BOTTOM gravity make the dialog sit as a sheet
            // along the lower edge.
            it.gravity = Gravity.BOTTOM
            window?.attributes = it
        }

        initRv()
        initListener()
    }

    private fun initRv() {
        // The divider uses the bg_EEEEEE color and _1dp dimension resources for a vertical list.
        val linearLayoutColorDivider =
            LinearLayoutColorDivider(
                context.resources, R.color.bg_EEEEEE,
                R.dimen._1dp, LinearLayoutManager.VERTICAL
            )
        binding.recyclerView.addItemDecoration(linearLayoutColorDivider)
        val adapter = object : RvBindingAdapter<ItemPayTypeTipBinding, CartSettleBean>(context) {
            override fun bindData(holder: RvBindingHolder<ItemPayTypeTipBinding>, t: CartSettleBean) {
                holder.binding.tvName.text = t.store_name
                holder.binding.tvType.text = t.pay_type
            }
        }
        binding.recyclerView.adapter = adapter
        // Rows come only from the list passed in; the adapter is a local variable, so nothing
        // outside can add rows later.
        adapter.addAll(cartSettleList)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Confirm behaves exactly like close, and no result reaches the caller.
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
