/*
 * Lists the signed-in user's ticket orders in a paged, pull-to-refresh list, lets the user tick
 * orders, and opens TicketsPayActivity with the checked total and order numbers. onResume and
 * onRefresh reset pageIndex to the first page and call requestTickets, and onLoadMore asks for the
 * next page. The presenter reports back through loadDataOKWithCode or loadDataFailureWithCode. A
 * successful page either replaces or extends the adapter's items, advances pageIndex, and
 * recomputes the total, which computeSum keeps both as display text and as the tag on tvSum that
 * the pay click reads.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.TicketOrderItemBean;
import com.dalrorel.dsports.presenter.TicketsApplyPresenter;
import com.dalrorel.dsports.uiadapter.TicketOrderSelectAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class TicketsApplyActivity extends TranSlucentActivity implements ObjDataView,
                       SuperRecyclerView.LoadingListener{
    private TicketsApplyPresenter presenter;
    private TicketOrderSelectAdapter adapter;
    /**
     * Pages are counted from 1. pageIndex is the page the next request asks for, and it moves on
     * only after a non-empty page arrives.
     */
    private final int initialPage = 1;
    private int pageIndex = initialPage;
    private SignInfo signInfo;

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rcy)
    SuperRecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    View rlEmpty;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Does nothing when no SignInfo was stored, so no dialog shows and the list keeps its state.
     * show is true only for the onResume load, because refresh and load-more use the list's own
     * progress indicators. The 1 passed to loadTickets is the code that loadDataOKWithCode
     * requires before it touches the list.
     */
    private void requestTickets(boolean show) {
        if(signInfo != null){
            Map<String, String> map = new HashMap<>();
            map.put("phone", signInfo.getMobile());
            map.put("pageIndex", String.valueOf(pageIndex));
            map.put("pageSize", "40");
            if(show)
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.loadTickets(1, map);
        }
    }
    /**
     * 初始化列表数据
     */
    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setLoadingMoreProgressStyle(17);
        // The adapter is created once and reused, so items already loaded survive a second call.
        if(adapter == null){
            adapter = new TicketOrderSelectAdapter(this, new ArrayList<>(0));
            adapter.setOnItemChildClickListener(new TicketsApplyItemClick(this));
        }
        recyclerView.setAdapter(adapter);
    }
    private void updateEmptyState(){
        // Empty means either no adapter or zero items. Exactly one of the list and the empty panel
        // is visible after each call.
        if(adapter != null && adapter.mData.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示申请须知
     */
    private void showApplyTip(){
        LoadingDialogHelper.getInstance().showConfirmDialog(this, "温馨提示", "请前往收银台申请开票事宜", "我知道了", new TicketsApplyCloseListener(this));
    }

    @Override
    public void showData(ObjModeBean bean) {

    }

    /**
     * Recomputes the checked total from scratch each time. An amount that fails to parse adds
     * nothing. For example, checked amounts 12.5 and 7.5 give 20.0, which is stored as "20.0".
     */
    public void computeSum() {
        tvSum.setText("");
        BigDecimal sum = BigDecimal.ZERO;
        List<TicketOrderItemBean> data = adapter.getItems();
        for (TicketOrderItemBean item : data) {
            if (item.checked) {
                try {
                    sum = sum.add(new BigDecimal(item.amount.trim()));
                } catch (Exception e) {
                }
            }
        }
        // The pay row shows only for a positive total. The tag keeps the unformatted plain string,
        // so the pay screen receives the exact sum rather than the trimmed display text.
        if(sum.signum() > 0){
            llPay.setVisibility(View.VISIBLE);
            String sum2 = sum.toPlainString();
            tvSum.setTag(sum2);
            tvSum.setText("¥" + AppUtils.trimTrailingZeros(sum2));
        }else{
            llPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadDataFailureWithCode(int i, String s) {
        // Both spinners are stopped because either refresh or load-more may have started the
        // request. pageIndex is left unchanged, so the next load asks for the same page again.
        if(recyclerView != null){
            recyclerView.completeRefresh();
            recyclerView.completeLoadMore();
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, s);
        updateEmptyState();
    }

    @Override
    public void loadDataOKWithCode(int i, ObjModeBean bean) {
        if(recyclerView != null){
            recyclerView.completeRefresh();
            recyclerView.completeLoadMore();
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        // A result with another code, a status other than "0" or no data leaves the list and
        // pageIndex untouched, and only the empty state is updated. For example, on page 1 a
        // result of 40 items replaces the list and pageIndex becomes 2. If a later load-more
        // returns no items, the list is marked as having no more, while an empty first page clears
        // the list.
        if(i == 1){
            if(bean != null && bean.getCode().equals("0") && bean.getData() != null){
                List<TicketOrderItemBean> list = (List<TicketOrderItemBean>) bean.getData();
                if(list.size() > 0){
                    if(pageIndex == 1){
                        adapter.setItems(list);
                    }else{
                        adapter.appendItems(list);
                    }
                    pageIndex++;
                }else{
                    if(pageIndex == 1){
                        adapter.setItems((List<TicketOrderItemBean>) null);
                    }else{
                        recyclerView.setNoMore(true);
                    }
                }
                computeSum();
            }
        }
        updateEmptyState();
    }

    @OnClick({R.id.back_img, R.id.ll_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.ll_pay:
                // The tag exists only after computeSum has seen a positive total, so a tap before
                // that does nothing.
                if(tvSum.getTag() != null) {
                    List<TicketOrderItemBean> data = adapter.getItems();
                    List<String> orders = new ArrayList<>();
                    for (TicketOrderItemBean item : data) {
                        if (item.checked) {
                            orders.add(item.orderNumber);
                        }
                    }
                    Intent intent = new Intent(activityContext, TicketsPayActivity.class);
                    intent.putExtra("data", tvSum.getTag().toString());
                    intent.putStringArrayListExtra("orders", (ArrayList<String>)orders);
                    startActivity(intent);
                    AppUtils.slideInFromRight(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketsapply);
        presenter = new TicketsApplyPresenter(this);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        signInfo = DataSupport.findFirst(SignInfo.class);
        commonTitleText.setText(R.string.applyticket);
        llPay.setVisibility(View.GONE);
        initRecyclerView();
        showApplyTip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onLoadMore() {
        requestTickets(false);
    }

    @Override
    public void onRefresh() {
        pageIndex = initialPage;
        requestTickets(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the screen reloads from page 1 with the loading dialog, so the list is
        // replaced rather than appended to.
        pageIndex = initialPage;
        requestTickets(true);
    }
}
