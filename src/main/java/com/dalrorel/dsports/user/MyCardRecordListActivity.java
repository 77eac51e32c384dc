/*
 * Lists the usage records of one card, identified by the "id" extra the caller puts on the intent.
 * onCreate binds the views, sets the title, hides the right-hand action and creates the presenter
 * before initRecyclerView. initRecyclerView reads the id, configures a vertical list and starts
 * loadRecords. The presenter answers through showData or loadDataFailureWithCode. Both hide the
 * in-page loading frame and switch between the list and the empty view.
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
import com.dalrorel.dsports.bean.CardRecordBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.user.adapter.CardRecordAdapter;
import com.dalrorel.dsports.user.wallet.CardRecordPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCardRecordListActivity extends TranSlucentActivity implements ObjDataView {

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
     * This same list object is handed to CardRecordAdapter, and it is only cleared and refilled,
     * never reassigned.
     */
    private List<CardRecordBean> records = new ArrayList<>();
    private CardRecordAdapter adapter;

    private void loadRecords(boolean visible){
        // With no network there is no loading frame and no request, so the screen stays as it is.
        if(!NetworkUtil.isNetworkAvailable(this))return;
        if(visible)frLoading.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        // scbId must already be set, and initRecyclerView assigns it before calling this. With no
        // "id" extra it is null and goes into the map as null.
        map.put("scb_id", scbId);
        presenter.loadCardRecords(this, map);
    }

    private String scbId;
    private void initRecyclerView(){
        scbId=getIntent().getStringExtra("id");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);//构造器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Pull-to-refresh is turned off, so the single load started below is the only request.
        rcyView.setRefreshEnabled(false);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        SpaceItemDecoration decoration=new SpaceItemDecoration(5);//分割线
        rcyView.addItemDecoration(decoration);

        adapter=new CardRecordAdapter(this,records);
        rcyView.setAdapter(adapter);

        loadRecords(true);
    }

    @Override
    public void loadDataFailureWithCode(int code, String message) {
        // Any failure leaves only the empty view visible, hiding both the list and the loading
        // frame.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, message);
        rlEmpty.setVisibility(View.VISIBLE);
        rcyView.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

    }

    @OnClick(R.id.back_img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppUtils.prepareBack(this);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_record_list);
        ButterKnife.bind(this);
        commonTitleText.setText("使用记录");
        tvRight.setVisibility(View.GONE);
        // The presenter must exist before initRecyclerView, whose final loadRecords call uses it.
        presenter=new CardRecordPresenter(this);
        initRecyclerView();
    }


    private CardRecordPresenter presenter;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        frLoading.setVisibility(View.GONE);
        // completeRefresh runs on every response, success or failure.
        rcyView.completeRefresh();
        // Only the string code "0" counts as success. A null bean or any other code shows the
        // server message, when there is one, and the empty view.
        if (objModeBean != null && objModeBean.getCode().equals("0")) {//获取信息成功
            List<CardRecordBean> recordBeans = (List<CardRecordBean>) objModeBean.getData();
            // Records are replaced rather than appended, and then notifyDataSetChanged redraws the
            // list. An empty result shows the empty view instead.
            records.clear();
            records.addAll(recordBeans);
            adapter.notifyDataSetChanged();
            if (recordBeans.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                rcyView.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                rcyView.setVisibility(View.VISIBLE);
            }
        } else {//获取信息失败
            AppUtils.showShortToast(this, "获取信息失败！" + (objModeBean != null ? objModeBean.getMsg() : ""));
            rlEmpty.setVisibility(View.VISIBLE);
            rcyView.setVisibility(View.GONE);
        }
    }
}
