/*
 * A one-screen web viewer: onCreate wires the title, the back icon and the WebView once, and the
 * activity is itself the back icon's click listener.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * Opens the "url" extra in a WebView under the "title" extra.
 */
public class WebActivity extends TranSlucentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcontent);
        ((TextView) findViewById(R.id.common_title_text)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_img).setOnClickListener(this);
        // A plain WebViewClient keeps pages that the WebView navigates to inside this view instead
        // of an outside browser.
        WebView webWv = (WebView) findViewById(R.id.web_wv);
        // JavaScript is switched on so script-driven pages run.
        webWv.getSettings().setJavaScriptEnabled(true);
        webWv.setWebViewClient(new WebViewClient());
        webWv.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View view) {
        // The back icon behaves like the system back key.
        onBackPressed();
    }
}
