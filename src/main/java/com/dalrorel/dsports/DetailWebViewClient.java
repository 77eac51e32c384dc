package com.dalrorel.dsports;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links tapped in the page open in the same view.
 */
class DetailWebViewClient extends WebViewClient {
    final GameMatchActivityOld owner;

    DetailWebViewClient(GameMatchActivityOld owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
