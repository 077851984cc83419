/*
 * Opens a chat once ImUtil supplies an account: onSuccess starts ChatActivity with that account as
 * KEY_TARGET_ID, and onFinished closes the activity's loading dialog.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.content.Intent
import com.draletia.quanyaotong.business.util.ImUtil

class ShopChatAccountCallback (
    private val activity: ShopDetail1Activity
) : ImUtil.ImAccountCallback {
    override fun onSuccess(account: String) {
        val intent = Intent(
            activity.mContext,
            ChatActivity::class.java
        )
        intent.putExtra("KEY_TARGET_ID", account)
        activity.startActivity(intent)
    }

    override fun onFinished() {
        activity.dismissLoadingDialog()
    }
}
