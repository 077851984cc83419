/*
 * Hosts an invoice web page for one order inside a bridged WebView and lets that page drive native
 * screens. initUI reads the order id, builds an Authorization header from the stored device token
 * and registers the bridge handler names with one dispatcher. initData then asks the server for
 * the page URL, extends and signs it, records it in invoiceUri and loads it with that header. Each
 * bridge call is switched on its name and opens a native screen, shows a dialog, shares content,
 * posts an event or answers the page through its callback. The token goes back to the page only
 * while the WebView is on the invoice URL's host and scheme, as isInvoicePage checks against
 * invoiceUri.
 */
package com.draletia.quanyaotong.business.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.tamic.jswebview.browse.BridgeWebView;
import com.tamic.jswebview.browse.BridgeWebViewClient;
import com.tamic.jswebview.view.ProgressBarWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.CartActivity;
import com.draletia.quanyaotong.business.activity.cart.ConfirmOrderActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity;
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity;
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity;
import com.draletia.quanyaotong.business.activity.home.SkuActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.CouponActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.dialogs.pin.ControlPinApplyDialog;
import com.draletia.quanyaotong.business.entities.FpEntity;
import com.draletia.quanyaotong.business.entities.PdfEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.AppUtil;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ShareUtil;
import com.draletia.quanyaotong.core.util.SignUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CafpActivity extends BaseCompatActivity {
    BridgeWebView webView;
    ProgressBarWebView mProgressBarWebView;
    /**
     * Names the page may call through the bridge; a name only reaches the switch below if it is
     * added here, so a new case needs both an entry in this list and a case with the same string.
     */
    private final ArrayList<String> mHandlers = new ArrayList<>();
    /**
     * Extra HTTP headers sent with the invoice page load in initData; filled once in initUI with
     * the bearer token.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    public int getLayout() {
        return R.layout.activity_cafp;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Order id used by both server requests; Intent.getStringExtra returns null when the
        // caller passed no such extra, replacing the empty default.
        order = getIntent().getStringExtra("order_id");
        // The token is read once here, so a token stored later in the activity's life does not
        // reach this header.
        map.put("Authorization", "Bearer " + YSPUtils.getString("DEVICE_TOKEN", ""));
        mProgressBarWebView = findViewById(R.id.webview);
        webView = mProgressBarWebView.getWebView();
        // The custom client extends the bridge client, so page events still reach the bridge while
        // error logging is added.
        mProgressBarWebView.setWebViewClient(new MyWebViewClient(webView));
        mHandlers.add("returnToken");
        mHandlers.add("toPgDetail");
        mHandlers.add("toPgLogin");
        mHandlers.add("toPgShopCart");
        mHandlers.add("toShopCart");
        mHandlers.add("toApplyKx");
        mHandlers.add("toFinish");
        mHandlers.add("toSkuDetail");
        mHandlers.add("toCouponCenter");
        mHandlers.add("toHotGoods");
        mHandlers.add("toNearEffect");
        mHandlers.add("toStoreList");
        mHandlers.add("toFreeFreight");
        mHandlers.add("toShare");
        mHandlers.add("toOrder");
        mHandlers.add("toCoupon");
        mHandlers.add("isFromApp");
        mHandlers.add("handlePdf");
        // One dispatcher serves every registered name; data is the JSON text sent by the page, and
        // callback returns a string to it, which only returnToken and isFromApp use.
        mProgressBarWebView.registerHandlers(mHandlers, (handerName, data, callback) -> {
            switch (handerName) {
                case "returnToken":
                    ToastUtil.toastShortNegative("tokennn" + data);
                    // Answers with the device token only when the current page is on the invoice
                    // host and scheme, otherwise with an empty string, so pages reached by
                    // navigating elsewhere get nothing.
                    callback.onCallBack(isInvoicePage() ? YSPUtils.getString("DEVICE_TOKEN", "") : "");
                    break;
                case "toPgDetail":
                    // If data is not JSON or lacks "id", the catch leaves the id at 0 and the
                    // screen is still opened with 0; the other id-reading cases below follow the
                    // same pattern.
                    long skuId2 = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        skuId2 = jsonObject.getLong("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // intent is a shared field reused by every case; each case assigns a fresh
                    // Intent before starting it, so no extras carry over. goods_id is put as a
                    // long here, whereas toSkuDetail puts it as a String.
                    intent = new Intent(this, GoodsDetailActivity.class);
                    intent.putExtra("goods_id", skuId2);
                    startActivity(intent);
                    break;
                case "toPgLogin":
                    intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("web", true);
                    startActivity(intent);
                    break;
                case "toPgShopCart":
                    // Login state comes from the stored is_login flag rather than from the page,
                    // so a logged-out user is sent to login instead of the cart.
                    if (isLogin()) {
                        startActivity(new Intent(this, CartActivity.class));
                    } else {
                        intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("web", true);
                        startActivity(intent);
                    }
                    break;
                case "toShopCart":
                    int skuId = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        skuId = jsonObject.getInt("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each call builds a new dialog and keeps only the latest in the field; the id
                    // is passed as text, so a parse failure yields "0".
                    buyDialog = new BuyDialog(CafpActivity.this, skuId + "");
                    buyDialog.show();
                    break;
                case "toApplyKx":
                    int skuId1 = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        skuId1 = jsonObject.getInt("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    applyDialog = new ControlPinApplyDialog(this, skuId1 + "", 1);
                    applyDialog.show();
                    break;
                case "toFinish":
                    finish();
                    break;
                case "toSkuDetail":
                    //商品
                    int skuId3 = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        skuId3 = jsonObject.getInt("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(this, SkuActivity.class);
                    intent.putExtra("goods_id", skuId3 + "");
                    startActivity(intent);
                    break;
                case "toCouponCenter":
                    startActivity(new Intent(this, BringStockCenterActivity.class));
                    break;
                case "toHotGoods":
                    //平台热销
                    intent = new Intent(this, HotSelectionActivity.class);
                    intent.putExtra("title", "平台热销");
                    intent.putExtra("type", "platform_hot");
                    startActivity(intent);
                    break;
                case "toNearEffect":
                    //近效
                    intent = new Intent(this, RecentWorkActivity.class);
                    intent.putExtra("title", "近效特卖");
                    startActivity(intent);
                    break;
                case "toStoreList":
                    // Posts an event for whichever screen listens for this name, then closes this
                    // page.
                    YEventBuses.post(new YEventBuses.Event("dianpu"));
                    finish();
                    break;
                case "toFreeFreight":
                    int skuId4 = 0;
                    int num = 0;
                    // Both values come from one try: if "id" parses but "num" is missing, id keeps
                    // its value and num stays 0, e.g. {"id":12} gives ids "12" and num "0".
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        skuId4 = jsonObject.getInt("id");
                        num = jsonObject.getInt("num");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(this, ConfirmOrderActivity.class);
                    intent.putExtra("ids", skuId4 + "");
                    intent.putExtra("num", num + "");
                    intent.putExtra("KEY_SINGLE_FREE_FREIGHT", true);
                    startActivity(intent);
                    break;
                case "toShare":
                    String share_url = "", share_title = "", share_desc = "";
                    int share_to = 0, img_type = 0;
                    // Keys are read in the order url, title, subtitle, shareType, imgtype, and
                    // parsing stops at the first missing one; e.g. a payload without "subtitle"
                    // keeps share_to and img_type at 0, which shares a web link through the
                    // all-platform board.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        share_url = jsonObject.getString("url");
                        share_title = jsonObject.getString("title");
                        share_desc = jsonObject.getString("subtitle");
                        share_to = jsonObject.getInt("shareType");
                        img_type = jsonObject.getInt("imgtype");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtil.i("mylogy", img_type + ":" + share_to);
                    // img_type 0 shares share_url as a web link with the launcher icon as
                    // thumbnail; any other value treats share_url as an image address and uses it
                    // as its own thumbnail.
                    if (img_type == 0) {
                        UMWeb umWeb = new UMWeb(share_url);
                        umWeb.setTitle(share_title);
                        umWeb.setDescription(share_desc);
                        umWeb.setThumb(new UMImage(this, R.mipmap.ic_launcher));
                        // share_to picks the target: 0 opens the board with all platforms, 1 and 2
                        // share straight to the two WEIXIN targets, 3 opens the WQ board; other
                        // values share nothing.
                        switch (share_to) {
                            case 0:
                                //shareAll
                                com.draletia.quanyaotong.core.util.ShareUtil.shareBoard(this, umWeb, ShareUtil.Platform.ALL);
                                break;
                            case 1:
                                new ShareAction(this)
                                        .withMedia(umWeb)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .setCallback(new ShareUtil.ShareListener())
                                        .share();
                                break;
                            case 2:
                                new ShareAction(this)
                                        .withMedia(umWeb)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .setCallback(new ShareUtil.ShareListener())
                                        .share();
                                break;
                            case 3:
                                //shareWQ
                                com.draletia.quanyaotong.core.util.ShareUtil.shareBoard(this, umWeb, ShareUtil.Platform.WQ);
                                break;
                        }
                    } else {
                        UMImage umImage = new UMImage(this, share_url);
                        umImage.setThumb(new UMImage(this, share_url));
                        // Image shares handle share_to 0 to 2 only; 3 and any other value do
                        // nothing here.
                        switch (share_to) {
                            case 0:
                                //shareAll
                                com.draletia.quanyaotong.core.util.ShareUtil.shareBoard(this, umImage, ShareUtil.Platform.ALL);
                                break;
                            case 1:
                                new ShareAction(this)
                                        .withMedia(umImage)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .setCallback(new ShareUtil.ShareListener())
                                        .share();
                                break;
                            case 2:
                                new ShareAction(this)
                                        .withMedia(umImage)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .setCallback(new ShareUtil.ShareListener())
                                        .share();
                                break;
                        }
                    }
                    break;
                case "toOrder":
                    int order_id = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        order_id = jsonObject.getInt("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                    startActivity(intent);
                    break;
                case "toCoupon":
                    startActivity(new Intent(this, CouponActivity.class));
                    break;
                case "isFromApp":
                    // Describes the app to the page as a JSON string: version name, a signature
                    // over "1.0", the OS, the same "1.0" as v, an app marker, and the token under
                    // the same invoice-page rule as returnToken.
                    JSONObject FormApp = new JSONObject();
                    try {
                        FormApp.put("app", AppUtil.getVersionName(BaseApplication.getContext()));
                        FormApp.put("sign", SignUtil.strSign("1.0"));
                        FormApp.put("os", "Android");
                        FormApp.put("v", "1.0");
                        FormApp.put("isApp", "1");
                        FormApp.put("token", isInvoicePage() ? YSPUtils.getString("DEVICE_TOKEN", "") : "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.onCallBack(FormApp.toString());
                    break;
                case "handlePdf":
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // Stores the page's PDF address in the pdf field, which getPdf also
                        // writes; whichever runs last wins, and a parse failure leaves the
                        // previous value.
                        pdf = jsonObject.getString("pdf_url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }

    /**
     * Fields shared by the bridge cases and the requests; though declared after initUI, as
     * instance fields they are set up before it runs.
     */
    BuyDialog buyDialog = null;
    ControlPinApplyDialog applyDialog = null;
    String share_url = "";
    Intent intent;
    String order = "";
    String pdf = "";
    /**
     * Parsed invoice URL; null until initData's request succeeds, so until then isInvoicePage
     * returns false.
     */
    private Uri invoiceUri;

    public boolean isLogin() {
        return YSPUtils.getBoolean("is_login", false);
    }

    /**
     * Compares the WebView's current URL with invoiceUri: host ignoring case, scheme exactly; path
     * and query are not compared, so any page on the same host and scheme counts.
     */
    private boolean isInvoicePage() {
        String current = webView == null ? null : webView.getUrl();
        if (invoiceUri == null || invoiceUri.getHost() == null || current == null) {
            return false;
        }
        Uri currentUri = Uri.parse(current);
        // E.g. hosts "Inv.Host" and "inv.host" match, but schemes "https" and "http" do not,
        // giving false.
        return invoiceUri.getHost().equalsIgnoreCase(currentUri.getHost())
                && TextUtils.equals(invoiceUri.getScheme(), currentUri.getScheme());
    }

    @Override
    public void initData() {
        // Runs after the UI is set up, since its success handler loads into mProgressBarWebView;
        // bindToLifecycle drops the response if the activity has ended before it arrives.
        MyRequest.einvoice(order)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<FpEntity>(this) {
                    @Override
                    protected void onSuccess(FpEntity model) {
                        // Query parameters are appended with "&", so the server URL must already
                        // carry its own query string; version and signature match those sent by
                        // isFromApp.
                        String url = model.getData().getUrl() + "&os=Android&v=1.0&app=" + AppUtil.getVersionName(BaseApplication.getContext()) + "&sign="
                                + SignUtil.strSign("1.0");
                        // invoiceUri is set before loading, so the first bridge calls from the new
                        // page already pass isInvoicePage.
                        invoiceUri = Uri.parse(url);
                        // Sends the Authorization header from map with this page request.
                        mProgressBarWebView.loadUrl(url, map);
                        LogUtil.i("mylog", "share_url:" + share_url);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Fetches the order's PDF paths and keeps the first in pdf; an empty list leaves pdf
     * unchanged.
     */
    public void getPdf() {
        MyRequest.pdfInvoice(order)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<PdfEntity>(this) {
                    @Override
                    protected void onSuccess(PdfEntity model) {
                        if (model.getData().getPath().size() > 0) {
                            pdf = model.getData().getPath().get(0);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * Bridge client for this page, adding logging of load errors on top of the base class.
     */
    private class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Calls the base class first so the bridge's own page-finished handling still runs.
            super.onPageFinished(view, url);
            if (!TextUtils.isEmpty(view.getTitle())) {
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Delegates first, then logs the error text under the mylog tag.
            super.onReceivedError(view, request, error);
            LogUtil.i("mylog", "onReceivedError:" + error.toString());
        }
    }
}
