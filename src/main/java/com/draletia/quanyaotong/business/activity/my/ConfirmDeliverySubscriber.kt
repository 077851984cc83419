/*
 * Handles the confirm delivery response: a success posts an event for subscribers and shows the
 * server message, and a failure shows a negative toast. Unlike the cancel and delete handlers,
 * this one leaves the screen open.
 */
package com.draletia.quanyaotong.business.activity.my

/**
 * 订单详情
 */
internal class ConfirmDeliverySubscriber(activity: OrderDetailActivity?) :
    com.draletia.quanyaotong.core.http.HttpSubscriber<com.draletia.quanyaotong.core.app.BaseEntity>(
        activity!!
    ) {

    override fun onSuccess(entity: com.draletia.quanyaotong.core.app.BaseEntity) {
        com.draletia.quanyaotong.core.util.YEventBuses.post(com.draletia.quanyaotong.core.util.YEventBuses.Event("querenshouhuo"))
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortPositive(entity.msg)
    }

    override fun onFail(msg: String?) {
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortNegative(msg)
    }
}
