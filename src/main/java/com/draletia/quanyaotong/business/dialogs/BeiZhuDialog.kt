/*
 * Bottom-anchored dialog for choosing one tag from a tag cloud and editing a free-text comment,
 * pre-filled from the comment passed in. Each tag tap overwrites tag; confirm passes the last
 * tapped tag, or null if none was tapped, together with the text field's contents to the click
 * listener and then closes.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.databinding.DialogBeiZhuBinding
import java.text.MessageFormat

class BeiZhuDialog(context: Context, private val tagList: List<String>, private val comment: String?) : Dialog(context, R.style.Dialog) {
    private val binding = DialogBeiZhuBinding.inflate(LayoutInflater.from(context))

    private var clickListener: ((tag: String?, comment: String?) -> Unit)? = null
    fun setClickListener(clickListener: (tag: String?, comment: String?) -> Unit) { this.clickListener = clickListener }

    /**
     * Public, so a caller can preset or read it; only the most recent tap is kept.
     */
    var tag: String? = null

    init {
        initView()
    }

    private fun initView() {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {
            attributes?.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Full screen width, height fitted to content, pinned to the bottom edge.
                it.gravity = Gravity.BOTTOM
                window?.attributes = it
            }
        }
        initTag()
        initListener()
    }

    private fun initTag() {
        binding.tagCloudView.setTags(tagList)
        // A null comment leaves the text field empty.
        comment?.let {
            binding.etSm.setText(comment)
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvSure.setOnClickListener {
            // With no listener set, confirm does nothing and the dialog stays open; otherwise the
            // comment is passed as a non-null string, empty if the field was cleared.
            clickListener?.let {
                it(tag, binding.etSm.text.toString())
                dismiss()
            }
        }
        // Each tap replaces the selection rather than adding to it, and is logged with its
        // position and text.
        binding.tagCloudView.setOnTagClickListener { position, text ->
            Log.e("DEV", MessageFormat.format("选中状态：{0}==》{1}", position, text))
            tag = text
        }
    }
}
