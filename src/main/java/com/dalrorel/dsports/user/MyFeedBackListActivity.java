/*
 * Shows the member's feedback entries in a paged list with pull-to-refresh and load-more, and
 * opens the feedback form from a button. page is shared state: onRefresh sets it to 1, onLoadMore
 * increments it, and getSug sends it with a page size of 20 to the presenter. loadDataOKWithCode
 * replaces the adapter's items for page 1 or appends them for later pages, while
 * loadDataFailureWithCode steps page back. After every call to loadDataOKWithCode, an empty
 * suggestions list sends the user to the feedback form and this screen finishes.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SuggesBean;
import com.dalrorel.dsports.user.adapter.FeedbackAdapter;
import com.dalrorel.dsports.user.wallet.FeedbackPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * @category 我的反馈
 */

public class MyFeedBackListActivity extends TranSlucentActivity implements ObjDataView,
        SuperRecyclerView.LoadingListener {

    private FeedbackPresenter presenter;

    private FeedbackAdapter adapter;
    private SignInfo signInfo;
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Passed to the adapter's constructor; loadDataOKWithCode checks this list's size to decide
     * whether to leave the screen, while updateEmptyState checks adapter.mData.
     */
    List<SuggesBean> suggestions = new ArrayList<>();
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private void updateEmptyState() {
        // Visibility follows adapter.mData, not suggestions, and a null adapter counts as empty.
        if (adapter != null && adapter.mData.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            rcyView.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_img, R.id.btn_open})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_open:
                Intent feedback = new Intent(MyFeedBackListActivity.this,
                        FeedBackActivity.class);
                feedback.putExtra("FROM_TYPE", "99");
                // Request code 10 is matched in onActivityResult, where RESULT_OK reloads from
                // page 1.
                startActivityForResult(feedback, 10);
                AppUtils.slideInFromRight(MyFeedBackListActivity.this);
                break;
        }
    }

    private void setupViews() {
        commonTitleText.setText(getString(R.string.my_feedback));
        btnOpen.setText("我要反馈");
        btnOpen.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);

        adapter = new FeedbackAdapter(this, this.suggestions);
        adapter.setOnItemChildClickListener(new FeedBackItemClickListener(this));
        rcyView.setAdapter(adapter);
    }

    /**
     * showdialog is true only for the first load from onCreate; refresh and load-more pass false.
     */
    public void getSug(boolean showdialog) {
        if (showdialog)
            LoadingDialogHelper.getInstance()
                    .showCancelableLoading(this);
        // SignInfo is read from storage once and cached; if no row exists, or the presenter is
        // null, nothing is sent.
        if (signInfo == null)
            signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null && presenter != null)
            presenter.loadSuggestions(this, signInfo.getMemid(), page, pageSize);
    }

    @Override
    public void loadDataFailureWithCode(int i, String msg) {
        // Undoes the increment made by onLoadMore; a failure on page 3 leaves page at 2, so the
        // next load-more asks for 3 again. Page never drops below 1.
        if (page > 1)
            page--;
        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
        updateEmptyState();
    }


    @Override
    public void loadDataOKWithCode(int i, ObjModeBean mode) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
        // Only code "0" with non-null data changes the items; otherwise they stay as they were,
        // but the empty-view and redirect checks below still run.
        if (mode != null && mode.getCode().equals("0") && mode.getData() != null) {
            List<SuggesBean> list = (List<SuggesBean>) mode.getData();
            if (page == 1) {
                adapter.replaceItems(list);
            } else {
                adapter.addItems(list);
            }
            // A short page ends paging: with pageSize 20, a page of 7 items turns load-more off,
            // while a full page of 20 keeps it on until a later, shorter page turns it off.
            if (list == null || list.size() < pageSize)
                rcyView.setLoadMoreEnabled(false);
            else
                rcyView.setLoadMoreEnabled(true);
        }
        updateEmptyState();
        // This check runs on every call, even after a non-"0" response, and the redirect uses
        // startActivity, so no result comes back to this screen.
        if (suggestions.size() == 0) {
            Intent feedback = new Intent(MyFeedBackListActivity.this,
                    FeedBackActivity.class);
            feedback.putExtra("FROM_TYPE", "99");
            startActivity(feedback);
            AppUtils.slideInFromRight(MyFeedBackListActivity.this);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 10 and 20 both reload from page 1 on RESULT_OK; any other result is
        // ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcyview);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
        setupViews();
        getSug(true);

    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request is sent; loadDataFailureWithCode steps it back if
        // the request fails.
        page++;
        getSug(false);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the adapter's items instead of appending.
        page = 1;
        getSug(false);
    }

    @Override
    public void showData(ObjModeBean mode) {
        // Only dismisses the dialog; the list changes only in loadDataOKWithCode.
        LoadingDialogHelper.getInstance().dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled through the presenter, which is neither detached nor
        // cleared here.
        if (presenter != null)
            presenter.cancelTypeRequest();
    }
}
