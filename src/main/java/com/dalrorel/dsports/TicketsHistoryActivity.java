/*
 * Shows the signed-in user's invoice records as a paged list with pull-to-refresh, and opens
 * either payment or detail for a tapped entry. onCreate creates the presenter, binds views, reads
 * the stored SignInfo and requests the first page. The presenter answers through showData or
 * loadDataFailureWithCode, which stop the list spinners, close the loading dialog and switch
 * between the list and the empty view. pageIndex is the shared paging state: onRefresh resets it
 * to 1, each non-empty page advances it, and loadTickets always sends its current value.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.TicketItemBean;
import com.dalrorel.dsports.presenter.TicketsHistoryPresenter;
import com.dalrorel.dsports.uiadapter.TicketHistoryAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Description 发票记录
 */

public class TicketsHistoryActivity extends TranSlucentActivity implements ObjDataView,
        SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener {


    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    private TicketsHistoryPresenter presenter;

    /**
     * One-based number of the next page to request; only showData advances it, and only for a
     * non-empty page.
     */
    private int pageIndex = 1;
    private TicketHistoryAdapter adapter;
    /**
     * First stored SignInfo record, read once in onCreate; while it is null no request is sent.
     */
    private SignInfo signInfo;

    @BindView(R.id.rcy)
    SuperRecyclerView rcy;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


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
        setContentView(R.layout.activity_ticketshistory);
        presenter = new TicketsHistoryPresenter(this);
        // The bound fields stay null until this call, so it must come before commonTitleText and
        // rcy are used below.
        ButterKnife.bind(this);
        signInfo = DataSupport.findFirst(SignInfo.class);
        commonTitleText.setText(R.string.historyticket);
        initRecyclerView();
        loadTickets(true);
    }

    /**
     * Builds the request from the user's mobile, pageIndex and a fixed page size of 40. The dialog
     * appears only when asked for, which onCreate does and refresh and load-more do not, since
     * those use the list's own spinners. Without sign-in info nothing is requested and both
     * spinners are stopped so they do not keep running.
     */
    private void loadTickets(boolean isShowLoading) {
        if (signInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("usermobile", signInfo.getMobile());
            params.put("pageIndex", String.valueOf(pageIndex));
            params.put("pageSize", "40");
            if (isShowLoading)
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.loadTickets(params);
        } else {
            rcy.completeRefresh();
            rcy.completeLoadMore();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        rcy.setRefreshEnabled(true);
        rcy.setLoadMoreEnabled(true);
        rcy.setLoadingListener(this);
        rcy.setRefreshProgressStyle(23);
        rcy.setLoadingMoreProgressStyle(17);
        // Reuses an adapter that already exists; otherwise starts with an empty list.
        if (adapter == null)
            adapter = new TicketHistoryAdapter(this, new ArrayList<TicketItemBean>());
        adapter.setOnItemClickListener(this);
        rcy.setAdapter(adapter);
    }


    @Override
    public void showData(ObjModeBean objModeBean) {
        if (rcy != null) {
            rcy.completeRefresh();
            rcy.completeLoadMore();
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only a reply with code "0" and non-null data changes the list; anything else falls
        // through to the empty-view update.
        if (objModeBean != null && objModeBean.getCode().equals("0") && objModeBean.getData() != null) {
            List<TicketItemBean> list = (List<TicketItemBean>) objModeBean.getData();
            if (list.size() > 0) {
                // Example: with pageIndex 1, a 40-item reply replaces the list and pageIndex
                // becomes 2; the next onLoadMore asks for page 2 and appends. An empty reply on
                // page 1 clears the list, while an empty reply on a later page calls setNoMore and
                // leaves pageIndex unchanged.
                if (pageIndex == 1) {
                    adapter.setItems(list);
                } else {
                    adapter.appendItems(list);
                }
                pageIndex++;
            } else {
                if (pageIndex == 1) {
                    adapter.setItems((List<TicketItemBean>) null);
                } else {
                    rcy.setNoMore(true);
                }
            }
        }
        updateEmptyView();
    }

    /**
     * Exactly one of the list and the empty layout is visible; rcy shows only when the adapter
     * holds at least one item.
     */
    private void updateEmptyView() {
        if (adapter != null && adapter.mData.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            rcy.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            rcy.setVisibility(View.GONE);
        }
    }


    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int errorSate, String errorMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (rcy != null) {
            rcy.completeRefresh();
            rcy.completeLoadMore();
        }
        AppUtils.showShortToast(this, errorMsg);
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

    @Override
    public void onItemClick(View v, Object item, int position) {
        if (adapter != null) {
            // Indexes the adapter's own list by position rather than using the item argument, and
            // ignores positions past its end.
            List<TicketItemBean> datas = adapter.mData;
            if (datas != null && datas.size() > position) {
                TicketItemBean itemBean = adapter.mData.get(position);
                // Unpaid entries open PayActivity with the entry's payment number and a fixed
                // amount, started for a result with request code 1001. Other entries open
                // TicketsDetailActivity with the invoice id under the "data" key.
                if (itemBean.isUnPay()) {
                    //未支付
                    Intent intent = new Intent(activityContext, PayActivity.class);
                    intent.putExtra("order_no", itemBean.invoice_pay_number);
                    intent.putExtra("trade_des", "发票邮寄费");
                    intent.putExtra("trade_title", "发票邮寄费");
                    intent.putExtra("amount", "8");
                    startActivityForResult(intent, 1001);
                    AppUtils.slideInFromRight(this);
                } else {
                    Intent intent = new Intent(activityContext, TicketsDetailActivity.class);
                    intent.putExtra("data", itemBean.invoiceId);
                    startActivity(intent);
                    AppUtils.slideInFromRight(this);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1, so the next successful reply replaces the items
        // instead of appending them.
        pageIndex = 1;
        loadTickets(false);
    }

    @Override
    public void onLoadMore() {
        // Requests the page that pageIndex points at, which is already one past the last non-empty
        // page loaded.
        loadTickets(false);
    }
}
