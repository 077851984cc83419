/*
 * Handles the delivery-info response for an order and opens the matching logistics screen from
 * OrderDetailActivity. Failures and a null delivery list do nothing.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent

import com.draletia.quanyaotong.business.entities.OrderDeliveryEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

import java.io.Serializable

class OrderLogisticsSubscriber(private val activity: OrderDetailActivity) : HttpSubscriber<OrderDeliveryEntity>(activity) {

    override fun onSuccess(baseEntity: OrderDeliveryEntity) {
        val list = baseEntity.data?.delivery_info
        if (list != null) {
            val intent: Intent
            // More than one delivery passes the whole serialized response to WuliuActivity. One or
            // none opens WuliuDetailsActivity with that item and its type, or with type -1 and no
            // item when the list is empty.
            if (list.size > 1) {
                intent = Intent(activity, WuliuActivity::class.java)
                intent.putExtra("data", baseEntity as Serializable)
            } else {
                intent = Intent(activity, WuliuDetailsActivity::class.java)
                var type = -1
                if (!list.isEmpty()) {
                    type = list[0].type
                    intent.putExtra("item", list[0])
                }
                intent.putExtra("type", type)
            }
            activity.startActivity(intent)
        }
    }

    override fun onFail(str: String) {}

}
