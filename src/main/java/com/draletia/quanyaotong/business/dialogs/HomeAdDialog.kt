/*
 * Shows a home-page ad image with the same layout as the global ad, but reports taps to the caller
 * instead of navigating. The caller registers a callback through setClickListener, which receives
 * true for close and false for an image tap.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.databinding.DialogGlobalAdBinding

/**
 * 首页广告
 */
class HomeAdDialog(context: Context, private val img: String) :
    Dialog(context, R.style.Dialog) {

    private val binding = DialogGlobalAdBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null until setClickListener is called; until then close still dismisses and image taps
     * do nothing.
     */
    private var clickListener: ((isCancel: Boolean) -> Unit)? = null
    fun setClickListener(clickListener: (isCancel: Boolean) -> Unit) { this.clickListener = clickListener }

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
            window?.attributes = it
        }

        initListener()
        ImageHelper.displayNoPlaceholder(context, binding.iv, img)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
            this.clickListener?.invoke(true)
        }
        // An image tap leaves the dialog open, so dismissing after a false callback is up to the
        // caller.
        binding.iv.setOnClickListener {
            clickListener?.invoke(false)
        }
    }

}
