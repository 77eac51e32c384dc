/*
 * Answers HTTP auth challenges in an X5 WebView with stored credentials and keeps link navigation
 * inside the same WebView.
 */
package com.dalrorel.dsports.util;

import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class AuthWebViewClient extends WebViewClient {
    final X5WebView view;

    AuthWebViewClient(X5WebView owner) {
        this.view = owner;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
        String[] credentials = null;
        // Stored credentials are looked up for s and s1 only when the handler allows it. Anything
        // other than a two-entry username and password array cancels the request.
        if (httpAuthHandler.useHttpAuthUsernamePassword()) {
            credentials = webView.getHttpAuthUsernamePassword(s, s1);
        }
        if (credentials != null && credentials.length == 2) {
            httpAuthHandler.proceed(credentials[0], credentials[1]);
        } else {
            httpAuthHandler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // Loading the URL here and returning true keeps the navigation in this WebView.
        webView.loadUrl(s);
        return true;
    }
}
