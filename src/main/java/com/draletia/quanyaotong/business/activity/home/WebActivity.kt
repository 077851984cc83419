package com.draletia.quanyaotong.business.activity.home

import android.os.Bundle
import android.webkit.WebViewClient
import com.draletia.quanyaotong.constant.UrlConst
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.databinding.ActivityWebviewBinding

/**
 * Static page of the server (agreements, privacy policy, about): the "title" extra heads it and
 * the "url" extra is the page's path under UrlConst.baseUrl().
 */
class WebActivity : BaseActivity<ActivityWebviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.inTitle.tvToolbarTitle.text = intent.getStringExtra("title")
        binding.inTitle.ivToolbarLeft.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Links open in this view rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        binding.webView.loadUrl(UrlConst.baseUrl() + (intent.getStringExtra("url") ?: ""))
    }
}
