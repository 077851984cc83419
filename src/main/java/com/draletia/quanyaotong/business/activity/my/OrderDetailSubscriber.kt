/*
 * Fills the order detail screen from a successful order detail response, working directly on the
 * views, lists and adapters of the OrderDetailActivity it is built with. onSuccess copies a few
 * values into activity fields, sets texts, colours and visibility, and refills the activity's
 * gift, logistics and goods lists before handing each to its adapter. It also attaches click
 * listeners that open other screens with the order id, or pass the type of the matching
 * button_list entry to activity.handleEvent. The size of button_list decides both which bottom
 * buttons appear and which popup the apply icon opens. A failed request leaves the screen
 * untouched.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.CafpActivity
import com.draletia.quanyaotong.business.entities.OrderDetailEntity
import com.draletia.quanyaotong.business.entities.OrderGoodsEntity
import com.draletia.quanyaotong.business.popup.ApplyPopupUp1Window
import com.draletia.quanyaotong.business.popup.ApplyPopupUp2Window
import com.draletia.quanyaotong.business.popup.ApplyPopupUpWindow
import com.draletia.quanyaotong.core.http.HttpSubscriber
import java.io.Serializable

/**
 * Passes the activity to HttpSubscriber as well as keeping it, so every update in onSuccess goes
 * straight to that activity's binding and collections.
 */
class OrderDetailSubscriber(val activity: OrderDetailActivity) :
    HttpSubscriber<OrderDetailEntity>(activity) {
    /**
     * Builds the whole screen in one pass. Several steps set a default and then override it, so
     * their order matters: the status colour is set to white before the payment check may turn it
     * red. Listeners capture this response's data and entity, so a later successful load replaces
     * them with listeners for the new response.
     */
    override fun onSuccess(entity: OrderDetailEntity) {
        val data = entity.data

        // A response with null data changes nothing on screen, and no listeners are attached.
        data?.let { dataNonNull ->

            activity.shopId = dataNonNull.store_id
            // These values go into activity fields rather than onto views. They are set before
            // anything else, and orderType is read a few lines below to decide whether ivService
            // is shown.
            activity.shopMemberId = dataNonNull.store.member_id
            activity.orderType = dataNonNull.orderType
            activity.storeUrl = dataNonNull.storeUrl
            activity.soleStoreTips = dataNonNull.soleStoreTips

            val orderGift = dataNonNull.order_gift
            // Gifts are shown only for a non-empty list. Clearing zpData before adding keeps a
            // repeated load from doubling the entries, and the adapter is given that same list.
            if (!orderGift.isNullOrEmpty()) {
                activity.binding.view2.visibility = View.VISIBLE
                activity.binding.clZp.visibility = View.VISIBLE
                activity.zpData.clear()
                activity.zpData.addAll(dataNonNull.order_gift)
                activity.zpAdapter.setList(activity.zpData)
            }


            // Only orderType 2 hides ivService; no other value changes its visibility here.
            if (activity.orderType == 2) {
                activity.binding.ivService.visibility = View.GONE
            }

            activity.binding.tvName.text = data.order_address?.receiver
            activity.binding.tvPhone.text = data.order_address?.mobile


            // A missing province, city or district name becomes an empty string, and the parts are
            // joined with no separator. For example, province "A", no city, district "C" and
            // address "D" give "ACD".
            activity.binding.tvAddress.text = "${data.order_address?.province?.name ?: ""}${
                data.order_address?.city?.name ?: ""
            }${data.order_address?.district?.name ?: ""}${data.order_address.address}"

            // White is the default colour for the status text. Only the rejected-voucher case
            // below changes it.
            activity.binding.tvDdzt.setTextColor(
                ContextCompat.getColor(
                    activity.mContext,
                    R.color.white
                )
            )

            // A status of -1 shows the payment row without the voucher link. Any other value hides
            // the payment-method text and shows the voucher link instead.
            if (data.confirm_payment_status == -1) {
                activity.binding.clPay.visibility = View.VISIBLE
                activity.binding.tvZfpzReson.visibility = View.GONE
                activity.binding.tvZfpz.visibility = View.GONE
            } else {
                activity.binding.tvZffs.visibility = View.GONE
                activity.binding.clPay.visibility = View.VISIBLE
                activity.binding.tvZfpz.visibility = View.VISIBLE

                // Status 2 shows the rejection label in red, and the order status text also turns
                // red when statusX is 101. Every other status shows a plain link to the voucher.
                if (data.confirm_payment_status==2){
                    activity.binding.tvZfpz.text = "(审核不通过)"
                    activity.binding.tvZfpz.setTextColor(ContextCompat.getColor(activity.mContext, R.color.tv_F82A35))
                    if (data.statusX ==101){
                        activity.binding.tvDdzt.setTextColor(ContextCompat.getColor(activity.mContext, R.color.tv_FF4444))
                    }
                }else{
                    activity.binding.tvZfpz.text = "查看凭证"
                    activity.binding.tvZfpz.setTextColor(ContextCompat.getColor(activity.mContext, R.color.tv_3892EE))
                }


                // The voucher screen receives the voucher images, both statuses, the remark and
                // the order id as extras. These values are read when the listener is built, not
                // when it is tapped.
                activity.binding.tvZfpz.setOnClickListener {
                    val intent =
                        Intent(activity.mContext, SeeVoucherActivity::class.java)
                    intent.putExtra("img", data.confirm_payment as Serializable)
                    intent.putExtra("status", data.confirm_payment_status)
                    intent.putExtra("order_status", data.statusX)
                    intent.putExtra("reason", data.confirm_payment_remark)
                    intent.putExtra("order_id", data.id)
                    activity.startActivity(intent)
                }

            }

            activity.binding.tvDdbh.text = data.id

            val businessManagerName = data.business_member_name
            // The business manager row appears only for a non-empty name. Otherwise it keeps
            // whatever visibility it already had.
            if (!businessManagerName.isNullOrEmpty()) {
                activity.binding.llBusinessManager.visibility = View.VISIBLE
                activity.binding.tvBusinessManager.text = data.business_member_name
            }


            //按钮列表
            when (data.button_list?.size) {
                // Hides the whole button bar when there are no buttons. The click listeners
                // further down are still attached.
                0, null -> {
                    activity.binding.llBut.visibility = View.GONE
                }

                // Buttons fill from left to right: tvFukuang shows entry 0, tvBuy shows entry 1
                // and tvCancel shows entry 2. tvWuliu is hidden for every size.
                1 -> {
                    activity.binding.tvFukuang.visibility = View.VISIBLE
                    activity.binding.tvBuy.visibility = View.GONE
                    activity.binding.tvCancel.visibility = View.GONE
                    activity.binding.tvWuliu.visibility = View.GONE
                    activity.binding.ivApply.visibility = View.GONE
                    activity.binding.tvFukuang.text = data.button_list!![0].name
                }

                2 -> {
                    activity.binding.tvFukuang.visibility = View.VISIBLE
                    activity.binding.tvBuy.visibility = View.VISIBLE
                    activity.binding.tvCancel.visibility = View.GONE
                    activity.binding.tvWuliu.visibility = View.GONE
                    activity.binding.ivApply.visibility = View.GONE

                    activity.binding.tvFukuang.text = data.button_list!![0].name
                    activity.binding.tvBuy.text = data.button_list!![1].name
                }

                3 -> {
                    activity.binding.tvFukuang.visibility = View.VISIBLE
                    activity.binding.tvBuy.visibility = View.VISIBLE
                    activity.binding.tvCancel.visibility = View.VISIBLE
                    activity.binding.tvWuliu.visibility = View.GONE
                    activity.binding.ivApply.visibility = View.GONE

                    activity.binding.tvFukuang.text = data.button_list!![0].name
                    activity.binding.tvBuy.text = data.button_list!![1].name
                    activity.binding.tvCancel.text = data.button_list!![2].name
                }

                else -> {
                    activity.binding.tvFukuang.visibility = View.VISIBLE
                    activity.binding.tvBuy.visibility = View.VISIBLE
                    activity.binding.tvCancel.visibility = View.VISIBLE
                    activity.binding.tvWuliu.visibility = View.GONE
                    activity.binding.ivApply.visibility = View.VISIBLE

                    activity.binding.tvFukuang.text = data.button_list!![0].name
                    activity.binding.tvBuy.text = data.button_list!![1].name
                    activity.binding.tvCancel.text = data.button_list!![2].name
                }
            }

            activity.binding.tvDdzt.text = data.status_name

            activity.binding.tvXdsj.text = data.created_at

            activity.binding.tvZffs.text = data.pay_type_name

            // Only an address type of 1 selects the ordinary VAT invoice label. Any other type, or
            // a missing address, selects the special VAT invoice label.
            activity.binding.tvFfle.text =
                if (data.order_address?.type == 1) "增值税普通发票" else "增值税专用发票"

            val orderDelivery = data.order_delivery
            // Works the same way as the gift list: the tracking list and its hint appear only when
            // there is at least one delivery, and logisticsData is cleared first.
            if (!orderDelivery.isNullOrEmpty()) {
                activity.binding.rvWldh.visibility = View.VISIBLE
                activity.binding.tvWldhHint.visibility = View.VISIBLE
                activity.logisticsData.clear()
                activity.logisticsData.addAll(data.order_delivery)
                activity.logisticsAdapter.setList(activity.logisticsData)
            }

            // The refund row appears if any button, at any position, has type 7. Nothing here
            // hides it again.
            data.button_list?.forEach {
                if (it.type == 7) {//退款
                    activity.binding.clTk.visibility = View.VISIBLE
                }
            }

            activity.binding.tvSjtk.text = "￥${data.refund_price_all}"

            if (data.order_address?.accept_elec_invoice == 1) {
                activity.binding.tvDzfp.visibility = View.VISIBLE
            }
            activity.binding.tvPtje.text = "￥${data.goods_amount}"

            // Each discount line is hidden only when its amount is exactly 0f. Its text is set
            // either way, so a value such as 5.0 shows as "-￥5.0".
            if (data.platform_coupon_amount == 0f) {
                activity.binding.tvPtyhHint.visibility = View.GONE
                activity.binding.tvPtyh.visibility = View.GONE
            }
            activity.binding.tvPtyh.text = "-￥${data.platform_coupon_amount}"

            if (data.coupon_amount == 0f) {
                activity.binding.tvSpyhHint.visibility = View.GONE
                activity.binding.tvSpyh.visibility = View.GONE
            }
            activity.binding.tvSpyh.text = "-￥${data.coupon_amount}"

            if (data.manual_reduce_order_amount == 0f) {
                activity.binding.tvSdyhHint.visibility = View.GONE
                activity.binding.tvSdyh.visibility = View.GONE
            }
            activity.binding.tvSdyh.text = "-￥${data.manual_reduce_order_amount}"

            // Unlike the lines above, full reduce and full discount set their visibility in both
            // branches, so a reload with a non-zero amount shows them again.
            if (data.full_reduce_amount == 0f) {
                activity.binding.tvMjyhHint.visibility = View.GONE
                activity.binding.tvMjyh.visibility = View.GONE
            } else {
                activity.binding.tvMjyhHint.visibility = View.VISIBLE
                activity.binding.tvMjyh.visibility = View.VISIBLE
            }
            activity.binding.tvMjyh.text = "-￥${data.full_reduce_amount}"

            if (data.full_discount_amount == 0f) {
                activity.binding.tvMzyhHint.visibility = View.GONE
                activity.binding.tvMzyh.visibility = View.GONE
            } else {
                activity.binding.tvMzyhHint.visibility = View.VISIBLE
                activity.binding.tvMzyh.visibility = View.VISIBLE
                activity.binding.tvMzyh.text = "-￥${data.full_discount_amount}"
            }

            // The cap note shows only for a non-zero cap. Its text is the cap amount followed by
            // the yuan unit.
            if (data.full_discount_amount_max==0f){
                activity.binding.tvMzyhMaxHint.visibility = View.GONE
            }else{
                activity.binding.tvMzyhMaxHint.visibility = View.VISIBLE
                activity.binding.tvMzyhMaxHint.text = "该商家折扣最高可抵扣${data.full_discount_amount_max}元"
            }
            activity.binding.tvYf.text = "￥${data.freight}"

            activity.binding.tvYinfukuang.text = "￥${data.pay_amount}"

            if (data.reduction_all == 0f) {
                activity.binding.tvZyhHint.visibility = View.GONE
                activity.binding.tvZyh.visibility = View.GONE
            }
            activity.binding.tvZyh.text = "￥${data.reduction_all}"

            activity.binding.tvName1.text = data.store?.name

            val remark = data.remark
            if (!remark.isNullOrEmpty()) {
                activity.binding.tvBiezhuHint.visibility = View.VISIBLE
                activity.binding.tvBiezhu.visibility = View.VISIBLE
                activity.binding.tvBiezhu.text = data.remark
            }

            // Compares strings, so only the exact text "0" hides the rebate rows. A value such as
            // "0.00" is shown and also stored in rebatePrice.
            if (data.control_price_count == "0") {
                activity.binding.tvWjflhjHint.visibility = View.GONE
                activity.binding.tvWjflhj.visibility = View.GONE
                activity.binding.clKxWjfl.visibility = View.GONE
            } else {
                activity.rebatePrice = data.control_price_count
                activity.binding.tvWjflhj.text = data.control_price_count
            }

            if (data.control_price == "0") {
                activity.binding.tvKxypHint.visibility = View.GONE
                activity.binding.tvKxyp.visibility = View.GONE
            } else {
                activity.controlPrice = data.control_price
                activity.binding.tvKxyp.text = data.control_price
            }


            // activity.data always keeps the full goods list. For example, with 5 goods the
            // adapter gets entries 0, 1 and 2, and view1 and ivMore appear. With 3 or fewer goods,
            // the adapter gets activity.data itself.
            activity.data.clear()
            activity.data.addAll(data.order_goods)
            // Show at most the first three goods; the rest is behind the "more" button
            val firstThreeData = mutableListOf<OrderGoodsEntity>()
            if (activity.data.size > 3) {
                for (i in 0 until 3) {
                    firstThreeData.add(activity.data[i])
                }
                activity.baseAdapter.setList(firstThreeData)
                activity.binding.view1.visibility = View.VISIBLE
                activity.binding.ivMore.visibility = View.VISIBLE
            } else {
                activity.baseAdapter.setList(activity.data)
            }


            // Opens the refund list for this order. The order id is passed as a string.
            activity.binding.clTk.setOnClickListener {
                val intent =
                    Intent(activity.mContext, RefundListActivity::class.java)
                intent.putExtra("order_id", data.id.toString())
                activity.startActivity(intent)
            }

            activity.binding.ivApply.setOnClickListener {
                data.button_list?.let {
                    // Only lists with more than three entries open a popup. Sizes 4, 5 and 6 each
                    // use a different popup class, and any larger size does nothing when tapped.
                    if (it.size > 3) {
                        when (it.size) {
                            4 -> {
                                var first = ""
                                // With four buttons, the popup has one item, chosen by the type of
                                // entry 3. Type 6 starts a refund request with the goods, freight
                                // and type 1. Type 7 opens the refund list, and type 9 opens
                                // CafpActivity. Any other type shows no popup.
                                when (it[3].type) {//申请退款
                                    6 -> {
                                        first = "申请退款"
                                        val popApply = ApplyPopupUpWindow(
                                            activity.mContext,
                                            activity.binding.ivApply,
                                            first
                                        )
                                        popApply.setOnItemClick {
                                            val intent =
                                                Intent(
                                                    activity.mContext,
                                                    RefundReasonActivity::class.java
                                                )
                                            intent.putExtra(
                                                "data",
                                                data.order_goods as Serializable
                                            )
                                            intent.putExtra("order_id", data.id.toString())
                                            intent.putExtra("freight", data.freight)
                                            intent.putExtra("type", 1)
                                            activity.startActivity(intent)
                                        }
                                        popApply.show()
                                    }

                                    7 -> {//查看退款
                                        first = "查看退款"
                                        val popApply = ApplyPopupUpWindow(
                                            activity.mContext,
                                            activity.binding.ivApply,
                                            first
                                        )
                                        popApply.setOnItemClick {
                                            val intent =
                                                Intent(
                                                    activity.mContext,
                                                    RefundListActivity::class.java
                                                )
                                            intent.putExtra("order_id", data.id.toString())
                                            activity.startActivity(intent)
                                        }
                                        popApply.show()
                                    }

                                    9 -> {//查看发票
                                        first = "查看发票"
                                        val popApply = ApplyPopupUpWindow(
                                            activity.mContext,
                                            activity.binding.ivApply,
                                            first
                                        )
                                        popApply.setOnItemClick {
                                            val intent =
                                                Intent(
                                                    activity.mContext,
                                                    CafpActivity::class.java
                                                )
                                            intent.putExtra("order_id", data.id.toString())
                                            activity.startActivity(intent)
                                        }
                                        popApply.show()
                                    }
                                }
                            }

                            // The labels come from the types of it[3] and it[4], and each tap acts
                            // on the type of its own entry. A type other than 6, 7 or 9 leaves
                            // that label as an empty string.
                            5 -> {
                                var first = ""
                                var second = ""
                                when (it[3].type) {//申请退款
                                    6 -> {
                                        first = "申请退款"
                                    }

                                    7 -> {//查看退款
                                        first = "查看退款"
                                    }

                                    9 -> {//查看发票
                                        first = "查看发票"
                                    }

                                }
                                when (it[4].type) {//申请退款
                                    6 -> {
                                        second = "申请退款"
                                    }

                                    7 -> {//查看退款
                                        second = "查看退款"
                                    }

                                    9 -> {//查看发票
                                        second = "查看发票"
                                    }

                                }
                                val popApply = ApplyPopupUp1Window(
                                    activity.mContext,
                                    activity.binding.ivApply,
                                    first,
                                    second
                                )
                                // The item click is handed to ApplyPopupUp1ItemClick together with
                                // the order data and the activity.
                                popApply.setOnItemClick(ApplyPopupUp1ItemClick(data, activity))
                                popApply.show()
                            }

                            // ApplyPopupUp2Window takes no labels.
                            6 -> {
                                // Six buttons use ApplyPopupUp2Window, which is given only the
                                // context and its anchor view. ApplyPopupUp2ItemClick receives the
                                // activity and the data.
                                val popApply =
                                    ApplyPopupUp2Window(activity.mContext, activity.binding.ivApply)
                                popApply.setOnItemClick(ApplyPopupUp2ItemClick(activity, data))
                                popApply.show()
                            }

                            else -> {

                            }
                        }

                    }
                }
            }

            activity.binding.tvBuy.setOnClickListener {
                // Each button passes the type of the entry whose name it shows, at indexes 1, 2
                // and 0, along with the whole response, to activity.handleEvent.
                activity.handleEvent(entity, data.button_list[1].type)
            }

            activity.binding.tvCancel.setOnClickListener {
                activity.handleEvent(entity, data.button_list[2].type)
            }

            activity.binding.tvFukuang.setOnClickListener {
                activity.handleEvent(entity, data.button_list[0].type)
            }
        }
    }

    /**
     * Left empty, so a failed request leaves the current screen and listeners as they were.
     */
    override fun onFail(msg: String?) {

    }
}
