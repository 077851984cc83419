/*
 * Opens ChatActivity with the fetched account as KEY_TARGET_ID, and dismisses the activity's
 * loading dialog once the account fetch finishes.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent

/**
 * 获取聊天[account]的回调处理
 */
class ChatAccountCallback(private val activity: com.draletia.quanyaotong.core.app.BaseActivity<*>) :
    com.draletia.quanyaotong.business.util.ImUtil.ImAccountCallback {

    override fun onSuccess(account: String) {
        val intent = Intent(
            activity,
            com.draletia.quanyaotong.business.activity.shop.ChatActivity::class.java
        )
        intent.putExtra("KEY_TARGET_ID", account)
        activity.startActivity(intent)
    }

    override fun onFinished() {
        activity.dismissLoadingDialog()
    }
}
