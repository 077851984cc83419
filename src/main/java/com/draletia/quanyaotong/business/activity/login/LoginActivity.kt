/*
 * Runs a login screen with two modes, SMS verification code and password, and isPwdType records
 * which one is active alongside a view switcher. A text watcher enables the login button only
 * while both fields of the active mode hold text; a button tap runs checkArgs and then login. SMS
 * login takes two requests: the first returns a candidate user list, and with at most one user a
 * second request completes the login, while more users hand off to ShopSelectDialog. Each
 * successful path saves token, site and flags to preferences, posts "my", "finish" and "SOUYI"
 * events, then calls getIMUserInfo, which stores IM credentials, posts "Login" and "LOGIN_SUCCESS"
 * and closes the screen. Event bus messages can also switch the mode or close the screen.
 */
package com.draletia.quanyaotong.business.activity.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.home.WebActivity
import com.draletia.quanyaotong.business.dialogs.ShopSelectDialog
import com.draletia.quanyaotong.business.entities.IMUserInfo
import com.draletia.quanyaotong.business.entities.LoginEntity
import com.draletia.quanyaotong.business.entities.UserEntity
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.business.requests.LoginRequest
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.PhoneUtils
import com.draletia.quanyaotong.core.util.SPUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * False means SMS-code mode and true means password mode. login, checkArgs and updateBtnStatus
     * read it, and only switchType changes it, always together with the view switcher page so the
     * two stay in step.
     */
    private var isPwdType = false


    override fun initView(savedInstanceState: Bundle?) {
        // An optional "phone" extra pre-fills the code-mode phone field, and the caret is placed
        // after the last digit.
        val phone = intent.getStringExtra("phone")
        if (!phone.isNullOrEmpty()) {
            binding.etCodePhone.setText(phone)
            binding.etCodePhone.setSelection(phone.length)
        }

        // The initial label state matches isPwdType being false, so the code page is treated as
        // active first.
        binding.labelPhoneLogin.isSelected = true
        binding.labelPasswdLogin.isSelected = false

        // Ties the countdown widget to the phone field; its callback, set in initListener, is what
        // actually sends the code.
        binding.countDownCode.bindView(binding.etCodePhone)

        // Two separate span objects are needed because attaching the same span instance to a
        // Spannable a second time only moves it to the new range, leaving the first range
        // uncolored.
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tv_229FFF))
        val foregroundColorSpan2 =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tv_229FFF))
        // Opens the registration agreement page in WebActivity with a relative path.
        // updateDrawState drops the underline, so the link shows only the foreground color.
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, WebActivity::class.java)
                intent.putExtra("title", "用户注册协议")
                intent.putExtra("url", "app/v1/h5/registerAgreement")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Same as the agreement span but opens the privacy policy page; it covers the second range
        // of the tip text.
        val clickableSpan_sy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, WebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", "app/v1/h5/privacyPolicy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }


        val register_agreement_tip = getString(R.string.register_agreement_tip)
        val spannable2 = SpannableString(register_agreement_tip)
        // The offsets 5–16 and 17–end are fixed positions inside the register_agreement_tip
        // resource. If that text is edited or translated, the colored and clickable ranges shift,
        // and an end past the string length makes setSpan throw. Character 16 lies between the
        // ranges and stays plain.
        spannable2.setSpan(
            foregroundColorSpan,
            5,
            16,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable2.setSpan(
            foregroundColorSpan2,
            17,
            register_agreement_tip.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The clickable spans use exactly the same ranges as the color spans, so what is colored
        // is what can be tapped.
        spannable2.setSpan(clickableSpan2, 5, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable2.setSpan(
            clickableSpan_sy,
            17,
            register_agreement_tip.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what routes taps to the ClickableSpans. A highlight color of 0 is
        // transparent, so no tap flash appears.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.highlightColor = 0
        binding.tvAgree.text = spannable2

        initEt()
    }

    private fun initEt() {
        // One watcher instance is shared by all four fields. Any edit, even in the hidden mode's
        // fields, re-evaluates the button for the current mode.
        val textWatcher: TextWatcher = object : SimpleTextChangeWatcher() {

            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        }
        binding.etCodePhone.addTextChangedListener(textWatcher)
        binding.etPwdPhone.addTextChangedListener(textWatcher)
        binding.etPwd.addTextChangedListener(textWatcher)
        binding.etVerifyCode.addTextChangedListener(textWatcher)
        // ibSelect's selected state is the agreement checkbox that checkArgs requires before any
        // login.
        binding.ibSelect.setOnClickListener {
            binding.ibSelect.isSelected = !binding.ibSelect.isSelected
        }
    }

    private fun sendCode(mobile: String) {
        // Results arrive on the HttpSubscriber callbacks, and bindToLifecycle ties the request to
        // this activity's lifecycle.
        LoginRequest.getSmsVcode("1", mobile)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {
                    val code = entity.code
                    // 4024: the phone number has not been registered yet
                    if (code == 4024) {
                        // The countdown is cancelled both for an unregistered number and on
                        // failure, so the user can request a code again at once. On an ordinary
                        // success it keeps running.
                        binding.countDownCode.cancelCountDown()
                        showRegisterDialog(mobile)
                    } else {
                        ToastUtil.toastShortPositive(entity.msg)
                    }
                }

                override fun onFail(msg: String) {
                    binding.countDownCode.cancelCountDown()
                }
            })
    }

    private fun login() {
        if (!isPwdType) {
            // The phone is read once and reused for the second request, the register dialog and
            // storage, so edits made while a request is in flight do not change what is sent or
            // saved.
            val phone = binding.etCodePhone.text.toString()
            LoginRequest.smsLogin(phone, binding.etVerifyCode.text.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(object : HttpSubscriber<LoginEntity>(this) {
                    override fun onSuccess(loginEntity: LoginEntity) {
                        val data = loginEntity.data
                        if (data != null) {
                            // is_jump equal to 1 is treated like an unregistered number: the
                            // register dialog is shown and the login stops here.
                            if (data.is_jump == 1) {
                                showRegisterDialog(phone)
                                return
                            }
                            // A null or single-entry user list finishes in one more request. The
                            // id sent is the first user's id as text, for example 42 becomes "42",
                            // or "" when the list is null or empty. With two or more users the
                            // branch below lets the user pick.
                            if (data.userList == null || data.userList.size <= 1) {
                                val userList = data.userList
                                // loginTime from the first response and the JPush registration ID
                                // are forwarded with the phone. Nested subscribers pass
                                // this@LoginActivity because plain this now means the subscriber.
                                LoginRequest.smsLogin2(
                                    phone,
                                    userList?.firstOrNull()?.id?.toString() ?: "",
                                    data.loginTime.toString(),
                                    JPushInterface.getRegistrationID(mContext)
                                ).compose(DoTransform.applyScheduler(this@LoginActivity, true))
                                    .compose(bindToLifecycle())
                                    .subscribe(object : HttpSubscriber<UserEntity>(this@LoginActivity) {
                                            override fun onSuccess(userEntity: UserEntity) {
                                                ToastUtil.toastLongPositive(userEntity.msg)
                                                // Login state is written to two stores: SPUtil
                                                // "login" false and YSPUtils "is_login" true. When
                                                // data is null only these flags are set, and no
                                                // token or site is written.
                                                SPUtil.put(mContext, "login", false)
                                                UserInfoManager.getInstance()
                                                    .saveUser(userEntity)
                                                YSPUtils.putBoolean("is_login", true)
                                                if (userEntity.data != null) {
                                                    // The !! calls rely on the data != null check just
                                                    // above. sub_site_info is dereferenced directly, so
                                                    // a missing value there throws.
                                                    YSPUtils.putString("DEVICE_TOKEN",userEntity.data!!.token
                                                    )
                                                    YSPUtils.putString("site", userEntity.data!!.sub_site_info.sub_site_id)
                                                    YSPUtils.putString("site_name", userEntity.data!!.sub_site_info.sub_site_name)
                                                    YSPUtils.putInt("show_dzsy_notice", userEntity.data!!.show_dzsy_notice)
                                                    // Only the SMS path stores the phone; login_type 1
                                                    // marks SMS login here and 2 marks password login
                                                    // below.
                                                    YSPUtils.putString("phone", phone)
                                                    YSPUtils.putInt("auth_status", userEntity.data!!.qualification_auth)
                                                    YSPUtils.putInt("login_type", 1)
                                                }

                                                YEventBuses.post(YEventBuses.Event("my"))
                                                YEventBuses.post(YEventBuses.Event("finish"))
                                                // Each show_tips value falls back when show_tips is
                                                // absent. For example, a null show_tips posts
                                                // "SOUYI" with params 0, 0 and "".
                                                val status =
                                                    if (userEntity.data?.show_tips == null) 0 else userEntity.data?.show_tips?.status
                                                val is_jump =
                                                    if (userEntity.data?.show_tips == null) 0 else userEntity.data?.show_tips?.is_jump
                                                val msg =
                                                    if (userEntity.data?.show_tips == null) "" else userEntity.data?.show_tips?.msg
                                                YEventBuses.post(
                                                    YEventBuses.Event("SOUYI").setParams(
                                                        status ?: 0, is_jump ?: 0, msg ?: ""
                                                    )
                                                )
                                                // getIMUserInfo, not this callback, closes the
                                                // screen, so the IM request runs before finish.
                                                getIMUserInfo()
                                            }

                                            override fun onFail(msg: String) {
                                                ToastUtil.toastShortNegative(msg)
                                            }

                                        })
                            } else {
                                // With several users the dialog receives the first response and
                                // the phone, and continuing the login is left to it; this activity
                                // stays open.
                                ShopSelectDialog(this@LoginActivity,loginEntity, phone, "", true, false).show()
                            }
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
        } else {
            // Password login is a single request carrying the phone, the password and the JPush
            // registration ID, with no user-list step.
            LoginRequest.login(binding.etPwdPhone.text.toString(),binding.etPwd.text.toString(),JPushInterface.getRegistrationID(mContext))
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(object : HttpSubscriber<UserEntity>(this) {
                    override fun onSuccess(userEntity: UserEntity) {
                        ToastUtil.toastLongPositive(userEntity.msg)
                        SPUtil.put(mContext, "login", false)
                        UserInfoManager.getInstance().saveUser(userEntity)
                        YSPUtils.putBoolean("is_login", true)
                        // Mirrors the SMS success path but omits the phone and writes login_type
                        // 2.
                        if (userEntity.data != null) {
                            YSPUtils.putString("DEVICE_TOKEN", userEntity.data!!.token)
                            YSPUtils.putString("site", userEntity.data!!.sub_site_info.sub_site_id)
                            YSPUtils.putString("site_name",userEntity.data!!.sub_site_info.sub_site_name)
                            YSPUtils.putInt("show_dzsy_notice", userEntity.data!!.show_dzsy_notice)
                            YSPUtils.putInt("auth_status", userEntity.data!!.qualification_auth)
                            YSPUtils.putInt("login_type", 2)
                        }
                        YEventBuses.post(YEventBuses.Event("my"))
                        YEventBuses.post(YEventBuses.Event("finish"))
                        val status =
                            if (userEntity.data?.show_tips == null) 0 else userEntity.data?.show_tips?.status
                        val is_jump =
                            if (userEntity.data?.show_tips == null) 0 else userEntity.data?.show_tips?.is_jump
                        val msg =
                            if (userEntity.data?.show_tips == null) "" else userEntity.data?.show_tips?.msg
                        // Same fallbacks as the SMS path: a missing show_tips yields 0, 0 and "".
                        YEventBuses.post(YEventBuses.Event("SOUYI").setParams(status ?: 0, is_jump ?: 0, msg ?: ""))
                        getIMUserInfo()
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
        }
    }

    /**
     * Public so code outside this class can also trigger the IM lookup. Credentials are saved only
     * when the response carries data.
     */
    fun getIMUserInfo() {
        ApiRequest.getIMUserInfo(this, object : HttpObserver<BaseResponse<IMUserInfo>>() {
            override fun onSuccess(t: BaseResponse<IMUserInfo>) {
                val data = t.data
                if (data != null) {
                    YSPUtils.putString("IM_USER_NAME", data.userName)
                    YSPUtils.putString("IM_PASSWORD", data.password)
                }
            }


            // Closing is done here rather than in onSuccess, so the screen closes even when the
            // response has no IM data.
            override fun onFinished() {
                // "Login" is also handled in onEvent with finish, so any other listening
                // LoginActivity closes as well.
                YEventBuses.post(YEventBuses.Event("Login"))
                YEventBuses.post(YEventBuses.Event("LOGIN_SUCCESS"))
                finish()
            }
        })
    }

    /**
     * The negative button does nothing. The positive button opens RegisterActivity with the number
     * as the "phone" extra, the same key initView reads, and this screen stays open underneath.
     */
    fun showRegisterDialog(mobile: String) {
        val builder = AlertDialog.Builder(mContext)
            .setTitle("温馨提示")
            .setMessage("该手机号码还未注册，是否注册？")
            .setNegativeButton("暂不注册") { dialog, which -> }
            .setPositiveButton("立即注册") { dialog, which ->
                val intent = Intent(mContext, RegisterActivity::class.java)
                intent.putExtra("phone", mobile)
                startActivity(intent)
            }
        builder.show()
    }

    /**
     * The button is enabled only when both fields of the active mode are non-empty. For example,
     * in password mode a filled phone with an empty password gives false.
     */
    private fun updateBtnStatus() {
        binding.btnLogin.isEnabled =
            if (isPwdType) (binding.etPwdPhone.text.isNullOrEmpty() || binding.etPwd.text.isNullOrEmpty())
                .not() else (binding.etCodePhone.text.isNullOrEmpty() || binding.etVerifyCode.text.isNullOrEmpty())
                .not()
    }

    /**
     * Code mode checks only the phone format, since the code field is already required non-empty
     * by the button state. Password mode checks only that the password has at least 6 characters.
     */
    private fun checkArgs(): Boolean {
        if (!isPwdType) {
            if (!PhoneUtils.isMobileNO(binding.etCodePhone.text.toString())) {
                ToastUtil.toastShortNegative("手机号码格式不正确")
                return false
            }
        } else {
            val password = binding.etPwd.text
            if (password == null || password.length < 6) {
                ToastUtil.toastShortNegative("密码要求6-16位")
                return false
            }
        }
        // The agreement check runs after the field checks, so a format error is reported first and
        // this toast appears only for otherwise valid input.
        if (!binding.ibSelect.isSelected) {
            ToastUtil.toastShortNegative("您未勾选平台用户协议和隐私政策")
            return false
        }
        return true
    }

    /**
     * Any msg other than "phone" selects password mode. Nothing happens when the requested mode is
     * already active; this matters because showNext cycles pages, and a second call would show the
     * wrong page.
     */
    private fun switchType(msg: String) {
        if (msg == "phone") {
            if (isPwdType) {
                isPwdType = false
                binding.viewSwitcher.showNext()
                // The button state is recomputed here because switching pages changes no text, so
                // the watcher does not fire.
                binding.btnLogin.isEnabled =
                    (binding.etCodePhone.text.isNullOrEmpty() || binding.etVerifyCode.text.isNullOrEmpty())
                        .not()
                binding.labelPhoneLogin.isSelected = true
                binding.labelPasswdLogin.isSelected = false

                // The active label is drawn at 24 and the inactive one at 20; the password branch
                // below swaps the sizes.
                binding.labelPhoneLogin.setTextSize(24f)
                binding.labelPasswdLogin.setTextSize(20f)
            }
        } else if (!isPwdType) {
            isPwdType = true
            binding.viewSwitcher.showNext()
            binding.btnLogin.isEnabled =
                (binding.etPwdPhone.text.isNullOrEmpty() || binding.etPwd.text.isNullOrEmpty()).not()
            binding.labelPhoneLogin.isSelected = false
            binding.labelPasswdLogin.isSelected = true

            binding.labelPhoneLogin.setTextSize(20f)
            binding.labelPasswdLogin.setTextSize(24f)
        }
    }

    /**
     * Event sources other than these three are left to the base class only.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        when (event.source) {
            "switch_phone" -> switchType("phone")
            "switch_passwd" -> switchType("pwd")
            "Login" -> {
                finish()
            }
        }
    }

    /**
     * super.initListener runs first so the base class's listeners are set before these.
     */
    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.labelPhoneLogin.setOnClickListener {
            switchType("phone")
        }
        binding.labelPasswdLogin.setOnClickListener {
            switchType("pwd")
        }
        binding.tvTakePwd.setOnClickListener {
            startActivity(ForgetPwdActivity::class.java)
        }
        binding.btnLogin.setOnClickListener {
            if (checkArgs()) {
                login()
            }
        }
        // The callback re-reads the phone at tap time and sends a code only for a valid mobile
        // number; otherwise it shows the same format toast as checkArgs.
        binding.countDownCode.setCountDownCallback {
            val phone = binding.etCodePhone.text.toString()
            binding.etVerifyCode.requestFocus()
            if (PhoneUtils.isMobileNO(phone)) {
                binding.etVerifyCode.requestFocus()
                sendCode(phone)
            } else {
                ToastUtil.toastShortNegative("手机号码格式不正确")
            }
        }
        // tvProtocol opens the same agreement path as the first clickable span, under a different
        // title.
        binding.tvProtocol.setOnClickListener {
            val intent = Intent(mContext, WebActivity::class.java)
            intent.putExtra("title", "服务协议")
            intent.putExtra("url", "app/v1/h5/registerAgreement")
            startActivity(intent)
        }
        // ctvVisible's checked state chooses plain or masked text for etPwd, and its icon changes
        // to match.
        binding.ctvVisible.setOnClickListener {
            binding.ctvVisible.isChecked = binding.ctvVisible.isChecked.not()
            if (binding.ctvVisible.isChecked) {
                binding.ctvVisible.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see, 0, 0, 0)
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ctvVisible.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_no_see,
                    0,
                    0,
                    0
                )
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the caret back to the end after the transformation method changes; a null text
            // gives position 0.
            binding.etPwd.setSelection(binding.etPwd.text?.length ?: 0)
        }

        // Registration opened from here gets no phone extra, unlike the register dialog.
        binding.tvReg.setOnClickListener {
            startActivity(RegisterActivity::class.java)
        }
    }

    /**
     * Left empty; all setup happens in initView and initListener.
     */
    override fun initData() {

    }

}
