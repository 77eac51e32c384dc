/*
 * Shows the lower part of a detail screen for a CommonWealBean passed as the "detail" argument:
 * its HTML content in a WebView and, when one exists, a header picture. onCreate reads the
 * argument, onCreateView inflates and binds the views and then fills them through bindDetail, and
 * onDestroyView tears them down. When a picture is shown, scrolling is forwarded to the hosting
 * DetailEntryActivity so it can change its title background.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.widget.DetailScrollView;

import java.util.ArrayList;

public class DetailBottomFragment extends Fragment implements DetailScrollView.OnScrollListener{

    @BindView(R.id.web_detail)
    WebView wbView;
    @BindView(R.id.iv_ads)
    SimpleDraweeView ivAds;
    @BindView(R.id.sv_scroll)
    DetailScrollView svScroll;

    ArrayList<String> urls = new ArrayList<>();
    private CommonWealBean detail;
    private Unbinder unbinder;

    private void bindDetail() {

        // With no detail, the views stay as inflated and no scroll listener is set.
        if (null != detail) {
            wbView.setVisibility(View.VISIBLE);
            setupWebView();
            wbView.loadDataWithBaseURL("http://www.sportsapp.example/",
                    AppUtils.wrapHtmlPage(detail.getContent()),
                    "text/html", "UTF-8", null);

            // Without a picture, the image is hidden and the web view is pushed down with margins
            // of 15dp left and right and 60dp on top, converted to pixels for this screen.
            if (TextUtils.isEmpty(detail.getDetailspic())) {
                ivAds.setVisibility(View.GONE);

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(
                        ScreenUtil.getInstance().dpToPx(getActivity(), 15.0F),
                        ScreenUtil.getInstance().dpToPx(getActivity(), 60.0F),
                        ScreenUtil.getInstance().dpToPx(getActivity(), 15.0F),
                        0);
                wbView.setLayoutParams(lp);
            } else {
                ivAds.setVisibility(View.VISIBLE);

                // The picture URL is requested at 1136 by 470 through AppUtils.ossFixedImageUrl,
                // and my_pic is shown until the picture loads.
                FrescoImageUtils.displayImageWithPlaceholder(ivAds,
                        AppUtils.ossFixedImageUrl(detail.getDetailspic(), 1136, 470), R.mipmap.my_pic);
            }

            svScroll.setOnScrollListener(this);
        }
    }

    private void setupWebView() {

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wbView.setWebViewClient(new android.webkit.WebViewClient());
        wbView.clearCache(true);
        WebSettings webSettings = wbView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
    }


    public static DetailBottomFragment newInstance() {
        return new DetailBottomFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detail = (CommonWealBean) getArguments().get("detail");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View self = inflater.inflate(R.layout.entry_detail_bottom_layout, container, false);
        unbinder = ButterKnife.bind(this, self);

        bindDetail();

        return self;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy must run before unbind, because unbind sets wbView to null.
        wbView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        // Without a picture, the title background is left alone.
        if (TextUtils.isEmpty(detail.getDetailspic()))
            return;

        // Exceptions are discarded, including the cast failure when the host is not a
        // DetailEntryActivity.
        try {
            ((DetailEntryActivity) getActivity()).changeTitleBkg(l, t, oldl, oldt);
        } catch (Exception e) {
        }
    }
}
