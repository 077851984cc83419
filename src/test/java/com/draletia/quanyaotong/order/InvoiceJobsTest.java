package com.draletia.quanyaotong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.CafpActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;

/** Job 56: the e-invoice page of a received order. */
public class InvoiceJobsTest extends OrderSteps {

    @Test
    public void invoiceOfAReceivedOrderOpensItsPageWithTheLogin() {
        MyOrderActivity orders = orders("kangning", R.id.tv_all);
        View received = card(page(orders, 0), "实付款:¥866.00");
        assertEquals("再次购买 查看物流 删除订单", buttons(received));
        overflow(received.findViewById(R.id.iv_apply), "查看发票");
        CafpActivity invoice = next(CafpActivity.class);
        WebView page = ((ProgressBarWebView) invoice.findViewById(R.id.webview)).getWebView();
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl(),
                shadowOf(page).getLastLoadedUrl().contains("/app/v1/h5/einvoice?code=5f1c2e9a7b3d4c60a8e1f2b3&os=Android&v=1.0&app="));
        assertTrue(shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization").length() > "Bearer ".length());
    }
}
