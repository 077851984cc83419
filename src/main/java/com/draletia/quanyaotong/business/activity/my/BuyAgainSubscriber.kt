/*
 * Handles the response to a buy-again request from the order detail screen. When every item was
 * added to the cart, it shows a success dialog whose confirm action opens CartActivity for the
 * store with the new cart ids. Otherwise it shows AddCartFailDialog with the response data. A null
 * data block gives no feedback, and a failed request shows a negative toast.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.cart.CartActivity

/**
 * activity is nullable in the signature but is dereferenced with !! for the superclass, so passing
 * null throws during construction.
 */
internal class BuyAgainSubscriber(private val activity: OrderDetailActivity?) :
    com.draletia.quanyaotong.core.http.HttpSubscriber<com.draletia.quanyaotong.business.entities.AgainBugEntity>(
        activity!!
    ) {

    override fun onSuccess(entity: com.draletia.quanyaotong.business.entities.AgainBugEntity) {
        val data = entity.data
        if (data != null) {
            // Success needs an exact match between the counts: 3 of 3 added shows the success
            // dialog, while 2 of 3 shows the fail dialog.
            if (data.cart_success_count == data.cart_count) {
                com.draletia.quanyaotong.component.dialog.DialogHelper.showDialog(
                    OrderDetailActivity.getMContext(activity!!), "加购成功！", null,
                    activity.getString(R.string.go_to_cart_settle),
                    R.color.bg_2691FF,
                    activity.getString(R.string.close),
                    R.color.tv_A9ADB2
                ) {
                    // Joins cart_ids with commas and then drops the trailing comma: ids 3, 8, 12
                    // give "3,8,12", and an empty list leaves ids as "".
                    val builder = StringBuilder()
                    for (cartId in data.cart_ids) {
                        builder.append(cartId.toString())
                        builder.append(",")
                    }
                    var ids = ""
                    if (builder.isNotEmpty())
                        ids = builder.substring(0, builder.length - 1)

                    val intent = Intent(OrderDetailActivity.getMContext(activity), CartActivity::class.java)
                    intent.putExtra("isStore", true)
                    intent.putExtra("ids", ids)
                    intent.putExtra("store_id", data.store_id)
                    activity.startActivity(intent)
                }
            } else {
                com.draletia.quanyaotong.business.dialogs.AddCartFailDialog(
                    OrderDetailActivity.getMContext(activity!!),
                    data
                ).show()
            }
        }

    }

    override fun onFail(msg: String?) {
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortNegative(msg)
    }
}
