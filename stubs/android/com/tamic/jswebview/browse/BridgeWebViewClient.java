// Stand-in for JsBridge WebView (com.tamic.jswebview): the client that gives each finished page
// window.WebViewJavascriptBridge (callHandler(name, data, callback) into the app's handlers) and
// then fires the page's WebViewJavascriptBridgeReady event.
package com.tamic.jswebview.browse;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) return;"
            + "var callbacks = {}, seq = 0;"
            + "window.WebViewJavascriptBridge = {"
            + "  init: function() {},"
            // the app calls no page handlers, so a page's registrations are never called
            + "  registerHandler: function() {},"
            + "  callHandler: function(name, data, callback) {"
            + "    var id = '';"
            + "    if (typeof callback === 'function') { id = 'cb' + (++seq); callbacks[id] = callback; }"
            + "    if (data === undefined || data === null) data = '';"
            + "    else if (typeof data !== 'string') data = JSON.stringify(data);"
            + "    " + BridgeWebView.INTERFACE_NAME + ".send(String(name), data, id);"
            + "  },"
            + "  _answer: function(id, data) { var cb = callbacks[id]; delete callbacks[id]; if (cb) cb(data); }"
            + "};"
            + "var ready = document.createEvent('Events');"
            + "ready.initEvent('WebViewJavascriptBridgeReady');"
            + "ready.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(ready);"
            + "})();";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(BRIDGE_SCRIPT, null);
    }
}
