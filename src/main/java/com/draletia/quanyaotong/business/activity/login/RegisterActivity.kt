/*
 * Drives the phone-number registration screen: the user enters a phone number, requests an SMS
 * code through the count-down button, and submits the phone number, SMS code and an optional
 * referrer number to LoginRequest.registered. The shared counter num gates the flow. Once num
 * reaches 5, either from failed registrations or from a 4022 reply to the code request, the
 * image-code row is shown. From then on, both the send-code callback and checkArgs require an
 * image code that matches VerifyCodeUtil's current code, ignoring case. A successful registration
 * stores the token and phone number and opens RegSetPwdActivity, and event-bus messages can close
 * the screen or clear the phone field.
 */
package com.draletia.quanyaotong.business.activity.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.umeng.analytics.MobclickAgent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity
import com.draletia.quanyaotong.business.activity.home.WebActivity
import com.draletia.quanyaotong.business.dialogs.HintPhoneDialog
import com.draletia.quanyaotong.business.dialogs.PrivacyRegisterDialog
import com.draletia.quanyaotong.business.entities.UserEntity
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher
import com.draletia.quanyaotong.business.requests.LoginRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.PhoneUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.VerifyCodeUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    // Failed register attempts; from 5 on the image code is required
    var num = 0

    /**
     * Pre-fills the phone field from the optional "phone" extra and puts the cursor at its end; a
     * missing or empty extra leaves the field blank.
     */
    override fun initView(savedInstanceState: Bundle?) {

        val phone = intent.getStringExtra("phone")
        binding.countDownCode.bindView(binding.etPhone)
        if (!phone.isNullOrEmpty()) {
            binding.etPhone.setText(phone)
            binding.etPhone.setSelection(phone.length)
        }

        initEt()

        initText()
    }

    override fun initData() {
        // Draws the first image code; the singleton's code property is what the later image-code
        // checks compare against.
        binding.image.setImageBitmap(VerifyCodeUtil.getInstance().createBitmap())
    }

    private fun initEt() {
        // One watcher is shared by all three fields, so any edit re-evaluates the button from the
        // current contents of every field, not just the one edited.
        val simpleTextChangeWatcher = object : SimpleTextChangeWatcher() {
            override fun afterTextChanged(s: Editable?) {

                // Only non-emptiness is checked here; phone format and image-code correctness are
                // left to checkArgs and the count-down callback. With num at 5 or more, the
                // image-code field must also be filled.
                binding.btnRegister.isEnabled =
                    if (num >= 5) {
                        !binding.etPhone.text.isNullOrEmpty()
                                && !binding.etImgCode.text.isNullOrEmpty()
                                && !binding.etVerifyCode.text.isNullOrEmpty()
                    } else !binding.etPhone.text.isNullOrEmpty()
                            && !binding.etVerifyCode.text.isNullOrEmpty()
            }
        }

        binding.etPhone.addTextChangedListener(simpleTextChangeWatcher)
        binding.etImgCode.addTextChangedListener(simpleTextChangeWatcher)
        binding.etVerifyCode.addTextChangedListener(simpleTextChangeWatcher)
    }

    private fun initText() {
        // Two separate span instances are needed because one span object can be attached to a
        // Spannable at only one range; setting it again would move it.
        val blueSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tv_229FFF))
        val blueSpan1 = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tv_229FFF))

        // Each clickable span opens WebActivity with a title and a relative "url" path;
        // updateDrawState turns off the underline, so only the blue colour marks the link.
        val clickableSpan1 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                Intent(mContext, WebActivity::class.java)
                    .apply {
                        putExtra("title", "用户注册协议")
                        putExtra("url", "app/v1/h5/registerAgreement")
                    }
                    .also { startActivity(it) }
            }
        }

        val clickableSpan2 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                Intent(mContext, WebActivity::class.java)
                    .apply {
                        putExtra("title", "隐私政策")
                        putExtra("url", "app/v1/h5/privacyPolicy")
                    }
                    .also { startActivity(it) }
            }
        }
        val remindStr: String = getString(R.string.register_agreement_tip)

        // Offsets are fixed character positions in register_agreement_tip: characters 5 to 15 form
        // the first link and 17 to the end form the second, with character 16 left unstyled.
        // Changing that string's wording means changing these numbers.
        val ss1 = SpannableString(remindStr)
        ss1.setSpan(blueSpan, 5, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss1.setSpan(blueSpan1, 17, remindStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss1.setSpan(clickableSpan1, 5, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss1.setSpan(clickableSpan2, 17, remindStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // hides the pressed background.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.highlightColor = Color.TRANSPARENT
        binding.tvAgree.text = ss1
    }

    /**
     * Requests the SMS code for the current phone number with type argument "2"; on a 4021 status
     * or a failure, the callbacks cancel the button's count-down so the user can request again.
     */
    private fun sendCode() {
        val phone = binding.etPhone.text.toString()
        LoginRequest.getSmsVcode("2", phone)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(t: BaseEntity) {
                    // Status 4021 stops the count-down and shows HintPhoneDialog for this phone
                    // number. Status 4022 forces num to 5 and shows the image-code row, so the
                    // image code is required right away. Any other status only shows the server
                    // message.
                    when(t.status){
                        4021 -> {
                            binding.countDownCode.cancelCountDown()
                            HintPhoneDialog(this@RegisterActivity,phone).show()
                        }
                        4022 -> {
                            num = 5
                            binding.llTpyz.visibility = View.VISIBLE
                            ToastUtil.toastShortPositive(t.msg)
                        }
                        else -> ToastUtil.toastShortPositive(t.msg)
                    }
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                    binding.countDownCode.cancelCountDown()
                }

            })
    }

    /**
     * Public because the privacy dialog's agree callback calls it directly; by then checkArgs has
     * already passed the phone, image-code and referrer checks. The referrer field is sent as
     * typed, and is empty when unused.
     */
    fun register() {
        val phone = binding.etPhone.text.toString()
        LoginRequest.registered(
            phone,
            binding.etVerifyCode.text.toString(),
            binding.etTjr.text.toString()
        )
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<UserEntity>(this) {
                override fun onSuccess(entity: UserEntity) {
                    // The token and phone number are saved only when data is non-null, but
                    // login_type is set and the navigation happens either way; the whole entity is
                    // passed on under KEY_USER_INFO.
                    entity.data?.also {
                        YSPUtils.putString("DEVICE_TOKEN", it.token)
                        YSPUtils.putString("phone", phone)
                        if (!it.msg.isNullOrEmpty()) ToastUtil.toastShortPositive(it.msg)
                    }
                    YSPUtils.putInt("login_type",1)

                    Intent(mContext, RegSetPwdActivity::class.java)
                        .apply { putExtra("KEY_USER_INFO", entity) }
                        .also { startActivity(it) }
                }

                override fun onFail(msg: String?) {
                    // Each failure adds one, so the fifth failure (num going from 4 to 5) reveals
                    // the image-code row, and later failures keep it shown.
                    num ++
                    if (num>=5) binding.llTpyz.visibility = View.VISIBLE
                    ToastUtil.toastShortNegative(msg)
                }

            })
    }

    /**
     * Checks, in order, the phone format, the image code (only when num >= 5), the referrer format
     * (only if filled) and then the agreement checkbox. It returns true only when all of them
     * pass. An unchecked box shows PrivacyRegisterDialog and returns false; agreeing in the dialog
     * registers without a second button press.
     */
    private fun checkArgs(): Boolean {
        if (!PhoneUtils.isMobileNO(binding.etPhone.text.toString())) {
            ToastUtil.toastShortNegative("手机号码格式不正确")
            return false
        }
        if (num >= 5){
            val imgCode = binding.etImgCode.text?.toString()?.trim()
            if (imgCode.isNullOrEmpty()) {
                ToastUtil.toastShortNegative("请输入图形验证码")
                return false
            }
            // The comparison ignores case, so "aB3" matches a code of "Ab3".
            if (!imgCode.equals(VerifyCodeUtil.getInstance().code,true)){
                ToastUtil.toastShortNegative("图片验证错误")
                return false
            }
        }

        val tjrPhone = binding.etTjr.text?.toString()
        if (!tjrPhone.isNullOrEmpty()) {
            if (!PhoneUtils.isMobileNO(tjrPhone)) {
                ToastUtil.toastShortNegative("推荐手机号码格式不正确")
                return false
            }
        }
        if (!binding.ibSelect.isSelected){
            PrivacyRegisterDialog(mContext).apply {
                setAgreeCallback {
                    dismiss()
                    register()
                }
            }.also { it.show() }
            return false
        }
        return true
    }

    /**
     * Source "Login" closes this screen; "yicuenzai" clears the phone field and focuses it so the
     * number can be entered again.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        when(event.source){
            "Login" -> finish()

            "yicuenzai" -> {
                binding.etPhone.setText("")
                binding.etPhone.requestFocus()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener { finish() }
        // Runs when the count-down button is pressed and repeats the phone and image-code checks
        // from checkArgs. Each failed check cancels the count-down and stops there; otherwise
        // focus moves to the SMS field and the code is requested.
        binding.countDownCode.setCountDownCallback {
            val isSucess1 = PhoneUtils.isMobileNO(binding.etPhone.text.toString())
            if (!isSucess1) {
                ToastUtil.toastShortNegative("手机号码格式不正确")
                binding.countDownCode.cancelCountDown()
                return@setCountDownCallback
            }
            if (num >= 5){
                val imgCode = binding.etImgCode.text?.toString()?.trim()
                if (imgCode.isNullOrEmpty()) {
                    ToastUtil.toastShortNegative("请输入图形验证码")
                    binding.countDownCode.cancelCountDown()
                    return@setCountDownCallback
                }
                if (!imgCode.equals(VerifyCodeUtil.getInstance().code,true)){
                    ToastUtil.toastShortNegative("图片验证错误")
                    binding.countDownCode.cancelCountDown()
                    return@setCountDownCallback
                }
            }
            binding.etVerifyCode.requestFocus()
            sendCode()
        }

        // Tapping the image draws a fresh image code.
        binding.image.setOnClickListener {
            binding.image.setImageBitmap(VerifyCodeUtil.getInstance().createBitmap())
        }

        binding.btnRegister.setOnClickListener {
            if (checkArgs()) register()
        }

        // The agreement state exists only as isSelected, which checkArgs reads.
        binding.ibSelect.setOnClickListener { binding.ibSelect.isSelected = !binding.ibSelect.isSelected }

        binding.tvAboutUs.setOnClickListener {
            Intent(mContext, WebActivity::class.java)
                .apply {
                    putExtra("title", "关于我们")
                    putExtra("url", "app/v1/h5/about")
                }
                .also { startActivity(it) }
        }

        binding.ivService.setOnClickListener {
            // Logs the analytics event "lxkf" before opening the service screen.
            MobclickAgent.onEvent(this, "lxkf")
            startActivity(WebServiceActivity::class.java)
        }
    }

}
