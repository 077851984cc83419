/*
 * Acts as an HTTP subscriber for OrderDetailActivity that ignores both the successful response and
 * any failure message.
 */
package com.draletia.quanyaotong.business.activity.my

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

class OrderLogSubscriber(
    activity: OrderDetailActivity

) : HttpSubscriber<BaseEntity>(activity) {

    override fun onSuccess(baseEntity: BaseEntity) {}
    override fun onFail(str: String) {}

}
