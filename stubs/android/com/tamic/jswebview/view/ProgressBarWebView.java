// Stand-in for JsBridge WebView (com.tamic.jswebview): a BridgeWebView with a thin loading bar
// along its top edge that follows the page's progress and hides when the page is loaded.
package com.tamic.jswebview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tamic.jswebview.browse.BridgeHandler;
import com.tamic.jswebview.browse.BridgeWebView;
import com.tamic.jswebview.browse.BridgeWebViewClient;

import java.util.List;
import java.util.Map;

/**
 * Creates its own BridgeWebView filling the frame and adds a 3dp horizontal ProgressBar after it,
 * so the bar draws on top; the chrome client sets and hides the bar, and the other methods forward
 * to that view.
 */
public class ProgressBarWebView extends FrameLayout {
    private final BridgeWebView webView;

    public ProgressBarWebView(Context context) {
        this(context, null);
    }

    public ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new BridgeWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    public void setWebViewClient(BridgeWebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Registers one handler under each name; the page's call tells it which name was called.
     */
    public void registerHandlers(List<String> handlerNames, BridgeHandler handler) {
        for (String name : handlerNames) {
            webView.registerHandler(name, handler);
        }
    }
}
