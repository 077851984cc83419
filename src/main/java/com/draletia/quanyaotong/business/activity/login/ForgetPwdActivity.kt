/*
 * Drives a screen where the user enters a phone number, an SMS code and a new password twice, then
 * goes through an SMS login. One shared text watcher keeps the confirm button enabled only while
 * all four fields hold text. The count-down control triggers sendCode after the phone format is
 * checked. submit validates the password, calls smsLogin, and hands the result, phone and new
 * password to ShopSelectDialog. Two links post a switch event on YEventBuses and then close the
 * screen.
 */
package com.draletia.quanyaotong.business.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.dialogs.ShopSelectDialog
import com.draletia.quanyaotong.business.entities.LoginEntity
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher
import com.draletia.quanyaotong.business.requests.LoginRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.PhoneUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityForgetPwdBinding

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initEt()
        // The count-down control is given the phone field, and its callback, set in initListener,
        // reads that same field again before sending.
        binding.countDownCode.bindView(binding.etCodePhone)
    }

    private fun initEt() {
        // A single watcher instance is shared by all four fields, so an edit in any one of them
        // re-checks every field.
        val simpleTextChangeWatcher = object : SimpleTextChangeWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val pwd = binding.etPwd.text
                val pwdTwo = binding.etPwdTwo.text
                val phone = binding.etCodePhone.text
                val code = binding.etVerifyCode.text
                // Null or empty text in any field disables the button; for example, with phone,
                // code and the first password filled, it stays off until the second password has
                // text.
                val enable = (pwd != null && pwd.isNotEmpty()
                        && pwdTwo != null && pwdTwo.isNotEmpty()
                        && phone != null && phone.isNotEmpty()
                        && code != null && code.isNotEmpty())
                binding.btnSure.isEnabled = enable
            }
        }
        binding.etCodePhone.addTextChangedListener(simpleTextChangeWatcher)
        binding.etPwdTwo.addTextChangedListener(simpleTextChangeWatcher)
        binding.etPwd.addTextChangedListener(simpleTextChangeWatcher)
        binding.etVerifyCode.addTextChangedListener(simpleTextChangeWatcher)
    }

    override fun initData() {
    }

    /**
     * Requests an SMS code with the literal type "3"; on failure the running count-down is
     * cancelled as well as toasted.
     */
    private fun sendCode(mobile:String) {
        LoginRequest.getSmsVcode("3", mobile)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this@ForgetPwdActivity) {
                override fun onSuccess(entity: BaseEntity) {
                    // A status of 4021 in a success response cancels the count-down and shows no
                    // toast; any other status shows the server message as a positive toast.
                    if (entity.status==4021){
                        binding.countDownCode.cancelCountDown()
                    }else{
                        ToastUtil.toastShortPositive(entity.msg)
                    }
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg);
                    //发送失败则取消倒计时
                    binding.countDownCode.cancelCountDown();
                }
            })
    }

    private fun submit() {
        var newPwd = binding.etPwd.text.toString();
        var sureNewPwd = binding.etPwdTwo.text.toString();
        var phone = binding.etCodePhone.text.toString();
        val vcode = binding.etVerifyCode.text.toString()
        // Length is checked before equality, so a 5-character password gets the length message
        // even if both fields match. A 6 to 16 character password that differs from the second
        // field gets the mismatch message and sends no request.
        if (newPwd.length in 6..16) {
            if (newPwd != sureNewPwd) {
                ToastUtil.toastShortNegative("两次输入密码不一致")
                return
            }
            // Only the phone and code go into this call; the new password is held locally and
            // passed to ShopSelectDialog together with the login result.
            LoginRequest.smsLogin(phone, vcode)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(object : HttpSubscriber<LoginEntity>(this@ForgetPwdActivity) {
                    override fun onSuccess(entity: LoginEntity) {
                        ShopSelectDialog(this@ForgetPwdActivity,entity,phone,newPwd,
                            false,false).show()
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
        } else {
            ToastUtil.toastShortNegative("请输入6至16位新密码")
        }
    }

    override fun initListener() {
        super.initListener()
        // Runs when the count-down control is tapped; PhoneUtils.isMobileNO must accept the number
        // before any request is made, otherwise only a toast is shown.
        binding.countDownCode.setCountDownCallback {
            binding.etVerifyCode.requestFocus()
            val phone = binding.etCodePhone.text.toString()
            if (PhoneUtils.isMobileNO(phone)) {
                //请求获取短信验证码
                binding.etVerifyCode.requestFocus()
                sendCode(phone)
            } else {
                ToastUtil.toastShortNegative("手机号码格式不正确")
            }
        }
        binding.ctvVisible.setOnClickListener {
            // The checked state is flipped by hand, and the new value then drives both the icon
            // and whether the first password shows as plain text.
            binding.ctvVisible.isChecked = !binding.ctvVisible.isChecked

            if (binding.ctvVisible.isChecked) {
                binding.ctvVisible.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see, 0, 0, 0)

                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                binding.ctvVisible.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see_cancel, 0, 0, 0)

                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance();
            }

            // Falls back to position 0 when the text is null.
            binding.etPwd.setSelection(binding.etPwd.text?.length ?: 0)//切换后将EditText光标置于末尾
        }

        binding.ctvVisibleTwo.setOnClickListener {
            // Same toggle as above, applied to the confirmation field and its own icon view.
            binding.ctvVisibleTwo.isChecked = !binding.ctvVisibleTwo.isChecked

            if (binding.ctvVisibleTwo.isChecked) {
                binding.ctvVisibleTwo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see, 0, 0, 0)

                binding.etPwdTwo.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                binding.ctvVisibleTwo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see_cancel, 0, 0, 0)

                binding.etPwdTwo.transformationMethod = PasswordTransformationMethod.getInstance();
            }

            binding.etPwdTwo.setSelection(binding.etPwdTwo.text?.length ?: 0)//切换后将EditText光标置于末尾
        }
        binding.btnSure.setOnClickListener { submit() }
        binding.tvPhoneLogin.setOnClickListener {
            // Posts a "switch_phone" event and then closes this screen; what is shown next depends
            // on whoever handles that event.
            YEventBuses.post(YEventBuses.Event("switch_phone"))
            finish()
        }
        binding.tvPasswdLogin.setOnClickListener {
            YEventBuses.post(YEventBuses.Event("switch_passwd"))
            finish()
        }
    }
}
