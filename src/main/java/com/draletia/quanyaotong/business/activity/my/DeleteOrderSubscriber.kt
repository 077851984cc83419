/*
 * Handles the delete order response. A success shows the server message, posts the same event name
 * as the cancel handler's success path and finishes the order detail screen; a failure shows a
 * negative toast.
 */
package com.draletia.quanyaotong.business.activity.my

internal class DeleteOrderSubscriber(private val activity: OrderDetailActivity?) :
    com.draletia.quanyaotong.core.http.HttpSubscriber<com.draletia.quanyaotong.core.app.BaseEntity>(
        activity!!
    ) {

    override fun onSuccess(entity: com.draletia.quanyaotong.core.app.BaseEntity) {
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortPositive(entity.msg)
        com.draletia.quanyaotong.core.util.YEventBuses.post(com.draletia.quanyaotong.core.util.YEventBuses.Event("quxiaodingdan"))
        activity!!.finish()
    }

    override fun onFail(msg: String) {
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortNegative(msg)
    }


}
