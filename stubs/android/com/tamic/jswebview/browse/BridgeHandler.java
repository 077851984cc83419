// Stand-in for JsBridge WebView (com.tamic.jswebview): an app handler the page calls by name.
package com.tamic.jswebview.browse;

public interface BridgeHandler {

    void handler(String handlerName, String data, CallBackFunction function);
}
