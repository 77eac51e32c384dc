package com.dalrorel.dsports;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links tapped in the page open in the same view.
 */
class H5WebViewClient extends WebViewClient {
    final H5ViewActivity owner;

    H5WebViewClient(H5ViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
