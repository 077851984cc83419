/*
 * Handles the invoice-status check made before cart settlement. A success response either shows
 * HintFPDialog or hands over to controller.cartSettle, and a failed request only toasts its
 * message.
 */
package com.draletia.quanyaotong.business.activity.cart

import androidx.fragment.app.FragmentActivity

import com.draletia.quanyaotong.business.dialogs.HintFPDialog
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

internal class CheckInvoiceStatusSubscriber(private val controller: CartController, activity: FragmentActivity?
) : HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {
        // Status 4021 shows HintFPDialog and stops there. Any other status goes on to settlement.
        when (entity.status) {
            4021 -> HintFPDialog(controller.getThisActivity()).show()
            else -> controller.cartSettle()
        }

    }

    /**
     * A failure never reaches settlement, so the cart stays as it was.
     */
    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
