/*
 * Wraps JMessageClient login and logout, using credentials stored under IM_USER_NAME and
 * IM_PASSWORD. It also puts that login in front of an ApiRequest lookup of a merchant's chat
 * account. getShopImAccount sends the request only after loginIm reports success, and reports back
 * through ImAccountCallback. onSuccess carries a non-empty username, and onFinished comes either
 * from a failed login or from the HTTP observer finishing.
 */
package com.draletia.quanyaotong.business.util

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.trello.rxlifecycle3.LifecycleProvider
import com.draletia.quanyaotong.business.entities.CommonEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YSPUtils

object ImUtil {

    fun loginIm(block: ((Success:Boolean) -> Unit) ?= null) {
        val userName = YSPUtils.getString("IM_USER_NAME")
        val password = YSPUtils.getString("IM_PASSWORD")
        // Missing credentials report false at once, without contacting the IM service.
        if (userName.isNullOrEmpty() || password.isNullOrEmpty()) {
            block?.invoke(false)
            return
        }
        JMessageClient.login(userName, password, object : BasicCallback() {
            override fun gotResult(resultCode: Int, desc: String) {
                // Only result code 0 counts as success; desc is not passed on.
                block?.invoke(resultCode == 0)
            }
        })
    }

    fun logoutIm() {
        JMessageClient.logout()
    }

    /**
     * 获取商家客服账号，请求结束后回调 onFinished
     */
    fun getShopImAccount(instance: LifecycleProvider<*>, memberId: String, callback: ImAccountCallback) {
        loginIm { isSuccess ->
            if (!isSuccess) {
                // A failed login still calls onFinished, so the callback gets its finishing call
                // on this path too.
                callback.onFinished()
                return@loginIm
            }
            ApiRequest.getImAccount(
                instance,
                memberId,
                object : HttpObserver<BaseResponse<CommonEntity>>() {
                    override fun onSuccess(response: BaseResponse<CommonEntity>) {
                        // If data is null, neither onSuccess nor the toast happens.
                        response.data?.run {
                            if (!username.isNullOrEmpty()) {
                                callback.onSuccess(username)
                            }else {
                                // An empty username shows a toast instead of calling onSuccess.
                                ToastUtil.toastShortNegative("此商家暂未开通客服服务")
                            }
                        }
                    }

                    override fun onFinished() {
                        callback.onFinished()
                    }
                }
            )
        }
    }

    interface ImAccountCallback {
        fun onSuccess(account: String)
        fun onFinished()
    }
}
