/*
 * Shows the orders linked to one invoice in a single list with no paging. The invoice id arrives
 * as the "data" intent extra. onCreate creates the presenter, binds views from the
 * activity_ticketshistory layout, sets its own title, configures the list and sends one request.
 * The presenter replies through showData or loadDataFailureWithCode, which close the loading
 * dialog, stop any list spinners and switch between the list and the empty view.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.TicketsOrderPresenter;
import com.dalrorel.dsports.uiadapter.TicketOrderHistoryAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Description 订单信息
 */

public class TicketsOrderHistoryActivity extends TranSlucentActivity implements ObjDataView {


    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    private TicketsOrderPresenter presenter;
    /**
     * Invoice id from the launching intent, sent together with the user's mobile in the only
     * request this activity makes.
     */
    private String invoiceId;

    private TicketOrderHistoryAdapter adapter;

    @BindView(R.id.rcy)
    SuperRecyclerView rcy;

    @BindView(R.id.rl_empty)
    View emptyView;

    @OnClick({R.id.back_img})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with TicketsHistoryActivity, so the same view ids are bound here.
        setContentView(R.layout.activity_ticketshistory);
        presenter = new TicketsOrderPresenter(this);
        ButterKnife.bind(this);
        invoiceId = getIntent().getStringExtra("data");
        commonTitleText.setText("订单信息");
        initRecyclerView();
        loadInvoiceInfo();
    }

    private void loadInvoiceInfo() {
        // SignInfo is read on each call; without it no request is sent and no loading dialog is
        // shown.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("invoiceId", invoiceId);
            params.put("usermobile", signInfo.getMobile());
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.loadTicketOrders(params);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        // Refresh and load-more are both off and no loading listener is set, so every order comes
        // from the single request made in onCreate.
        rcy.setRefreshEnabled(false);
        rcy.setLoadMoreEnabled(false);
        rcy.setRefreshProgressStyle(23);
        rcy.setLoadingMoreProgressStyle(17);
        adapter = new TicketOrderHistoryAdapter(this, null);
        rcy.setAdapter(adapter);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        if (rcy != null) {
            rcy.completeRefresh();
            rcy.completeLoadMore();
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        if (objModeBean != null && objModeBean.getCode().equals("0") && objModeBean.getData() != null) {

            List list = (List) objModeBean.getData();
            // Only a non-empty list in a reply with code "0" replaces the items; an empty or
            // failed reply leaves the adapter's current items as they were.
            if (list.size() > 0) {
                adapter.setItems(list);
            }
        }
        updateEmptyView();
    }

    /**
     * Exactly one of the list and the empty view is visible; the list shows only when the adapter
     * holds at least one item.
     */
    private void updateEmptyView() {
        if (adapter != null && adapter.mData.size() > 0) {
            emptyView.setVisibility(View.GONE);
            rcy.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rcy.setVisibility(View.GONE);
        }
    }


    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int errorSate, String errorMsg) {
        if (rcy != null) {
            rcy.completeRefresh();
            rcy.completeLoadMore();
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errorMsg);
        // Failure still ends with the empty-view update, so the empty view appears when nothing
        // has been loaded.
        updateEmptyView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches this activity from the presenter and drops the reference.
            presenter.detachView();
            presenter = null;
        }
    }


}
