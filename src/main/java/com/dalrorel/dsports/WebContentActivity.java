/*
 * Launches and runs the web content screen. startActivity packs the title, type, id and content
 * into the intent. onCreate binds the views, sets the title, and either shows the given content at
 * once or asks WebContentPresenter for the about-center text. The presenter answers through
 * loadDataOKWithCode or loadDataFailureWithCode, and both dismiss the loading dialog. setWebInfo
 * wraps the HTML fragment in a full page before loading it.
 */
package com.dalrorel.dsports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.AboutCenterResponseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.WebContentPresenter;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

/**
 * Shows the HTML given at launch, or else server-supplied HTML from the about-center request, in a
 * WebView. The title comes from the launching intent.
 */
public class WebContentActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.web_wv)
    WebView webWv;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    private WebContentPresenter presenter;

    /**
     * Returns without launching only when both type and content are null or empty; either one on
     * its own is enough to open the screen.
     */
    public static void startActivity(Context context, String typeTitle, String type, String parmsId, String content) {
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(content)){
            return;
        }
        Intent intent = new Intent(context, WebContentActivity.class).putExtra("typeTitle", typeTitle)
                .putExtra("content", content)
                .putExtra("parmsId", parmsId)
                .putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Runs a script in the loaded page that caps each img at the page width with proportional
     * height; it returns early if the WebView is not bound.
     */
    private void fitImagesToWidth() {
        if (webWv == null) {
            return;
        }

        // The script runs only when JavaScript is enabled, which setWebInfo switches on.
        webWv.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcontent);
        // Binding has to follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String typeTitle = intent.getStringExtra("typeTitle");
        String type = intent.getStringExtra("type");
        String parmsId = intent.getStringExtra("parmsId");
        String content = intent.getStringExtra("content");
        commonTitleText.setText(typeTitle);
        presenter = new WebContentPresenter(this);
        // Content given at launch is shown as it is. Otherwise the text of the type is loaded, and
        // the result comes back through loadDataOKWithCode with request code 1.
        if (!TextUtils.isEmpty(content)) {
            setWebInfo(content);
        } else {
            presenter.loadAboutCenter();
        }
    }

    /**
     * ButterKnife routes taps on the back image here through WebContentBackClickListener.
     */
    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {
        // The loading dialog is dismissed for every request code, before the code is checked.
        LoadingDialogHelper.getInstance().dismissLoading();
        if (requestCode == 1) {
            // Request code 1 is treated as carrying an AboutCenterResponseBean; a null payload
            // leaves the page empty.
            AboutCenterResponseBean responseBean = (AboutCenterResponseBean) objModeBean.getData();
            if (responseBean != null) {
                setWebInfo(responseBean.getContent());
            }
        }
    }

    public void setWebInfo(String webContent) {
        // Null or empty HTML leaves the WebView as it was, including its clients and settings.
        if (TextUtils.isEmpty(webContent)) {
            return;
        }
        // The wrapper adds a device-width viewport and CSS that caps images and the body at full
        // width, so an image 1200 px wide shrinks to fit the screen.
        String content = "<!DOCTYPE HTML><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=no\" />" +
                "<style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style>" +
                "</head><body>" + webContent + "</body></html>";
        webWv.setWebChromeClient(new WebChromeClient());
        webWv.setWebViewClient(new WebContentViewClient(WebContentActivity.this));
        // A null base URL makes the page's base about:blank, so relative links and images in the
        // fragment have no host to resolve against.
        webWv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        WebSettings settings = webWv.getSettings();
        settings.setSupportZoom(false);     //不支持缩放
        settings.setAllowFileAccess(true);//设置允许访问文件数据
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Enabling JavaScript here also lets the script in fitImagesToWidth run.
        settings.setJavaScriptEnabled(true);//要与js交互的网站必须设置
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String error) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The presenter's error text is shown to the user as it is.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Results for this screen arrive through loadDataOKWithCode instead, so this does nothing.
     */
    @Override
    public void showData(ObjModeBean responseBean) {

    }

}
