/*
 * Lists the user's frequent applicants. They are fetched through FrequentApplicantListPresenter
 * with the member id and mobile of the first locally stored SignInfo. Results arrive in showData,
 * which refills the list the adapter reads and switches between the list and an empty view;
 * failures go to loadDataFailureWithCode. setDefalut and del send ids through the presenter, and a
 * successful loadDataOKWithCode shows a toast and reloads. Pull-to-refresh reloads without the
 * full-screen overlay, load-more is disabled, and the presenter is detached in onDestroy.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.dalrorel.dsports.NewApplicantActivity;
import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.FrequentApplicantListPresenter;
import com.dalrorel.dsports.uiadapter.ApplicantListAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Describe：常用报名人列表
 */
public class ApplicantListActivity extends TranSlucentActivity implements ObjDataView, SuperRecyclerView.LoadingListener,
        SuperBaseAdapter.OnItemClickListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Created in onCreate before initRecyclerView, which already uses it; null after onDestroy.
     */
    private FrequentApplicantListPresenter service;
    private ApplicantListAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is changed in place and never
     * replaced.
     */
    private List<ApplicantBean> applicantList = new ArrayList<>();

    private void loadApplicants(boolean showLoading) {
        // With no network, only the refresh spinner is stopped; an overlay that is already shown
        // is left as it is.
        if (!NetworkUtil.isNetworkConnected(this)) {
            rcyView.completeRefresh();
            return;
        }
        if (showLoading) frLoading.setVisibility(View.VISIBLE);
        // LitePal returns the first saved SignInfo row or null. With no row, the overlay and
        // spinner are cleared and nothing is requested.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("memid", signInfo.getMemid());
            params.put("mobile", signInfo.getMobile());
            service.loadApplicants(this, params);
        } else {
            frLoading.setVisibility(View.GONE);
            rcyView.completeRefresh();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        rcyView.addItemDecoration(new SpaceItemDecoration(5));
        adapter = new ApplicantListAdapter(this, applicantList);
        adapter.setOnItemClickListener(this);
        rcyView.setAdapter(adapter);
        // Together with the load in onResume, the screen's first appearance sends two requests.
        loadApplicants(true);
    }

    @Override
    public void showData(ObjModeBean objMode) {
        // The overlay and spinner are cleared first so they stop whatever the outcome.
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // Only code "0" counts as success. A null objMode or any other code shows a toast, with
        // the server message appended when present, and then the empty view.
        if (objMode != null && objMode.getCode().equals("0")) {
            rlEmpty.setVisibility(View.GONE);
            rcyView.setVisibility(View.VISIBLE);
            // Unchecked cast: the data of a successful response is used as a List of
            // ApplicantBean.
            List<ApplicantBean> list = (List<ApplicantBean>) objMode.getData();
            applicantList.clear();
            applicantList.addAll(list);
            adapter.notifyDataSetChanged();
            // An empty but successful result still clears the list, then swaps in the empty view.
            if(list.size() == 0){
                rlEmpty.setVisibility(View.VISIBLE);
                rcyView.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showShortToast(this, "获取信息失败！" + (objMode != null ? objMode.getMsg() : ""));
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        AppUtils.showShortToast(this, msg);
        rlEmpty.setVisibility(View.VISIBLE);
        rcyView.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and released; the null check skips this when the presenter is
        // already null.
        if (service != null) {
            service.detach();
            service = null;
        }
    }

    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.tv_right://新增常用报名人
                // Opens the new-applicant screen; onResume reloads the list when the user returns.
                startActivity(new Intent(super.activityContext, NewApplicantActivity.class));
                AppUtils.slideInFromRight((Activity) super.activityContext);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applicantlist);
        ButterKnife.bind(this);
        commonTitleText.setText("常用报名人");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.add_applicant);
        service = new FrequentApplicantListPresenter(this);
        initRecyclerView();
    }

    /**
     * Load-more is disabled in initRecyclerView, so this does nothing.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        loadApplicants(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list view is restored before each reload so that an earlier empty state does not
        // stay visible while loading.
        rlEmpty.setVisibility(View.GONE);
        rcyView.setVisibility(View.VISIBLE);
        loadApplicants(true);
    }

    // 设置默认报名人
    public void setDefalut(String conid) {
        // Sends the member id and the chosen applicant id through loadApplicantStatus behind the
        // overlay. With no network it returns without feedback.
        if (!NetworkUtil.isNetworkConnected(this)) return;
        frLoading.setVisibility(View.VISIBLE);
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        Map<String, String> param = new HashMap<>();
        param.put("memid", signInfo.getMemid());
        param.put("conid", conid);
        service.loadApplicantStatus(this, param);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objMode) {
        if (objMode != null && objMode.getCode().equals("0")) {
            // Code 1 shows a deletion-success toast and code 2 a setting-success toast. Any other
            // code shows no toast but still reloads.
            if (code == 1) {
                AppUtils.showShortToast(this, "删除成功！");
            } else if (code == 2) {
                AppUtils.showShortToast(this, "设置成功！");
            }
            loadApplicants(true);
        }
    }

    /**
     * Only the applicant id is sent, through submitApplicant.
     */
    public void del(String conid) {
        if (!NetworkUtil.isNetworkConnected(this)) return;
        frLoading.setVisibility(View.VISIBLE);
        Map<String, String> delParam = new HashMap<>();
        delParam.put("conid", conid);
        service.submitApplicant(this, delParam);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Checks that the position lies inside the adapter's data and the item is an
        // ApplicantBean. When the checks pass, only the slide-in transition is played.
        if (adapter != null && adapter.mData != null
                && adapter.mData.size() > position && data != null
                && data instanceof ApplicantBean) {
            AppUtils.slideInFromRight((Activity) super.activityContext);
        }
    }
}
