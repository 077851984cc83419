/*
 * Subscribes to a BaseEntity request and discards the result. Both the success and failure
 * callbacks are empty, so nothing on screen changes.
 */
package com.draletia.quanyaotong.business.fragment

import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

class HomeFragmentLogSubscriber(
    activity: FragmentActivity?
) : HttpSubscriber<BaseEntity>(
    activity
) {
    override fun onSuccess(entity: BaseEntity) {
    }

    override fun onFail(msg: String) {
    }
}
