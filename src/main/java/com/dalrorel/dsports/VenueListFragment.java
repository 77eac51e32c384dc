/*
 * Fragment showing a paged, pull-to-refresh list of venues for one category id given through its
 * arguments. loadData reads the category, creates the presenter, sets up the recycler view and
 * adapter, then asks for the first page. Each request checks the network and location permission
 * before continuing through VenueListPermissionConsumer; results come back in showData, which
 * clears on page 1, appends otherwise and advances pageIndex. pageIndex is shared state that
 * refresh resets to 1 and each non-empty page moves forward, and the empty-state view is retried
 * by click.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.VenueListPresenter;
import com.dalrorel.dsports.uiadapter.VenueListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;

public class VenueListFragment extends BaseFragment implements ObjDataView, SuperRecyclerView
        .LoadingListener,
        com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {

    VenueListPresenter presenter;

    /**
     * Holds the category as a string; replaced in loadData from the "category_id" argument.
     */
    String categoryId = "1";

    @BindView(R.id.rv_venue)
    SuperRecyclerView rvVenue;

    @BindView(R.id.fr_loading)
    FrameLayout frLoading;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private final int pageSize = 10;
    /**
     * Next page to request, starting at 1; only a page with at least one item advances it.
     */
    int pageIndex = 1;
    private List<VenueBean> venues;
    private VenueListAdapter adapter;
    /**
     * Tapping the empty-state view retries the first load and shows the loading overlay again.
     */
    @OnClick(R.id.rl_empty)
    public void onClick(View view) {
        if (view.getId() == R.id.rl_empty)
            requestData(true);
    }
    /**
     * Empty state is shown when there is no adapter yet or its data is empty; the list and empty
     * view are never visible together.
     */
    private void updateEmptyState() {
        if (adapter != null && adapter.mData.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            rvVenue.setVisibility(View
                    .VISIBLE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            rvVenue.setVisibility(View.GONE);
        }
    }

    /**
     * The size check ignores clicks on positions outside the current data, e.g. a stale position
     * after a refresh cleared the list.
     */
    @Override
    public void onItemClick(View view, Object obj, int position) {
        if(adapter != null && adapter.mData != null && adapter.mData.size() > position){
            VenueBean bean = adapter.mData.get(position);
            // Category "-1" opens the large venue detail screen, every other category the regular
            // one; both receive the site id and category id.
            if (categoryId.equals("-1")) {
                Intent intent = new Intent(getActivity(),
                        VenueBigDetailInfoActivity.class);
                intent.putExtra("site_id", bean.getSite_id());
                intent.putExtra("category_id", categoryId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(),
                        VenueDetailInfoView.class);
                intent.putExtra("site_id", bean.getSite_id());
                intent.putExtra("category_id", categoryId);
                startActivity(intent);
            }
            // Applies the slide-in transition to the detail screen started above.
            AppUtils.slideInFromRight(getActivity());
        }

    }

    /**
     * Stores the numeric id as a string, e.g. 14 becomes "14", which is how it is compared later.
     */
    public static VenueListFragment newInstance(int categoryId) {
        VenueListFragment f = new VenueListFragment();

        Bundle args = new Bundle();
        args.putString("category_id", String.valueOf(categoryId));
        f.setArguments(args);

        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_venue_list;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void loadData() {
        // Requires the fragment to have been created through newInstance so the arguments bundle
        // exists.
        categoryId = getArguments().getString("category_id");
        presenter = new VenueListPresenter(this);
        // The recycler view and adapter must be set up before requestData, because the no-network
        // path and showData both use them.
        loadIfReady();
        requestData(true);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean message) {
    }

    private void loadIfReady() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVenue.setLayoutManager(linearLayoutManager);
        rvVenue.setRefreshEnabled(true);//下拉刷新
        rvVenue.setLoadMoreEnabled(true);//上拉加载更多
        rvVenue.setLoadingListener(this);
        rvVenue.setRefreshProgressStyle(23);//设置刷新样式
        rvVenue.setLoadingMoreProgressStyle(17);
        rvVenue.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration(ScreenUtil.getInstance().dpToPx
                (getActivity(),8)));
        // Keeps this fragment so the scroll listener can act on it.
        rvVenue.addOnScrollListener(new VenueListScrollListener(this));

        adapter = new VenueListAdapter(this, venues);
        // Only the "-1" category list shows categories in its rows.
        adapter.setShowCategories("-1".equals(categoryId));
        adapter.setOnItemChildClickListener(new VenueListChildClickListener(this));
        adapter.setOnItemClickListener(this);

        rvVenue.setAdapter(adapter);
    }

    /**
     * Always ends both loading indicators first, so a response stops the spinner whether it brings
     * data or not.
     */
    @Override
    public void showData(ObjModeBean message) {
        frLoading.setVisibility(View.GONE);
        rvVenue.completeLoadMore();
        rvVenue.completeRefresh();
        List<VenueBean> modeList = null;
        ObjModeBean data = message;
        if (data != null) {
            try {
                // The generic cast is unchecked, so this only fails when the data is not a List at
                // all; modeList then stays null and the response counts as empty.
                modeList = (List<VenueBean>) data.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            // Page 1 means first load or refresh, so earlier rows are dropped before new ones are
            // added.
            if (pageIndex == 1) {// 刷新或初始化加载
                adapter.mData.clear();
            }
            // Example: pageIndex 1 with 10 venues clears, adds 10 and moves to 2; a later
            // load-more returning nothing leaves pageIndex at 2 and marks the list as having no
            // more.
            if (modeList != null && modeList.size() > 0) {
                adapter.mData.addAll(modeList);
                pageIndex++;
            } else {
                if (pageIndex == 1) {//刷新或初始化加载
                    updateEmptyState();
                } else {
                    rvVenue.setNoMore(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
        // Runs even for a null message, so the empty view still reflects the current data.
        updateEmptyState();
    }

    /**
     * On failure the message is shown as a toast and the list keeps what it had, with the empty
     * state recomputed.
     */
    @Override
    public void loadDataFailureWithCode(int code, String message) {
        frLoading.setVisibility(View.GONE);
        AppUtils.showShortToast(getActivity(), message);
        rvVenue.completeLoadMore();
        rvVenue.completeRefresh();
        updateEmptyState();
    }

    @Override
    public void onLoadMore() {
        requestData(false);
    }

    /**
     * Resetting to page 1 makes the next showData replace the list instead of appending.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestData(false);
    }

    /**
     * isFirst only controls the full-screen loading overlay; refresh and load-more pass false and
     * rely on the list's own indicators.
     */
    private void requestData(boolean isFirst) {
        // With no network nothing is requested; the loading indicators end and the empty state is
        // updated.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            rvVenue.completeLoadMore();
            rvVenue.completeRefresh();
            updateEmptyState();
            return;
        }
        if(isFirst){
            frLoading.setVisibility(View.VISIBLE);
        }
        // the list is loaded once the permission request has been answered
        new RxPermissions(VenueListFragment.this)
                .request(PermissionConstants.LOCATION_PERMISSIONS[0])
                .subscribe(new VenueListPermissionConsumer(this));
    }

    /**
     * Detaching the presenter when the fragment leaves its activity stops it from calling back
     * into a detached fragment; the null check allows onDetach before loadData ran.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(presenter != null){
            presenter.detach();
            presenter = null;
        }
    }
}
