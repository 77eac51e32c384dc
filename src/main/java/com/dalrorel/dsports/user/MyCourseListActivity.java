/*
 * Lists the signed-in user's training courses in a pull-to-refresh list. onCreate binds the views,
 * sets the title, hides the right text and creates the presenter before initViews sets up the list
 * and starts the first load. loadCourses checks the network and the stored sign-in record, then
 * asks the presenter for the course list with the member id. The presenter answers through
 * showData or loadDataFailureWithCode, which refill the courses list shared with the adapter and
 * switch between the list and the empty panel.
 */
package com.dalrorel.dsports.user;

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
import com.dalrorel.dsports.bean.CourseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.CourseAdapter;
import com.dalrorel.dsports.user.wallet.CourseListPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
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
 * 培训课程列表界面
 */

public class MyCourseListActivity extends TranSlucentActivity implements ObjDataView, SuperBaseAdapter.OnItemClickListener, SuperRecyclerView.LoadingListener {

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
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private CourseAdapter adapter;
    /**
     * Shared with the adapter; showData clears and refills this same list.
     */
    private List<CourseBean> courses = new ArrayList<>();
    private CourseListPresenter presenter;

    /**
     * With no network this returns before the loading frame is shown and makes no request, and a
     * refresh started offline is completed here.
     */
    private void loadCourses(boolean isShowLoaing) {
        if (!NetworkUtil.isConnected(this)) {
            rcyView.completeRefresh();
            return;
        }
        // Without braces, the condition only guards the line that shows the loading frame.
        if (isShowLoaing)
            frLoading.setVisibility(View.VISIBLE);

        // memid comes from the first stored SignInfo. Without one, no request is made and the
        // loading indicators are reset.
        SignInfo si = DataSupport.findFirst(SignInfo.class);
        if (null != si) {
            Map<String, String> params = new HashMap<>();
            params.put("memid", si.getMemid());
            presenter.requestCourseList(this, params);
        } else {
            frLoading.setVisibility(View.GONE);
            rcyView.completeRefresh();
        }
    }


    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);

        rcyView.setRefreshEnabled(true);
        // Refresh is the only reload path; load-more is off.
        rcyView.setLoadMoreEnabled(false);
        rcyView.setLoadingListener(MyCourseListActivity.this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        // Adds spacing of 5 between items.
        rcyView.addItemDecoration(new SpaceItemDecoration(5));

        adapter = new CourseAdapter(this, courses);

        rcyView.setAdapter(adapter);

        // The first load shows the loading frame; refreshes later pass false.
        loadCourses(true);
    }

    @Override
    public void loadDataFailureWithCode(int code, String str) {
        // Failure also closes any loading dialog held by the shared helper, besides the list
        // indicators.
        LoadingDialogHelper.getInstance().dismissLoading();
        rcyView.completeRefresh();
        AppUtils.showMessage(this, str);
        rlEmpty.setVisibility(View.VISIBLE);

        rcyView.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean entityData) {

    }

    @OnClick(R.id.back_img)
    public void onClick(View view) {
        if (view.getId() == R.id.back_img) {
            // The back transition is started before onBackPressed closes the screen.
            AppUtils.backTransition(MyCourseListActivity.this);
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_courselist);
        ButterKnife.bind(this);
        commonTitleText.setText("培训课程");
        tvRight.setVisibility(View.GONE);
        // Created before initViews, because initViews makes the first request right away.
        presenter = new CourseListPresenter(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            // Cleared after detaching, so a second onDestroy call skips the block.
            presenter = null;
        }
    }

    @Override
    public void onItemClick(View view, Object obj, int postion) {
        if (null != adapter && null != adapter.mData && adapter.mData.size() <= postion) return;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads without showing the loading frame; offline it just ends the
        // refresh.
        loadCourses(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void showData(ObjModeBean entityData) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // Code "0" means success; any other code shows the failure text followed by the server
        // message, then the empty panel.
        if (null == entityData || !entityData.getCode().equals("0")) {
            AppUtils.showMessage(this, "获取信息失败！" + entityData.getMsg());
            rlEmpty.setVisibility(View.VISIBLE);

            rcyView.setVisibility(View.GONE);
            return;
        }
        courses.clear();
        // The cast assumes the presenter's data for this request is a list of CourseBean.
        courses.addAll((List<CourseBean>) entityData.getData());
        adapter.notifyDataSetChanged();
        // Zero courses shows the empty panel in place of the list; one or more shows the list
        // again.
        if (courses.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);

            rcyView.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rcyView.setVisibility(View.VISIBLE);
        }
    }
}
