package com.dalrorel.dsports.sportsign;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links tapped in the page open in the same view.
 */
class DetailWebViewClient extends WebViewClient {
    final SignContentFragment owner;

    DetailWebViewClient(SignContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
