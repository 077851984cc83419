/*
 * Response callback for a mark-as-read request; both success and failure are ignored, so it only
 * carries the request's subscription.
 */
package com.draletia.quanyaotong.business.fragment

import androidx.fragment.app.FragmentActivity

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

/**
 * 标记已读请求的回调，结果不做处理
 */
class SetIsReadSubscriber(activity: FragmentActivity) : HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {

    }

    override fun onFail(msg: String) {

    }
}
