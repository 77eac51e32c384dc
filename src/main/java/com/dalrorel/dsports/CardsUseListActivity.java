/*
 * Shows the signed-in member's card consumption records for one month, with totals for spending,
 * top-ups and refunds above a pull-to-refresh list. onCreate reads the stored SignInfo, sets the
 * date range to the current month, requests the site list, then requests the first page of
 * records. The ObjDataView callbacks showData (records and totals) and loadDataOKWithCode with
 * code 1 (sites) consume the responses. The fields siteId, pageNum, startDate and endDate are read
 * by loadData on every request. Without a stored SignInfo, no request is made.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.CardConsumption;
import com.dalrorel.dsports.bean.CardListConsumption;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SiteItemBean;
import com.dalrorel.dsports.presenter.CardUseListPresenter;
import com.dalrorel.dsports.uiadapter.CardConsumptionAdapter;
import com.dalrorel.dsports.uiadapter.SiteItemAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 我的消费列表
 */

public class CardsUseListActivity extends TranSlucentActivity implements ObjDataView, SuperRecyclerView.LoadingListener {

    /**
     * Number of records asked for per request.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;

    private List<CardConsumption> consumptions;
    private CardConsumptionAdapter adapter;
    /**
     * Filled by loadDataOKWithCode and handed as the same list to the site dialog's adapter. It is
     * empty until the site response arrives, so the dialog can open with no rows.
     */
    List<SiteItemBean> siteItems = new ArrayList<>();

    private CardUseListPresenter presenter;
    private SignInfo signInfo;
    /**
     * Page 1 makes showData replace the list; any other page makes it append.
     */
    int pageNum = 1;
    /**
     * -1 matches the id of the "all" entry that loadDataOKWithCode puts first in siteItems, so the
     * default matches that entry.
     */
    String siteId = "-1";
    /**
     * startDate and endDate stay empty until setMonth runs in onCreate.
     */
    String startDate = "";
    private String endDate = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_card_record);
        ButterKnife.bind(this);
        presenter = new CardUseListPresenter(this);
        signInfo = DataSupport.findFirst(SignInfo.class);
        initView();
        // setMonth must run before loadData so the first request carries the current month's
        // range.
        setMonth(DateUtil.getInstance().format(new Date(), "yyyy-MM"));
        if (signInfo != null) {
            presenter.loadSites(signInfo.getMemid());
        }
        loadData(true);
    }

    /**
     * loading is true only for the first load, which shows a blocking dialog. Refresh passes false
     * because the list shows its own indicator.
     */
    final void loadData(boolean loading) {

        if (signInfo != null) {
            if (loading) {
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
            }
            presenter.loadCardConsumption(signInfo.getMemid(), signInfo.getMobile(), siteId, pageNum, PAGE_SIZE, startDate, endDate);
        }

    }

    private void initView() {
        commonTitleText.setText("消费明细");
        tvFilter.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(linearLayoutManager);
        rcyView.setRefreshEnabled(true);//刷新
        rcyView.setLoadMoreEnabled(false);//不能加载
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);

        // Created once and given to the adapter. showData mutates this same list, so
        // notifyDataSetChanged shows the new rows.
        if (consumptions == null) {
            consumptions = new ArrayList<CardConsumption>();
        }

        adapter = new CardConsumptionAdapter(this, consumptions);
        rcyView.setAdapter(adapter);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // The empty view is hidden on every response and shown again only for an empty first page.
        rlEmpty.setVisibility(View.GONE);
        if (rcyView != null) {
            rcyView.completeRefresh();//停止刷新
            rcyView.completeLoadMore();//停止载入更多
        }

        // A null response stops the spinners and leaves the current rows and totals unchanged.
        if (objModeBean == null) {//数据是空的

            return;

        } else {
            List<CardConsumption> list = null;
            try {
                // If the data is not a CardListConsumption, the totals are not updated and list
                // stays null, which falls through to the empty-result branch below.
                CardListConsumption cc = (CardListConsumption) objModeBean.getData();
                tvCost.setText("消费\n\n" + getString(R.string.rmb, cc.getPayamount()));
                tvTotal.setText("充值\n\n" + getString(R.string.rmb, cc.getRe_amount()));
                tvBackMoney.setText("退款\n\n" + getString(R.string.rmb, cc.getBack_amount()));
                list = cc.getList();
            } catch (ClassCastException cce) {
                cce.printStackTrace();
            }

            // For example, page 1 with 5 records replaces the list with those 5. Page 2 with 0
            // records marks the list as having no more data. Page 1 with 0 records shows the empty
            // layout and hides the list.
            if (list != null && list.size() > 0) {
                rcyView.setVisibility(View.VISIBLE);
                if (pageNum == 1) {
                    consumptions.clear();
                    consumptions.addAll(list);
                } else {
                    consumptions.addAll(list); //追加数据
                }
                adapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    rcyView.setVisibility(View.GONE);
                } else {
                    rcyView.setNoMore(true);
                }
            }
        }

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

        // Code 1 carries the site list; all other codes are ignored here.
        if (code == 1) {//场地信息
            siteItems.clear();
            List<SiteItemBean> list = (List<SiteItemBean>) objModeBean.getData();
            // A null or empty site list leaves siteItems empty, since it was cleared above, so not
            // even the "all" entry is added.
            if (list == null || list.isEmpty()) {
                return;
            }
            // The "all" entry goes first with id -1, the same value siteId starts with.
            SiteItemBean bean = new SiteItemBean("-1", "全部");
            siteItems.add(bean);
            siteItems.addAll(list);
        }

    }

    @Override
    public void loadDataFailureWithCode(int code, String errorMessage) {
        // On failure the spinners stop and the message is shown; the list keeps its current rows.
        LoadingDialogHelper.getInstance().dismissLoading();
        if (rcyView != null) {
            rcyView.completeRefresh();//停止刷新
            rcyView.completeLoadMore();//停止载入更多
        }
        AppUtils.showShortToast(CardsUseListActivity.this, errorMessage);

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
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes showData replace the rows instead of appending.
        pageNum = 1;
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @OnClick({R.id.back_img, R.id.tv_filter, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.tv_filter://场地筛选
                showSiteWidnow();
                break;
            case R.id.tv_time://时间选择
                Date now = new Date();
                // The picker receives the current time as a "yyyy-MM-dd-HH-mm" string, along with
                // a CardsUseListCallback holding this activity.
                String nowStr = DateUtil.getInstance().format(now, "yyyy-MM-dd-HH-mm");
                DateUtil.getInstance().showDatePicker(this, nowStr, new CardsUseListCallback(this));

                break;
        }
    }

    /**
     * Opens a dialog with a list of siteItems. The dialog is shown first so its window exists;
     * that window's layout params are then edited in place (320 dp wide, centered) before the
     * content view is set.
     */
    public void showSiteWidnow() {
        AlertDialog dialog = new AlertDialog.Builder(CardsUseListActivity.this).create();
        dialog.show();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = ScreenUtil.getInstance().dpToPx(this, 320.0F);
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_call_service);
        TextView title = (TextView) window.findViewById(R.id.tv_title);
        title.setText("卡名称");
        SuperRecyclerView superRecyclerView = (SuperRecyclerView) window.findViewById(R.id.rcylist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        superRecyclerView.setLayoutManager(linearLayoutManager);
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);

        // The adapter shares siteItems directly. SiteSelectListener is given this activity and the
        // dialog.
        SiteItemAdapter adapter = new SiteItemAdapter(CardsUseListActivity.this, siteItems);
        superRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SiteSelectListener(this, dialog));
    }

    /**
     * Expects a "yyyy-MM" string: part 0 is the year and part 1 the month, and a non-numeric part
     * throws NumberFormatException. For example, a 30-day month "YYYY-MM" gives startDate
     * "YYYY-MM-01" and endDate "YYYY-MM-30".
     */
    private void setMonth(String month) {
        tvTime.setText(month);
        String[] monthArray = month.split("-");
        int maxDay = DateUtil.getInstance().getDaysInMonth(Integer.parseInt(monthArray[0]), Integer.parseInt(monthArray[1]));
        startDate = month + "-01";
        endDate = month + "-" + maxDay;
    }

}
