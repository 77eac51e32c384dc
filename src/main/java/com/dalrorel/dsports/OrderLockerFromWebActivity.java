/*
 * Shows one locker order's detail and lets the user pay, give the order to a friend, or view an
 * existing grant. onCreate reads the order id and type from the intent, builds a recycler with a
 * header and a footer, and requests the detail. showData passes the result to showOrderDetail, and
 * its updateStatus call picks the status label and the action button's text. onClick acts on that
 * text, and onActivityResult reloads the detail when a started screen succeeds. Unpaid orders get
 * a countdown, ticked once a second by CountdownHandler, until three minutes run out.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.LockerOrderBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.OrderLockerWebPresenter;
import com.dalrorel.dsports.uiadapter.LockerOrderAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class OrderLockerFromWebActivity extends TranSlucentActivity implements ObjDataView {
    TextView phoneText;
    private TextView nameText;
    private TextView feeText;
    private TextView dateText;
    private TextView weekText;
    private TextView timeText;
    private TextView sportTypeText;
    private TextView typeText;
    private TextView orderNoText;
    private TextView orderTimeText;
    private TextView payWayText;
    private TextView payTimeText;
    private TextView statusText;
    private TextView countdownText;

    private LinearLayout sportTypeLayout;
    private LinearLayout phoneLayout;
    private LinearLayout payTimeLayout;
    private View headerView;
    private View footerView;
    private LockerOrderAdapter adapter;
    private List<LockerOrderBean> orderList;
    private String orderId;

    private OrderLockerWebPresenter presenter;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Set by showOrderDetail; onClick, onActivityResult and the countdown start all read it, so
     * they rely on a detail having loaded.
     */
    private OrderDetailBean orderDetail;
    /**
     * Comes from the intent's "type" extra, or -1 when that extra is absent; it selects the phone
     * row's visibility and the orderType extra sent to the grant screens.
     */
    private int orderType;
    /**
     * Seconds left to pay, shared between startCountdown and each tickCountdown.
     */
    private long remainSeconds;

    /**
     * Kept so that a reload can clear the previous countdown's pending messages before starting
     * another.
     */
    private CountdownHandler countdownHandler;

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean data) {
    }

    /**
     * Also closes the loading dialog that loadOrderDetail opened, then shows the error text.
     */
    @Override
    public void loadDataFailureWithCode(int requestCode, String error) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes 0 and 1 belong to the give-to-friend and view-grant screens started in
        // onClick; success there changes the order, so it is reloaded.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            loadOrderDetail(orderId);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            loadOrderDetail(orderId);
        } else if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == RESULT_OK && null != intent) {
            // A pay_result of 0 counts as paid; any other value reloads the order instead,
            // including the -1 default when the extra is missing.
            int payResult = intent.getIntExtra("pay_result", -1);
            if (payResult == 0) {
                Intent i = new Intent(OrderLockerFromWebActivity.this, PayResultActivity.class);
                i.putExtra("orderId", orderId);
                i.putExtra("payType", orderType);
                i.putExtra("site_id",orderDetail.getSite_id());
                startActivity(i);
                AppUtils.slideInFromRight(this);
                EventBus.getDefault().post("pay_result_choose_order_page");
                finish();
            } else {
                // 支付失败重新拉取最新的订单信息；
                loadOrderDetail(orderId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The action is chosen by comparing btnGo's current text with the strings updateStatus set, so
     * those resource strings must stay distinct; text matching none of them does nothing.
     */
    @OnClick({R.id.back_img, R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.btn_go:
                if (btnGo.getText().toString().equals(getString(R.string.goto_pay))) {
                    // "#.##" drops trailing zeros, so an amount of "12.50" is sent as "12.5" and
                    // "30.00" as "30"; a non-numeric amount makes Float.valueOf throw.
                    DecimalFormat df = new DecimalFormat("#.##");
                    Intent i = new Intent(this, PayActivity.class);
                    i.putExtra("order_no", orderDetail.getOrderNumber());
                    i.putExtra("trade_des", orderDetail.getObjecType());
                    i.putExtra("trade_title", orderDetail.getOrderTitile());
                    i.putExtra("amount", df.format(Float.valueOf(orderDetail.getAmount())));
                    i.putExtra("site_id",orderDetail.getSite_id());
                    // The result comes back under PayActivity.PAY_REQUEST_CODE and is read in
                    // onActivityResult.
                    startActivityForResult(i, PayActivity.PAY_REQUEST_CODE);
                    AppUtils.slideInFromRight(this);
                } else if (btnGo.getText().toString().equals(getString(R.string.give_friend))) {
                    Intent i = new Intent(this, GrantOrderActivity.class);
                    i.putExtra("orderId", orderId);
                    i.putExtra("name", orderDetail.getOrderTitile());
                    i.putExtra("address", orderDetail.getAddress());
                    i.putExtra("price", orderDetail.getAmount());
                    // Maps this screen's type to the grant screen's: 4 becomes 0, 5 becomes 3 and
                    // 8 becomes 1; any other type sends no orderType extra.
                    if (orderType == 4) {
                        i.putExtra("orderType", 0);
                    } else if (orderType == 5) {
                        i.putExtra("orderType", 3);
                    } else if (orderType == 8) {
                        i.putExtra("orderType", 1);
                    }
                    // Request code 0 ties the grant screen's result to a reload in
                    // onActivityResult.
                    startActivityForResult(i, 0);
                    AppUtils.slideInFromRight(this);
                } else if (btnGo.getText().toString().equals(getString(R.string.view_grant))) {
                    Intent i = new Intent(this, GrantCancelOrderActivity.class);
                    i.putExtra("orderId", orderId);
                    i.putExtra("name", orderDetail.getOrderTitile());
                    i.putExtra("address", orderDetail.getAddress());
                    i.putExtra("grantName", orderDetail.getGrantedName());
                    i.putExtra("grantPhone", orderDetail.getGrantedMobile());
                    i.putExtra("price", orderDetail.getAmount());
                    if (orderType == 4) {
                        i.putExtra("orderType", 0);
                    } else if (orderType == 5) {
                        i.putExtra("orderType", 3);
                    } else if (orderType == 8) {
                        i.putExtra("orderType", 1);
                    }
                    // Request code 1 routes back to onActivityResult, which reloads the detail on
                    // success.
                    startActivityForResult(i, 1);
                    AppUtils.slideInFromRight(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_locker_layout);
        // Binding must come before initViews, which uses rcyView, commonTitleText and the other
        // bound views.
        ButterKnife.bind(this);

        // The presenter must exist before loadOrderDetail calls it.
        presenter = new OrderLockerWebPresenter(this);

        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("type", -1);
        // initViews runs first so that the header and footer text fields exist when the detail
        // arrives.
        initViews(orderType);
        loadOrderDetail(orderId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showData(ObjModeBean tag) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A null result, or a data object that is not an OrderDetailBean, leaves the screen as it
        // was; the cast failure is only printed.
        if (tag != null) {
            OrderDetailBean detail = null;
            try {
                detail = (OrderDetailBean) tag.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (detail != null) {
                showOrderDetail(detail);
            }
        }
    }


    private void loadOrderDetail(String orderId) {
        // A null or empty id shows an error toast and sends no request.
        if (!TextUtils.isEmpty(orderId)) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            // The member id comes from the first SignInfo row stored through LitePal.
            SignInfo userinfo = DataSupport.findFirst(SignInfo.class);
            presenter.loadOrderDetail(orderId, userinfo.getMemid());
        } else {
            AppUtils.showShortToast(this, "订单ID出错！");
        }
    }

    /**
     * Builds the list once; the header and footer are inflated against rcyView's parent for their
     * layout parameters but not attached, because the adapter adds them.
     */
    private void initViews(int type) {

        commonTitleText.setText("订单详情");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are off, so the list changes only when a detail is shown.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);

        headerView = getLayoutInflater().inflate(R.layout.order_web_locker_head, (ViewGroup) rcyView.getParent(), false);
        countdownText = (TextView) headerView.findViewById(R.id.tv_time_duce);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        feeText = (TextView) headerView.findViewById(R.id.tv_fee);
        dateText = (TextView) headerView.findViewById(R.id.tv_date);
        weekText = (TextView) headerView.findViewById(R.id.tv_week);
        timeText = (TextView) headerView.findViewById(R.id.tv_time);

        footerView = getLayoutInflater().inflate(R.layout.order_locker_footer, (ViewGroup) rcyView.getParent(), false);
        orderNoText = (TextView) footerView.findViewById(R.id.tv_orderno);
        statusText = (TextView) footerView.findViewById(R.id.tv_status);
        orderTimeText = (TextView) footerView.findViewById(R.id.tv_order_time);
        sportTypeLayout = (LinearLayout) footerView.findViewById(R.id.ll_sport_type);
        payTimeLayout = (LinearLayout) footerView.findViewById(R.id.ll_pay_time);
        payWayText = (TextView) footerView.findViewById(R.id.tv_payway);
        payTimeText = (TextView) footerView.findViewById(R.id.tv_pay_time);
        typeText = (TextView) footerView.findViewById(R.id.tv_type);
        phoneLayout = (LinearLayout) footerView.findViewById(R.id.ll_phone);
        phoneText = (TextView) footerView.findViewById(R.id.tv_phone);
        phoneText.setOnClickListener(new OrderLockerDialListener(this));
        // The phone row starts visible only for types 4, 8 and 12; updateStatus may hide it later.
        if (type == 4
                || type == 8
                || type == 12) {
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }

        // The same list instance is handed to the adapter, and showOrderDetail refills it in
        // place, so the field must not be replaced.
        if (orderList == null) {
            orderList = new ArrayList<LockerOrderBean>();
        }
        adapter = new LockerOrderAdapter(this, orderList);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        rcyView.setAdapter(adapter);
    }

    private void showOrderDetail(OrderDetailBean detail) {
        orderDetail = detail;
        nameText.setText(detail.getOrderTitile());
        // The amount goes into the rmb format string as given, without the DecimalFormat rounding
        // that onClick applies.
        feeText.setText(getString(R.string.rmb, detail.getAmount()));
        if (sportTypeText != null) {
            sportTypeText.setText(detail.getObjecType());
        }
        dateText.setText(detail.getDateInfo());
        weekText.setText(detail.getWeeks());
        // The "天" suffix is added after the first pre-info's time length. A null or empty pre-info
        // list is caught, and the time text is left unchanged.
        try {
            timeText.setText(((LockerOrderBean) detail.getOrderPreInfos().get(0)).getTimeLength() + "天");
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        typeText.setText(detail.getTypeStr());
        phoneText.setText(detail.getOrgPhone());
        orderNoText.setText(detail.getOrderNumber());
        orderTimeText.setText(detail.getCreatedOn());
        String payTimeStr = detail.getPayTime();
        // A null or empty pay time shows as blank text.
        payTimeText.setText(TextUtils.isEmpty(payTimeStr) ? "" : payTimeStr);
        // updatePayWay and updateStatus run after orderDetail is assigned, which updateStatus
        // needs for the pending-payment countdown.
        updatePayWay(detail.getPayway());
        updateStatus(detail.getStatus(), detail.getIsGranted());
        // A null or empty pre-info list keeps the rows already shown.
        if (detail.getOrderPreInfos() != null && detail.getOrderPreInfos().size() > 0) {
            orderList.clear();
            orderList.addAll(detail.getOrderPreInfos());
            adapter.notifyDataSetChanged();
        }
    }

    private void updatePayWay(int payWayCode) {
        payWayText.setText(AppUtils.getPaymentTypeLabel(payWayCode));
    }

    private void updateStatus(int status, int isCheckGive) {
        // Hidden first so that cancelled, completed, refunded and unknown statuses, which never
        // show the button, leave it hidden after a reload from a paid or pending state.
        btnGo.setVisibility(View.GONE);
        // Handled codes are 0 pending, 2 paid, 3 cancelled, 4 completed and 6 refunded; any other
        // code only hides the button.
        switch (status) {
            case 2:
                //已付款
                statusText.setText("已付款");
                // A granted order offers its grant to view, any other paid order to give to a friend.
                btnGo.setText(isCheckGive == 1 ? R.string.view_grant : R.string.give_friend);
                btnGo.setVisibility(View.VISIBLE);
                statusText.setTextColor(getResources().getColor(R.color.color_4ca939));
                sportTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                //已取消
                statusText.setText("已取消");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                // Cancelled, completed and refunded orders hide the phone row whatever initViews
                // chose for the type.
                phoneLayout.setVisibility(View.GONE);
                break;
            case 4:
                //已完成
                statusText.setText("已完成");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);
                break;
            case 0:
                //待付款
                btnGo.setVisibility(View.VISIBLE);
                btnGo.setText(R.string.goto_pay);
                statusText.setText("待付款");
                statusText.setTextColor(getResources().getColor(R.color.color_ee7528));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                // The countdown text is shown here, and startCountdown hides it again if no time
                // is left.
                countdownText.setVisibility(View.VISIBLE);
                startCountdown(countdownText, orderDetail.getCreatedOn(), orderDetail.getCurrentTime());
                break;
            case 6:
                //已退款
                statusText.setText("已退款");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 付款剩余时间
     *
     * @param countdown
     */
    private void startCountdown(TextView countdown, String createdTime, String currentTime) {
        // Allows 180 seconds: if the helper reports 70 seconds between the two times, 110 remain
        // and the text reads 1:50; at 180 or more the countdown is hidden.
        remainSeconds = 3 * 60 - DateUtil.getInstance().getSecondsBetween(currentTime, createdTime);
        if (remainSeconds > 0) {
            // Clearing the old handler's messages keeps a second countdown from running alongside
            // this one when the detail is reloaded.
            if (countdownHandler != null) {
                countdownHandler.removeCallbacksAndMessages(null);
            }
            countdownHandler = new CountdownHandler(this);
            // Message 0 makes the handler schedule the first tick one second later.
            countdownHandler.sendEmptyMessage(0);
            countdown.setText(getString(R.string.pay_hour, formatCountdown(remainSeconds)));
        } else {
            countdown.setVisibility(View.GONE);
        }
    }

    private void tickCountdown() {
        // Each tick subtracts one second and, while time remains, posts message 0 again, so the
        // chain repeats once a second until zero.
        remainSeconds -= 1;
        try {
            if (remainSeconds > 0) {
                countdownText.setVisibility(View.VISIBLE);
                countdownText.setText(getString(R.string.pay_hour, formatCountdown(remainSeconds)));
                countdownHandler.sendEmptyMessage(0);
            } else {
                // At zero the text disappears and the action button is disabled, so the pay button
                // stops working once the window expires.
                countdownText.setVisibility(View.GONE);
                btnGo.setEnabled(false);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Formats seconds as minutes:seconds with two-digit seconds, so 65 gives "1:05" and 130 gives
     * "2:10"; minutes are not padded, and a negative input gives an empty string because its
     * remainder is negative.
     */
    private String formatCountdown(long remainSeconds) {
        String resultStr = "";
        long min = remainSeconds / 60;
        long sec = remainSeconds % 60;
        if (sec > 9) {
            resultStr = min + ":" + sec;
        } else {
            if (sec >= 0) {
                resultStr = min + ":0" + sec;
            }
        }
        return resultStr;
    }

    /**
     * Drives the payment countdown: message 0 schedules a tick one second later, message 1 performs the tick.
     */
    static class CountdownHandler extends Handler {
        /**
         * A weak reference lets the activity be collected while delayed messages are still queued.
         */
        private final WeakReference<OrderLockerFromWebActivity> activityRef;

        public CountdownHandler(OrderLockerFromWebActivity activity) {
            activityRef = new WeakReference<OrderLockerFromWebActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Message 0 only schedules message 1, so every tick is delayed by 1000 ms.
                    sendEmptyMessageDelayed(1, 1000L);
                    break;
                case 1:
                    // Checked so that a message arriving after the activity is gone does nothing.
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().tickCountdown();
                    }
                    break;
                default:
                    break;

            }
        }
    }
}
