/*
 * Opens the online customer service H5 page in a WebView with JavaScript, DOM storage, overview
 * mode and zoom enabled. The page address is built from UrlConst.baseUrl(); when a signed-in user
 * with a company is known, company name, mobile, real name and username are added as URL-encoded
 * query parameters, otherwise the bare service path is loaded. A WebViewClient keeps link
 * navigation inside this WebView.
 */
package com.draletia.quanyaotong.business.activity.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.constant.UrlConst;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;

/**
 * @Description 在线客服webview
 */
public class WebServiceActivity extends BaseCompatActivity {

    WebView webView;

    @Override
    public void initUI(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        UserEntity userEntity = UserInfoManager.getInstance().getUserEntity();
        String url = "";
        // The personalised address needs the company record; a user without one gets the plain
        // service page.
        if (userEntity != null && userEntity.getData().getCompany() != null) {
                // Uri.encode percent-escapes each value so spaces, '&' or non-ASCII characters
                // cannot break the query string; a company name "A&B" is sent as "A%26B".
                url = UrlConst.baseUrl() + "app/v1/h5/service?company_name="+Uri.encode(userEntity.getData().getCompany().getName())+"&mobile="+Uri.encode(userEntity.getData().getMobile())+"&realname="+Uri.encode(userEntity.getData().getRealname()) +
                        "&username=" + Uri.encode(userEntity.getData().getUsername());
        } else {
                url = UrlConst.baseUrl() + "app/v1/h5/service";
        }

        webView.loadUrl(url);
        // Having any WebViewClient keeps links in this WebView; the overrides only defer to the
        // defaults, so shouldOverrideUrlLoading returns false and the WebView loads the link
        // itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_service;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initTitle() {
        // Title for the customer service message screen.
        return "客服留言";
    }
}
