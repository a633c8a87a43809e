/*
 * A bridge listener that keeps a reference to the WebViewActivity that created it.
 */
package com.rennefen.gvet.ui.page;

import app.webview.WebViewBridge;

public class WebViewJsCallback implements WebViewBridge.Listener{
    public final WebViewActivity activity;

    public WebViewJsCallback(WebViewActivity activity) {
        this.activity = activity;

    }

}
