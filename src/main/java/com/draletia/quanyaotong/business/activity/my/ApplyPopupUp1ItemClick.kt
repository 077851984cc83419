/*
 * Handles the two item callbacks of ApplyPopupUp1Window on the order detail screen. Each callback
 * reads one fixed slot of the order's button_list and opens the screen that matches that slot's
 * type: onApply reads slot 3 and onChakan reads slot 4. Type 6 opens RefundReasonActivity, type 7
 * opens RefundListActivity and type 9 opens CafpActivity. Every path passes the bean captured at
 * construction, so the extras come from that order snapshot.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import java.io.Serializable

class ApplyPopupUp1ItemClick(
    private val bean: com.draletia.quanyaotong.business.entities.OrderDetailEntity.DataBean,
    private val activity: OrderDetailActivity
) : com.draletia.quanyaotong.business.popup.ApplyPopupUp1Window.OnItemClick {

    override fun onApply() {
        // The slot index is fixed, so button_list must hold at least four entries or this line
        // throws IndexOutOfBoundsException.
        val index = bean.button_list[3]
        // Any type other than 6, 7 or 9 matches no branch, so the tap does nothing.
        when (index.type) {
            6 -> {
                val intent = Intent(
                    OrderDetailActivity.getMContext(activity),
                    com.draletia.quanyaotong.business.activity.my.RefundReasonActivity::class.java
                )
                // The cast to Serializable lets the whole goods list travel in one extra; it
                // throws ClassCastException at runtime if the list's class is not Serializable.
                intent.putExtra("data", bean.order_goods as Serializable)
                // Prefixing "" turns the id into a String, so an id of 52 arrives as "52" and the
                // receiver must read it with getStringExtra.
                intent.putExtra("order_id", "" + bean.id)
                intent.putExtra("freight", bean.freight)
                intent.putExtra("type", 1)
                activity.startActivity(intent)
            }
            7 -> {
                val intent = Intent(
                    OrderDetailActivity.getMContext(activity),
                    com.draletia.quanyaotong.business.activity.my.RefundListActivity::class.java
                )
                intent.putExtra("order_id", "" + bean.id)
                activity.startActivity(intent)
            }
            9 -> {
                val intent = Intent(
                    OrderDetailActivity.getMContext(activity),
                    com.draletia.quanyaotong.business.activity.common.CafpActivity::class.java
                )
                intent.putExtra("order_id", "" + bean.id)
                activity.startActivity(intent)
            }
        }
    }

    override fun onChakan() {
        // This is the same dispatch as onApply but on slot 4, so here button_list needs at least
        // five entries.
        val index = bean.button_list[4]
        when (index.type) {
            6 -> {
                val intent = Intent(
                    OrderDetailActivity.getMContext(activity),
                    com.draletia.quanyaotong.business.activity.my.RefundReasonActivity::class.java
                )
                intent.putExtra("data", bean.order_goods as Serializable)
                intent.putExtra("order_id", "" + bean.id)
                intent.putExtra("freight", bean.freight)
                intent.putExtra("type", 1)
                activity.startActivity(intent)
            }
            7 -> {
                val intent = Intent(
                    OrderDetailActivity.getMContext(activity),
                    com.draletia.quanyaotong.business.activity.my.RefundListActivity::class.java
                )
                intent.putExtra("order_id", "" + bean.id)
                activity.startActivity(intent)
            }
            9 -> {
                val intent = Intent(
                    OrderDetailActivity.getMContext(activity),
                    com.draletia.quanyaotong.business.activity.common.CafpActivity::class.java
                )
                intent.putExtra("order_id", "" + bean.id)
                activity.startActivity(intent)
            }
        }
    }
}
