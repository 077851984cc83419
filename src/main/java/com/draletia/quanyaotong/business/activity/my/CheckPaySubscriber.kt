/*
 * Handles the combined-payment check that runs before paying an order from the order detail
 * screen. Code 200 opens PayDialog over the order's pay_type_list. Code 4001 with a non-empty list
 * shows TogetherPayTipDialog in pay mode (flag true), and confirming it runs checkPay again with
 * the order_id returned in the response. Any other code does nothing.
 */
package com.draletia.quanyaotong.business.activity.my

/**
 * 订单详情
 *
 * 合单支付检查
 */
internal class CheckPaySubscriber(
    private val activity: OrderDetailActivity?,
    private val orderDetail: com.draletia.quanyaotong.business.entities.OrderDetailEntity,
    private val orderId: String
) :
    com.draletia.quanyaotong.core.http.HttpSubscriber<com.draletia.quanyaotong.business.entities.TogetherResult>(
        activity!!
    ) {

    override fun onSuccess(entity: com.draletia.quanyaotong.business.entities.TogetherResult) {
        when (entity.code) {
            200 -> {
                val dialog = com.draletia.quanyaotong.business.dialogs.PayDialog(
                    activity,
                    orderDetail!!.data.pay_type_list,
                    false,
                    orderId,
                    false
                )
                // The dialog is dismissed before branching, so the chosen path opens on its own.
                dialog.setOnItemSelectListener { position, data ->
                    dialog.dismiss()
                    // Position 7 opens PayAnotherDialog with that choice's replace_list; the cast
                    // to ArrayList throws ClassCastException if the list is another type.
                    if (position == 7) {
                        com.draletia.quanyaotong.business.dialogs.PayAnotherDialog(
                            activity,
                            data.replace_list as java.util.ArrayList<com.draletia.quanyaotong.business.entities.PayListEntity.ReplaceListBean?>,
                            orderId,
                            true
                        ).show()
                    } else {
                        // The position is passed as a string, so position 3 becomes "3".
                        activity!!.pay(orderId, position.toString() + "")
                    }
                }
                dialog.show()
            }
            4001 -> if (entity.data?.list != null && entity.data?.list!!.isNotEmpty()) {
                val dialog = com.draletia.quanyaotong.business.dialogs.TogetherPayTipDialog(
                    OrderDetailActivity.getMContext(activity!!), entity.data?.list!!, true
                )
                dialog.setClickListener {
                    // The retry passes the same orderDetail but the order_id from the response.
                    activity.checkPay(orderDetail, entity.data!!.order_id)
                }
                dialog.show()
            }
        }
    }

    override fun onFail(msg: String?) {
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortNegative(msg)
    }
}
