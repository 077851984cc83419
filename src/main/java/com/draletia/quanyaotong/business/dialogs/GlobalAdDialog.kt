/*
 * Shows a full-width ad image loaded from img. Tapping the image opens url in a web screen, and
 * tapping close only dismisses. All setup runs from the constructor, and isShowTitle picks which
 * web screen hosts the page.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.WebNoTitleActivity
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.databinding.DialogGlobalAdBinding

/**
 * 全局广告
 */
class GlobalAdDialog(context: Context, private val img: String, private val url: String, private val isShowTitle: Int) :
    Dialog(context, R.style.Dialog) {

    private val binding = DialogGlobalAdBinding.inflate(LayoutInflater.from(context))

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
        // Loads img into the ad view through ImageHelper's no-placeholder variant, after the
        // listeners are wired.
        ImageHelper.displayNoPlaceholder(context, binding.iv, img)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.iv.setOnClickListener {
            // Only the value 1 picks the titled web screen; 0 or any other value opens
            // WebNoTitleActivity.
            val intent = if (isShowTitle == 1) Intent(context, WebTitleActivity::class.java) else
                Intent(context, WebNoTitleActivity::class.java)
            // The page address reaches the web screen through the "url" extra.
            intent.putExtra("url", url)
            context.startActivity(intent)
            // Dismiss follows startActivity, so the ad closes as the web screen opens.
            dismiss()
        }
    }

}
