// Stand-in for JsBridge WebView (com.tamic.jswebview): hands a handler's answer back to the page.
package com.tamic.jswebview.browse;

public interface CallBackFunction {

    void onCallBack(String data);
}
