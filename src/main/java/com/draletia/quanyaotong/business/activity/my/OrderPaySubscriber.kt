/*
 * Turns the order payment response into the next step for OrderDetailActivity. A non-empty
 * jump_url opens in an external viewer alongside a result dialog. Otherwise payType picks the
 * branch: the success page, the activity's WeChat or Alipay methods, or a QR code page. Failures
 * show the server message as a toast.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.draletia.quanyaotong.business.activity.cart.WeChatPayActivity
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity
import com.draletia.quanyaotong.business.dialogs.PayResultDialog
import com.draletia.quanyaotong.business.entities.OrderPayEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.SPUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils

import java.io.Serializable

/**
 * @ Des 支付接口监听
 */
class OrderPaySubscriber(
    private val activity: OrderDetailActivity,
    private val orderId: String,
    private val payType: String
) : HttpSubscriber<OrderPayEntity>(activity) {
    override fun onSuccess(baseEntity: OrderPayEntity) {
        // Both the viewer intent and a PayResultDialog for this orderId are started, and the
        // activity stays open.
        if (!TextUtils.isEmpty(baseEntity.data?.jump_url)) {
            val uri = Uri.parse(baseEntity.data.jump_url)
            val it = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(it)
            // 弹框
            PayResultDialog(activity, orderId).show()
        } else {
            when (payType) {
                "4", "5" -> {
                    // For payTypes 4 and 5, the address is stored under dizi and isgd is set true
                    // before branching. An empty appid goes straight to the success page;
                    // otherwise orderId is saved under order_id and weChatPay receives the whole
                    // response.
                    SPUtil.putObject("dizi", baseEntity.data.address)
                    YSPUtils.putBoolean("isgd", true)
                    if (TextUtils.isEmpty(baseEntity.data.appid)) {
                        val intent = Intent(activity, PaySuccessActivity::class.java)
                        intent.putExtra("address", baseEntity.data.address as Serializable)
                        intent.putExtra("type", "1")
                        intent.putExtra("order_id", orderId)
                        activity.startActivity(intent)
                        // The paySuccess event is posted after the success page starts and before
                        // this activity finishes.
                        YEventBuses.post(YEventBuses.Event("paySuccess"))
                        activity.finish()
                    } else {
                        YSPUtils.putString("order_id", orderId)
                        activity.weChatPay(baseEntity)
                    }
                }

                "6" -> { //支付宝
                    // orderInfo is set to the response's param before aLiPay() is called.
                    activity.orderInfo = baseEntity.data.param
                    activity.aLiPay()
                }

                else -> {
                    // Any other payType uses resultData. A non-empty value opens WeChatPayActivity
                    // with it as qrcode_url; an empty one takes the same success path as above.
                    if (!TextUtils.isEmpty(baseEntity.data.resultData)) {
                        val intent = Intent(activity, WeChatPayActivity::class.java)
                        intent.putExtra("qrcode_url", baseEntity.data.resultData)
                        intent.putExtra("order_id", orderId)
                        activity.startActivity(intent)
                        activity.finish()

                    } else {
                        val intent = Intent(activity, PaySuccessActivity::class.java)
                        intent.putExtra("address", baseEntity.data.address as Serializable)
                        intent.putExtra("type", "1")
                        intent.putExtra("order_id", orderId)
                        activity.startActivity(intent)
                        YEventBuses.post(YEventBuses.Event("paySuccess"))
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun onFail(msg: String) {
        ToastUtil.toastShortPositive(msg)
    }

}
