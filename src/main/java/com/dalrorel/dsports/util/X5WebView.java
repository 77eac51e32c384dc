package com.dalrorel.dsports.util;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView that loads links in itself and answers HTTP auth with the stored credentials.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new AuthWebViewClient(this));
        setOnTouchListener(new NoOpTouchListener(this));
    }
}
