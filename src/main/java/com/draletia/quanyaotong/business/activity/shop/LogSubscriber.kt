/*
 * Handles a BaseEntity request for ShopDetail1Activity by ignoring both its success and its
 * failure.
 */
package com.draletia.quanyaotong.business.activity.shop

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

class LogSubscriber (
    activity: ShopDetail1Activity
) : HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {

    }

    override fun onFail(msg: String) {

    }

}
