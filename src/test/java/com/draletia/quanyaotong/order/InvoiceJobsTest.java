/*
 * Opens a received order's e-invoice page through its card's overflow, then checks what the web
 * view gets: the invoice URL with the order code and app parameters, and an Authorization header
 * carrying a bearer token. It then drives the JavaScript bridge directly, asking for the token
 * through the "returnToken" handler. Each answer is read back as the JavaScript the view
 * evaluated.
 */
package com.draletia.quanyaotong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.CafpActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.tamic.jswebview.browse.BridgeWebView;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;

/** The e-invoice page of a received order, and the login token its bridge hands out. */
public class InvoiceJobsTest extends OrderSteps {

    @Test
    public void invoiceOfAReceivedOrderOpensItsPageAndItsBridgeHandsTheLoginOnlyToItsOrigin() {
        MyOrderActivity orders = orders("kangning", R.id.tv_all);
        View received = card(page(orders, 0), "实付款:¥866.00");
        assertEquals("再次购买 查看物流 删除订单", buttons(received));
        overflow(received.findViewById(R.id.iv_apply), "查看发票");
        CafpActivity invoice = next(CafpActivity.class);
        // The bridge view sits inside the progress-bar wrapper.
        BridgeWebView page = ((ProgressBarWebView) invoice.findViewById(R.id.webview)).getWebView();
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl(),
                shadowOf(page).getLastLoadedUrl().contains("/app/v1/h5/einvoice?code=5f1c2e9a7b3d4c60a8e1f2b3&os=Android&v=1.0&app="));
        // The Bearer prefix is cut off so the bare token can be compared with the bridge's answer.
        String token = shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization").substring("Bearer ".length());
        assertTrue(token.length() > 0);

        // The page's bridge gets the login token only while the invoice origin shows.
        page.send("returnToken", "", "cb1");
        // While the invoice origin is loaded, the answer carries the header's token.
        assertEquals("window.WebViewJavascriptBridge._answer(\"cb1\",\"" + token + "\")",
                shadowOf(page).getLastEvaluatedJavascript());
        // After another origin is loaded, the same request is answered with an empty string.
        page.loadUrl("https://elsewhere.example/page");
        page.send("returnToken", "", "cb2");
        assertEquals("window.WebViewJavascriptBridge._answer(\"cb2\",\"\")", shadowOf(page).getLastEvaluatedJavascript());
    }
}
