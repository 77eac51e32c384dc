/*
 * Rule or detail screen. onCreate binds the views, then fills them from the intent extras. The
 * back image runs the normal back navigation.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * 规则/详情。Shows the "title" extra in the title bar and the HTML "content" extra in a WebView.
 */
public class GameRuleActivity extends TranSlucentActivity {

    @BindView(R.id.web_wv)
    WebView webWv;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcontent);
        // This must come before the next lines, because the bound fields stay null until it runs.
        ButterKnife.bind(this);
        commonTitleText.setText(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("content");
        // A missing content extra becomes an empty string before wrapping. A null base URL means
        // the page has no base for relative links.
        webWv.loadDataWithBaseURL(null, AppUtils.wrapHtmlPage(content == null ? "" : content),
                "text/html", "utf-8", null);
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }
}
