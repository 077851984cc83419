/*
 * Receives a BaseEntity response and ignores it, since both onFail and onSuccess are empty.
 */
package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

class LogSubscriber(activity: GoodsDetailActivity) : HttpSubscriber<BaseEntity>(activity) {

    override fun onFail(msg: String) {
    }

    override fun onSuccess(entity: BaseEntity) {
    }

}
