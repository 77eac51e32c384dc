/*
 * WebView client for a WebViewHost. It loads each requested URL in the same WebView and returns
 * true, so navigation stays inside it.
 */
package com.dalrorel.dsports.util;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class UrlWebViewClient extends WebViewClient {
    final WebViewHost client;

    UrlWebViewClient(WebViewHost host) {
        this.client = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        webView.loadUrl(s);
        return true;
    }
}
