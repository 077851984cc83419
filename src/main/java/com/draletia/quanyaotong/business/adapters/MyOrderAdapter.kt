/*
 * Binds a list of order summaries into RecyclerView rows and turns each row's server-supplied
 * button list into actions: paying, cancelling, deleting, confirming or delaying receipt, tracking
 * delivery, buying again, refunds and invoices. onBindViewHolder picks a one-product or
 * multi-product layout through getItemViewType. It shows up to three buttons inline and puts the
 * rest behind an overflow icon, whose popup depends on how many buttons there are. Taps go through
 * handleClick or handleButtonJump, which either start another screen or send an Rx request via
 * MyRequest or ShopRequest, tied to the host through bindLifecycle. Calls that succeed in removing
 * an order drop the row from the shared data list and post an event on YEventBuses. Payment
 * branches into a pay dialog, an upload screen, a browser link, WeChat or Alipay; the Alipay
 * branch runs on a worker thread and reports back through a Handler.
 */
package com.draletia.quanyaotong.business.adapters

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle3.LifecycleTransformer
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.alipay.PayResult
import com.draletia.quanyaotong.business.activity.cart.CartActivity
import com.draletia.quanyaotong.business.activity.cart.UploadPayImgActivity
import com.draletia.quanyaotong.business.activity.cart.WeChatPayActivity
import com.draletia.quanyaotong.business.activity.common.CafpActivity
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity
import com.draletia.quanyaotong.business.activity.my.RefundListActivity
import com.draletia.quanyaotong.business.activity.my.RefundReasonActivity
import com.draletia.quanyaotong.business.activity.my.WuliuActivity
import com.draletia.quanyaotong.business.activity.my.WuliuDetailsActivity
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.dialogs.AddCartFailDialog
import com.draletia.quanyaotong.business.dialogs.DrugTestDialog
import com.draletia.quanyaotong.business.dialogs.PayAnotherDialog
import com.draletia.quanyaotong.business.dialogs.PayDialog
import com.draletia.quanyaotong.business.dialogs.PayResultDialog
import com.draletia.quanyaotong.business.dialogs.TogetherPayTipDialog
import com.draletia.quanyaotong.business.entities.AgainBugEntity
import com.draletia.quanyaotong.business.entities.OrderDeliveryEntity
import com.draletia.quanyaotong.business.entities.OrderGoodsEntity
import com.draletia.quanyaotong.business.entities.OrderListEntity
import com.draletia.quanyaotong.business.entities.OrderPayEntity
import com.draletia.quanyaotong.business.entities.PayListEntity
import com.draletia.quanyaotong.business.entities.StyleEnity
import com.draletia.quanyaotong.business.entities.TogetherResult
import com.draletia.quanyaotong.business.popup.ApplyPopup1Window
import com.draletia.quanyaotong.business.popup.ApplyPopup2Window
import com.draletia.quanyaotong.business.popup.ApplyPopup3Window
import com.draletia.quanyaotong.business.popup.ApplyPopupWindow
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.AuthenticationUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.dialog.DialogHelper
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseCompatActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.SPUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils

import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * Every network call casts the constructor context to FragmentActivity and Activity, and the
 * dialogs cast it to Activity. The host should also be a BaseActivity or BaseCompatActivity so
 * that bindLifecycle can attach requests to its lifecycle.
 */
class MyOrderAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Creation time of the adapter; log() reports the whole seconds elapsed since this moment.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Sent unchanged as an argument of the log request; nothing in the adapter changes it from 1.
     */
    private var isClick = 1

    /**
     * View types returned by getItemViewType: ITEM1 for orders with at most one goods entry, ITEM2
     * for orders with more than one.
     */
    companion object {
        const val ITEM1 = 1
        const val ITEM2 = 2
    }

    /**
     * Inflates the single-product layout for ITEM1 and the layout holding a nested product
     * RecyclerView for ITEM2. Any other view type would pass a null view to BaseViewHolder, but
     * getItemViewType only returns these two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = when (viewType) {
            ITEM1 -> LayoutInflater.from(context).inflate(R.layout.recycler_item_my_order_one,
                    parent, false)
            ITEM2 -> LayoutInflater.from(context).inflate(R.layout.recycler_item_my_order_more,
                    parent, false)
            else -> null
        }
        return BaseViewHolder(view)
    }

    /**
     * Groups thousands and keeps at most two decimals, dropping trailing zeros. With comma and dot
     * separators, 12345.5 formats as 12,345.5 and 3.0 as 3.
     */
    private val decimalFormat = DecimalFormat("###,###,###.##")

    /**
     * Fills a row in three stages: the shared header and buttons, then the body for the row's view
     * type, then the click handlers. The click lambdas capture bean and the bind-time position, so
     * they act on whichever item held that index when the row was bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = data[position]

        holder.setText(R.id.tv_name, bean.store?.name.orEmpty())

        // Up to three server buttons fill the fixed slots tv_shouhuo, tv_zaicigoumai and tv_wuliu
        // in list order. Every branch sets the visibility of all four views, because the holder
        // may be recycled from a row with a different button count.
        when (bean.button_list.size) {
            1 -> {
                holder.setVisibility(R.id.tv_shouhuo, View.VISIBLE)
                holder.setVisibility(R.id.tv_zaicigoumai, View.GONE)
                holder.setVisibility(R.id.tv_wuliu, View.GONE)
                holder.setVisibility(R.id.iv_apply, View.GONE)
                holder.setText(R.id.tv_shouhuo, bean.button_list[0].name)
            }
            2 -> {
                holder.setVisibility(R.id.tv_shouhuo, View.VISIBLE)
                holder.setVisibility(R.id.tv_zaicigoumai, View.VISIBLE)
                holder.setVisibility(R.id.tv_wuliu, View.GONE)
                holder.setVisibility(R.id.iv_apply, View.GONE)
                holder.setText(R.id.tv_shouhuo, bean.button_list[0].name)
                holder.setText(R.id.tv_zaicigoumai, bean.button_list[1].name)
            }
            3 -> {
                holder.setVisibility(R.id.tv_shouhuo, View.VISIBLE)
                holder.setVisibility(R.id.tv_zaicigoumai, View.VISIBLE)
                holder.setVisibility(R.id.tv_wuliu, View.VISIBLE)
                holder.setVisibility(R.id.iv_apply, View.GONE)
                holder.setText(R.id.tv_shouhuo, bean.button_list[0].name)
                holder.setText(R.id.tv_zaicigoumai, bean.button_list[1].name)
                holder.setText(R.id.tv_wuliu, bean.button_list[2].name)
            }
            0 -> {
                holder.setVisibility(R.id.tv_shouhuo, View.GONE)
                holder.setVisibility(R.id.tv_zaicigoumai, View.GONE)
                holder.setVisibility(R.id.tv_wuliu, View.GONE)
                holder.setVisibility(R.id.iv_apply, View.GONE)
            }
            else -> {
                // Reached for four or more buttons: the first three stay inline, and entries from
                // index 3 onward are reachable only through the iv_apply popup below.
                holder.setVisibility(R.id.tv_shouhuo, View.VISIBLE)
                holder.setVisibility(R.id.tv_zaicigoumai, View.VISIBLE)
                holder.setVisibility(R.id.tv_wuliu, View.VISIBLE)
                holder.setVisibility(R.id.iv_apply, View.VISIBLE)
                holder.setText(R.id.tv_shouhuo, bean.button_list[0].name)
                holder.setText(R.id.tv_zaicigoumai, bean.button_list[1].name)
                holder.setText(R.id.tv_wuliu, bean.button_list[2].name)
            }
        }

        holder.setText(R.id.tv_status, bean.status_name)
        // The status text uses tv_FF4444 only when statusX is 101 and confirm_payment_status is 2
        // together; every other combination uses tv_24ACFA.
        if (bean.statusX == 101 && bean.confirm_payment_status == 2) {
            holder.setTextColor(context, R.id.tv_status, R.color.tv_FF4444)
        } else {
            holder.setTextColor(context, R.id.tv_status, R.color.tv_24ACFA)
        }

        // Any is_inspection_report value other than 0 shows the report label. In the
        // single-product layout, a tap on it opens the dialog only when the value is exactly 1.
        if (bean.is_inspection_report == 0) {
            holder.setVisibility(R.id.tv_zhizhi, View.GONE)
        } else {
            holder.setVisibility(R.id.tv_zhizhi, View.VISIBLE)
        }

        // The view with id view is shown only under the last row; with 5 orders, only position 4
        // shows it.
        if (position == data.lastIndex) {
            holder.setVisibility(R.id.view, View.VISIBLE)
        } else {
            holder.setVisibility(R.id.view, View.GONE)
        }

        when (getItemViewType(position)) {
            ITEM1 -> {
                val sdv = holder.getView(R.id.sdv) as SimpleDraweeView

                val order_goods = bean.order_goods
                // An order with null or empty goods still binds as ITEM1, so every field here is
                // blanked to clear the text and image left by a recycled holder.
                if (!order_goods.isNullOrEmpty()) {
                    // Only the first goods entry is shown, while the total line takes otc_type_num
                    // and pay_amount from the order itself.
                    val entity = order_goods.first()

                    sdv.setImageURI(entity.pic?.full_path.orEmpty())
                    holder.setText(R.id.tv_title, entity.show_name)
                    holder.setText(R.id.tv_guige, entity.spec)
                    holder.setText(R.id.tv_time, "有效期至：${entity.effective_date}")
                    // Example: a price of 1234.5 renders as ￥1,234.5.
                    holder.setText(R.id.tv_price, "￥${decimalFormat.format(entity.price)}")
                    holder.setText(R.id.tv_num, "x${entity.init_qty}")
                    holder.setText(R.id.tv_total_price, "共${bean.otc_type_num}个品类商品 实付款:¥${bean.pay_amount}")
                } else {
                    sdv.setImageURI("")
                    holder.setText(R.id.tv_title, "")
                    holder.setText(R.id.tv_guige, "")
                    holder.setText(R.id.tv_time, "")
                    holder.setText(R.id.tv_price, "")
                    holder.setText(R.id.tv_num, "")
                    holder.setText(R.id.tv_total_price, "")
                }
                holder.setOnClickListener(R.id.tv_zhizhi) {
                    if (bean.is_inspection_report == 1) {
                        DrugTestDialog(context as Activity, bean.inspection_report_explain)
                                .show()
                    }
                }
            }
            ITEM2 -> {
                holder.setText(R.id.tv_total_price, "共${bean.otc_type_num}个品类商品 实付款:¥${bean.pay_amount}")
                val recyclerView = holder.getView(R.id.recyclerview) as RecyclerView

                // A new horizontal layout manager and adapter are created on every bind, so the
                // strip always shows this order's own goods list.
                val manager = LinearLayoutManager(context)
                manager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = manager

                // Each thumbnail only shows the goods picture; tapping it opens the same order
                // detail screen as tapping the row.
                recyclerView.adapter = object : BaseAdapter<OrderGoodsEntity>(context, bean.order_goods) {
                    override fun setLayoutId(): Int {
                        return R.layout.recycler_item_my_order_sdv
                    }

                    override fun getView(holder: BaseViewHolder, entity: OrderGoodsEntity, position: Int) {
                        val sdv = holder.getView(R.id.sdv) as SimpleDraweeView
                        sdv.setImageURI(entity.pic?.full_path.orEmpty())

                        holder.itemView.setOnClickListener {
                            val intent = Intent(context, OrderDetailActivity::class.java)
                            intent.putExtra("order_id", bean.id)
                            context.startActivity(intent)
                        }
                    }
                }

                // Taps on the view v also open the order detail for this order's id.
                holder.setOnClickListener(R.id.v) {
                    val intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", bean.id)
                    context.startActivity(intent)
                }

                // In this layout the report dialog opens on any tap of the label, without the
                // is_inspection_report == 1 check used by the single-product layout.
                holder.setOnClickListener(R.id.tv_zhizhi) {
                    DrugTestDialog(context as Activity, bean.inspection_report_explain)
                            .show()
                }
            }
        }

        // Tapping the store name routes by order type: 1 asks the server for the shop page style,
        // 2 opens storeUrl in WebTitleActivity, and any other value does nothing.
        holder.setOnClickListener(R.id.tv_name) { toShop(bean.orderType, bean.store_id, bean.storeUrl) }

        // Each inline slot dispatches the type of the button at its fixed index. Listeners are set
        // even on slots marked GONE, but a GONE view receives no taps.
        holder.setOnClickListener(R.id.tv_shouhuo) { handleClick(bean.button_list[0].type, position) }
        holder.setOnClickListener(R.id.tv_zaicigoumai) { handleClick(bean.button_list[1].type, position) }
        holder.setOnClickListener(R.id.tv_wuliu) { handleClick(bean.button_list[2].type, position) }
        val ivApply = holder.getView(R.id.iv_apply) as ImageView
        // The overflow popup is chosen by list size. With 7 entries, indexes 3 to 6 have fixed
        // roles. With 6 or 5 entries, a text label for each extra type goes to ApplyPopup2Window
        // or ApplyPopup1Window. With 4 entries, ApplyPopupWindow gets a single label. Sizes above
        // 7 show no popup.
        holder.setOnClickListener(R.id.iv_apply) {
            if (bean.button_list.size > 3) {
                when(bean.button_list.size) {
                    // With seven entries, each callback maps to one fixed index: indexes 3, 4 and
                    // 5 go through handleButtonJump, and index 6 always opens the delay-receipt
                    // confirmation with that button's message.
                    7 -> {
                        val popup = ApplyPopup3Window(context, ivApply)
                        popup.setOnItemClick(object : ApplyPopup3Window.OnItemClick {
                            override fun onApply() {
                                handleButtonJump(bean.button_list[3].type, bean)
                            }

                            override fun onChakan() {
                                handleButtonJump(bean.button_list[4].type, bean)
                            }

                            override fun onFp() {
                                handleButtonJump(bean.button_list[5].type, bean)
                            }

                            override fun onDelay() {
                                delayGoods(position, bean.button_list[6].message)
                            }

                        })
                        popup.show()
                    }
                    6 -> {
                        // Type codes become popup labels: 6 apply for refund, 7 view refund, 9
                        // view invoice, 10 delay receipt. Any other type gets an empty label.
                        val type1 = when (bean.button_list[3].type) {
                            6 -> "申请退款"
                            7 -> "查看退款"
                            9 -> "查看发票"
                            10 -> "延时收货"
                            else -> ""
                        }

                        val type2 = when (bean.button_list[4].type) {
                            6 -> "申请退款"
                            7 -> "查看退款"
                            9 -> "查看发票"
                            10 -> "延时收货"
                            else -> ""
                        }
                        val type3 = when (bean.button_list[5].type) {
                            6 -> "申请退款"
                            7 -> "查看退款"
                            9 -> "查看发票"
                            10 -> "延时收货"
                            else -> ""
                        }
                        val popup = ApplyPopup2Window(context, ivApply, type1, type2, type3)
                        popup.setOnItemClick(object : ApplyPopup2Window.OnItemClick {
                            // handleButtonJump has no case for type 10, so that type is routed to
                            // delayGoods here; all other types jump directly.
                            override fun onApply() {
                                if (bean.button_list[3].type == 10) {
                                    delayGoods(position, bean.button_list[3].message)
                                } else {
                                    handleButtonJump(bean.button_list[3].type, bean)
                                }
                            }

                            override fun onChakan() {
                                if (bean.button_list[4].type == 10) {
                                    delayGoods(position, bean.button_list[4].message)
                                } else {
                                    handleButtonJump(bean.button_list[4].type, bean)
                                }
                            }

                            override fun onFp() {
                                if (bean.button_list[5].type == 10) {
                                    delayGoods(position, bean.button_list[5].message)
                                } else {
                                    handleButtonJump(bean.button_list[5].type, bean)
                                }
                            }

                        })
                        popup.show()
                    }
                    5 -> {
                        val type1 = when (bean.button_list[3].type) {
                            6 -> "申请退款"
                            7 -> "查看退款"
                            9 -> "查看发票"
                            10 -> "延时收货"
                            else -> ""
                        }

                        val type2 = when (bean.button_list[4].type) {
                            6 -> "申请退款"
                            7 -> "查看退款"
                            9 -> "查看发票"
                            10 -> "延时收货"
                            else -> ""
                        }
                        val popup = ApplyPopup1Window(context, ivApply, type1, type2)
                        popup.setOnItemClick(object : ApplyPopup1Window.OnItemClick {
                            override fun onApply() {
                                if (bean.button_list[3].type == 10) {
                                    delayGoods(position, bean.button_list[3].message)
                                } else {
                                    handleButtonJump(bean.button_list[3].type, bean)
                                }
                            }

                            override fun onChakan() {
                                if (bean.button_list[4].type == 10) {
                                    delayGoods(position, bean.button_list[4].message)
                                } else {
                                    handleButtonJump(bean.button_list[4].type, bean)
                                }
                            }

                        })
                        popup.show()
                    }
                    4 -> {
                        // A fourth entry whose type is not 6, 7, 9 or 10 shows no popup at all.
                        when (bean.button_list[3].type) {
                            6 -> {
                                val popup = ApplyPopupWindow(context, ivApply, "申请退款")
                                popup.setOnItemClick {
                                    handleButtonJump(6, bean)
                                }
                                popup.show()
                            }
                            7 -> {
                                val popup = ApplyPopupWindow(context, ivApply, "查看退款")
                                popup.setOnItemClick {
                                    handleButtonJump(7, bean)
                                }
                                popup.show()
                            }
                            9 -> {
                                val popup = ApplyPopupWindow(context, ivApply, "查看发票")
                                popup.setOnItemClick {
                                    handleButtonJump(9, bean)
                                }
                                popup.show()
                            }
                            10 -> {
                                //延时收货
                                val popup = ApplyPopupWindow(context, ivApply, "延时收货")
                                popup.setOnItemClick {
                                    delayGoods(position, bean.button_list[3].message)
                                }
                                popup.show()
                            }
                        }
                    }
                }
            }
        }

        // A tap anywhere else on the row opens OrderDetailActivity with this order's id.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("order_id", bean.id)
            context.startActivity(intent)
        }
    }

    /**
     * Backing list shared by binding and by every action. setData assigns the caller's list
     * itself, and the actions remove items from it in place, so the caller sees those removals
     * too.
     */
    private var data = ArrayList<OrderListEntity.DataBeanX.DataBean>()

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Orders whose goods list is null, empty or has one entry get ITEM1; two or more entries give
     * ITEM2.
     */
    override fun getItemViewType(position: Int): Int {
        val size = data[position].order_goods?.size ?: 0
        if (size > 1) {
            return ITEM2
        }
        return ITEM1
    }

    /**
     * Replaces the list and rebinds all rows; nothing is copied or filtered.
     */
    fun setData(data: ArrayList<OrderListEntity.DataBeanX.DataBean>) {
        this.data = data
        notifyDataSetChanged()
    }

    private fun toShop(orderType: Int, storeId: Int, storeUrl: String) {
        when(orderType) {
            1 -> getStoreStyle(storeId)
            2 -> {
                val intent = Intent(context, WebTitleActivity::class.java)
                intent.putExtra("url", storeUrl)
                intent.putExtra("is_added_service", true)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Asks the server which shop layout a store uses. A data value of "1" opens
     * ShopDetail1Activity, any other non-null value opens ShopDetailActivity, and null does
     * nothing.
     */
    private fun getStoreStyle(id: Int) {
        ShopRequest.storeStyle(id)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, true))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<StyleEnity>(context as Activity) {
                    override fun onSuccess(entity: StyleEnity) {
                        val type = entity.data
                        if (type != null) {
                            val intent: Intent = when (type) {
                                "1" -> Intent(context, ShopDetail1Activity::class.java)
                                else -> Intent(context, ShopDetailActivity::class.java)
                            }
                            intent.putExtra("store_id", id)
                            context.startActivity(intent)
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }

    /**
     * Maps a button type to its action, always reading the item at the bind-time position. Type 1
     * starts payment and type 5 buys again. A type not listed, including 10, does nothing, so
     * delayed receipt is reachable only from the popup.
     */
    private fun handleClick(type: Int, position: Int) {
        when (type) {
            1 -> {
                val id = data[position].id
                // Payment first goes through checkPay, which uses the order's pay_type to choose
                // between online payment and uploading a payment image.
                checkPay(id, data[position].pay_type, position)
            }

            //取消订单
            2 -> cancelOrder(position)

            //确认收货
            3 -> receive(position)

            //查看物流
            4 -> logistics(position)

            //再次购买
            5 -> {
                val id = data[position].id
                buyAgain(id)
            }
            //退款
            6 -> handleButtonJump(6, data[position])
            //退款单列表
            7 -> handleButtonJump(7, data[position])
            //删除订单
            8 -> deleteOrder(position)
            //查看发票
            9 -> handleButtonJump(9, data[position])

        }
    }

    /**
     * 延时收货
     */
    fun delayGoods(position: Int, message: String) {
        // Only the positive button sends the delay request; the message shown is the one carried
        // by the server's button entry.
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle("确认延长收货")
        dialog.setMessage(message)
        dialog.setNegativeButton("取消") { _, _ -> }
        dialog.setPositiveButton("确定") { _, _ ->
            delayReceive(position)
        }
        dialog.show()
    }

    /**
     * On code 200, pay_type 1 opens PayDialog with the order's pay_type_list, and any other
     * pay_type opens UploadPayImgActivity. On code 4001, TogetherPayTipDialog lists the returned
     * items, and confirming it reruns checkPay with the order_id from that response. Any other
     * code is ignored.
     */
    fun checkPay(order_id: String, payType: Int, position: Int) {
        MyRequest.checkPay(order_id)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, true))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<TogetherResult>(context as Activity) {
                    override fun onSuccess(entity: TogetherResult) {
                        when (entity.code) {
                            200 -> {
                                if (payType == 1) {
                                    val dialog = PayDialog(context as Activity, data[position].pay_type_list, false, "", false)
                                    dialog.setOnItemSelectListener { type, payEntity ->
                                        dialog.dismiss()
                                        // Selecting type 7 hands the replace_list to
                                        // PayAnotherDialog instead of paying; every other
                                        // selection calls pay with the type as a string, e.g. 6
                                        // becomes "6".
                                        if (type == 7) {
                                            PayAnotherDialog(context as Activity, payEntity.replace_list
                                                    as ArrayList<PayListEntity.ReplaceListBean>, order_id, true).show()
                                        } else {
                                            pay(order_id, type.toString())
                                        }
                                    }
                                    dialog.show()
                                } else {
                                    val intent = Intent(context, UploadPayImgActivity::class.java)
                                    intent.putExtra("order_id", order_id)
                                    intent.putExtra("KEY_NEED_TO_DETAIL", false)
                                    context.startActivity(intent)
                                }
                            }
                            4001 -> {
                                // A 4001 response with a null or empty list shows nothing.
                                if (entity.data?.list.isNullOrEmpty().not()) {
                                    val dialog = TogetherPayTipDialog(context, entity.data!!.list!!, true)
                                    dialog.setClickListener {
                                        checkPay(entity.data.order_id, payType, position)
                                    }
                                    dialog.show()
                                }
                            }
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }
    /**
     * Requests payment data for the order with an empty second argument and "0.0". A non-empty
     * jump_url is opened in an external view and PayResultDialog is shown. Otherwise "4" and "5"
     * lead to the success screen or WeChat, "6" leads to Alipay, and any other type leads to a
     * QR-code screen or the success screen. A null data body does nothing.
     */
    fun pay(order_id: String, pay_type: String) {
        ShopRequest.orderPay(order_id, "", "0.0", pay_type)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, true))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<OrderPayEntity>(context as Activity) {
                    override fun onSuccess(entity: OrderPayEntity) {
                        if (entity.data != null) {
                            val data = entity.data
                            if (!data.jump_url.isNullOrEmpty()) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.jump_url))
                                context.startActivity(intent)
                                PayResultDialog(context as Activity, order_id).show()
                            } else {
                                when (pay_type) {
                                    "4", "5" -> {
                                        // Both values are stored before the appid check, so they
                                        // are set whether the order goes straight to the success
                                        // screen or to WeChat.
                                        SPUtil.putObject("dizi", data.address)
                                        YSPUtils.putBoolean("isgd", true)
                                        // An empty appid skips WeChat: the success screen opens,
                                        // paySuccess is posted and the host activity finishes.
                                        if (data.appid.isNullOrEmpty()) {
                                            val intent = Intent(context, PaySuccessActivity::class.java)
                                            intent.putExtra("address", data.address)
                                            intent.putExtra("type", "1")
                                            intent.putExtra("order_id", order_id)
                                            context.startActivity(intent)
                                            YEventBuses.post(YEventBuses.Event("paySuccess"))
                                            (context as Activity).finish()
                                        } else {
                                            // The order id is kept in preferences because
                                            // weChatPay only sends the request and this adapter
                                            // receives no result from it.
                                            YSPUtils.putString("order_id", order_id)
                                            //微信
                                            weChatPay(entity)
                                        }
                                    }
                                    "6" -> {//支付宝
                                        // orderInfo has to be set before aLiPay starts, because
                                        // the worker thread reads this field.
                                        orderInfo = data.param
                                        aLiPay(order_id)
                                    }
                                    else -> {
                                        // A non-empty resultData is passed as a QR-code URL to
                                        // WeChatPayActivity. Without it, the same success path as
                                        // the empty-appid case runs.
                                        if (!data.resultData.isNullOrEmpty()) {
                                            val intent = Intent(context, WeChatPayActivity::class.java)
                                            intent.putExtra("qrcode_url", data.resultData)
                                            intent.putExtra("order_id", order_id)
                                            context.startActivity(intent)
                                            (context as Activity).finish()
                                        } else {
                                            val intent = Intent(context, PaySuccessActivity::class.java)
                                            intent.putExtra("address", data.address)
                                            intent.putExtra("type", "1")
                                            intent.putExtra("order_id", order_id)
                                            context.startActivity(intent)
                                            YEventBuses.post(YEventBuses.Event("paySuccess"))
                                            (context as Activity).finish()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortPositive(msg)
                    }
                })
    }

    /*
   取消订单
    */
    private fun cancelOrder(position: Int) {
        // Only statuses 101, 301 to 303 and 401 to 404 offer cancellation; any other status
        // ignores the tap without a message.
        when (data[position].statusX) {
            101, 301, 302, 303, 401, 402, 403, 404 -> {
                val dialog = AlertDialog.Builder(context)
                dialog.setMessage("是否取消订单")
                dialog.setNegativeButton("取消") { _, _ -> }
                dialog.setPositiveButton("确定") { _, _ ->
                    val id = data[position].id
                    buyerCancel(id, "cancel", position)
                }
                dialog.show()
            }
        }
    }
    /**
     * Statuses 301 to 303, 401 to 404 and 200 ask for confirmation with the same dialog in both
     * branches; any other status does nothing.
     */
    private fun deleteOrder(position: Int) {
        when (data[position].statusX) {
            301, 302, 303, 401, 402, 403, 404 -> {
                val dialog = AlertDialog.Builder(context)
                dialog.setTitle("提示")
                dialog.setMessage("确认删除订单？删除后无法查看此订单任何数据")
                dialog.setNegativeButton("取消") { _, _ -> }
                dialog.setPositiveButton("确定") { _, _ ->
                    val id = data[position].id
                    buyerCancel(id, "delete", position)
                }
                dialog.show()
            }
            200 -> {
                val dialog = AlertDialog.Builder(context)
                dialog.setTitle("提示")
                dialog.setMessage("确认删除订单？删除后无法查看此订单任何数据")
                dialog.setNegativeButton("取消") { _, _ -> }
                dialog.setPositiveButton("确定") { _, _ ->
                    val id = data[position].id
                    buyerCancel(id, "delete", position)
                }
                dialog.show()
            }
        }
    }

    /**
     * Shared by cancel and delete. For "cancel", code 200 removes the row and posts quxiaodingdan,
     * and code 4001 with a non-empty list shows TogetherPayTipDialog, whose confirmation repeats
     * the call with the server's order_id. For "delete", every successful response removes the row
     * and posts the same event.
     */
    fun buyerCancel(order_id: String, handle: String, position: Int) {
        MyRequest.buyerCancel(order_id, handle)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, true))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<TogetherResult>(context as Activity) {
                    override fun onSuccess(entity: TogetherResult) {
                        if (handle == "cancel") {

                            when (entity.code) {
                                200 -> {
                                    ToastUtil.toastShortPositive(entity.msg)
                                    // removeAt uses the position captured at bind time, and
                                    // notifyDataSetChanged then rebinds every row; with 5 rows,
                                    // removing index 1 moves the rows at indexes 2 to 4 down to 1
                                    // to 3.
                                    data.removeAt(position)
                                    YEventBuses.post(YEventBuses.Event("quxiaodingdan"))
                                    notifyDataSetChanged()
                                }
                                4001 -> {
                                    if (entity.data?.list.isNullOrEmpty().not()) {
                                        val dialog = TogetherPayTipDialog(context, entity.data!!.list!!, false)
                                        dialog.setClickListener {
                                            buyerCancel(entity.data.order_id, handle, position)
                                        }
                                        dialog.show()
                                    }
                                }
                            }
                        } else {
                            ToastUtil.toastShortPositive(entity.msg)
                            data.removeAt(position)
                            YEventBuses.post(YEventBuses.Event("quxiaodingdan"))
                            notifyDataSetChanged()
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }

    /**
     * 确认收货
     */
    private fun receive(position: Int) {
        // On success the confirmed order leaves this list, querenshouhuo is posted on YEventBuses,
        // and the server message is toasted.
        val id = data[position].id
        MyRequest.doReceive(id)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, true))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<BaseEntity>(context as Activity) {
                    override fun onSuccess(entity: BaseEntity) {
                        data.removeAt(position)
                        notifyDataSetChanged()
                        YEventBuses.post(YEventBuses.Event("querenshouhuo"))
                        ToastUtil.toastShortPositive(entity.msg)
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }

    /**
     * 延时收货
     */
    private fun delayReceive(position: Int) {
        // A successfully delayed order is also removed from this list, and yanshishouhuo is
        // posted.
        val id = data[position].id
        MyRequest.delayReceive(id)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, true))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<BaseEntity>(context as Activity) {
                    override fun onSuccess(entity: BaseEntity) {
                        data.removeAt(position)
                        notifyDataSetChanged()
                        YEventBuses.post(YEventBuses.Event("yanshishouhuo"))
                        ToastUtil.toastShortPositive(entity.msg)
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }

    /*
    物流
    */
    private fun logistics(position: Int) {
        // More than one delivery_info entry opens WuliuActivity with the whole response. Exactly
        // one opens WuliuDetailsActivity with that entry and its type. None opens
        // WuliuDetailsActivity with type -1 and no item. Failures and a null data field show
        // nothing.
        val id = data[position].id

        MyRequest.orderDelivery(id)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, false))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<OrderDeliveryEntity>(context as Activity) {
                    override fun onSuccess(entity: OrderDeliveryEntity) {
                        if (entity.data != null) {
                            val delivery_info = entity.data.delivery_info
                            if (delivery_info.size > 1) {
                                //多包裹
                                val intent = Intent(context, WuliuActivity::class.java)
                                intent.putExtra("data", entity as Serializable)
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, WuliuDetailsActivity::class.java)
                                var type = -1
                                if (entity.data.delivery_info.size > 0) {
                                    type = entity.data.delivery_info[0].type
                                    intent.putExtra("item", entity.data.delivery_info[0] as Serializable)
                                }
                                intent.putExtra("type", type)
                                context.startActivity(intent)
                            }
                        }
                    }

                    override fun onFail(msg: String) {

                    }
                })
    }

    /**
     * 再次购买
     */
    private fun buyAgain(order_id: String) {
        // qualification_auth values 0, 1 and 3 each show their reminder and stop. Any other value,
        // a null value or a missing user entity lets the request go ahead.
        val userInfoEntity = UserInfoManager.getInstance().userEntity
        if (userInfoEntity != null) {
            val value = userInfoEntity.data?.qualification_auth
            if (null != value && 0 == value) {
                val content: String = context.getString(R.string.not_authentication_tip)
                AuthenticationUtil.showReminder(context, 0, content)
                return
            }

            if (null != value && 1 == value) {
                val content: String = context.getString(R.string.wait_authentication_tip)
                AuthenticationUtil.showReminder(context, 1, content)
                return
            }

            if (null != value && 3 == value) {
                val content: String = context.getString(R.string.authentication_fail_tip)
                AuthenticationUtil.showReminder(context, 3, content)
                return
            }
        }
        // The log request is sent before buyAgain and does not wait for it or affect it.
        log()

        MyRequest.buyAgain(order_id)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, true))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<AgainBugEntity>(context as Activity) {
                    override fun onSuccess(entity: AgainBugEntity) {
                        entity.data?.let {
                            // The cart dialog appears only when cart_success_count equals
                            // cart_count, e.g. 4 of 4. A shortfall such as 3 of 4 opens
                            // AddCartFailDialog with the full result.
                            if (it.cart_success_count == it.cart_count) {
                                DialogHelper.showDialog(context,
                                        "加购成功！",
                                        null,
                                        context.getString(R.string.go_to_cart_settle),
                                        R.color.bg_2691FF,
                                        context.getString(R.string.close),
                                        R.color.tv_A9ADB2
                                ) { _ ->
                                    val sb = StringBuilder()
                                    // Joins cart ids with commas and drops the trailing comma: ids
                                    // 3, 8 and 12 give "3,8,12", and an empty list gives an empty
                                    // string.
                                    it.cart_ids.forEach { integer ->
                                        sb.append(integer.toString()).append(",")
                                    }
                                    var ids = ""
                                    if (sb.isNotEmpty()) {
                                        ids = sb.substring(0, sb.lastIndex)
                                    }

                                    val intent = Intent(context, CartActivity::class.java)
                                    intent.putExtra("isStore", true)
                                    intent.putExtra("ids", ids)
                                    intent.putExtra("store_id", it.store_id)
                                    context.startActivity(intent)
                                }
                            } else {
                                AddCartFailDialog(context, it).show()
                            }
                        }
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }

    /**
     * Sends fixed arguments together with isClick and the whole seconds since the adapter was
     * created; 95,400 ms elapsed gives 95. Both callbacks are empty, so the result is never shown.
     */
    private fun log() {
        val endTime = System.currentTimeMillis()
        val time = (endTime - startTime).toInt() / 1000
        MyRequest.log("26", "0", "0", "0", isClick, time)
                .compose(DoTransform.applyScheduler(context as FragmentActivity, false))
                .compose(bindLifecycle())
                .subscribe(object : HttpSubscriber<BaseEntity>(context as Activity) {
                    override fun onSuccess(entity: BaseEntity) {}

                    override fun onFail(msg: String) {}
                })
    }

    /**
     * Starts a screen for types 6, 7 and 9 only. Type 6 passes the goods list, order id, store
     * freight and a type of 1 to RefundReasonActivity. Any other type, including 10, does nothing,
     * which is why callers send 10 to delayGoods instead.
     */
    fun handleButtonJump(type: Int, t: OrderListEntity.DataBeanX.DataBean) {
        when (type) {
            6 -> {
                val intent = Intent(context, RefundReasonActivity::class.java)
                intent.putExtra("data", t.order_goods as Serializable)
                intent.putExtra("order_id", t.id)
                intent.putExtra("freight", t.store.freightInfo.freight)
                intent.putExtra("type", 1)
                context.startActivity(intent)
            }
            7 -> {
                val intent = Intent(context, RefundListActivity::class.java)
                intent.putExtra("order_id", t.id)
                context.startActivity(intent)
            }
            9 -> {
                val intentCafp = Intent(context, CafpActivity::class.java)
                intentCafp.putExtra("order_id", t.id)
                context.startActivity(intentCafp)
            }
        }
    }

    /**
     * 微信支付
     */
    fun weChatPay(payEntity: OrderPayEntity) {
        // Registers with the WeChat SDK and, only if WeChat is installed, sends a PayReq built
        // from the server's payment fields. The package value is the fixed "Sign=WXPay" string the
        // SDK takes for app payments. The outcome is not returned to this method.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (api.isWXAppInstalled) {
            val req = PayReq()
            req.appId = payEntity.data.appid
            req.partnerId = payEntity.data.partnerid
            req.prepayId = payEntity.data.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = payEntity.data.noncestr
            req.timeStamp = payEntity.data.timestamp
            req.sign = payEntity.data.paysign
            api.sendReq(req)
        } else {
            ToastUtil.toastShortPositive("请先安装微信")
        }
    }

    /**
     * Receives the Alipay result on the Looper of the thread that created the adapter. It holds
     * the context only through a WeakReference, so a pending result does not keep the screen
     * reachable.
     */
    private class MyHandler(context: Context) : Handler() {
        private val ref: WeakReference<Context> = WeakReference(context)
        /**
         * Written by the payment thread just before each message is sent, so the success screen
         * gets the id from the most recent aLiPay call.
         */
        var orderId = ""
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus = payResult.resultStatus
            // Only resultStatus "9000" leads to the success toast, the success screen and the
            // paySuccess event; every other status toasts failure and opens nothing.
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil.toastShortPositive("支付成功")
                val context = ref.get()
                if (null != context) {
                    val intent = Intent(context, PaySuccessActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra("order_id", orderId)
                    context.startActivity(intent)
                    YEventBuses.post(YEventBuses.Event("paySuccess"))
                }
            } else {
                ToastUtil.toastShortPositive("支付失败")
            }
        }

    }

    /**
     * Payment string filled in by pay for type "6" and read by the worker thread in aLiPay.
     */
    var orderInfo = ""
    private val mHandler = MyHandler(context)
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map
     * is posted to mHandler so it is handled on the handler's thread.
     */
    fun aLiPay(orderId: String) {
        val payRunnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(context as Activity) // 调用支付接口，获取支付结果
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.obj = result
            mHandler.orderId = orderId
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Returns the host's RxLifecycle transformer when the context is a BaseActivity or
     * BaseCompatActivity, and null for any other context.
     */
    private fun <T : Any?> bindLifecycle(): LifecycleTransformer<T>? {
        return when (context) {
            is BaseActivity<*> -> context.bindToLifecycle()
            is BaseCompatActivity -> context.bindToLifecycle()
            else -> null
        }
    }
}
