/*
 * Shows web content from intent extras in a WebView, either a URL or an HTML string, under an
 * optional title. onCreate binds views, configures the WebView and then loads the content. The
 * back image and the system back key both go through requestBack, which steps back in the WebView
 * and pops the history list; this class only removes entries from that list.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class H5ViewActivity extends TranSlucentActivity {

    @BindView(R.id.web_detail)
    WebView wbView;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    private String url;
    ArrayList<String> history = new ArrayList<String>();//记录webview堆栈.
    private int contentType = 0;

    boolean backEnabled = true;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    private String title;
    @BindView(R.id.back_img)
    ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_help_layout);
        ButterKnife.bind(this);
        // When type is 1 this extra holds HTML markup, not an address.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when absent; values other than 0 and 1 load nothing.
        contentType = getIntent().getIntExtra("type", 0);
        if (!TextUtils.isEmpty(title)) {
            commonTitleText.setText(title);
        }
        setupWebView();
        // type 0: load the extra as a URL, type 1: load it as raw HTML
        if (contentType == 0) {
            wbView.loadUrl(url);
        } else if (contentType == 1) {
            // With a null base URL, relative links and resources in the HTML have nothing to
            // resolve against.
            wbView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    private void setupWebView() {
        wbView.setWebViewClient(new H5WebViewClient(this));
        wbView.setWebChromeClient(new H5WebChromeClient(this));

        // Clearing first means the cache-first mode below can reuse only responses fetched after
        // this point.
        wbView.clearCache(true);
        WebSettings webSettings = wbView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
    }

    @OnClick(R.id.back_img)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If requestBack navigated or finished the page, the default back handling is skipped.
        if (requestBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    // Goes back in the web view; closes the page once the recorded history is empty.
    public boolean requestBack() {
        boolean flag = false;
        // Returns false when the WebView has no page to go back to, so onBackPressed falls through
        // to the default.
        if (wbView.canGoBack() == true) {
            wbView.goBack();
            backEnabled = false;
            if (history.size() >= 1) {
                history.remove(history.size() - 1);
            }
            flag = true;
            // Example: with two entries, the first back call leaves one and stays; the second
            // empties the list and finishes. With none recorded, the first back call finishes
            // right after goBack.
            if (history.size() == 0) {
                finish();
                AppUtils.slideInFromLeft(H5ViewActivity.this);
            }
        }
        return flag;
    }

    /**
     * Returns "" for null or empty input; otherwise sets width 100% and height auto on each img
     * and serialises the document, which Jsoup wraps in html, head and body.
     */
    private String formatHtml(String html) {
        String data = "";
        if (TextUtils.isEmpty(html)) {
            return data;
        }
        Document document = Jsoup.parse(html);
        Elements images = document.getElementsByTag("img");
        for (Element e : images) {
            e.attr("width", "100%").attr("height", "auto");
        }
        data = document.toString();
        return data;
    }
}
