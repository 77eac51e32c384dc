/*
 * Shows the detail of one goods order and lets the user pay while it is unpaid. onCreate reads
 * orderId and type from the intent, builds the list with a header and footer that hold the order
 * fields, and asks OrderGoodsPresenter for the detail. showData then fills those views, the goods
 * list and the status section. For unpaid orders, TimerHandler counts the remaining payment window
 * down once per second. The pay button opens PayActivity, whose result either leads to
 * PayResultActivity or reloads the detail.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.dalrorel.dsports.bean.GoodOrderBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.presenter.OrderGoodsPresenter;
import com.dalrorel.dsports.uiadapter.GoodOrderAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品订单详情
 */

public class OrderGoodsActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    private OrderGoodsPresenter presenter;
    private View headerView; // recycleView 的HeaderView
    private TextView nameText;
    private TextView statusText; // 订单状态
    private TextView addressText;
    private TextView feeText; // 订单费用
    private TextView orderNoText; // 订单编号
    private TextView orderTimeText; // 下单时间
    private TextView payTimeText; // 支付时间
    private LinearLayout sportTypeLayout;
    private LinearLayout payTimeLayout;
    private TextView typeText; // 订单类型
    private TextView payWayText;
    private TextView countdownText;

    @BindView(R.id.btn_go)
    Button btnGo;

    /**
     * Last loaded detail, read by the pay button and the payment result. Both are only reachable
     * after showOrderDetail has set it.
     */
    private OrderDetailBean orderDetail;
    private String orderId;
    private View footerView;

    private GoodOrderAdapter goodsAdapter;
    private List<GoodOrderBean> goodsList;
    /**
     * Type extra from the caller, or -1 if absent. It is passed on as payType after a successful
     * payment.
     */
    private int orderType;
    private TimerHandler timerHandler;//时间闹钟
    /**
     * Remaining seconds of the payment window. startCountdown sets it and updateCountdown
     * decreases it.
     */
    private long countdownSeconds;

    @Override
    public void loadDataFailureWithCode(int requestCode, String message) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, message);
    }



    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean result) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only payment results that came back with RESULT_OK are handled; other results change
        // nothing.
        if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (null == data) {
                return;
            }
            // A pay_result of 0 counts as success. Any other value, including the default -1,
            // reloads the detail so that the shown status catches up.
            int result = data.getIntExtra("pay_result", -1);
            if (result == 0) {
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", orderType);
                intent.putExtra("site_id", orderDetail.getSite_id());
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                // Posts a plain string event to EventBus before finishing this screen.
                EventBus.getDefault().post("pay_result_choose_order_page");
                finish();
            } else {
                loadOrderDetail(orderId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.back_img, R.id.btn_go})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.btn_go:
                // The button acts only while it shows the goto_pay text, which updateStatus sets
                // for status 0 alone.
                if (!btnGo.getText().toString().equals(getString(R.string.goto_pay))) {
                    return;
                }
                DecimalFormat df = new DecimalFormat("#.##");
                intent = new Intent(this, PayActivity.class);
                intent.putExtra("order_no", orderDetail.getOrderNumber());
                intent.putExtra("trade_des", orderDetail.getObjecType());
                intent.putExtra("trade_title", orderDetail.getOrderTitile());
                // Float.valueOf expects a numeric amount string. The "#.##" pattern drops trailing
                // zeros and keeps at most two decimals, so "30.00" is sent as "30" and "12.50" as
                // "12.5".
                intent.putExtra("amount", df.format(Float.valueOf(orderDetail.getAmount())));
                intent.putExtra("site_id", orderDetail.getSite_id());
                startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_locker_layout);
        // Views must be bound before setupRecyclerView, which uses rcyView and commonTitleText.
        // setupRecyclerView in turn must run before loadOrderDetail, because the detail is written
        // into its header and footer views.
        ButterKnife.bind(this);
        presenter = new OrderGoodsPresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("type", -1);
        setupRecyclerView(orderType);
        loadOrderDetail(orderId);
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean o) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (o != null) {
            OrderDetailBean object = null;
            try {
                // If the data is not an OrderDetailBean, the cast fails and object stays null, so
                // nothing is shown.
                object = (OrderDetailBean) o.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (object != null) {
                showOrderDetail(object);
            }
        }
    }

    /**
     * 加载订单详情
     */
    private void loadOrderDetail(String orderId) {
        // Without an id, the loading dialog is never shown and no request is made.
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showShortToast(this, "订单ID出错！");
            return;
        }
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadOrderDetail(orderId);
    }

    private void showOrderDetail(OrderDetailBean object) {
        // Stored first because updateStatus reads the created and current times from orderDetail
        // to start the countdown.
        orderDetail = object;
        nameText.setText(object.getOrderTitile());
        addressText.setText(object.getAddress());
        feeText.setText(getString(R.string.rmb, object.getAmount()));
        typeText.setText(object.getTypeStr());
        orderNoText.setText(object.getOrderNumber());
        orderTimeText.setText(object.getCreatedOn());
        payTimeText.setText(TextUtils.isEmpty(object.getPayTime()) ? "" : object.getPayTime());
        showPayWay(object.getPayway());
        updateStatus(object.getStatus());

        // An empty or missing goods list leaves the previously shown goods in place.
        if (object.getGoodsList() != null && object.getGoodsList().size() > 0) {
            goodsList.clear();
            goodsList.addAll(object.getGoodsList());
            goodsAdapter.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView(int type) {
        commonTitleText.setText("订单详情");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcyView.setLayoutManager(manager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);

        // Header and footer are inflated against the list's parent so they get its layout params.
        // They are not attached, because the adapter adds them to the list.
        headerView = getLayoutInflater().inflate(R.layout.order_good_head, (ViewGroup) rcyView.getParent(), false);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        addressText = (TextView) headerView.findViewById(R.id.tv_address);
        feeText = (TextView) headerView.findViewById(R.id.tv_fee);
        countdownText = (TextView) headerView.findViewById(R.id.tv_time_duce);

        footerView = getLayoutInflater().inflate(R.layout.order_locker_footer, (ViewGroup) rcyView.getParent(), false);
        orderNoText = (TextView) footerView.findViewById(R.id.tv_orderno);
        statusText = (TextView) footerView.findViewById(R.id.tv_status);
        orderTimeText = (TextView) footerView.findViewById(R.id.tv_order_time);
        sportTypeLayout = (LinearLayout) footerView.findViewById(R.id.ll_sport_type);
        payTimeLayout = (LinearLayout) footerView.findViewById(R.id.ll_pay_time);
        payWayText = (TextView) footerView.findViewById(R.id.tv_payway);
        payTimeText = (TextView) footerView.findViewById(R.id.tv_pay_time);
        typeText = (TextView) footerView.findViewById(R.id.tv_type);

        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        goodsAdapter = new GoodOrderAdapter(this, goodsList);
        goodsAdapter.addHeaderView(headerView);
        goodsAdapter.addFooterView(footerView);
        rcyView.setAdapter(goodsAdapter);
    }

    private void updateStatus(int status) {
        // Starts from a neutral state: button hidden, timer stopped, countdown hidden. A reload
        // therefore never keeps an old countdown. A status without a case below gets only this
        // state and keeps the old status text.
        btnGo.setVisibility(View.GONE);
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
        countdownText.setVisibility(View.GONE);
        switch (status) {
            case 0: // 待付款
                btnGo.setVisibility(View.VISIBLE);
                btnGo.setText(R.string.goto_pay);
                statusText.setText("待付款");
                statusText.setTextColor(getResources().getColor(R.color.color_ee7528));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                countdownText.setVisibility(View.VISIBLE);
                // Only unpaid orders get a countdown, based on the creation time and current time
                // sent with the detail.
                startCountdown(countdownText,orderDetail.getCreatedOn(),orderDetail.getCurrentTime());
                break;
            case 2: // 已付款
                statusText.setText("已付款");
                statusText.setTextColor(getResources().getColor(R.color.color_4ca939));
                sportTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 3: // 取消
                statusText.setText("已取消");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                break;
            case 4: // 已完成
                statusText.setText("已完成");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 6: // 已退款
                statusText.setText("已退款");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void startCountdown(TextView timeText,String createdTime,String curTime){
        // The window is 3*60 = 180 seconds minus the seconds DateUtil reports between the two
        // times. If it reports 45, then 135 seconds remain and "2:15" is shown at once.
        long seconds = 3*60-DateUtil.getInstance().secondsBetween(curTime,createdTime);
        countdownSeconds = seconds;
        if (seconds > 0){
            // stop a countdown that is still running from an earlier load
            if (timerHandler != null) {
                timerHandler.removeCallbacksAndMessages(null);
            }
            timerHandler = new TimerHandler(this);
            // Message 0 makes TimerHandler post message 1 one second later, which calls
            // updateCountdown. updateCountdown sends 0 again, giving one tick per second.
            timerHandler.sendEmptyMessage(0);
            timeText.setText(getString(R.string.pay_hour, formatCountdown(countdownSeconds)));
        }else{
            timeText.setVisibility(View.GONE);
        }
    }

    private void updateCountdown() {
        countdownSeconds--;
        try {
            // At zero, the countdown hides and the pay button is disabled. The ticks stop because
            // no new message is sent.
            if (countdownSeconds > 0) {
                countdownText.setText(getString(R.string.pay_hour, formatCountdown(countdownSeconds)));
                timerHandler.sendEmptyMessage(0);
            } else {
                countdownText.setVisibility(View.GONE);
                btnGo.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    static class TimerHandler extends Handler {
        /**
         * Holding the activity weakly keeps pending timer messages from keeping it reachable.
         * Ticks that arrive after it is collected are dropped.
         */
        private final WeakReference<OrderGoodsActivity> activityRef;

        public TimerHandler(OrderGoodsActivity activity) {
            activityRef = new WeakReference<OrderGoodsActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    sendEmptyMessageDelayed(1, 1000);
                    break;

                case 1:
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().updateCountdown();
                    }
                    break;
            }
        }

    }

    /**
     * Formats the time as minutes:seconds with the seconds zero-padded. 125 gives "2:05" and 70
     * gives "1:10". Minutes are not padded, so 600 gives "10:00".
     */
    private String formatCountdown(long seconds){
        String time = "";
        long min = seconds/60;
        long second = seconds % 60;
        if (second > 9){
            time = min+":"+second;
        }else{
            time = min + ":0" + second;
        }
        return time;
    }

    private void showPayWay(int payway) {
        // AppUtils maps the numeric payway code to its display label.
        payWayText.setText(AppUtils.getPaymentTypeLabel(payway));
    }

}
