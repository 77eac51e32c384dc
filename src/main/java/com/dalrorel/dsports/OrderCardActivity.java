/*
 * Shows the details of one order and lets the user pay for it, comment on it, or call the listed
 * phone number. onCreate reads the order id and type from the launching Intent and asks
 * OrderDetailPresenter to load the order. The presenter answers through the ObjDataView callbacks,
 * and showData hands the OrderDetailBean to showOrderDetail, which fills the views, picks sections
 * by orderType and sets the status view. For status 0 a CountdownHandler ticks once per second to
 * count down the payment window. Results from the pay and comment screens come back through
 * onActivityResult, which either reloads the order or moves on to the pay result screen.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.presenter.OrderDetailPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 订单详情
 */
public class OrderCardActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.tv_1) TextView tv1;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_amount) TextView tvAmount;
    @BindView(R.id.tv_order_time) TextView tvOrderTime;
    /**
     * Its label decides what onClick does: the comment screen when it reads go_comment, otherwise
     * the pay screen.
     */
    @BindView(R.id.btn_go) Button btnGo;
    @BindView(R.id.tv_payway) TextView tvPayway;
    @BindView(R.id.ll_payway) LinearLayout llPayway;
    @BindView(R.id.lv_1) LinearLayout lv1;
    @BindView(R.id.ll_paytime) LinearLayout llPaytime;
    @BindView(R.id.lv_2) LinearLayout lv2;
    @BindView(R.id.lv_3) LinearLayout lv3;
    @BindView(R.id.tv_orderno) TextView tvOrderno;
    @BindView(R.id.tv_orderstatus) TextView tvOrderstatus;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.common_title_text) TextView commonTitleText;
    @BindView(R.id.tv_pay_time) TextView tvPayTime;
    @BindView(R.id.tv_time_duce) TextView tvTimeDuce;
    @BindView(R.id.tv_site_name) TextView tvSiteName;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.ll_phone) LinearLayout llPhone;
    @BindView(R.id.ll_paytotal) LinearLayout llPaytotal;
    @BindView(R.id.ll_discount) LinearLayout llDiscount;
    @BindView(R.id.disc_title) TextView discTitle;     //优惠金额
    @BindView(R.id.tv_discount) TextView tvDiscount;  //优惠金额

    //卡信息
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tv_validate)
    TextView tvValidate;
    @BindView(R.id.tv_remark)   //留言
    TextView tvRemark;
    @BindView(R.id.ll_remark)  //留言
    LinearLayout llRemark;
    @BindView(R.id.tv_card_times)
    TextView tvCardTimes;
    @BindView(R.id.lv_times) LinearLayout lvTimes;
    @BindView(R.id.tv_coupon) TextView tvCoupon;
    @BindView(R.id.ll_coupon) LinearLayout llCoupon;
    @BindView(R.id.tv_paytotal) TextView tvPaytotal;
    @BindView(R.id.tv_titl1) TextView tvTitl1; //TextView的左标题1
    @BindView(R.id.tv_titl2) TextView tvTitl2; //TextView的左标题2


    private OrderDetailPresenter presenter;
    /**
     * Read from the launching Intent under "orderId"; it is passed to every reload and to the
     * comment and pay result screens.
     */
    private String orderId;
    /**
     * From the Intent extra "type", -1 when absent; the values 17, 18 and 20 choose which sections
     * showOrderDetail shows.
     */
    private int orderType;
    private long remainingSeconds;//当前剩余支付时间,单位：秒
    /**
     * Null until the first successful load; onClick and onActivityResult read it, so they rely on
     * a load having finished.
     */
    private OrderDetailBean orderDetail;
    /**
     * Created anew by startCountdown for each countdown that has time left; null until one starts.
     */
    private CountdownHandler countdownHandler;

    /**
     * Drives the countdown with two message codes: 0 schedules a 1 one second later, and 1 calls
     * tickCountdown, which sends another 0 while time remains. The activity is held through a
     * WeakReference so a pending delayed message does not keep it reachable; once it is collected,
     * the tick is skipped and the chain stops.
     */
    static class CountdownHandler extends Handler {
        private final WeakReference<OrderCardActivity> activityRef;

        public CountdownHandler(OrderCardActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    sendEmptyMessageDelayed(1,1000);
                    break;
                case 1:
                    if(activityRef != null && activityRef.get() != null) {
                        activityRef.get().tickCountdown();
                    }
                    break;
            }
        }
    }

    /**
     * 计时器
     */
    private void tickCountdown() {
        // Decrements first, so from 2 remaining seconds the next tick shows 0:01 and the one after
        // reaches 0, hides the timer and disables btnGo; only the positive branch sends the next
        // message, which is what ends the chain.
        remainingSeconds--;
        try {
            if (remainingSeconds > 0) {
                tvTimeDuce.setText(getString(R.string.pay_hour, formatCountdown(remainingSeconds)));
                countdownHandler.sendEmptyMessage(0);
            }
            else {
                tvTimeDuce.setVisibility(View.GONE);
                btnGo.setEnabled(false);
            }
        }
        catch (Exception e) {
        }
    }


    /**
     * btnGo is hidden up front and only status 0 shows it, so a status outside 0, 2, 3, 4 and 6
     * leaves the button hidden and the status text and other rows as they were.
     */
    private void updateStatusView(int status) {
        btnGo.setVisibility(View.GONE);
        switch (status) {
            case 0:
                btnGo.setVisibility(View.VISIBLE);
                btnGo.setText(R.string.goto_pay);
                tvOrderstatus.setText("待付款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_ee7528));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                tvTimeDuce.setVisibility(View.VISIBLE);
                // Elapsed time runs from the order's creation time to the current time carried in
                // the loaded order, not the device clock.
                startCountdown(tvTimeDuce, orderDetail.getCreatedOn(),orderDetail.getCurrentTime());

                break;
            case 2://己付款
                tvOrderstatus.setText("已付款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_4ca939));
                llPayway.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.VISIBLE);
                btnGo.setVisibility(View.GONE);
                break;
            case 3://己取消
                tvOrderstatus.setText("已取消");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                btnGo.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                break;
            case 4://己完成
                btnGo.setVisibility(View.GONE);
                tvOrderstatus.setText("已完成");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.VISIBLE);
                break;
            case 6://己退款
                tvOrderstatus.setText("已退款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.VISIBLE);
                btnGo.setVisibility(View.GONE);
                llPhone.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Splits seconds into minutes and a zero-padded seconds part: 135 gives 2:15 and 605 gives
     * 10:05. A negative input gives a negative remainder, matches neither branch and returns an
     * empty string.
     */
    private String formatCountdown(long seconds) {
        long tmp = seconds / 60;
        long tmp2 = seconds % 60;
        if (tmp2 > 9)
            return tmp + ":" + tmp2;
        else if (tmp2 >= 0)
            return tmp + ":0" + tmp2;
        return "";
    }

    private void showPayWay(int payWay) {
        tvPayway.setText(AppUtils.getPaymentTypeLabel(payWay));
    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean res) {

    }

    /**
     * Closes the dialog opened by loadOrder on the failure path, as showData does on success.
     */
    @Override
    public void loadDataFailureWithCode(int type, String error) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, error);
    }

    @Override
    public void showData(ObjModeBean response) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A null response or a payload that is not an OrderDetailBean leaves the screen unchanged;
        // the cast failure is only printed.
        if (response != null) {
            OrderDetailBean data = null;
            try {
                data = (OrderDetailBean) response.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (data != null) {
                showOrderDetail(data);
            }
        }
    }

    /**
     * The dialog is shown before the request so it covers the whole load; showData or
     * loadDataFailureWithCode dismisses it.
     */
    private void loadOrder(String orderId) {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Stores the bean for later clicks before filling any view. Common rows are filled after the
     * type block, and for type 20 tvSiteName is set twice, ending with the merchant name.
     */
    private void showOrderDetail(OrderDetailBean info) {
        this.orderDetail = info;
        tvSiteName.setText(info.getSite_name());
        tvAddress.setText(info.getAddress());
        tvAmount.setText(getString(R.string.rmb, info.getOrderAmount()));
        if(orderType == 17) {//卡订单
            tvCardName.setText(info.getOrderTitile());
            tvCardPrice.setText(getString(R.string.rmb, info.getOrderAmount()));
            tvValidate.setText(getString(R.string.order_validate, info.getValid_days(), info.getValid_date()));
            llRemark.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
            lv1.setVisibility(View.VISIBLE);
            lv2.setVisibility(View.VISIBLE);
            lv3.setVisibility(View.VISIBLE);
        }
        else if(orderType == 18) {
            tv1.setVisibility(View.GONE);
            lv1.setVisibility(View.GONE);
            lv2.setVisibility(View.GONE);
            lv3.setVisibility(View.GONE);
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(info.getRemark());
        }
        else if(orderType == 20) {//门店订单
            tv1.setVisibility(View.GONE);
            lv1.setVisibility(View.GONE);
            lv2.setVisibility(View.GONE);
            lv3.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
            tvSiteName.setText(info.getMerchantname());
            tvTitl1.setText("门店名称");
            tvTitl2.setText("门店地址");
        }
        tvType.setText(info.getTypeStr());
        tvOrderno.setText(info.getOrderNumber());
        tvOrderTime.setText(info.getCreatedOn());
        // Without a phone the whole phone row is hidden, but updateStatusView below shows that row
        // again for statuses 4 and 6.
        if (!TextUtils.isEmpty(info.getOrgPhone())) {
            tvPhone.setText(info.getOrgPhone());
        } else {
            llPhone.setVisibility(View.GONE);
        }
        tvPayTime.setText(TextUtils.isEmpty(info.getPayTime()) ? "" : info.getPayTime());
        showPayWay(info.getPayway());
        // Runs after the common rows, so its visibility choices for the pay way, pay time and
        // phone rows win over the ones made above.
        updateStatusView(info.getStatus());

        //次数和优惠券
        if (Float.valueOf(info.getTimes()) > 0) {
            lvTimes.setVisibility(View.VISIBLE);
            tvCardTimes.setText(info.getTimes());
        }
        else{
            lvTimes.setVisibility(View.GONE);
        }
        // A positive coupon shows both the coupon row and the paid total row, with the total taken
        // from getAmount.
        if(Float.valueOf(info.getCoupon()) > 0){
            llCoupon.setVisibility(View.VISIBLE);
            llPaytotal.setVisibility(View.VISIBLE);
            tvCoupon.setText(getString(R.string.rmb, info.getCoupon()));
            tvPaytotal.setText(getString(R.string.rmb, info.getAmount()));

        }
        else{
            llCoupon.setVisibility(View.GONE);
            llPaytotal.setVisibility(View.GONE);
        }

        //门店优惠金额    orderAmount - amount = 优惠金额
        if(orderType == 20) {
            llPaytotal.setVisibility(View.VISIBLE);
            tvPaytotal.setText(getString(R.string.rmb, info.getAmount()));

            try {
                BigDecimal p1 = new BigDecimal(Double.valueOf(info.getOrderAmount()).doubleValue());
                BigDecimal p2 = new BigDecimal(Double.valueOf(info.getAmount()).doubleValue());
                BigDecimal p3 = p1.subtract(p2).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (p3.doubleValue() > 0) {
                    llDiscount.setVisibility(View.VISIBLE);
                    discTitle.setText("优惠金额");
                    tvDiscount.setText(getString(R.string.rmb, p3.toString()));
                }
            }
            catch (Exception e){}
        }

    }

    /**
     * Dispatches on the clicked id; the btn_go and tv_phone branches read orderDetail, which is
     * set once an order has loaded.
     */
    @OnClick({R.id.back_img, R.id.btn_go, R.id.tv_phone})
    public void onClick(View v) {
        String phoneNO = "";
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.btn_go:
                // The button label picks the next screen; the comment screen returns with request
                // code 2 and the pay screen with PAY_REQUEST_CODE, both handled in
                // onActivityResult.
                if (btnGo.getText().toString().equals(getString(R.string.go_comment))) {
                    Intent intent2 = new Intent(this, AddCommentActivity.class);
                    intent2.putExtra("orderid", orderId);
                    intent2.putExtra("ordernumber", orderDetail.getOrderNumber());
                    intent2.putExtra("orderType", orderType);
                    startActivityForResult(intent2, 2);
                    AppUtils.slideInFromRight(this);
                } else {
                    DecimalFormat df = new DecimalFormat("#.##");
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("order_no", orderDetail.getOrderNumber());
                    //商品信息
                    intent.putExtra("trade_des", orderDetail.getObjecType());
                    intent.putExtra("trade_title", orderDetail.getOrderTitile());
                    // The amount string is parsed and reformatted to at most two decimals without
                    // trailing zeros, so "85.50" is sent as "85.5" and "90.00" as "90".
                    intent.putExtra("amount", df.format(Float.valueOf(orderDetail.getAmount())));
                    intent.putExtra("site_id", orderDetail.getSite_id());
                    // couponInfo is false when the order already carries a positive coupon and
                    // true otherwise.
                    if(Float.valueOf(orderDetail.getCoupon()) > 0){
                        intent.putExtra("couponInfo", false);
                    }else
                    {
                        intent.putExtra("couponInfo", true);
                    }

                    intent.putExtra("couponType","6");
                    startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
                    AppUtils.slideInFromRight(this);
                }
                break;
            case R.id.tv_phone:
                // Returns without dialing when no order is loaded or it has no phone.
                if (orderDetail == null || orderDetail.getOrgPhone() == null) {
                    break;
                }
                phoneNO = (orderDetail.getOrgPhone() == null) ? "" : orderDetail.getOrgPhone();
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                Intent mIntent = new Intent("android.intent.action.DIAL",
                        Uri.parse(new StringBuffer("tel:").append(phoneNO).toString()));
                startActivity(mIntent);
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    /**
     * Request codes 0, 1 and 2 with RESULT_OK just reload the order. For PAY_REQUEST_CODE, a
     * pay_result of 0 opens PayResultActivity, posts an EventBus event and finishes this screen;
     * any other value, including the -1 used when the extra is missing, reloads instead, and a
     * null data Intent does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            loadOrder(orderId);
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadOrder(orderId);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {//评论
            loadOrder(orderId);
        } else if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {//支付 处理
            if(data != null) {
                int payResult = data.getIntExtra("pay_result", -1);
                if (payResult == 0) {
                    Intent intent = new Intent(this, PayResultActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("payType", 17);
                    intent.putExtra("site_id",orderDetail.getSite_id());
                    startActivity(intent);
                    AppUtils.slideInFromRight(this);

                    // The event is a plain string, so subscribers have to match this exact value.
                    EventBus.getDefault().post("pay_result_choose_order_page");
                    finish();
                } else {
                    loadOrder(orderId);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * ButterKnife.bind must run before any bound field is used, here commonTitleText. No request
     * is made unless both the orderId and type extras are present, so a launch without them keeps
     * the layout's defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_card_layout);
        ButterKnife.bind(this);
        presenter = new OrderDetailPresenter(this);

        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("type", -1);
        commonTitleText.setText("订单详情");
        if (!TextUtils.isEmpty(orderId) && orderType != -1) {
            loadOrder(orderId);
        }
    }


    /**
     * Clears messages left on the previous handler so a reload does not run two countdowns at
     * once, then allows 180 seconds from creation: 45 seconds elapsed leaves 135 and shows 2:15.
     * The first tick comes one second later, through message 0 then 1; with no time left the timer
     * is hidden and no handler is made.
     */
    private void startCountdown(TextView tvTimeDuce, String start, String end) {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        remainingSeconds = 180 - DateUtil.getInstance().getSecondsBetween(end, start);

        if (remainingSeconds > 0 ) {
            countdownHandler = new CountdownHandler(this);
            countdownHandler.sendEmptyMessage(0);
            tvTimeDuce.setText(getString(R.string.pay_hour, formatCountdown(remainingSeconds)));
        } else {
            tvTimeDuce.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches this activity from the presenter and drops the reference to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
