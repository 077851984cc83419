/*
 * Shows a full-width, cancelable dialog whose body text has two clickable, coloured,
 * non-underlined ranges, and each range opens WebActivity with a title and a relative url extra.
 * The whole view is built from the constructor, so content, spans and button listeners are already
 * wired when the caller gets the instance. Disagree and close only dismiss the dialog. Agree runs
 * the callback given to setAgreeCallback, so that callback has to be set before the user can tap
 * agree.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.home.WebActivity
import com.draletia.quanyaotong.databinding.DialogPrivacyRegisterBinding

class PrivacyRegisterDialog (context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * Inflated on first access, which happens in initView through setContentView, so the binding
     * always exists before any listener is attached.
     */
    private val binding: DialogPrivacyRegisterBinding by lazy { DialogPrivacyRegisterBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Stays null until setAgreeCallback is called, and while it is null tapping agree does
     * nothing; a later call replaces the earlier callback.
     */
    private var agreeCallback: (() -> (Unit))? = null
    fun setAgreeCallback(agreeCallback: () -> (Unit)) { this.agreeCallback = agreeCallback }

    init {
        initView()
    }

    private fun initView() {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Runs after setContentView so the window exists; the dialog then spans the screen width
        // while its height follows the content.
        window?.let {
            it.attributes?.also { params ->
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                window!!.attributes = params
            }
        }

        // Two separate span objects are needed because a span instance can cover only one range,
        // and attaching the same object again would just move it.
        val actionColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.bg_2691FF))
        val actionColor1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.bg_2691FF))

        //处理协议，点击后无下划线
        val notUnderLine: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent1 = Intent(context, WebActivity::class.java)
                intent1.putExtra("title", "用户注册协议")
                intent1.putExtra("url", "app/v1/h5/registerAgreement")
                context.startActivity(intent1)
            }

            // Does not call super, so neither the default link colour nor the underline is
            // applied; the text colour comes only from the ForegroundColorSpan on the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val yinsi = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent1 = Intent(context, WebActivity::class.java)
                intent1.putExtra("title", "隐私政策")
                intent1.putExtra("url", "app/v1/h5/privacyPolicy")
                context.startActivity(intent1)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val s = context.getString(R.string.privacy_register_text)
        val ss = SpannableString(s)
        // The offsets are fixed. Characters 21 to 31 form the first link, character 32 gets no
        // span, and 33 to the end forms the second link. If the string resource is shorter than 33
        // characters, setSpan throws, and editing its text changes which characters are links.
        ss.setSpan(actionColor, 21, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)//设置样式
        ss.setSpan(actionColor1, 33, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)//设置样式

        ss.setSpan(notUnderLine, 21, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)//设置点击事件
        ss.setSpan(yinsi, 33, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)//设置点击事件

        // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight stops the tapped range from flashing a background.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvContent.text = ss

        initListener()
    }

    private fun initListener() {
        binding.tvDisagree.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
        // Agree does not dismiss the dialog itself, so it stays open unless the callback closes
        // it.
        binding.tvAgree.setOnClickListener { agreeCallback?.invoke() }
    }
}
