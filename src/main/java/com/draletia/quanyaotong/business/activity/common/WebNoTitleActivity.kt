/*
 * Hosts a bridge web view with no title bar: it builds the page address from the "url" extra plus
 * app query parameters and loads it with an Authorization entry in httpParamsMap. It registers
 * named handlers the page can call, and a single callback dispatches each name to a native screen,
 * a dialog, a share action or a reply to the page. initView must run first, because it fills
 * webUrl and webView, which the handlers, isOpenedPage, back and the lifecycle overrides all read.
 * Event-bus events can close the screen, reload it, or run a delayed reload followed by a coupon
 * dialog.
 */
package com.draletia.quanyaotong.business.activity.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.dialog.LoadingDialog
import com.tamic.jswebview.browse.BridgeWebView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.draletia.quanyaotong.business.activity.cart.CartActivity
import com.draletia.quanyaotong.business.activity.cart.ConfirmOrderActivity
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity
import com.draletia.quanyaotong.business.activity.home.SkuActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.my.CouponActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.dialogs.BuyDialog
import com.draletia.quanyaotong.business.dialogs.ShopCouponDialog
import com.draletia.quanyaotong.business.dialogs.pin.ControlPinApplyDialog
import com.draletia.quanyaotong.business.dialogs.pin.ControlPinCouponDialog
import com.draletia.quanyaotong.business.entities.ControlApplyEntity
import com.draletia.quanyaotong.business.entities.StyleEnity
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.AppUtil
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.NetworkUtil
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseApplication
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ACache
import com.draletia.quanyaotong.core.util.LogUtil
import com.draletia.quanyaotong.core.util.ShareUtil
import com.draletia.quanyaotong.core.util.SignUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityWebNoTitleBinding
import org.json.JSONException
import org.json.JSONObject

/**
 *  无标题  WebView
 */
class WebNoTitleActivity : BaseActivity<ActivityWebNoTitleBinding>() {

    /**
     * Log tag; every handler call logs its name and payload under it.
     */
    private val tag = WebNoTitleActivity::class.java.simpleName

    /**
     * Assigned in initView from the binding's inner web view; any use before initView throws
     * because the property is lateinit.
     */
    private lateinit var webView: BridgeWebView
    /**
     * Full address with the appended parameters, kept so the "apply_kx" event can reload the same
     * page and isOpenedPage can compare hosts.
     */
    private var webUrl = ""

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so webUrl then starts with "?os=Android" and
        // has no host.
        val url = intent.getStringExtra("url") ?: ""

        val cache = ACache.get(mContext)
        // The "flow" cache entry becomes flow_channel; a null or empty value falls back to "3".
        var channel = cache.getAsString("flow")
        if (channel.isNullOrEmpty()) {
            channel = "3"
        } else {
            channel = cache.getAsString("flow")
        }

        // Picks the separator from whether the URL already has a query: "page?x=1" gets
        // "&os=Android&v=1.0&app=<version>&sign=…&flow_channel=…", while "page" gets "?os=Android"
        // followed by the same fields.
        webUrl = if (url.indexOf("?") != -1) {
            url + "&os=Android" + "&v=" + "1.0" + "&app=" + AppUtil.getVersionName(
                BaseApplication.getContext()
            ) + "&sign=" + SignUtil.strSign("1.0")+"&flow_channel="+channel
        } else {
            "$url?os=Android" + "&v=" + "1.0" + "&app=" + AppUtil.getVersionName(
                BaseApplication.getContext()
            ) + "&sign=" + SignUtil.strSign("1.0")+"&flow_channel="+channel
        }

        // Keeps the inner web view so navigation, the host check and the lifecycle calls can reach
        // it directly.
        webView = binding.pbWebView.webView
        // The token is read once here; with none stored, the value is "Bearer " followed by
        // nothing. Later reloads reuse this map without reading the token again.
        httpParamsMap["Authorization"] = "Bearer " + YSPUtils.getString("DEVICE_TOKEN", "")
        binding.pbWebView.loadUrl(webUrl, httpParamsMap)
        initWebView()
    }

    private fun initWebView() {

        // Only names in this list are registered. Each of the twenty names has a matching branch
        // in the when below, so a new handler needs both an entry here and a branch.
        val list = ArrayList<String>()
        list.add("returnToken")
        list.add("toPgDetail")
        list.add("toPgLogin")
        list.add("toPgShopCart")
        list.add("toShopCart")//规格弹窗
        list.add("toApplyKx")
        list.add("toPgApplyRz")
        list.add("toPgStore")
        list.add("toFinish")
        list.add("toSkuDetail")
        list.add("toCouponCenter")
        list.add("toHotGoods")//平台热销
        list.add("toNearEffect")//近效特卖
        list.add("toStoreList")//店铺列表
        list.add("toFreeFreight")//单品满包邮
        list.add("toShare")//分享
        list.add("toOrder")//跳转到订单详情
        list.add("toCoupon")//跳转到优惠卷
        list.add("isFromApp")//判断来自于App
        list.add("toStoreCoupon")//店铺优惠卷



        // One callback serves every registered name. type is the handler name and responseData is
        // the page's payload string. Only "returnToken" and "isFromApp" answer the page through
        // function.onCallBack; every other branch acts natively and sends no reply.
        binding.pbWebView.registerHandlers(list) { type, responseData, function ->
            LogUtil.i(tag, "handlerName:$type")
            LogUtil.i(tag, "responseData:$responseData")
            when (type) {
                "returnToken" -> {
                    ToastUtil.toastShortNegative("tokennn$responseData")
                    // The page receives the device token only while isOpenedPage holds; after the
                    // view has navigated to another scheme or host, it receives an empty string.
                    function.onCallBack(if (isOpenedPage()) YSPUtils.getString("DEVICE_TOKEN", "") else "")
                }
                "toPgLogin" -> startActivity(Intent(mContext, LoginActivity::class.java))
                "toPgApplyRz" -> {
                    // A payload that is not valid JSON or lacks the key leaves auth at 0, which
                    // sends a logged-in user to the enterprise-type screen in getStep.
                    var auth = 0
                    try {
                        val jsonObject = JSONObject(responseData)
                        auth = jsonObject.getInt("qualification_auth")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    getStep(auth)
                }
                "toPgStore" -> {
                    // On a parse failure the store request still runs, with id 0.
                    var id = 0
                    try {
                        val jsonObject = JSONObject(responseData)
                        id = jsonObject.getInt("store_id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    getStyle(id)
                }
                "toPgShopCart" -> if (CommonUtil.isLogin()) {
                    startActivity(CartActivity::class.java)
                } else {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
                "isFromApp" ->{

                    // The reply repeats the values appended to the URL in initView, adds isApp
                    // "1", and includes the token under the same isOpenedPage rule as
                    // "returnToken".
                    val obj = JSONObject();
                    try {
                        obj.put("app",AppUtil.getVersionName(BaseApplication.getContext()));
                        obj.put("sign", SignUtil.strSign("1.0"));
                        obj.put("os", "Android");
                        obj.put("v","1.0");
                        obj.put("isApp","1");
                        obj.put("token", if (isOpenedPage()) YSPUtils.getString("DEVICE_TOKEN", "") else "");
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    function.onCallBack(obj.toString())
                }
                "toPgDetail" -> {
                    // goods_id is passed as a Long here, while the "toSkuDetail" branch passes
                    // goods_id as a String.
                    var id: Long = 0
                    try {
                        val jsonObject = JSONObject(responseData)
                        id = jsonObject.getLong("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val intent = Intent(mContext, GoodsDetailActivity::class.java)
                    intent.putExtra("goods_id", id)
                    startActivity(intent)
                }
                "toFinish" -> finish()
                "toShopCart" -> {
                    var id = 0
                    try {
                        val jsonObject = JSONObject(responseData)
                        id = jsonObject.getInt("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // A parse failure opens the dialog with "0".
                    BuyDialog(this, id.toString()).show()
                }
                "toSkuDetail" -> {
                    var id = 0

                    try {
                        val jsonObject = JSONObject(responseData)
                        id = jsonObject.getInt("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val intent = Intent(mContext, SkuActivity::class.java)
                    intent.putExtra("goods_id", id.toString())
                    startActivity(intent)
                }
                "toFreeFreight" -> { //单品满包邮
                    // Both keys are read in one try block, so {"id":5} yields id 5 and num 0,
                    // because id is assigned before the missing "num" throws.
                    var id = 0
                    var num = 0
                    try {
                        val jsonObject = JSONObject(responseData)
                        id = jsonObject.getInt("id")
                        num = jsonObject.getInt("num")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val intent = Intent(mContext,
                        ConfirmOrderActivity::class.java)
                    // Both values are passed as strings, together with a boolean extra.
                    intent.putExtra("ids", id.toString())
                    intent.putExtra("num", num.toString())
                    intent.putExtra("KEY_SINGLE_FREE_FREIGHT", true)
                    startActivity(intent)
                }
                "toCouponCenter" -> {
                    startActivity(BringStockCenterActivity::class.java)
                }
                "toApplyKx" -> {
                    var id = 0
                    try {
                        val jsonObject = JSONObject(responseData)
                        id = jsonObject.getInt("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The parsed id goes in as a string, with the fixed third argument 1.
                    ControlPinApplyDialog(this, id.toString(), 1).show()
                }
                "toHotGoods" -> { //平台热销
                    val intent = Intent(mContext, HotSelectionActivity::class.java)
                    intent.putExtra("title", "平台热销")
                    intent.putExtra("type", "platform_hot")
                    startActivity(intent)
                }
                "toNearEffect" -> { //近效特卖
                    val intent = Intent(mContext, RecentWorkActivity::class.java)
                    intent.putExtra("title", "近效特卖")
                    startActivity(intent)
                }
                "toStoreList" -> { //店铺列表
                    // Posts the "dianpu" event for other listeners and then closes this screen.
                    YEventBuses.post(YEventBuses.Event("dianpu"))
                    finish()
                }
                "toCoupon" -> {
                    startActivity(CouponActivity::class.java)
                }
                "toOrder" -> { //跳转订单详情
                    // orderId stays "" when the payload cannot be read.
                    var orderId = ""
                    try {
                        val jsonObject = JSONObject(responseData)
                        orderId = jsonObject.getString("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }
                "toStoreCoupon" -> { //店铺优惠卷
                    var storeId = 0
                    try {
                        val jsonObject = JSONObject(responseData)
                        storeId = jsonObject.getInt("store_id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // A parse failure opens the dialog with store id "0".
                    ShopCouponDialog(this, storeId.toString()).show()
                }
                "toShare" -> { //分享
                    // Fields are read in the order url, title, subtitle, shareType, imgtype,
                    // image, and the first missing one stops the rest. For example, a payload
                    // without "subtitle" keeps shareType 0, imgtype 0 and imgUrl "", so it becomes
                    // a link share with no thumbnail on the full share board.
                    var imgtype = 0
                    var subtitle = ""
                    var title = ""
                    var shareType = 0 //分享平台（0全部，1：微信好友，2：微信朋友圈）
                    var url = ""
                    var imgUrl = ""
                    try {
                        val jsonObject = JSONObject(responseData)
                        url = jsonObject.getString("url") //跳转地址
                        title = jsonObject.getString("title") //标题
                        subtitle = jsonObject.getString("subtitle") //描述
                        shareType = jsonObject.getInt("shareType")
                        imgtype = jsonObject.getInt("imgtype") //图片形式
                        imgUrl = jsonObject.getString("image") //图片
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // imgtype 0 shares a link card; any other value shares the "url" value as an
                    // image.
                    if (imgtype == 0) {
                        val web = UMWeb(url)
                        web.title = title // 标题
                        web.setDescription(subtitle) // 描述
                        if (!TextUtils.isEmpty(imgUrl)) {
                            val imageUrl = UMImage(this, imgUrl) //网络图片
                            web.setThumb(imageUrl) //缩略图
                        }
                        // Only shareType values 0, 1 and 2 do anything; any other value shares
                        // nothing.
                        if (shareType == 0) {
                            ShareUtil.shareBoard(this, web,
                                ShareUtil.Platform.ALL)
                        } else if (shareType == 1) {
                            ShareAction(this)
                                .withMedia(web) //需要分享的内容
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(ShareUtil.ShareListener())
                                .share()
                        } else if (shareType == 2) {
                            ShareAction(this)
                                .withMedia(web) //需要分享的内容
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(ShareUtil.ShareListener())
                                .share()
                        }
                    } else {
                        // The "url" value, not "image", serves as both the shared picture and its
                        // thumbnail.
                        val image = UMImage(mContext, url)
                        image.setThumb(UMImage(mContext, url))
                        if (shareType == 0) {
                            ShareUtil.shareBoard(this, image,
                                ShareUtil.Platform.ALL)
                        } else if (shareType == 1) {
                            ShareAction(this)
                                .withMedia(image) //需要分享的内容
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(ShareUtil.ShareListener())
                                .share()
                        } else if (shareType == 2) {
                            ShareAction(this)
                                .withMedia(image) //需要分享的内容
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(ShareUtil.ShareListener())
                                .share()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server for the store's style. A data value of "1" opens ShopDetail1Activity, any
     * other non-null value opens ShopDetailActivity, and null data opens nothing. store_id is
     * passed as an Int.
     */
    private fun getStyle(storeId: Int) {
        // bindToLifecycle limits the subscription to this activity's lifecycle; applyScheduler's
        // arguments are passed as they stand.
        ShopRequest.storeStyle(storeId)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(object : HttpSubscriber<StyleEnity>(this) {
                    override fun onSuccess(entity: StyleEnity) {
                        if (entity.data != null) {
                            val intent: Intent
                            intent = if (entity.data == "1") {
                                Intent(mContext, ShopDetail1Activity::class.java)
                            } else {
                                Intent(mContext, ShopDetailActivity::class.java)
                            }
                            intent.putExtra("store_id", storeId)
                            startActivity(intent)
                        }
                    }

                    // The server's failure message is shown as a toast, and no screen opens.
                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }

    /**
     * Does nothing when the user is not logged in. An auth value of 0 opens the enterprise-type
     * screen; any other value opens the certification screen when the network is available and
     * shows a toast otherwise.
     */
    private fun getStep(qualification_auth: Int) {
        if (CommonUtil.isLogin()) {
            if (qualification_auth == 0) {
                startActivity(EnterpriseTypeActivity::class.java)
            } else {
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    startActivity(ShowCertificationActivity::class.java)
                } else {
                    ToastUtil.toastShortNegative("网络异常，请先检查网络")
                }
            }
        }
    }

    /** True only while the page shown has the scheme and host of the one this screen opened. */
    private fun isOpenedPage(): Boolean {
        // A webUrl with no host, such as one built from an empty "url" extra, always yields false,
        // as does a web view with no current URL.
        val opened = Uri.parse(webUrl)
        val current = Uri.parse(webView.url ?: return false)
        // Hosts are compared ignoring case, but schemes must match exactly.
        return opened.host != null && opened.host.equals(current.host, true) && opened.scheme == current.scheme
    }

    /**
     * Steps back through the page history first and closes the screen only when there is no
     * history left.
     */
    private fun back() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * "dianpu" and "buy_gouwuche" close the screen, and "Login" reloads the page so it picks up
     * the new login.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)

        when (event.source) {
            "dianpu", "buy_gouwuche" -> finish()
            "Login" -> webView.reload()
            "apply_kx" -> {
                // The first event parameter must be a ControlApplyEntity; any other type makes the
                // cast throw.
                val applyEntity = event.getParams(0) as ControlApplyEntity
                val loadingDialog = LoadingDialog(mContext, "申请中", 0x01)
                loadingDialog.show()
                // After 2500 ms the loading dialog closes, the original page is reloaded with the
                // stored parameters, and the coupon dialog opens.
                binding.pbWebView.postDelayed({
                    // The delayed task can run after the screen has closed; this check stops
                    // dialogs from being shown on a finishing or destroyed activity.
                    if (isFinishing || isDestroyed) return@postDelayed
                    loadingDialog.dismiss()
                    binding.pbWebView.loadUrl(webUrl, httpParamsMap)
                    ControlPinCouponDialog(this, applyEntity).show()
                }, 2500)
            }
        }
    }

    /**
     * Routes the back key through the page history instead of closing the screen at once.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the web view so that its page resumes along with the activity.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause to the web view so its page is paused while the activity is not in front.
        webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every child of the web view's parent before destroying it, so the view is
        // detached first; the cast requires the parent to be a non-null ViewGroup.
        val parent = webView.parent as ViewGroup
        parent.removeAllViews()
        webView.destroy()
    }



}
