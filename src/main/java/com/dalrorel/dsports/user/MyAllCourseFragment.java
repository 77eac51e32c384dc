/*
 * Shows one category of the user's courses in a pull-to-refresh list and switches between list,
 * empty layout and loading frame. newInstance stores the category index under "type", and onCreate
 * reads it back. onCreateView binds the views, sets up the list and calls loadData(true). loadData
 * sends the stored member id, a fixed version and the index to CoursePresenter, which is built
 * with this fragment as its view. Results arrive through the ObjDataView callbacks: showData
 * replaces the shared course list, and a failure shows the empty layout.
 */
package com.dalrorel.dsports.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.CourseAdapter;
import com.dalrorel.dsports.user.wallet.CoursePresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class MyAllCourseFragment extends Fragment implements ObjDataView, SuperRecyclerView.LoadingListener {

    /**
     * Category index sent as object_type; it stays 0 when no arguments were set.
     */
    private int type;
    private CoursePresenter presenter;
    private CourseAdapter adapter;
    /**
     * Same list instance the adapter was built with, so showData changes it in place rather than
     * reassigning it, which lets notifyDataSetChanged show the new rows.
     */
    private List<CourseBean> courses = new ArrayList<>();

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;

    /**
     * For example, newInstance(2) stores {"type": 2}, and loadData later sends object_type "2".
     */
    public static MyAllCourseFragment newInstance(int type) {
        MyAllCourseFragment fragment = new MyAllCourseFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pull-to-refresh is on and load-more is off, so only onRefresh is normally triggered by the
     * list.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        adapter = new CourseAdapter(getActivity(), courses);
        rcyView.setAdapter(adapter);
    }

    /**
     * Clears both loading indicators so the pull-down spinner doesn't stay stuck, then falls back
     * to the empty layout and toasts the message.
     */
    @Override
    public void loadDataFailureWithCode(int errCode, String msg) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        rlEmpty.setVisibility(View.VISIBLE);
        rcyView.setVisibility(View.GONE);
        AppUtils.showShortToast(getContext(), msg);
    }

    @Override
    public void loadDataOKWithCode(int errCode, ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here because onCreateView calls loadData, which uses the presenter, and onAttach
        // runs before onCreateView.
        presenter = new CoursePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderlist, container, false);
        // Must run before initRecyclerView, which dereferences rcyView.
        ButterKnife.bind(this, view);
        initRecyclerView();
        loadData(true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView may run twice, here and in onDetach; both calls are only guarded against a
        // null presenter.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Passes false so the full-screen loading frame stays hidden while the list's own refresh
        // header shows progress.
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // Only code "0" counts as success. A null bean shows the empty layout without a toast,
        // while a bean with another code also toasts its message.
        if (bean == null || !"0".equals(bean.getCode())) {
            if (bean != null) {
                AppUtils.showShortToast(getActivity(), bean.getMsg());
            }
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
            return;
        }
        // Replacing instead of appending keeps refreshes from duplicating rows: 3 courses followed
        // by a refresh that returns 2 leaves 2.
        courses.clear();
        courses.addAll((List<CourseBean>) bean.getData());
        adapter.notifyDataSetChanged();
        if (courses.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rcyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * showLoading is true only for the first load from onCreateView.
     */
    private void loadData(boolean showLoading) {
        if (showLoading) frLoading.setVisibility(View.VISIBLE);
        // With no stored SignInfo, nothing is requested, so the loading indicators are reset here.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            Map<String, String> params = new HashMap<>();
            params.put("memid", info.getMemid());
            params.put("version", "6.0");
            // Converts the int index to its decimal string, for example 1 becomes "1".
            params.put("object_type", type + "");
            presenter.loadCourses(getContext(), params);
        } else {
            frLoading.setVisibility(View.GONE);
            rcyView.completeRefresh();
        }
    }
}
