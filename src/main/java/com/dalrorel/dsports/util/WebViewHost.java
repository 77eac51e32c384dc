package com.dalrorel.dsports.util;

/**
 * A screen that shows pages in a WebView driven by UrlWebViewClient.
 */
public interface WebViewHost {
}
