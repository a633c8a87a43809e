package com.rennefen.gvet.ui.page;

import app.webview.WebViewBridge;

public class WebViewJsCallback implements WebViewBridge.Listener{
    private final WebViewActivity activity;

    public WebViewJsCallback(WebViewActivity activity) {
        this.activity = activity;

    }

}
