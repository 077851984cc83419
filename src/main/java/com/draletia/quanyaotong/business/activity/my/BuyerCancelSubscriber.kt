/*
 * Handles the cancel order response on the order detail screen. Code 200 shows the server message,
 * posts an event and finishes the screen. Code 4001 with a non-empty list shows
 * TogetherPayTipDialog in cancel mode (flag false), and confirming that dialog calls buyerCancel
 * again. Any other code is ignored.
 */
package com.draletia.quanyaotong.business.activity.my

/**
 * 订单详情
 *
 * 取消订单
 */
internal class BuyerCancelSubscriber(private val activity: OrderDetailActivity?) :
    com.draletia.quanyaotong.core.http.HttpSubscriber<com.draletia.quanyaotong.business.entities.TogetherResult>(
        activity!!
    ) {

    override fun onSuccess(entity: com.draletia.quanyaotong.business.entities.TogetherResult) {
        when (entity.code) {
            200 -> {
                com.draletia.quanyaotong.core.util.ToastUtil.toastShortPositive(entity.msg)
                com.draletia.quanyaotong.core.util.YEventBuses.post(com.draletia.quanyaotong.core.util.YEventBuses.Event("quxiaodingdan"))
                activity!!.finish()
            }
            4001 -> if (entity.data?.list != null && entity.data?.list!!.isNotEmpty()) {
                val dialog = com.draletia.quanyaotong.business.dialogs.TogetherPayTipDialog(
                    OrderDetailActivity.getMContext(activity!!), entity.data?.list!!, false
                )
                dialog.setClickListener {
                    // The retry uses the order_id from this response, not the id that the first
                    // request sent.
                    activity.buyerCancel(entity.data!!.order_id)

                }
                dialog.show()
            }
        }
    }

    override fun onFail(msg: String?) {
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortNegative(msg)
    }
}
