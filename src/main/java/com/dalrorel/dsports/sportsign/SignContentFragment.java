/*
 * Shows one sign-up item: how many members have joined, a four-column grid of up to five of their
 * head pictures, and the item's HTML content in a WebView. onCreateView binds the views and
 * configures the WebView. setCommonWeal then fills them from a CommonWealBean, so it must not be
 * called before the views exist. Tapping lin_per opens AllUserActivity with the full member list,
 * which is read from the same bean, signBean.
 */
package com.dalrorel.dsports.sportsign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.AllUserActivity;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.SignPerson;
import com.dalrorel.dsports.uiadapter.HeadPicAdapter;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SignContentFragment extends Fragment implements CommonWealCallback {

    @BindView(R.id.ll_root)
    LinearLayout layoutRoot;
    @BindView(R.id.rcy_head_ic)
    RecyclerView rcyHeadIc;
    @BindView(R.id.tv_joined_pserson)
    TextView tvJoinedPserson;
    @BindView(R.id.web_detail)
    WebView webDetail;
    /**
     * Stays null until setCommonWeal receives a non-null bean; until then, onClick ignores taps.
     */
    private CommonWealBean signBean;
    /**
     * Created on the first bind and then refilled, so the RecyclerView keeps a single adapter.
     */
    private HeadPicAdapter headAdapter;

    /**
     * Expects getListMeminfo to be non-null. The count text uses the full list size, while the
     * grid shows at most five entries.
     */
    private void bindJoinedHeads() {
        tvJoinedPserson.setText(getString(R.string.joined_people, signBean.getListMeminfo().size() + ""));
        rcyHeadIc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        List<SignPerson> signPersons = new ArrayList<>();
        // For example, with 7 members the text shows 7, and the grid gets members 0 to 4: four in
        // the first row and one in the second.
        if(signBean.getListMeminfo().size() > 5) {
            signPersons.addAll(signBean.getListMeminfo().subList(0, 5));
        } else {
            signPersons.addAll(signBean.getListMeminfo());
        }

        if(signPersons.isEmpty()) {
            for (int i = 0; i < 4; i++) {
                SignPerson person = new SignPerson();
                person.setHeadpic("http://");
                signPersons.add(person);
            }
        }

        // Later calls reuse the existing adapter through replacePersons instead of setting a new
        // one.
        if (headAdapter == null) {
            headAdapter = new HeadPicAdapter(getActivity(), signPersons, false);
            rcyHeadIc.setAdapter(headAdapter);
        } else {
            headAdapter.replacePersons(signPersons);
        }
    }

    /**
     * Turns on JavaScript and DOM storage and turns off file access. Wide viewport together with
     * overview mode makes the loaded page fit the view's width.
     */
    private void setupWebView() {
        webDetail.setWebChromeClient(new WebChromeClient());
        DetailWebViewClient mWebViewClient = new DetailWebViewClient(this);
        webDetail.setWebViewClient(mWebViewClient);

        WebSettings webSettings = webDetail.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    public static SignContentFragment newInstance() {
        return new SignContentFragment();
    }

    /**
     * A null program clears signBean but leaves the views as they were. Empty content also leaves
     * the WebView's current page in place.
     */
    @Override
    public void setCommonWeal(CommonWealBean program) {
        this.signBean = program;
        if(signBean != null) {
            bindJoinedHeads();
            if (!TextUtils.isEmpty(signBean.getContent())) {
                // The base URL is null, so the wrapped HTML is loaded with no origin of its own.
                webDetail.loadDataWithBaseURL(null, AppUtils.wrapHtmlPage(signBean.getContent()), "text/html", "UTF-8", null);
            }
        }
    }

    @OnClick({R.id.lin_per})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_per:
                if (signBean == null) {
                    break;
                }
                Intent intent = new Intent(getActivity(), AllUserActivity.class);
                // Needs the member list to be an ArrayList at runtime, or
                // the cast throws.
                intent.putParcelableArrayListExtra("allUser", (ArrayList<SignPerson>)signBean.getListMeminfo());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_content, container, false);
        // Binding must happen before setupWebView and the height step below, because both use
        // bound fields.
        ButterKnife.bind(this, view);
        setupWebView();

        // For example, on a 1920 px screen where dpToPx returns 180 for 60 dp, the root is kept at
        // least 1740 px tall.
        layoutRoot.setMinimumHeight(ScreenUtil.getInstance().getScreenHeight(getActivity()) - ScreenUtil.getInstance().dpToPx(getActivity(), 60.0F));
        return view;
    }
}
