/*
 * Shows a paged, pull-to-refresh grid of recommended sports for the intent's site id. onCreate
 * binds views, creates the presenter and requests page 1; the presenter answers through showData
 * or loadDataFailureWithCode. pageIndex is shared state: it names the next page to fetch, and a
 * value of 1 makes showData replace items instead of appending.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.presenter.RecomInVuenePresenter;
import com.dalrorel.dsports.uiadapter.SportInfoAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.LinearDividerDecoration;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecomInVueneActivity extends TranSlucentActivity implements ObjDataView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RecomInVuenePresenter presenter;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    SportInfoAdapter adapter;

    private List<SportSimpleInfo> items;

    @BindView(R.id.rcy_view)
    RecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private String siteId;
    /**
     * Next page to request, starting at 1; it only advances after a non-empty page arrives.
     */
    int pageIndex = 1;
    int pageSize = 20;
    private final Handler refreshHandler = new Handler();

    private void initViews() {

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.color_fe7b23, R.color.color_ee7528, R.color.color_fe7b23);

        // The list given to the adapter; showData adds to it and then calls notifyDataSetChanged.
        items = new ArrayList<>();
        adapter = new SportInfoAdapter(this, items);

        // Two columns; how many each item spans is left to RecomInVueneSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        adapter.setSpanSizeLookup(new RecomInVueneSpanSizeLookup(this));
        rcyView.setLayoutManager(manager);
        rcyView.setAdapter(adapter);
        //设置Item点击事件监听
        rcyView.addOnItemTouchListener(new RecomInVueneItemClickListener(this));

        //设置分割线
        rcyView.addItemDecoration(new LinearDividerDecoration(this, R.drawable.vertical_divider_5dp, 1));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recom_in_vuene);
        // Must run before any view field is used; commonTitleText and initViews rely on it.
        ButterKnife.bind(this);

        presenter = new RecomInVuenePresenter(this);

        commonTitleText.setText("推荐列表");

        // May be null or empty, in which case loadData shows the empty view and makes no request.
        siteId = getIntent().getStringExtra("site_id");
        initViews();

        loadData(pageIndex, pageSize, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending refresh runnables so none runs after destroy.
        refreshHandler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void loadDataOKWithCode(int statusCode, ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int statusCode, String failureStr) {

        swipeLayout.setRefreshing(false);

        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, failureStr);

        // If the first page has loaded nothing, the empty view is shown; otherwise the failure
        // ends load-more, passing true to loadMoreEnd.
        if (pageIndex == 1 && items.size() <= 0) {
            adapter.setEmptyView(rlEmpty);
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        swipeLayout.setRefreshing(false);

        LoadingDialogHelper.getInstance().dismissLoading();

        rlEmpty.setVisibility(View.GONE);

        List<SportSimpleInfo> netList = null;
        // A failed cast leaves netList null, which is handled below as an empty response.
        try {
            netList = (List<SportSimpleInfo>) objModeBean.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        // Page 1 replaces the list, as after a refresh: with 20 items pageIndex becomes 2, with
        // none the empty view is shown and pageIndex stays 1.
        if (pageIndex == 1) {
            items.clear();

            if (netList != null && netList.size() > 0) {
                items.addAll(netList);
                adapter.notifyDataSetChanged();
                pageIndex++;
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages append; an empty page leaves pageIndex unchanged, so the same page is
            // asked for next time.
            if (netList != null && netList.size() > 0) {
                items.addAll(netList);
                adapter.notifyDataSetChanged();

                pageIndex++;
            }
        }
    }


    void loadData(int pageIndex, int pageSize, boolean showLoading) {

        if (TextUtils.isEmpty(siteId)) {
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }

        // onCreate passes true to show the cancelable dialog; onLoadMoreRequested passes false.
        if (showLoading) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
        }

        presenter.loadRecommendedSports(siteId, pageIndex, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setRefreshing(false);
        // Compares the total item count with pageSize, not the size of the last page: with 12
        // items loading ends, and with 40 items after two pages it requests page 3.
        if (adapter.getData().size() < pageSize) {
            //已经全部加载完成
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreEnd(false);
            loadData(pageIndex, pageSize, false);
        }
    }

    @Override
    public void onRefresh() {
        // Reset first so any response arriving afterwards is treated as page 1 and replaces items;
        // RecomInVueneRunnable is posted 500 ms later.
        pageIndex = 1;
        refreshHandler.postDelayed(new RecomInVueneRunnable(this), 500);
    }

    public void onLoadMore() {
        new Handler().postDelayed(new VenueRecomRefreshRunnable(this), 1000);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void ItemClick(int position) {
        Intent intent = new Intent(activityContext, GameMatchActivity.class);

        // Maps item type 0 to 3 onto the extra "type" 1 to 4; any other type adds no "type" extra.
        // position must index items.
        switch (items.get(position).getType()) {
            case 0:
                intent.putExtra("type", 1);
                break;

            case 1:
                intent.putExtra("type", 2);
                break;

            case 2:
                intent.putExtra("type", 3);
                break;

            case 3:
                intent.putExtra("type", 4);
                break;
        }

        intent.putExtra("id", items.get(position).getObject_id());
        intent.putExtra("status", items.get(position).getSignInfo());
        startActivity(intent);
        AppUtils.slideInFromRight((Activity) activityContext);
    }


    @OnClick(R.id.back_img)
    public void onClick() {
        finish();

        AppUtils.slideInFromLeft(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.slideInFromLeft(this);
    }
}
