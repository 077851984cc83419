// Stand-in for JsBridge WebView (com.tamic.jswebview): a WebView whose pages call the handlers the
// app registers by name. BridgeWebViewClient puts window.WebViewJavascriptBridge into each loaded
// page; its callHandler(name, data, callback) reaches send() below through a JavaScript interface,
// and the handler's answer goes back to the page's callback. The app calls no page handlers.
package com.tamic.jswebview.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String INTERFACE_NAME = "JsBridgeNative";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /**
     * Called by the page's WebViewJavascriptBridge.callHandler. An empty callbackId means the page
     * wants no answer. Calls of names nothing registered are dropped.
     */
    @JavascriptInterface
    public void send(final String handlerName, final String data, final String callbackId) {
        runOnMain(() -> {
            BridgeHandler handler = handlers.get(handlerName);
            if (handler != null) {
                handler.handler(handlerName, data, answer -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        runOnMain(() -> evaluateJavascript("window.WebViewJavascriptBridge._answer("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null));
                    }
                });
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
