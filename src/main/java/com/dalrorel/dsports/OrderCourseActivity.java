/*
 * Shows the detail of one course order, loaded by the order id from the launching Intent, and
 * sends the user on to payment, to rating a coach, or to the phone dialer. onCreate binds the
 * views and asks the presenter for the order. The result comes back through showData, which fills
 * the labels and sets button text and section visibility from the order status. For an unpaid
 * order a Handler ticks once a second, lowering remainSeconds until the pay button is disabled.
 * orderDetail stays null until the first successful load, and the button's current text decides
 * what a click on it does.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.presenter.OrderCoursePresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public class OrderCourseActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.tv_time_duce)
    TextView tvTimeDuce;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_sport_type)
    LinearLayout llSportType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_orderstatus)
    TextView tvOrderstatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.ll_payway)
    LinearLayout llPayway;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_paytime)
    LinearLayout llPaytime;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.ll_pay_amount)
    LinearLayout llPayAmount;
    private OrderCoursePresenter presenter;            // 控制层
    private String orderId;
    private int type;
    /**
     * Set by showOrderDetail; stays null until data arrives, so the click paths check it before
     * using it.
     */
    private OrderDetailBean orderDetail;
    /**
     * Shared by startCountdown, which sets it, and tick, which lowers it by one per tick.
     */
    private long remainSeconds;
    /**
     * Replaced on each startCountdown, after the old handler's pending messages are removed, so
     * two countdowns never run at once.
     */
    private CountdownHandler countdownHandler;

    /**
     * 根据订单状态显示
     *
     * @param status
     */
    private void showStatus(int status) {
        // The button is made visible first because earlier calls may have hidden it; statuses 3
        // and 6 hide it again, and a status not listed here leaves the other views unchanged.
        btnGo.setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
                btnGo.setText(R.string.goto_pay);
                tvOrderstatus.setText("待付款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_ee7528));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                tvTimeDuce.setVisibility(View.VISIBLE);
                // Only the unpaid status starts the countdown, and it reads orderDetail, which is
                // why showOrderDetail stores the bean before calling here.
                startCountdown(tvTimeDuce, orderDetail.getCreatedOn(), orderDetail.getCurrentTime());
                llCode.setVisibility(View.GONE);
                break;
            case 2:
                // This text matters to onClick, which compares the button text with this same
                // string to choose rating over payment.
                btnGo.setText(getString(R.string.comment));
                tvOrderstatus.setText("已付款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_4ca939));
                llPayway.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnGo.setVisibility(View.GONE);
                tvOrderstatus.setText("已取消");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                llCode.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                break;
            case 4:
                btnGo.setText(getString(R.string.comment));
                tvOrderstatus.setText("已完成");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                break;
            case 6:
                tvOrderstatus.setText("已退款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                btnGo.setVisibility(View.GONE);
                llCode.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示支付方式
     *
     * @param payWay
     */
    private void showPayWay(int payWay) {
        tvPayway.setText(AppUtils.getPaymentTypeLabel(payWay));
    }

    @OnClick({R.id.back_img, R.id.btn_go, R.id.tv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                this.finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.btn_go:
                // The branch follows the button text set in showStatus: the comment string opens
                // the coach rating screen with the first coach in the order's coach list, and any
                // other text starts payment.
                if (btnGo.getText().toString().equals(getString(R.string.comment))) {
                    Intent intent = new Intent(this, ScoreCoachActivity.class);
                    intent.putExtra("ordernum", orderDetail.getOrderNumber());
                    intent.putExtra("coach_id", orderDetail.getCoachList().get(0).getCoa_id());
                    intent.putExtra("coach_name", orderDetail.getCoach_name());
                    this.startActivity(intent);
                    AppUtils.slideInFromRight(this);
                } else {
                    if (orderDetail == null) {
                        break;
                    }
                    // The amount string is parsed as a float and formatted with at most two
                    // decimals and no trailing zeros, so "30.00" is passed as "30".
                    DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("order_no", orderDetail.getOrderNumber());
                    intent.putExtra("trade_des", orderDetail.getObjecType());
                    intent.putExtra("trade_title", orderDetail.getOrderTitile());
                    intent.putExtra("amount", mDecimalFormat.format(Float.valueOf(orderDetail.getAmount())));
                    intent.putExtra("site_id", orderDetail.getSite_id());
                    // When a coupon is already applied, PayActivity is told to offer neither a
                    // coupon nor the balance; otherwise a coupon is offered only when is_coupon
                    // equals 1, and when neither case holds no coupon extra is set.
                    if (Float.valueOf(orderDetail.getCoupon())>0){
                        intent.putExtra("couponInfo",false);
                        intent.putExtra("use_banlance",false);
                    }else if(orderDetail.getIs_coupon()==1) {
                        intent.putExtra("couponInfo",true);
                    }
                    intent.putExtra("couponType", "2");
                    intent.putExtra("couponObjctId", orderDetail.getCoach_id());
                    // The payment result comes back to onActivityResult under PAY_REQUEST_CODE.
                    startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
                    AppUtils.slideInFromRight(this);
                }
                break;
            case R.id.tv_phone:
                if (orderDetail == null || orderDetail.getOrgPhone() == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                String phone = orderDetail.getOrgPhone() == null ? "" : orderDetail.getOrgPhone();
                StringBuffer sb = new StringBuffer("tel:")
                        .append(phone);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(sb.toString()));
                this.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_course_layout);
        ButterKnife.bind(this);
        presenter = new OrderCoursePresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        // When the order id is empty or no type was passed, the screen stays unfilled: no title is
        // set and nothing is loaded.
        type = getIntent().getIntExtra("type", -1);
        if (TextUtils.isEmpty(orderId) || type == -1) {
            return;
        }
        commonTitleText.setText("订单详情");
        loadOrder(orderId);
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
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void showData(ObjModeBean data) {
        // The loading dialog is dismissed before the null check, so an empty result still closes
        // it.
        LoadingDialogHelper.getInstance().dismissLoading();
        OrderDetailBean detail = null;
        if (data == null) {
            return;
        }
        try {
            // If the payload is not an OrderDetailBean, the cast failure is caught and nothing is
            // shown.
            detail = (OrderDetailBean) data.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (detail != null) {
            showOrderDetail(detail);
        }
    }

    /**
     * 加载订单信息
     *
     * @param orderId
     */
    private void loadOrder(String orderId) {
        // The dialog can be cancelled by the user; showData and loadDataFailureWithCode both
        // dismiss it when the request ends.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadOrderDetail(orderId);
    }

    /**
     * 展示订单详情
     *
     * @param bean
     */
    private void showOrderDetail(OrderDetailBean bean) {
        // Stored before the views are filled, because showStatus and the click handlers read this
        // field.
        orderDetail = bean;
        tvName.setText(bean.getOrderTitile());
        tvCoach.setText(bean.getCoach_name());
        tvTimes.setText(bean.getTimes());
        tvAddress.setText(bean.getAddress());
        tvAmount.setText(getString(R.string.rmb, bean.getOrderAmount()));
        // The coupon is a numeric string; only a positive value shows the coupon and paid-amount
        // rows, and otherwise their visibility is left as the layout sets it.
        if (Float.valueOf(bean.getCoupon()) > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            llPayAmount.setVisibility(View.VISIBLE);
            tvCoupon.setText(getString(R.string.rmb, bean.getCoupon()));
            tvPayAmount.setText(getString(R.string.rmb, bean.getAmount()));
        }
        tvType.setText(bean.getTypeStr());
        tvOrderno.setText(bean.getOrderNumber());
        tvOrderTime.setText(bean.getCreatedOn());
        tvPhone.setText(bean.getOrgPhone());
        tvPayTime.setText(TextUtils.isEmpty(bean.getPayTime()) ? "" : bean.getPayTime());
        showPayWay(bean.getPayway());
        showStatus(bean.getStatus());
        if (!TextUtils.isEmpty(bean.getCourse_order_qrcode())) {
            // The QR bitmap is made 150 dp square, converted to pixels for this screen.
            ivCode.setImageBitmap(AppUtils.createQrCodeBitmap(bean.getCourse_order_qrcode(), ScreenUtil.getInstance().dpToPx(this, 150.0F), ScreenUtil.getInstance().dpToPx(this, 150.0F)));
        }
        // Builds colored HTML around getRemainTimes so the remaining count stands out from the
        // text on either side.
        tvLeft.setText(Html.fromHtml("<font color=\"#333333\">" + "还剩" + "</font>"
                + "<font color=\"#ee7528\">" + bean.getRemainTimes() + "</font>"
                + "<font color=\"#333333\">" + "课时" + "</font>"));

    }

    /**
     * @param date       创建时间
     * @param systemDate 系统当前时间
     */
    private void startCountdown(TextView tv, String date, String systemDate) {
        // The limit of 180 minus the difference getTimeDiff gives between the current time and the
        // creation time becomes the number of one-second ticks; for example a difference of 30
        // leaves 150, shown as "2:30".
        long m = 180L;
        long h = DateUtil.getInstance().getTimeDiff(systemDate, date);
        remainSeconds = m - h;
        if (countdownHandler != null) {
            // Drops any pending tick from an earlier countdown, such as one left from a previous
            // load of this order.
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (remainSeconds > 0) {
            countdownHandler = new CountdownHandler(this);
            // Message 0 starts the loop in CountdownHandler; the first decrement comes about a
            // second later.
            countdownHandler.sendEmptyMessage(0);
            tv.setText(getString(R.string.pay_hour, formatTime(remainSeconds)));
        } else {
            // With no time left the label is hidden and no handler is started.
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msgReason) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(OrderCourseActivity.this, msgReason);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {

    }

    /**
     * Message 0 schedules message 1 one second later, and message 1 calls tick, which sends
     * message 0 again while time remains, so the loop keeps going until remainSeconds reaches
     * zero.
     */
    static class CountdownHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while messages are still queued; a
         * tick for a collected activity is skipped.
         */
        private final WeakReference<OrderCourseActivity> activityRef;

        public CountdownHandler(OrderCourseActivity activity) {
            activityRef = new WeakReference<OrderCourseActivity>(activity);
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
                        activityRef.get().tick();
                    }
                    break;
            }
        }
    }

    /**
     * 将秒转换为分，秒
     *
     * @param seconds
     * @return
     */
    private String formatTime(long seconds) {
        // For example 65 seconds gives 1 minute and 5 seconds, padded to "1:05"; 600 gives
        // "10:00".
        long minutes = seconds / 60;
        long remainSeconds = seconds % 60;
        if (remainSeconds > 9) {
            return minutes + ":" + remainSeconds;
        } else if (remainSeconds >= 0) {
            return minutes + ":0" + remainSeconds;
        } else {
            // Reached only with a negative input, where Java's remainder is negative.
            return "";
        }
    }

    private void tick() {
        // Lowered before the check, so the label shows each value from the starting count minus
        // one down to 1, and the zero step hides it instead.
        remainSeconds--;
        try {
            if (remainSeconds > 0) {
                tvTimeDuce.setText(getString(R.string.pay_hour, formatTime(remainSeconds)));
                countdownHandler.sendEmptyMessage(0);
            } else {
                tvTimeDuce.setVisibility(View.GONE);
                // When time runs out the pay button stays visible but can no longer be clicked.
                btnGo.setEnabled(false);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 页面跳转完成回页面的事件处理。
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // 加载订单
            loadOrder(orderId);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            //加载订单
            loadOrder(orderId);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            //加载订单
            loadOrder(orderId);
        } else if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            //返回参数 0 表示支付成功
            int pay_result = data.getIntExtra("pay_result", -1);
            // On success the result screen opens, other listeners hear about the payment through
            // the EventBus string, and this screen closes; any other result reloads the order so
            // the current status is shown.
            if (pay_result == PayActivity.PAY_RESULT_CODE_SUCCESS) {
                Intent intent = new Intent(OrderCourseActivity.this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", 10);
                intent.putExtra("site_id", orderDetail.getSite_id());
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                // 支付成功，通知订单页面刷新
                EventBus.getDefault().post("pay_result_choose_order_page");
                finish();
            } else {
                loadOrder(orderId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
