/*
 * Handles the choice made on a settlement prompt, using two flags. It can open order confirmation
 * with the selected cart ids of stores not in the reply's error list, open goods search for the
 * error stores, or otherwise pass storeId to the controller.
 */
package com.draletia.quanyaotong.business.activity.cart

import android.content.Intent

import com.draletia.quanyaotong.business.activity.home.SearchGoodsActivity
import com.draletia.quanyaotong.business.entities.CartSettleResult
import com.draletia.quanyaotong.core.http.response.BaseResponse

internal class LeastMoneyClickListener(private val sb: StringBuilder, private val controller: CartController, private val response: BaseResponse<CartSettleResult>) : Function3<Boolean, Boolean, Int, Unit> {
    override fun invoke(isOrder: Boolean, isPiece: Boolean, storeId: Int) {
        if (isOrder) {//有错误信息，根据错误商品来RT
            // The builder is passed in from outside, so it is cleared before it is reused.
            sb.clear()
            val map = controller.cartView!!.adapter.list
            var hasNormal = false
            loop@ for (shopBean in map) {
                var hasAbnormal = false
                loop2@ for (errorBean in response.data.error_list) {
                    if (errorBean.store_id == shopBean.store_id) {
                        hasAbnormal = true
                        break@loop2
                    }

                }
                // A store counts as normal even when none of its goods are selected, which is why
                // the builder's length is also checked below.
                if (!hasAbnormal) {
                    shopBean.goodsList.asSequence().filter { it.isSelected }.forEach {
                        sb.append(it.cart_id).append(",")
                    }
                    hasNormal = true
                }

            }
            if (sb.isNotEmpty() && hasNormal) {
                val intent = Intent(controller.getThisActivity()!!, ConfirmOrderActivity::class.java)
                // The trailing comma is dropped, so "12,15," is sent as "12,15".
                intent.putExtra("ids", sb.substring(0, sb.length - 1))
                controller.getThisActivity()?.startActivity(intent)
            }
        } else if (isPiece) {
            sb.clear()
            response.data.error_list.forEach {
                sb.append(it.store_id.toString()).append(",")
            }
            val intent = Intent(controller.getThisActivity()!!, SearchGoodsActivity::class.java)
            // Store ids are joined the same way, for example stores 3 and 8 give "3,8".
            intent.putExtra("store_id", sb.substring(0, sb.length - 1))
            controller.getThisActivity()?.startActivity(intent)
        } else {
            // With neither set, the store page for storeId is opened instead of
            // confirming the order.
            controller.getStoreStyle(storeId)
        }

    }
}
