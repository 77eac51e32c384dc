package com.dalrorel.dsports;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links tapped in the page open in the same view.
 */
class WebContentViewClient extends WebViewClient {
    final WebContentActivity owner;

    WebContentViewClient(WebContentActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
