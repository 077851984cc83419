/*
 * Shows a cancellable, full-width dialog listing each coupon's name and count from the list passed
 * in. All setup runs from the constructor: the binding is inflated, then initView sets the
 * content, sizes the window, fills the list and wires both click handlers. Close only dismisses,
 * while the blank area dismisses and opens CouponActivity.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.my.CouponActivity
import com.draletia.quanyaotong.business.entities.Coupon
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.databinding.DialogCouponBinding
import com.draletia.quanyaotong.databinding.ItemCouponBinding

/**
 * 优惠券弹窗
 */
class CouponDialog(context: Context, private val list: MutableList<Coupon>) :
    Dialog(context, R.style.Dialog) {
    /**
     * Declared above the init block because Kotlin runs initializers in source order, so binding
     * must exist before initView reads it.
     */
    private val binding = DialogCouponBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
    }

    private fun initView() {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Reassigning the attributes makes the window apply the new size; MATCH_PARENT stretches
        // the dialog across the screen.
        window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = it
        }

        initRv()
        initListener()
    }

    private fun initRv() {
        val adapter = object : RvBindingAdapter<ItemCouponBinding, Coupon>(context) {
            override fun bindData(holder: RvBindingHolder<ItemCouponBinding>, t: Coupon) {
                holder.binding.tvName.text = t.name
                // The count gets the 张 suffix, so num 3 shows 3张.
                holder.binding.tvNum.text = "${t.num}张"
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.addAll(list)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.viewBlank.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, CouponActivity::class.java))
        }
    }
}
