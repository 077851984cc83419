/*
 * The last registration step: the user enters a password twice, can show or hide each field,
 * accepts the platform agreement and submits. initView reads the user passed in the intent and
 * wires a watcher that enables the register button only while both fields have text. setPwd checks
 * the input locally, then calls regSavePwd. On success it marks the app as logged in, saves the
 * user and calls getIMUserInfo. That request's onFinished posts the login events, opens
 * EnterpriseTypeActivity and closes this screen.
 */
package com.draletia.quanyaotong.business.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.entities.IMUserInfo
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
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityRegSetPwdBinding

/**
 * 注册---保存密码
 */
class RegSetPwdActivity : BaseActivity<ActivityRegSetPwdBinding>() {

    override fun initData() {
    }

    companion object {
        const val KEY_USER_INFO = "KEY_USER_INFO"
    }

    /**
     * The user handed over by the previous screen. It is saved unchanged once the password request
     * succeeds, and it stays null if the extra was absent.
     */
    var userEntity: UserEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Casting to the nullable type means a missing extra gives null instead of throwing.
        userEntity = intent.getSerializableExtra(KEY_USER_INFO) as UserEntity?
        binding.tvAgree.isSelected = true
        initEt()
    }

    private fun initEt(){
        // One watcher is shared by both fields and checks both on every change. For example, "abc"
        // in the first field and an empty second field keeps the button disabled.
        val watcher = object : SimpleTextChangeWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.btnRegister.isEnabled = !binding.etPwd.text.isNullOrEmpty() && !binding.etPwdTwo.text.isNullOrEmpty()
            }
        }
        binding.etPwd.addTextChangedListener(watcher)
        binding.etPwdTwo.addTextChangedListener(watcher)
    }

    /**
     * 注册
     */
    private fun setPwd() {
        val pwd = binding.etPwd.text?.toString()
        val pwdTwo = binding.etPwdTwo.text?.toString()
        if (pwd.isNullOrEmpty()) {
            ToastUtil.toastShortNegative("请输入设置密码")
            return
        }

        // The bounds are inclusive: 5 or 17 characters are rejected, 6 and 16 are accepted. Only
        // the first field is checked, because the second must equal it below.
        if ( pwd.length < 6||pwd.length>16) {
            ToastUtil.toastShortNegative("请输入6至16位的密码")
            return
        }

        if (pwdTwo.isNullOrEmpty()) {
            ToastUtil.toastShortNegative("请再次输入密码")
            return
        }

        // This is plain string equality, checked only after both fields are known to be non-empty.
        if (pwd != pwdTwo) {
            ToastUtil.toastShortNegative("两次输入的密码不一致")
            return
        }

        if (!binding.tvAgree.isSelected) {
            ToastUtil.toastShortNegative("请同意平台协议")
            return
        }

        // Both entries are sent to the server. bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        LoginRequest.regSavePwd(pwd, pwdTwo)
            .compose(DoTransform.applyScheduler(this@RegSetPwdActivity, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this@RegSetPwdActivity) {
                override fun onSuccess(entity: BaseEntity) {
                    ToastUtil.toastShortPositive(entity.msg)
                    // The login flag and user are stored before the IM request starts, so they are
                    // kept whatever that request returns.
                    YSPUtils.putBoolean("is_login", true)
                    UserInfoManager.getInstance().saveUser(userEntity)
                    getIMUserInfo()
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * 获取IM用户信息
     */
    fun getIMUserInfo() {
        ApiRequest.getIMUserInfo(this, object :
            HttpObserver<BaseResponse<IMUserInfo>>() {
            override fun onSuccess(response: BaseResponse<IMUserInfo>) {
                // The IM credentials are written only when data is present. Otherwise any
                // previously stored values stay.
                if (response.data != null) {
                    YSPUtils.putString("IM_USER_NAME", response.data!!.userName)
                    YSPUtils.putString("IM_PASSWORD", response.data!!.password)
                }
            }

            // Events and navigation run in onFinished, not onSuccess, so they do not depend on the
            // data check above.
            override fun onFinished() {
                YEventBuses.post(YEventBuses.Event("Login"))
                YEventBuses.post(YEventBuses.Event("LOGIN_SUCCESS"))
                //登录成功选择企业类型
                val intent = Intent(mContext, EnterpriseTypeActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen, so pressing back from the enterprise type screen
                // does not return to password entry.
                finish()
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.ctvVisible.setOnClickListener {
            // The checked state is flipped by hand and then drives both the icon and the
            // transformation: checked means the text is shown in plain form.
            binding.ctvVisible.isChecked = !binding.ctvVisible.isChecked
            if (binding.ctvVisible.isChecked) {
                binding.ctvVisible.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_see,
                    0,
                    0,
                    0
                )
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ctvVisible.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_see_cancel,
                    0,
                    0,
                    0
                )
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the caret, so it is put back after the
            // last character. An empty or null text gives position 0.
            binding.etPwd.setSelection(binding.etPwd.text?.length ?: 0)
        }

        binding.ctvVisibleTwo.setOnClickListener {
            // This mirrors the first field's toggle, acting only on the confirmation field.
            binding.ctvVisibleTwo.isChecked = !binding.ctvVisibleTwo.isChecked
            if (binding.ctvVisibleTwo.isChecked) {
                binding.ctvVisibleTwo.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_see,
                    0,
                    0,
                    0
                )
                binding.etPwdTwo.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ctvVisibleTwo.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_see_cancel,
                    0,
                    0,
                    0
                )
                binding.etPwdTwo.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.etPwdTwo.setSelection(binding.etPwdTwo.text?.length ?: 0)
        }


        binding.btnRegister.setOnClickListener {
            setPwd()
        }
        binding.tvAgree.setOnClickListener {
            // Only the selected state changes here. setPwd reads it when the register button is
            // pressed.
            binding.tvAgree.isSelected = !binding.tvAgree.isSelected
        }
    }
}
