/*
 * Observer for the request sent after the home ad dialog is tapped. On success it closes that
 * dialog and shows a CouponDialog with the bean's coupons, and clears the fragment's isShowDialog
 * flag once that dialog is dismissed. onFinished always hides the fragment's loading dialog.
 */
package com.draletia.quanyaotong.business.fragment

import com.draletia.quanyaotong.business.dialogs.CouponDialog
import com.draletia.quanyaotong.business.dialogs.HomeAdDialog
import com.draletia.quanyaotong.business.entities.ActivityDialogBean
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse

/**
 *<pre>
 *     desc   : 点击广告获得优惠券
</pre> *
 */
class ShowActivityDialogObserver(
    private val dialog: HomeAdDialog,
    private val fragment: HomeFragment,
    private val activityDialogBean: ActivityDialogBean
) : HttpObserver<BaseResponse<Any>>() {

    override fun onSuccess(response: BaseResponse<Any>) {
        dialog.dismiss()
        // coupons must be non-null here, and it is copied into a mutable list for the dialog.
        val couponDialog = CouponDialog(fragment.requireActivity(), activityDialogBean.coupons!!.toMutableList())
        couponDialog.setOnDismissListener {
            fragment.isShowDialog = false
        }
        couponDialog.show()
    }

    override fun onFinished() {
        fragment.dismissLoadingDialog()
    }
}
