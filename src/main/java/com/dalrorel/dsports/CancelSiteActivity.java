/*
 * Lets the user pick one of four fixed cancellation reasons and submit a cancellation for the ids
 * passed in the launching intent. A tap on a grid item only marks it selected in the adapter. The
 * submit button reads that selection and, if there is one, opens a confirmation dialog whose
 * confirm handler is given this activity and the chosen position. submitCancel shows a loading
 * dialog and passes the ids to the presenter. The ObjDataView callbacks dismiss that dialog, and
 * on success they hand the intent back with RESULT_OK and close the screen.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.presenter.CancelSitePresenter;
import com.dalrorel.dsports.uiadapter.LockerItemAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

public class CancelSiteActivity extends TranSlucentActivity implements ObjDataView, com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    List<String> reasons;
    private LockerItemAdapter adapter;
    private CancelSitePresenter presenter;
    /**
     * orderId, posiId and opid are read once in onCreate from intent extras. A missing extra stays
     * null and is passed as is to the presenter.
     */
    private String orderId;
    private String cancelTips;//退场规定
    private String posiId;

    private String opid;

    @Override
    public void showData(ObjModeBean objModeBean) {

        LoadingDialogHelper.getInstance().dismissLoading();

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {

        LoadingDialogHelper.getInstance().dismissLoading();
        // On success the launching intent is returned unchanged with RESULT_OK, so the caller can
        // react, and the screen closes.
        AppUtils.showShortToast(CancelSiteActivity.this, "您的申请已提交，在三个工作日内审核通过后到账！");
        setResult(RESULT_OK, getIntent());
        finish();

    }

    @Override
    public void loadDataFailureWithCode(int code, String errorMessage) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(CancelSiteActivity.this, errorMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelsite);
        ButterKnife.bind(this);
        presenter = new CancelSitePresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        cancelTips = getIntent().getStringExtra("cancel_tips");
        posiId = getIntent().getStringExtra("posi_id");
        opid = getIntent().getStringExtra("opid");
        // The tip text is replaced only when rule text was supplied. Otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(cancelTips)) {
            tvTip.setText("退场规定：" + cancelTips);
        }
        initView();
    }

    private void initView() {

        commonTitleText.setText("退场申请");

        // With four reasons and a span count of four, the grid holds exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(gridLayoutManager);
        rcyView.setRefreshEnabled(false);//不刷新
        rcyView.setLoadMoreEnabled(false);//不能加载

        // The order of this list fixes the positions: 0 to 3 map to these entries in turn, and the
        // adapter's selected position indexes into it.
        reasons = new ArrayList<String>();
        reasons.add("天气");
        reasons.add("场地设备");
        reasons.add("节假日");
        reasons.add("其它");

        adapter = new LockerItemAdapter(this, reasons);
        rcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @OnClick({R.id.back_img, R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_go:
                // A negative position means nothing has been picked yet. In that case a toast asks
                // for a reason and no dialog opens.
                int pos = adapter.getSelectedPosition();
                if (pos >= 0) {
                    LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "退场申请", "退款预计会在72小时内到达你的付款账户中，周末等法定节假日最晚推迟到假后第一个工作日到账。", "取消", "确定", null, new CancelSiteDeleteClick(this, pos));
                } else {
                    AppUtils.showShortToast(CancelSiteActivity.this, "请选择退场原因！");
                }
                break;
        }
    }


    /**
     * Shows a cancelable loading dialog before the request so the result callbacks have something
     * to dismiss.
     */
    void submitCancel(String reason) {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.cancelSite(orderId, reason, posiId, opid);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter was built with this activity as its view. Detaching it and clearing the
        // field on destroy ends that link, and the null check lets a repeated call pass.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }


    }


    @Override
    public void onItemClick(View view, Object data, int position) {
        // A tap records the selection only; nothing is sent until btn_go is pressed.
        adapter.setSelectedPosition(position);
    }
}
