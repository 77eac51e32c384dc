/*
 * Shows a paged list of coaches for one sport category, optionally filtered by province, city and
 * area. loadData builds the presenter and recycler and asks for page 1. CoachListPresenter answers
 * through showData or loadDataFailureWithCode, and each of these stops the refresh and load-more
 * indicators and switches between the list and the empty layout. pageIndex holds the next page to
 * request: it goes back to 1 on pull-to-refresh and on a new region, and moves forward only when a
 * page brings rows. Region changes arrive as Bundle events on EventBus, which is registered in
 * onAttach and unregistered in onDetach.
 */
package com.dalrorel.dsports.coach;

import android.content.Context;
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
import com.dalrorel.dsports.BaseFragment;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.CoachListPresenter;
import com.dalrorel.dsports.uiadapter.CoachListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.DividerDecoration;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoachListFragment extends BaseFragment implements ObjDataView, SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener {
    private CoachListPresenter presenter;
    @BindView(R.id.rv_venue)
    SuperRecyclerView rvVenue;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private List<CoachBean> coachList;
    private CoachListAdapter adapter;
    /**
     * Overwritten in loadData with the category_id argument.
     */
    private String categoryId = "1";
    private final int pageSize = 10;
    /**
     * Counts from 1; whenever a response arrives while this is 1, showData clears the held rows.
     */
    private int pageIndex = 1;
    private String province = "";
    private String city = "";
    private String area = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_venue_list;
    }

    /**
     * The category id is stored as a string argument that loadData reads back, so the fragment
     * should be created through this method.
     */
    public static CoachListFragment newInstance(int categoryId) {
        CoachListFragment fragment = new CoachListFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putString("category_id" , String.valueOf(categoryId)) ;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void loadData() {
        categoryId = getArguments().getString("category_id") ;
        presenter = new CoachListPresenter(this);
        // The adapter must exist before the first load, because showData writes into
        // adapter.mData.
        setupRecycler() ;
        loadCoaches(true) ;
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Stops both pull indicators so neither keeps spinning after a failed request, then shows
        // the empty layout if no rows are held.
        frLoading.setVisibility(View.GONE);
        AppUtils.showShortToast(getActivity(), msg);
        rvVenue.completeLoadMore();
        rvVenue.completeRefresh();

        updateEmptyState();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for the Bundle events that refreshData handles; onDetach unregisters them.
        EventBus.getDefault().register(this) ;
    }

    @OnClick(R.id.rl_empty)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_empty:
                // Tapping the empty layout retries with the loading overlay and asks again for the
                // current pageIndex.
                loadCoaches(true) ;
                break ;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching and clearing the presenter makes any later loadCoaches call send nothing.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        EventBus.getDefault().unregister(this) ;
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // Guards against a position past the end of the held rows.
        if (adapter != null && adapter.mData != null && adapter.mData.size() > pos) {
            CoachBean coachBean = (CoachBean) adapter.mData.get(pos) ;
            Intent intent = new Intent(getActivity() , CoachDetailActivity.class) ;
            intent.putExtra("coach_id" , coachBean.getCoa_id()) ;
            intent.putExtra("coach_name" , coachBean.getCoa_name()) ;
            intent.putExtra("category" , AppUtils.sportNameOfCategory(categoryId));
            intent.putExtra("category_id" , categoryId) ;

            startActivity(intent);
            AppUtils.slideInFromRight(getActivity());
        }
    }

    @Override
    public void onLoadMore() {
        // No reset here: pageIndex was already advanced by the last page that brought rows.
        loadCoaches(false) ;
    }

    @Override
    public void showData(ObjModeBean data) {
        frLoading.setVisibility(View.GONE);

        rvVenue.completeLoadMore();
        rvVenue.completeRefresh();

        if (data != null) {
            List<CoachBean> list = null ;
            try {
                // The cast only checks that the data is a List, not what its elements are; when it
                // is not a List, list stays null and the response is treated as empty.
                list = (List<CoachBean>) data.getData();
            }
            catch (ClassCastException ex) {
                ex.printStackTrace();
            }

            // 刷新或加载
            if (pageIndex == 1) {
                adapter.mData.clear();
            }

            // Example: a first response of 10 coaches clears the rows, adds 10 and sets pageIndex
            // to 2, so the next load more asks for page 2; an empty page 2 then marks the list as
            // ended.
            if (list != null && list.size() > 0) {
                adapter.mData.addAll(list);
                pageIndex++;
            } else {
                if (pageIndex == 1) {
                    // 刷新无数据
                    updateEmptyState();
                } else {
                    rvVenue.setNoMore(true);
                }
            }
            adapter.notifyDataSetChanged() ;
        }

        // Runs for every response, including a null one, so the empty layout always matches the
        // held rows.
        updateEmptyState();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh shows its own indicator, so the overlay is not shown.
        pageIndex = 1 ;
        loadCoaches(false) ;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(Bundle bundle) {
        // Any Bundle posted on the default bus arrives here; only one with search_key set to true
        // triggers a reload.
        if (bundle != null && bundle.getBoolean("search_key")) {
            province = bundle.getString("province") ;
            city = bundle.getString("city") ;
            area = bundle.getString("area") ;

            pageIndex = 1 ;
            loadCoaches(true) ;
        }
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) ;
        rvVenue.setLayoutManager(layoutManager) ;
        rvVenue.setRefreshEnabled(true);
        rvVenue.setLoadMoreEnabled(true);
        rvVenue.setLoadingListener(this) ;
        rvVenue.setRefreshProgressStyle(23);//设置下拉刷新的样式
        rvVenue.setLoadingMoreProgressStyle(17);//设置上拉刷新的样式

        rvVenue.setPadding(0, 0, 0, 0);
        rvVenue.addItemDecoration(new DividerDecoration(getActivity()));

        rvVenue.addOnScrollListener(new CoachListScrollListener(this));

        adapter = new CoachListAdapter(getContext(), coachList);
        adapter.setOnItemClickListener(this);
        rvVenue.setAdapter(adapter);
    }

    private void updateEmptyState() {
        // With no adapter, the empty layout is shown.
        if (adapter != null && adapter.mData.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            rvVenue.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            rvVenue.setVisibility(View.GONE);
        }
    }

    private void loadCoaches(boolean showLoading) {
        // When offline, no request is made: the indicators are stopped and the empty state is
        // updated, with no message shown.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            rvVenue.completeLoadMore();
            rvVenue.completeRefresh();
            updateEmptyState();
            return;
        }

        if (showLoading) {
            frLoading.setVisibility(View.VISIBLE);
        }

        Map<String, String> map = new HashMap<>();
        map.put("pagesize", String.valueOf(pageSize));
        map.put("pageindex", pageIndex + "");
        map.put("gcategoryid", categoryId);
        map.put("version", "2.0");

        // 按地区筛选
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);

        // presenter is null after onDetach, so a late call sends nothing.
        if (presenter != null) {
            presenter.loadCoachList(map);
        }
    }
}
