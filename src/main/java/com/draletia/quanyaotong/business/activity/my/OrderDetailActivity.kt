/*
 * Shows one order, named by the "order_id" extra, and runs the actions a buyer can take on it.
 * Most actions build a MyRequest or ShopRequest call, chain DoTransform.applyScheduler and
 * bindToLifecycle, and pass the result to a subscriber that is handed this activity. handleEvent
 * maps an action code to these requests or to other screens. Online payment runs checkPay, then
 * pay, then weChatPay or aLiPay; Alipay runs on a worker thread and reports back through
 * MyHandler. onResume and onPause frame a stay timer that log sends, and event-bus messages either
 * close the page or reload it.
 */
package com.draletia.quanyaotong.business.activity.my

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.alipay.PayResult
import com.draletia.quanyaotong.business.activity.cart.UploadPayImgActivity
import com.draletia.quanyaotong.business.activity.common.CafpActivity
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity
import com.draletia.quanyaotong.business.dialogs.WJFLDialog
import com.draletia.quanyaotong.business.entities.OrderDetailEntity
import com.draletia.quanyaotong.business.entities.OrderGoodsEntity
import com.draletia.quanyaotong.business.entities.OrderPayEntity
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.AuthenticationUtil
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityOrderDetailBinding

import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * Public fields such as storeUrl, orderType, shopId and shopMemberId are read by click handlers
 * here but never assigned in this class, so they keep their defaults until other code sets them.
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    /**
     * Makes buyAgain send the stay log only on its first call for this activity instance.
     */
    private var isFlag = false

    lateinit var baseAdapter: BaseAdapter<OrderGoodsEntity>
    lateinit var logisticsAdapter: BaseAdapter<OrderDetailEntity.DataBean.WULIU>
    lateinit var zpAdapter: BaseAdapter<OrderDetailEntity.DataBean.OrderGiftBean>

    lateinit var decimalFormat: DecimalFormat

    /**
     * Set in onResume; log measures the stay from this moment.
     */
    private var startTime: Long = 0

    /**
     * Set from the intent and empty when the extra is missing; every order request here uses it.
     */
    private var id = ""
    var storeUrl = ""
    var soleStoreTips = ""

    var rebatePrice = ""
    var controlPrice = ""
    var orderType = 0
    var shopId = 0
    var shopMemberId = 0  //店铺的memberId

    /**
     * Copied from id only when online payment starts, so MyHandler can pass it to the success
     * screen after Alipay returns.
     */
    private var orderId = ""  //订单id

    /**
     * initRv builds the adapters over these same list objects, so the lists must be filled in
     * place and never replaced.
     */
    val data = ArrayList<OrderGoodsEntity>()
    val logisticsData = ArrayList<OrderDetailEntity.DataBean.WULIU>()
    val zpData = ArrayList<OrderDetailEntity.DataBean.OrderGiftBean>()
    var orderInfo = ""//支付信息


    /**
     * Starts at 1, and each onResume resets it to 0; every log call sends the current value.
     */
    private var isClick = 1

    override fun initView(savedInstanceState: Bundle?) {
        val stringExtra = intent.getStringExtra("order_id")
        id = stringExtra ?: ""
        // Groups thousands and keeps at most two decimals without trailing zeros, e.g. 1234.5
        // becomes "1,234.5" and 1234567.891 becomes "1,234,567.89".
        decimalFormat = DecimalFormat("###,###,###.##")
        // Creates the lateinit adapters; any handler that reaches baseAdapter before this runs
        // would throw UninitializedPropertyAccessException.
        initRv()
    }

    override fun initData() {
        getData(true)
    }

    private fun initRv() {
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = OrderGoodsAdapter(this, mContext, data)  //商品
        binding.recyclerview.adapter = baseAdapter
        binding.rvWldh.layoutManager = LinearLayoutManager(mContext)
        logisticsAdapter = OrderWuliuAdapter(this, mContext, logisticsData)   //物流单号
        binding.rvWldh.adapter = logisticsAdapter
        binding.rvZp.layoutManager = LinearLayoutManager(mContext)
        zpAdapter = OrderGiftAdapter(mContext, zpData)     //赠品
        binding.rvZp.adapter = zpAdapter
    }

    /**
     * isLoading is passed to the scheduler transform: initData passes true and the "sx" event
     * passes false.
     */
    private fun getData(isLoading: Boolean) {
        MyRequest.orderDetail(id)
                .compose(DoTransform.applyScheduler(this, isLoading))
                .compose(bindToLifecycle())
                .subscribe(OrderDetailSubscriber(this))
    }

    /**
     * Codes outside 1 to 9 fall through the when and do nothing.
     */
    fun handleEvent(entity: OrderDetailEntity, type: Int) {
        when (type) {
            1 -> {  //立即支付
                wantPay(entity)
            }
            2 -> {  //取消订单
                cancelOrder()
            }
            3 -> {  //确认收货
                confirmDelivery()
            }
            4 -> {  //查看物流
                logistics()
            }
            5 -> {  //再次购买
                buyAgain()
            }
            6 -> {  //退款
                val intent = Intent(mContext, RefundReasonActivity::class.java)
                intent.putExtra("data", entity.data.order_goods as Serializable)
                intent.putExtra("order_id", entity.data.id)
                intent.putExtra("freight", entity.data.freight)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            7 -> {  //查看
                val intent = Intent(mContext, RefundListActivity::class.java)
                intent.putExtra("order_id", entity.data.id)
                startActivity(intent)
            }
            8 -> {  //删除订单
                deleteOrder()
            }
            9 -> {
                val intent = Intent(mContext, CafpActivity::class.java)
                intent.putExtra("order_id", entity.data.id)
                startActivity(intent)
            }
        }
    }

    private fun wantPay(entity: OrderDetailEntity) {
        // A pay_type of 1 goes through online checkout; any other value opens the screen for
        // uploading a payment image instead.
        if (entity.data.pay_type == 1) { //线上支付
            // Stored in the field because the Alipay result arrives later in MyHandler, which
            // reads it from there.
            orderId = id
            checkPay(entity, orderId)
        } else {
            val intent = Intent(mContext, UploadPayImgActivity::class.java)
            intent.putExtra("order_id", id)
            startActivity(intent)
        }
    }

    /**
     * 请求结算信息
     * @param   data
     * @param   orderId  订单id
     */
    fun checkPay(data: OrderDetailEntity, orderId: String) {
        MyRequest.checkPay(orderId)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(CheckPaySubscriber(this, data, orderId))
    }

    /**
     * @param   orderId   订单id
     * @param   payType   支付方式
     */
    fun pay(orderId: String, payType: String) {
        // Every payment from this screen sends the second and third arguments as "" and "0.0".
        ShopRequest.orderPay(orderId, "", "0.0", payType)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(OrderPaySubscriber(this, orderId, payType))
    }

    private fun cancelOrder() {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("提示")
        builder.setMessage("是否取消订单？")
        // The empty listener still dismisses the dialog, because AlertDialog buttons dismiss it by
        // default.
        builder.setNegativeButton("取消") { dialog, which -> }
        builder.setPositiveButton("确定") { dialog, which -> buyerCancel(id) }
        builder.show()
    }

    fun buyerCancel(order_id: String) {
        // Cancel and delete use the same endpoint and differ only in the action string, "cancel"
        // here and "delete" in deleteOrder.
        MyRequest.buyerCancel(order_id, "cancel")
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(BuyerCancelSubscriber(this))
    }

    private fun confirmDelivery() {
        MyRequest.doReceive(id)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(ConfirmDeliverySubscriber(this))
    }

    private fun logistics() {
        MyRequest.orderDelivery(id)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(OrderLogisticsSubscriber(this))
    }

    private fun buyAgain() {
        //认证状态
        when (UserInfoManager.getInstance().userEntity?.data?.qualification_auth) {
            0 -> {      //未认证
                AuthenticationUtil.showReminder(mContext, 0, getString(R.string.not_authentication_tip))
                return
            }
            1 -> {      //审核中
                AuthenticationUtil.showReminder(mContext, 1, getString(R.string.wait_authentication_tip))
                return
            }
            3 -> {      //驳回
                AuthenticationUtil.showReminder(mContext, 3, getString(R.string.authentication_fail_tip))
                return
            }
        }

        // Sends the stay time once before the first repurchase; onPause still logs again when the
        // page is left.
        if (!isFlag) {
            log()
            isFlag = true
        }
        MyRequest.buyAgain(id)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(BuyAgainSubscriber(this))
    }

    private fun deleteOrder() {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage("确认删除订单？删除后无法查看此订单任何数据")
        builder.setNegativeButton("取消") { dialog, which -> }
        builder.setPositiveButton("确定") { dialog, which ->
            MyRequest.buyerCancel(id, "delete")
                    .compose(DoTransform.applyScheduler(this, true))
                    .compose(bindToLifecycle())
                    .subscribe(DeleteOrderSubscriber(this))
        }
        builder.show()
    }

    private fun getStyle(store_id: Int) {  //样式
        ShopRequest.storeStyle(store_id)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(StyleSubscriber(this, store_id))
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvName1.setOnClickListener {
                // orderType 1 loads the store style for shopId and 2 opens storeUrl in a web page;
                // other values ignore the tap.
                when (orderType) {
                    1 -> {
                        getStyle(shopId)
                    }
                    2 -> {
                        val intent = Intent(mContext, WebTitleActivity::class.java)
                        intent.putExtra("url", storeUrl)
                        intent.putExtra("is_added_service", true)
                        startActivity(intent)
                    }
                }
            }

            tvWjflhjHint.setOnClickListener {
                val wjflDialog = WJFLDialog(this@OrderDetailActivity, rebatePrice, controlPrice)
                wjflDialog.show()
            }
            tvZyh.setOnClickListener {
                // Shows the hidden details panel and removes the arrow drawable; no handler here
                // hides the panel again.
                clYhxx.visibility = View.VISIBLE
                tvZyh.setCompoundDrawables(null, null, null, null)
            }
            ivService.setOnClickListener {
                // A shopMemberId of 0 means no shop account is known, so the tap is ignored and no
                // loading dialog appears.
                if (shopMemberId!=0) {
                    showLoadingDialog(false)
                    ImUtil.getShopImAccount(this@OrderDetailActivity, shopMemberId.toString(), ChatAccountCallback(this@OrderDetailActivity))
                }
            }

            ivMore.setOnClickListener {
                // Hides this button and its divider, then hands the adapter the full data list
                // again.
                binding.view1.visibility = View.GONE
                binding.ivMore.visibility = View.GONE
                baseAdapter.setList(data)
            }
        }
    }

    /**
     * Builds the request from the server's prepay fields and adds the fixed "Sign=WXPay" package
     * value that WeChat Pay app requests use; without the WeChat app it only shows a toast.
     */
    fun weChatPay(payEntity: OrderPayEntity) {
        val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (api.isWXAppInstalled) {
            val payReq = PayReq()
            payReq.appId = payEntity.data.appid
            payReq.partnerId = payEntity.data.partnerid
            payReq.prepayId = payEntity.data.prepayid
            payReq.packageValue = "Sign=WXPay"
            payReq.nonceStr = payEntity.data.noncestr
            payReq.timeStamp = payEntity.data.timestamp
            payReq.sign = payEntity.data.paysign
            // 调用微信支付sdk支付方法
            api.sendReq(payReq)
        } else {
            ToastUtil.toastShortPositive("请先安装微信")
        }
    }

    /**
     * Handler() attaches to the looper of the thread that constructs it, here the main thread, so
     * handleMessage runs on the UI thread.
     */
    private val mHandler = MyHandler(this)

    fun aLiPay() {
// 阿里支付
        val runnable = Runnable {
            // payV2 blocks until the user finishes in Alipay, and its result map is then posted
            // back through mHandler.
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * Keeps only a weak reference, so a pending message does not hold a closed activity; if it is
     * gone, only the toast shows.
     */
    private class MyHandler(activity: OrderDetailActivity) : Handler() {
        private val ref: WeakReference<OrderDetailActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val result = msg.obj as Map<String, String>
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus == "9000") {
                ToastUtil.toastShortPositive("支付成功")
                ref.get()?.let {
                    val intent = Intent(it, PaySuccessActivity::class.java)
                    // type is sent as the string "1", not an int.
                    intent.putExtra("type", "1")
                    intent.putExtra("order_id", it.orderId)
                    it.startActivity(intent)
                    // Posted before finish so that event-bus listeners still open, such as list
                    // screens, learn of the payment.
                    YEventBuses.post(YEventBuses.Event("paySuccess"))
                    it.finish()
                }
            } else {
                ToastUtil.toastShortPositive("支付失败")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        isClick = 0
    }

    override fun onPause() {
        super.onPause()
        log()
    }

    private fun log() {
        val endTime = System.currentTimeMillis()
        // The milliseconds are cut to whole seconds by integer division, e.g. a 125,400 ms stay
        // gives 125.
        val inTime = (endTime - startTime).toInt() / 1000
        // All arguments except isClick and inTime are fixed for this screen.
        MyRequest.log("27", "0", "0", "0", isClick, inTime)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(OrderLogSubscriber(this))
    }

    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        // Events with no source are ignored; "sx" reloads the order without a loading dialog, and
        // the four listed sources close the page.
        val source = event.source ?: return
        when (source) {
            "order_tuikuang", "dianpu", "Home", "buy_gouwuche" -> {
                finish()
            }
            "sx" -> {
                getData(false)
            }
        }
    }

    companion object {
        /**
         * Returns mContext from a static context so that code holding only the activity instance
         * can reach it.
         */
        fun getMContext(activity: OrderDetailActivity): Context = activity.mContext
    }
}
