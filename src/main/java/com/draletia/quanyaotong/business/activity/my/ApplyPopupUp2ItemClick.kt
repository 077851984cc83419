/*
 * Handles the three item callbacks of ApplyPopupUp2Window on the order detail screen. Unlike the
 * Up1 handler, each callback opens one fixed screen without checking button types: onApply opens
 * RefundReasonActivity, onChakan opens RefundListActivity and onFp opens CafpActivity, each with
 * the order id as a string.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import java.io.Serializable

class ApplyPopupUp2ItemClick(
    private val activity: OrderDetailActivity,
    private val bean: com.draletia.quanyaotong.business.entities.OrderDetailEntity.DataBean
) : com.draletia.quanyaotong.business.popup.ApplyPopupUp2Window.OnItemClick {

    override fun onApply() {
        // Assigning to activity.intent calls setIntent, so afterwards getIntent() on
        // OrderDetailActivity returns this launch intent instead of the one that started the
        // screen.
        activity.intent = Intent(
            OrderDetailActivity.getMContext(activity),
            com.draletia.quanyaotong.business.activity.my.RefundReasonActivity::class.java
        )
        activity.intent.putExtra("data", bean.order_goods as Serializable)
        // Appending "" after toString() gives the same string form as the Up1 handler, for example
        // "52".
        activity.intent.putExtra("order_id", bean.id.toString() + "")
        activity.intent.putExtra("freight", bean.freight)
        activity.intent.putExtra("type", 1)
        activity.startActivity(activity.intent)
    }

    override fun onChakan() {
        activity.intent = Intent(
            OrderDetailActivity.getMContext(activity),
            com.draletia.quanyaotong.business.activity.my.RefundListActivity::class.java
        )
        activity.intent.putExtra("order_id", bean.id.toString() + "")
        activity.startActivity(activity.intent)
    }

    override fun onFp() {
        activity.intent = Intent(
            OrderDetailActivity.getMContext(activity),
            com.draletia.quanyaotong.business.activity.common.CafpActivity::class.java
        )
        activity.intent.putExtra("order_id", bean.id.toString() + "")
        activity.startActivity(activity.intent)
    }
}
