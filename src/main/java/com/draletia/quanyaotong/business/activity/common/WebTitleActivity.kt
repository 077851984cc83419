/*
 * Shows a web page inside a titled screen and lets the page drive native navigation through a
 * JavaScript bridge. initView reads the intent extras and adds client, signature and flow-channel
 * query parameters to the URL. It then attaches the custom client, registers the bridge handlers
 * in initWebView and loads the page with a bearer Authorization header. Handler callbacks parse
 * the JSON the page sends, then open activities, show dialogs, share content, save images or reply
 * with app data; replies carrying the token depend on isOpenedPage comparing the current page with
 * the loaded one. Event-bus events, toolbar buttons and the activity lifecycle then reload the
 * page, walk back through its history or tear the WebView down.
 */
package com.draletia.quanyaotong.business.activity.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import com.dialog.LoadingDialog
import com.tamic.jswebview.browse.BridgeWebView
import com.tamic.jswebview.browse.BridgeWebViewClient
import com.tamic.jswebview.browse.CallBackFunction
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.draletia.quanyaotong.R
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
import com.draletia.quanyaotong.business.dialogs.update.DownloadListener
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager
import com.draletia.quanyaotong.business.dialogs.update.PermissionListener
import com.draletia.quanyaotong.business.entities.ControlApplyEntity
import com.draletia.quanyaotong.business.entities.StyleEnity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.AppUtil
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.NetworkUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseApplication
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ACache
import com.draletia.quanyaotong.core.util.LogUtil
import com.draletia.quanyaotong.core.util.ShareUtil
import com.draletia.quanyaotong.core.util.SignUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityWebTitleBinding
import org.json.JSONException
import org.json.JSONObject

class WebTitleActivity : BaseActivity<ActivityWebTitleBinding>() {
    /**
     * Log tag used by every LogUtil call in this activity.
     */
    private val tag = WebTitleActivity::class.java.simpleName
    /**
     * The bridge-capable WebView taken from the progress web view. It is lateinit, so it must be
     * assigned before onResume, onPause, onDestroy or back touch it, which is why the empty-URL
     * path still assigns it.
     */
    private lateinit var webView: BridgeWebView
    /**
     * The decorated URL that is actually loaded; isOpenedPage compares against it and the apply_kx
     * event reloads it. It stays empty when the screen finishes early.
     */
    private var webUrl: String? = ""
    override fun initListener() {
        super.initListener()
        // The back arrow walks the page history before closing, the same path the system back key
        // takes.
        binding.inTitle.ivToolbarLeft.setOnClickListener { v -> back() }
        // The close icon finishes at once, skipping any page history; it is made visible only for
        // added-service pages.
        binding.inTitle.ivToolbarClose.setOnClickListener { v -> finish() }
        // The right icon opens the cart, and only when isLoginWithJump reports a logged-in user.
        binding.inTitle.ivToolbarRight.setOnClickListener { v ->
            if (UserInfoManager.getInstance().isLoginWithJump(mContext)) {
                startActivity(CartActivity::class.java)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing url extra is treated as an empty string, so the checks below need no null
        // branch.
        var url: String? = intent.getStringExtra("url")
        if (url == null) {
            url = ""
        }
        val message_id = intent.getStringExtra("msg_id")
        val is_added_service = intent.getBooleanExtra("is_added_service", false)
        // The message is marked read before the empty-URL check, so the request is sent even when
        // the screen closes right away.
        if (!message_id.isNullOrEmpty()) {
            setRead(message_id)
        }
        // With no URL there is nothing to show, so the screen closes. webView is still assigned
        // first because onDestroy dereferences the lateinit field.
        if (url.isEmpty()) {
            webView = binding.pbWebView.webView
            finish()
            return
        }
        // Added-service pages get the close button and every other page gets the cart icon, never
        // both.
        if (is_added_service) {
            binding.inTitle.ivToolbarClose.visibility = View.VISIBLE
        } else {
            binding.inTitle.ivToolbarRight.visibility = View.VISIBLE
            binding.inTitle.ivToolbarRight.setImageResource(R.mipmap.shopcar2_xinxing)
        }
        val aCache = ACache.get(mContext)
        var flow = aCache.getAsString("flow")
        // A missing or empty cached flow falls back to "3"; otherwise the cached value is read
        // again and used unchanged.
        flow = if (flow.isNullOrEmpty()) "3" else aCache.getAsString("flow")

        // The separator depends on whether the URL already has a query: "p?a=1" becomes
        // "p?a=1&os=Android&v=1.0&app=…", while "p" becomes "p?os=Android&v=1.0&app=…". The sign
        // value is computed from the fixed string "1.0", and flow_channel carries the value chosen
        // above.
        webUrl = if (url!!.indexOf("?") != -1) {
            url + "&os=Android&v=1.0&app=" + AppUtil
                .getVersionName(BaseApplication.getContext()) + "&sign=" + SignUtil.strSign(
                "1.0"
            ) + "&flow_channel=" + flow
        } else {
            url + "?os=Android&v=1.0&app=" + AppUtil
                .getVersionName(BaseApplication.getContext()) + "&sign=" + SignUtil.strSign(
                "1.0"
            ) + "&flow_channel=" + flow
        }
        LogUtil.i(tag, "url = $url")
        LogUtil.i(tag, "webUrl = $webUrl")
        webView = binding.pbWebView.webView
        // The client is set before the handlers are registered and the page is loaded, so URL
        // overriding, title updates and error logging apply from the first request.
        binding.pbWebView.setWebViewClient(MyWebViewClient(webView))
        initWebView()
        val headers = httpParamsMap
        // The stored device token goes out as a Bearer credential; with no stored token the header
        // is just "Bearer ".
        headers["Authorization"] =
            "Bearer " + YSPUtils.getString("DEVICE_TOKEN", "")
        binding.pbWebView.loadUrl(webUrl, headers)
    }

    /**
     * Routes WebView callbacks through the bridge client and adds APK interception, toolbar titles
     * taken from the page, and error logging.
     */
    private inner class MyWebViewClient(webView: BridgeWebView) :
        BridgeWebViewClient(webView) {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // .apk links are handed to the external browser
            return if (url.endsWith(".apk")) {
                openBrowser(url)
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val titleStr = view.title
            // An empty page title leaves whatever the toolbar already shows.
            if (!TextUtils.isEmpty(titleStr)) {
                binding.inTitle.tvToolbarTitle.text = titleStr
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Errors are only logged together with the failing request URL; the page is not
            // reloaded and the user sees no message.
            super.onReceivedError(view, request, error)
            LogUtil.i(tag, "onReceivedError:$error")
            LogUtil.i(tag, "url:" + request.url)
        }
    }

    /**
     * Registers the bridge handler names and the single callback that serves them all. Each name
     * listed here has a matching branch below, and a name must be in this list for the page to
     * reach its branch.
     */
    private fun initWebView() {
        val datas: MutableList<String> = ArrayList()
        datas.add("returnToken")
        datas.add("toPgDetail")
        datas.add("toPgLogin")
        datas.add("toPgShopCart")
        datas.add("toShopCart")
        datas.add("toApplyKx")
        datas.add("toPgApplyRz")
        datas.add("toPgStore")
        datas.add("toFinish")
        datas.add("toSkuDetail")
        datas.add("toCouponCenter")
        datas.add("toHotGoods")
        datas.add("toNearEffect")
        datas.add("toStoreList")
        datas.add("toFreeFreight")
        datas.add("toShare")
        datas.add("toOrder")
        datas.add("toCoupon")
        datas.add("isFromApp")
        datas.add("toSaveQRimg")
        datas.add("toStoreCoupon")
        binding.pbWebView.registerHandlers(
            datas
        ) { handlerName: String?, responseData: String?, function: CallBackFunction ->
            LogUtil.i(tag, "handlerName:$handlerName")
            LogUtil.i(tag, "responseData:$responseData")
            // A null name cannot match any branch, so the callback returns without touching the
            // response function.
            if (handlerName == null) {
                return@registerHandlers
            }
            when (handlerName) {
                "returnToken" -> {
                    ToastUtil.toastShortNegative("tokennn$responseData")
                    // Only the page this screen opened (same scheme and host) receives the device
                    // token; after navigating elsewhere the page gets an empty string.
                    function.onCallBack(if (isOpenedPage()) YSPUtils.getString("DEVICE_TOKEN", "") else "")
                }
                "toSkuDetail" -> {
                    // The id-style handlers below follow the same pattern: a missing or
                    // non-numeric field leaves the default 0, and the screen or dialog still opens
                    // with that value, here goods_id "0".
                    var id = 0
                    try {
                        id = JSONObject(responseData).getInt("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val intent1 = Intent(mContext, SkuActivity::class.java)
                    // SKU screens receive the id as a String, while toPgDetail passes a Long under
                    // the same goods_id key, so each receiver must read the matching type.
                    intent1.putExtra("goods_id", id.toString())
                    startActivity(intent1)
                }
                "toPgLogin" -> {
                    val result = Intent(mContext, LoginActivity::class.java)
                    startActivity(result)
                }
                "toPgDetail" -> {
                    var id1 = 0L
                    try {
                        id1 = JSONObject(responseData).getLong("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val result3 = Intent(mContext, GoodsDetailActivity::class.java)
                    result3.putExtra("goods_id", id1)
                    startActivity(result3)
                }
                "toPgShopCart" -> {
                    // Unlike the toolbar cart icon, this path checks login itself and opens the
                    // login screen directly when the user is not logged in.
                    if (CommonUtil.isLogin()) {
                        startActivity(CartActivity::class.java)
                    } else {
                        val intent = Intent(mContext, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                "toShopCart" -> {
                    var goods_id = 0
                    try {
                        goods_id = JSONObject(responseData).getInt("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The buy dialog takes the goods id as a string; a parse failure gives it "0".
                    BuyDialog(this, goods_id.toString()).show()
                }
                "toCoupon" -> {
                    startActivity(CouponActivity::class.java)
                }
                "toCouponCenter" -> {
                    startActivity(BringStockCenterActivity::class.java)
                }
                "toHotGoods" -> {
                    val intent4 = Intent(mContext, HotSelectionActivity::class.java)
                    // Both extras are fixed, so this handler ignores responseData entirely.
                    intent4.putExtra("title", "平台热销")
                    intent4.putExtra("type", "platform_hot")
                    startActivity(intent4)
                }
                "toNearEffect" -> {
                    val intent5 = Intent(mContext, RecentWorkActivity::class.java)
                    intent5.putExtra("title", "近效特卖")
                    startActivity(intent5)
                }
                "toApplyKx" -> {
                    var kx_id1 = 0
                    try {
                        kx_id1 = JSONObject(responseData).getInt("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The apply dialog gets the parsed id as a string and a fixed mode of 1. Its
                    // result arrives later as the apply_kx event handled in onEvent.
                    val dialog = ControlPinApplyDialog(this, kx_id1.toString(), 1)
                    dialog.show()
                }
                "toPgStore", "toStoreList" -> {
                    // toPgStore looks up the shop's style before navigating. toStoreList instead
                    // posts "dianpu" on the event bus and closes this screen, and onEvent also
                    // finishes on that source.
                    if (handlerName == "toPgStore") {
                        var store_id = 0
                        try {
                            store_id = JSONObject(responseData).getInt("store_id")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        getStyle(store_id)
                    } else {
                        YEventBuses.post(YEventBuses.Event("dianpu"))
                        finish()
                    }

                }
                "toPgApplyRz" -> {  //申请认证
                    var qualification_auth = 0
                    try {
                        // The qualification_auth state picks the certification step in getStep; a
                        // missing field also gives 0.
                        qualification_auth = JSONObject(responseData).getInt("qualification_auth")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    getStep(qualification_auth)
                }
                "toFinish" -> {
                    finish()
                }
                "toFreeFreight" -> {
                    // Both values come from one object, so if "id" is missing, "num" is never read
                    // and both stay 0.
                    var ids=0
                    var num=0
                    try {
                        val jsonObjetc=JSONObject(responseData)
                        ids=jsonObjetc.getInt("id")
                        num=jsonObjetc.getInt("num")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val intent_goods = Intent(mContext, ConfirmOrderActivity::class.java)
                    intent_goods.putExtra("ids", ids.toString())
                    intent_goods.putExtra("num", num.toString())
                    // The flag tells the confirm-order screen that this is a single free-freight
                    // purchase; ids and num travel as strings.
                    intent_goods.putExtra("KEY_SINGLE_FREE_FREIGHT", true)
                    startActivity(intent_goods)
                }
                "toStoreCoupon" -> {
                    var store_id = 0
                    try {
                        store_id = JSONObject(responseData).getInt("store_id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val dialog11 = ShopCouponDialog(this, store_id.toString())
                    dialog11.show()
                }
                "isFromApp" -> {
                    // Replies with the same client values that were appended to the URL, plus an
                    // isApp marker, so the page can build its own signed requests. The token is
                    // gated by isOpenedPage just as in returnToken.
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("app",AppUtil.getVersionName(BaseApplication.getContext()))
                        jsonObject.put("sign",SignUtil.strSign("1.0"))
                        jsonObject.put("os","Android")
                        jsonObject.put("v","1.0")
                        jsonObject.put("isApp","1")
                        jsonObject.put("token", if (isOpenedPage()) YSPUtils.getString("DEVICE_TOKEN", "") else "")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    function.onCallBack(jsonObject.toString())
                }
                "toOrder" ->{
                      // Order ids stay strings, so a missing id leaves order_id empty rather than
                      // 0.
                      var id=""
                        try {
                            id=JSONObject(responseData).getString("id")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    val intent = Intent(mContext, OrderDetailActivity::class.java)
                    intent.putExtra("order_id",id)
                    startActivity(intent)
                }
                "toSaveQRimg" -> {
                    try {
                        // A missing url throws before anything happens, so nothing is displayed or
                        // saved. Otherwise the image is first shown in the pv view, and the
                        // download runs only once permission is granted; denial does nothing.
                        val url = JSONObject(responseData).getString("url")
                        ImageHelper.display(mContext,binding.pv as ImageView,url)
                        DownloadManager.checkPermission(this, object : PermissionListener {
                            override fun onGranted() {
                                ToastUtil.toastShortPositive("正在保存")
                                DownloadManager.downloadImg(mContext,url, MyListener())
                            }

                            override fun onDenial() {}
                        })
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                "toShare" -> {
                    var url=""
                    var title=""
                    var subtitle=""
                    var shareType=0
                    var imgtype=0
                    var image=""
                    // Fields are read in order and the first missing one stops parsing, leaving
                    // the rest at their defaults. If "subtitle" is absent, shareType and imgtype
                    // stay 0 and image stays empty, so a web link with no thumbnail goes to the
                    // share board.
                    try {
                        val jsonObject=JSONObject(responseData)
                        url=jsonObject.getString("url")
                        title=jsonObject.getString("title")
                        subtitle=jsonObject.getString("subtitle")
                        shareType=jsonObject.getInt("shareType")
                        imgtype=jsonObject.getInt("imgtype")
                        image=jsonObject.getString("image")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // imgtype 0 shares url as a web link with title, description and an optional
                    // thumbnail; any other value shares url as an image, using the same URL as its
                    // thumbnail.
                    if (imgtype == 0){
                        val web = UMWeb(url)
                        web.title = title//标题
                        web.setDescription(subtitle)//描述
                        if (!TextUtils.isEmpty(image)) {
                            web.setThumb(UMImage(mContext, image))
                        }
                        // shareType 0 opens the board for all platforms, 1 goes straight to
                        // WEIXIN, 2 goes to WEIXIN_CIRCLE, and any other value shares nothing.
                        if (shareType == 0) {
                            ShareUtil.shareBoard(this, web, ShareUtil.Platform.ALL)
                        } else if (shareType == 1) {
                            ShareAction(this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(ShareUtil.ShareListener()).share()
                        } else if (shareType == 2) {
                            ShareAction(this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(ShareUtil.ShareListener()).share()
                        }
                    }else {
                        val umimage = UMImage(mContext, url)
                        umimage.setThumb(UMImage(mContext, url))
                        if (shareType == 0) {
                            ShareUtil.shareBoard(this, umimage, ShareUtil.Platform.ALL)
                        } else if (shareType == 1) {
                            ShareAction(this)
                                .withMedia(umimage)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(ShareUtil.ShareListener()).share()
                        } else if (shareType == 2) {
                            ShareAction(this)
                                .withMedia(umimage)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(ShareUtil.ShareListener()).share()
                        }

                    }


                }
                else -> {
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Reports the outcome of the QR image save with toasts; progress and finish callbacks are
     * ignored.
     */
    class MyListener : DownloadListener {
        override fun onSuccess() {
            ToastUtil.toastShortPositive("保存成功")
        }

        override fun onFailed() {
            ToastUtil.toastShortNegative("保存失败")
        }

        override fun onProgress(progress: Int) {}
        override fun onFinish() {}

    }

    /**
     * Tells the server the opened message was read. Success is ignored and a failure only shows
     * its message; bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    private fun setRead(message_id: String?) {
        HomeRequest.setMsgIsRead(message_id)
            .compose(DoTransform.applyScheduler(this, false))
            .compose(this.bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(data: BaseEntity) {}
                override fun onFail(s: String) {
                    ToastUtil.toastShortNegative(s)
                }
            })
    }

    /**
     * Asks the server for the shop's page style and opens the matching shop screen. Data "1"
     * selects ShopDetail1Activity, any other non-null value selects ShopDetailActivity, and null
     * opens nothing.
     */
    private fun getStyle(store_id: Int) {
        ShopRequest.storeStyle(store_id)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(this.bindToLifecycle())
            .subscribe(object : HttpSubscriber<StyleEnity>(this) {
                override fun onSuccess(entity: StyleEnity) {
                    if (entity.data != null) {
                        val intent2 =
                            if (entity.data == "1") Intent(
                                mContext,
                                ShopDetail1Activity::class.java
                            ) else Intent(mContext, ShopDetailActivity::class.java)
                        // store_id is passed as an Int extra.
                        intent2.putExtra("store_id", store_id)
                        startActivity(intent2)
                    }
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * Does nothing for logged-out users. State 0 opens enterprise-type selection; any other value
     * opens the certification view, but only when the network is available, and otherwise a toast
     * is shown.
     */
    private fun getStep(state: Int) {
        if (CommonUtil.isLogin()) {
            if (state == 0) {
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

    private fun openBrowser(url: String) {
        try {
            // The "http" prefix check also admits "https"; anything else is dropped silently, and
            // a failure to start the viewer is caught and printed.
            if (url.startsWith("http")) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** True only while the page shown has the scheme and host of the one this screen opened. */
    private fun isOpenedPage(): Boolean {
        val opened = Uri.parse(webUrl)
        // A WebView with no current URL yields false, so no token is handed out before any page is
        // known.
        val current = Uri.parse(webView.url ?: return false)
        // The host comparison ignores case while the scheme must match exactly. The same host
        // reached over http instead of https, or a loaded URL with no host, therefore yields
        // false.
        return opened.host != null && opened.host.equals(current.host, true) && opened.scheme == current.scheme
    }

    private fun back() {
        // Steps back through the page history first and closes the screen only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Reacts to app-wide events. A login reloads the page so it can pick up the new session, and
     * the dianpu, Home and buy_gouwuche sources close this screen.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        when (event.source) {
            "Login" -> {
                webView.reload()
            }
            "dianpu", "Home", "buy_gouwuche" -> {
                finish()
            }
            "apply_kx" -> {
                // The apply_kx event must carry a ControlApplyEntity as its first parameter.
                val entity = event.getParams(0) as ControlApplyEntity
                val loading_dialog = LoadingDialog(mContext, "申请中", 1)
                loading_dialog.show()
                val time = 1500
                // The delay is time plus 1000, so 2500 ms. The guard skips the work if the
                // activity finished in the meantime, since a dialog cannot be shown on a destroyed
                // activity. The page is then reloaded with the base parameter map before the
                // coupon dialog opens.
                binding.pbWebView.postDelayed({
                    if (isFinishing || isDestroyed) return@postDelayed
                    loading_dialog.dismiss()
                    binding.pbWebView.loadUrl(webUrl, httpParamsMap)
                    ControlPinCouponDialog(this, entity).show()
                }, time + 1000.toLong())
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity's resume and pause to the WebView, so it restarts and stops its
        // page work along with the screen.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onDestroy() {
        // After the base teardown, the WebView's parent is emptied, which detaches the WebView and
        // any sibling views; only then is the WebView destroyed.
        super.onDestroy()
        (webView.parent as ViewGroup).removeAllViews()
        webView.destroy()
    }
}
