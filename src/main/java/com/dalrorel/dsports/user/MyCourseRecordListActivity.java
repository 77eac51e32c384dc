/*
 * Shows one unpaged list of course records for the course and order named in the launching intent.
 * onCreate binds the views, sets the title, creates the presenter and then calls initViews, which
 * reads the intent extras, configures the recycler view and sends the single request through
 * loadRecords. Of the ObjDataView callbacks, showData fills the list or shows the empty view,
 * loadDataFailureWithCode shows a toast and the empty view, and loadDataOKWithCode does nothing.
 */
package com.dalrorel.dsports.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.dalrorel.dsports.bean.CourseRecordBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.CourseRecordAdapter;
import com.dalrorel.dsports.user.wallet.CourseRecordPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * @category 销课记录
 */

public class MyCourseRecordListActivity extends TranSlucentActivity implements ObjDataView {
    private CourseRecordPresenter presenter;
    private CourseRecordAdapter adapter;
    private String orderId;
    private String courseId;
    private int objectType;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;

    /**
     * Passed to the adapter's constructor; showData refills this same list in place and then calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<CourseRecordBean> records = new ArrayList<>();

    //获取销课记录
    private void loadRecords(boolean loading) {
        // With no network the method returns before the loading overlay is shown, so the screen
        // stays as it is and no request is made.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (loading) {
            frLoading.setVisibility(View.VISIBLE);
        }

        // The member id comes from the first stored SignInfo row; if there is none, no request is
        // sent and nothing here hides the overlay shown above.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map map = new HashMap<>();
            map.put("memid", signInfo.getMemid());
            map.put("cocoid", courseId);
            map.put("orderId", orderId);
            map.put("version", "3.1");
            // object_type goes out as a decimal string, so 2 becomes "2"; it is 0 when the intent
            // carries no such extra.
            map.put("object_type", objectType + "");
            presenter.requestCourseRecordList(this, map);
        }
    }

    private void initViews() {
        // Missing string extras leave courseId and orderId null, and those nulls are what
        // loadRecords later puts into the request map.
        courseId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderId");
        objectType = getIntent().getIntExtra("object_type", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is off, and loadRecords is called only from initViews, so the list is
        // requested once per activity creation.
        rcyView.setRefreshEnabled(false);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        rcyView.addItemDecoration(new SpaceItemDecoration(5));

        adapter = new CourseRecordAdapter(this, records);
        rcyView.setAdapter(adapter);
        loadRecords(true);
    }


    @Override
    public void loadDataFailureWithCode(int i, String msg) {
        // Both the shared loading dialog and the frLoading overlay are hidden, so either kind of
        // progress indicator is cleared on failure.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);

        rlEmpty.setVisibility(View.VISIBLE);
        rcyView.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
    }

    @OnClick({R.id.back_img})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_courselist);
        ButterKnife.bind(this);
        commonTitleText.setText("销课记录");
        tvRight.setVisibility(View.GONE);
        presenter = new CourseRecordPresenter(this);

        // Runs after ButterKnife.bind and after the presenter is created, because initViews uses
        // the bound views and loadRecords calls the presenter.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is set to null after detachView, so a repeated onDestroy skips the call.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Does nothing; on this screen the list is filled only from showData.
     */
    @Override
    public void loadDataOKWithCode(int i, ObjModeBean mode) {

    }

    @Override
    public void showData(ObjModeBean mode) {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        // Success means a non-null mode whose code is the string "0"; a null mode or any other
        // code takes the failure branch.
        if (mode != null && mode.getCode().equals("0")) {
            records.clear();
            // The data is cast unchecked to a list of CourseRecordBean, and the old rows are
            // cleared first, so each response replaces rather than appends.
            records.addAll((List<CourseRecordBean>) mode.getData());
            adapter.notifyDataSetChanged();
            // An empty but successful response still hides the list and shows the empty view.
            if (records.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                rcyView.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                rcyView.setVisibility(View.VISIBLE);
            }

        } else {
            // For a null mode the toast text gets nothing appended after the fixed prefix.
            AppUtils.showShortToast(this, "获取信息失败！" + (mode != null ? mode.getMsg() : ""));
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
        }
    }
}
