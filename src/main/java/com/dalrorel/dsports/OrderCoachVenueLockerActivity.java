/*
 * Shows the detail of one order and offers the actions that fit its state. onCreate reads the
 * order id and a numeric type from the intent, builds the list with a header chosen by that type
 * and a shared footer, then asks the presenter to load the order. The result arrives through
 * showData, which binds the fields and lets updateStatusView decide which buttons and rows are
 * visible. onClick then branches on the main button's current text, and most child screens report
 * back through onActivityResult, which reloads the order. Unpaid orders show a countdown that a
 * Handler advances once per second.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.dalrorel.dsports.presenter.OrderLockerPresenter;
import com.dalrorel.dsports.uiadapter.OrderCoachVenueLockerAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.LinearDividerDecoration;
import com.dalrorel.dsports.view.ObjDataView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 订单详情
 **/
public class OrderCoachVenueLockerActivity extends TranSlucentActivity implements ObjDataView {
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
    @BindView(R.id.btn_two)
    Button btnTwo;

    /**
     * The adapter holds orderPreInfos as its data list, so refreshes must change that same list in
     * place rather than replace it.
     */
    private OrderCoachVenueLockerAdapter adapter;
    List<LockerOrderBean> orderPreInfos;
    private View headerView;
    private View footerView;
    /**
     * Order type from the intent extra "type", -1 when absent. Values the code tests: 4 (venue
     * order), 5 (coach layout), 8, 12 and 15 (ticket layout).
     */
    private int orderType;
    /**
     * Seconds left to pay, set by startCountdown and reduced by one on each tick in
     * updateCountdown.
     */
    private long remainingTime;
    /**
     * Null until the first successful load; onClick and startCancelSite read it, so they rely on a
     * load having been bound.
     */
    private OrderDetailBean orderDetail;
    /**
     * Replaced on each new countdown; updateStatusView removes its pending messages before
     * rebinding so an old countdown stops.
     */
    private CountdownHandler countdownHandler;

    /**
     * The header and footer views below are looked up in initHeaderFooter. Some exist only for
     * certain types: stypeText only for type 5, qrcodeImage only for type 15, and discountLayout
     * and discountText only for types other than 5 and 15; for other types they stay null.
     */
    private TextView nameText;
    private TextView addressText;
    private TextView feeText;
    private TextView timeText;
    private TextView couponText;
    private TextView payAmountText;
    private TextView discountText;
    private TextView orderNoText;
    private TextView statusText;
    private TextView orderTimeText;
    private LinearLayout sportTypeLayout;
    private LinearLayout payTimeLayout;
    private TextView stypeText;
    private TextView paywayText;
    private TextView payTimeText;
    private TextView typeText;
    private LinearLayout phoneLayout;
    TextView phoneText;
    private LinearLayout couponLayout;
    private LinearLayout discountLayout;
    private LinearLayout payAmountLayout;
    private TextView cancelText;
    private LinearLayout costMoneyLayout;
    private LinearLayout backMoneyLayout;
    private TextView costMoneyText;
    private TextView backMoneyText;
    private LinearLayout refuseLayout;
    private TextView refuseText;
    private ImageView qrcodeImage;

    private OrderLockerPresenter presenter;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_locker_layout);
        ButterKnife.bind(this);

        // Order matters: the views must be bound before initHeaderFooter uses rcyView, and
        // initHeaderFooter must run before loading, because binding the result writes into the
        // header, footer and adapter it creates.
        presenter = new OrderLockerPresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("type", -1);
        initHeaderFooter(orderType);
        loadOrderDetail(orderId);
    }

    @OnClick({R.id.back_img, R.id.btn_go, R.id.btn_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                this.finish();
                AppUtils.slideInFromLeft(OrderCoachVenueLockerActivity.this);
                break;
            case R.id.btn_go:
                if (btnGo.getText().toString().equals(getString(R.string.goto_pay))) {
                    // "#.##" drops trailing zeros and keeps at most two decimals: an amount of
                    // "12.500" is sent as "12.5" and "30.00" as "30".
                    DecimalFormat df = new DecimalFormat("#.##");
                    Intent sintent = new Intent(OrderCoachVenueLockerActivity.this, PayActivity.class);
                    sintent.putExtra("order_no", orderDetail.getOrderNumber());
                    sintent.putExtra("trade_des", orderDetail.getObjecType());// 商品简短描述
                    sintent.putExtra("trade_title", orderDetail.getOrderTitile());// 交易标题
                    sintent.putExtra("amount", df.format(Float.valueOf(orderDetail.getAmount())));
                    sintent.putExtra("site_id", orderDetail.getSite_id());
                    // Balance use defaults to off; only types 4 and 15 turn it on.
                    sintent.putExtra("use_banlance", false);
                    if (orderType == 4) {
                        sintent.putExtra("use_banlance", true);
                        sintent.putExtra("offInfo", true);
                        // For type 4, a coupon already applied (coupon > 0) sets couponInfo to
                        // false; otherwise it is set to true.
                        if (Float.valueOf(orderDetail.getCoupon()) > 0) {
                            sintent.putExtra("couponInfo", false);
                        } else {
                            sintent.putExtra("couponInfo", true);
                        }
                        sintent.putExtra("couponType", "0");
                        sintent.putExtra("couponObjctId", orderDetail.getSite_id());
                        sintent.putExtra("show_back_rule", true);
                        sintent.putExtra("back_rule_str", orderDetail.getCancel_tips());
                    }
                    if (orderType == 5) {
                        // For type 5, an applied coupon sends couponInfo false. Without one,
                        // couponInfo is sent as true only when is_coupon is 1 and is left out
                        // otherwise.
                        if (Float.valueOf(orderDetail.getCoupon()) > 0) {
                            sintent.putExtra("couponInfo", false);
                            sintent.putExtra("use_banlance", false);
                        } else {
                            if (orderDetail.getIs_coupon() == 1) {
                                sintent.putExtra("couponInfo", true);
                            }
                        }
                        sintent.putExtra("couponType", "2");
                        sintent.putExtra("couponObjctId", orderDetail.getCoach_id());
                    }
                    if (orderType == 15) {
                        sintent.putExtra("use_banlance", true);
                        sintent.putExtra("show_back_rule", true);
                        sintent.putExtra("back_rule_str", orderDetail.getCancel_tips());
                    }
                    startActivityForResult(sintent, PayActivity.PAY_REQUEST_CODE);
                    AppUtils.slideInFromRight(OrderCoachVenueLockerActivity.this);
                } else if (btnGo.getText().toString().equals(getString(R.string.give_friend))) {
                    Intent intent = new Intent(OrderCoachVenueLockerActivity.this, GrantOrderActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("name", orderDetail.getOrderTitile());
                    intent.putExtra("address", orderDetail.getAddress());
                    intent.putExtra("price", orderDetail.getAmount());
                    // The grant screen takes its own numbering: type 4 becomes 0, 5 becomes 3 and
                    // 8 becomes 1; any other type sends no orderType.
                    if (orderType == 4) {
                        intent.putExtra("orderType", 0);
                    } else if (orderType == 5) {
                        intent.putExtra("orderType", 3);
                    } else if (orderType == 8) {
                        intent.putExtra("orderType", 1);
                    }
                    // Request code 0 comes back to onActivityResult as the grant result and
                    // triggers a reload.
                    startActivityForResult(intent, 0);
                    AppUtils.slideInFromRight(OrderCoachVenueLockerActivity.this);
                } else if (btnGo.getText().toString().equals(getString(R.string.view_grant))) {
                    Intent intent = new Intent(OrderCoachVenueLockerActivity.this, GrantCancelOrderActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("name", orderDetail.getOrderTitile());
                    intent.putExtra("address", orderDetail.getAddress());
                    intent.putExtra("grantName", orderDetail.getGrantedName());
                    intent.putExtra("grantPhone", orderDetail.getGrantedMobile());
                    intent.putExtra("price", orderDetail.getAmount());
                    if (orderType == 4) {
                        intent.putExtra("orderType", 0);
                    } else if (orderType == 5) {
                        intent.putExtra("orderType", 3);
                    } else if (orderType == 8) {
                        intent.putExtra("orderType", 1);
                    }
                    // Request code 1 is the cancel-grant result; it also triggers a reload in
                    // onActivityResult.
                    startActivityForResult(intent, 1);
                    AppUtils.slideInFromRight(OrderCoachVenueLockerActivity.this);
                } else if (btnGo.getText().toString().equals(getString(R.string.go_comment))) {
                    Intent intent = new Intent(OrderCoachVenueLockerActivity.this, AddCommentActivity.class);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("ordernumber", orderDetail.getOrderNumber());
                    intent.putExtra("orderType", orderType);
                    // Request code 2 is the comment result; on RESULT_OK the order is reloaded so
                    // the comment button can go away.
                    startActivityForResult(intent, 2);
                    AppUtils.slideInFromRight(OrderCoachVenueLockerActivity.this);
                }
                break;
            case R.id.btn_two:
                // Opens the service screen with the venue's id, name, address and organisation
                // phone number; no result is expected.
                Intent intent = new Intent(OrderCoachVenueLockerActivity.this, CallServiceSiteActivity.class);
                intent.putExtra("site_id", orderDetail.getSite_id());
                intent.putExtra("site_name", orderDetail.getSite_name());
                intent.putExtra("site_address", orderDetail.getAddress());
                intent.putExtra("phome", orderDetail.getOrgPhone());
                startActivity(intent);
                AppUtils.slideInFromRight(OrderCoachVenueLockerActivity.this);
                break;
        }
    }

    @Override
    public void showData(ObjModeBean resultModeList) {
        // The loading dialog is dismissed first so it closes even when the data is missing or has
        // the wrong type.
        LoadingDialogHelper.getInstance().dismissLoading();
        if (resultModeList != null) {
            OrderDetailBean usis = null;
            // If the payload is not an OrderDetailBean, the ClassCastException is caught and
            // nothing is bound, leaving the screen as it was.
            try {
                usis = (OrderDetailBean) resultModeList.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (usis != null) {
                bindOrderDetail(usis);
            }
        }
    }

    /**
     * Builds the list once per screen. The header layout is picked by type: type 5 gets the coach
     * header, type 15 the ticket header with a QR code view, and all other types the locker header
     * with coupon, pay amount and discount rows. Every header must provide the time, name, address
     * and fee views looked up after the branch.
     */
    private void initHeaderFooter(int type) {
        commonTitleText.setText("订单详情");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are turned off because the list only shows the rows of
        // this single order.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        rcyView.addItemDecoration(new LinearDividerDecoration(
                OrderCoachVenueLockerActivity.this, R.drawable.vertical_divider_5dp, 1));

        if (type == 5) { // 教练页面
            this.headerView = getLayoutInflater().inflate(R.layout.order_coach_head, (ViewGroup) rcyView.getParent(), false);
            stypeText = (TextView) headerView.findViewById(R.id.tv_stype);
            couponLayout = (LinearLayout) headerView.findViewById(R.id.ll_coupon);
            couponText = (TextView) headerView.findViewById(R.id.tv_coupon);
            payAmountLayout = (LinearLayout) headerView.findViewById(R.id.ll_pay_amount);
            payAmountText = (TextView) headerView.findViewById(R.id.tv_pay_amount);
        } else if (type == 15) { // 订票页面
            this.headerView = getLayoutInflater().inflate(R.layout.order_ticket_head, (ViewGroup) rcyView.getParent(), false);
            qrcodeImage = (ImageView) headerView.findViewById(R.id.iv_code);
        } else {
            this.headerView = getLayoutInflater().inflate(R.layout.order_locker_head, (ViewGroup) rcyView.getParent(), false);
            couponLayout = (LinearLayout) headerView.findViewById(R.id.ll_coupon);
            couponText = (TextView) headerView.findViewById(R.id.tv_coupon);
            payAmountLayout = (LinearLayout) headerView.findViewById(R.id.ll_pay_amount);
            payAmountText = (TextView) headerView.findViewById(R.id.tv_pay_amount);
            discountLayout = (LinearLayout) headerView.findViewById(R.id.ll_discount);
            discountText = (TextView) headerView.findViewById(R.id.tv_discount);
        }
        timeText = (TextView) headerView.findViewById(R.id.tv_time_duce);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        addressText = (TextView) headerView.findViewById(R.id.tv_address);
        feeText = (TextView) headerView.findViewById(R.id.tv_fee);

        this.footerView = getLayoutInflater().inflate(R.layout.order_locker_footer, (ViewGroup) rcyView.getParent(), false);
        orderNoText = (TextView) footerView.findViewById(R.id.tv_orderno);
        statusText = (TextView) footerView.findViewById(R.id.tv_status);
        orderTimeText = (TextView) footerView.findViewById(R.id.tv_order_time);
        sportTypeLayout = (LinearLayout) footerView.findViewById(R.id.ll_sport_type);
        payTimeLayout = (LinearLayout) footerView.findViewById(R.id.ll_pay_time);
        paywayText = (TextView) footerView.findViewById(R.id.tv_payway);
        payTimeText = (TextView) footerView.findViewById(R.id.tv_pay_time);
        typeText = (TextView) footerView.findViewById(R.id.tv_type);
        cancelText = (TextView) footerView.findViewById(R.id.tv_cancel);
        cancelText.setText("退单申请");
        costMoneyLayout = (LinearLayout) footerView.findViewById(R.id.ll_cost_money);
        backMoneyLayout = (LinearLayout) footerView.findViewById(R.id.ll_back_moeny);
        costMoneyText = (TextView) footerView.findViewById(R.id.tv_cost_money);
        backMoneyText = (TextView) footerView.findViewById(R.id.tv_back_money);
        refuseLayout = (LinearLayout) footerView.findViewById(R.id.ll_refuse);
        refuseText = (TextView) footerView.findViewById(R.id.tv_refuse);
        phoneLayout = (LinearLayout) footerView.findViewById(R.id.ll_phone);
        phoneText = (TextView) footerView.findViewById(R.id.tv_phone);
        phoneText.setOnClickListener(new DialClickListener(OrderCoachVenueLockerActivity.this));
        // The phone row starts visible only for types 4, 8, 12 and 15; updateStatusView can hide
        // it again for finished, refunded or cancelled orders.
        if (type == 4 || type == 8 || type == 12 || type == 15) {
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }

        // The list is created only if absent, so the adapter and later refreshes share one
        // instance.
        if (orderPreInfos == null) {
            orderPreInfos = new ArrayList<>();
        }
        adapter = new OrderCoachVenueLockerAdapter(this, orderPreInfos, type);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        rcyView.setAdapter(adapter);
    }

    private void setPayway(int payway) {
        paywayText.setText(AppUtils.getPaymentTypeLabel(payway));
    }

    private void loadOrderDetail(String orderID) {
        // An empty or null id sends no request and only shows an error toast.
        if (!TextUtils.isEmpty(orderID)) {
            try {
                LoadingDialogHelper.getInstance().showCancelableLoading(OrderCoachVenueLockerActivity.this);
            } catch (Exception e) {
            }
            // The member id is read from the first SignInfo row stored with LitePal. The
            // presenter's reply comes back through showData or loadDataFailureWithCode, both of
            // which close the loading dialog.
            SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
            presenter.lockOrder(orderID, signInfo.getMemid());
        } else {
            AppUtils.showShortToast(OrderCoachVenueLockerActivity.this, "订单ID出错！");
        }
    }

    /**
     * Copies one loaded order into the header and footer. Rows whose views exist only for some
     * types are guarded by type checks or null checks that match the header chosen in
     * initHeaderFooter. It ends with updateStatusView, which depends on orderDetail having been
     * stored first.
     */
    private void bindOrderDetail(OrderDetailBean curOrderDetail) {
        this.orderDetail = curOrderDetail;
        if (orderType == 5) {
            nameText.setText(orderDetail.getCoach_name());
        } else {
            nameText.setText(orderDetail.getOrderTitile());
        }
        feeText.setText(getString(R.string.rmb, curOrderDetail.getOrderAmount()));
        // The coupon and pay amount rows appear only for types 4 and 5, whose headers have them,
        // and only when the coupon value is above zero.
        if ((orderType == 4 || orderType == 5) && Float.valueOf(curOrderDetail.getCoupon()) > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            payAmountLayout.setVisibility(View.VISIBLE);
            couponText.setText(getString(R.string.rmb, curOrderDetail.getCoupon()));
            payAmountText.setText(getString(R.string.rmb, curOrderDetail.getAmount()));
            feeText.setText(getString(R.string.rmb, curOrderDetail.getOrderAmount()));
        }
        addressText.setText(curOrderDetail.getAddress());
        if (stypeText != null) {
            stypeText.setText(curOrderDetail.getObjecType());
        }
        typeText.setText(curOrderDetail.getTypeStr());
        phoneText.setText(curOrderDetail.getOrgPhone()); // 设置拨打的电话号码
        orderNoText.setText(curOrderDetail.getOrderNumber());
        orderTimeText.setText(curOrderDetail.getCreatedOn());
        payTimeText.setText(TextUtils.isEmpty(curOrderDetail.getPayTime()) ? "" : curOrderDetail.getPayTime());
        // Rows are replaced only when the new list is non-empty; an empty or null list keeps the
        // rows already shown.
        if (curOrderDetail.getOrderPreInfos() != null && curOrderDetail.getOrderPreInfos().size() > 0) {
            orderPreInfos.clear();
            orderPreInfos.addAll(curOrderDetail.getOrderPreInfos());
            adapter.notifyDataSetChanged();
        }
        // Only type 4 touches the discount row; that type always uses the locker header, where the
        // row exists.
        if (orderType == 4) {
            if (TextUtils.isEmpty(curOrderDetail.getDiscountInfo())) {
                discountLayout.setVisibility(View.GONE);
            } else {
                discountLayout.setVisibility(View.VISIBLE);
                discountText.setText(curOrderDetail.getDiscountInfo());
                payAmountLayout.setVisibility(View.VISIBLE);
                payAmountText.setText(getString(R.string.rmb, curOrderDetail.getAmount()));
            }
        }
        setPayway(curOrderDetail.getPayway());
        updateStatusView(curOrderDetail.getStatus(), curOrderDetail.getIsGranted());
    }

    /**
     * Every status-dependent view is hidden first so that a reload after a state change leaves
     * nothing visible from the previous state. The switch then shows only what applies. Status
     * values not listed leave everything hidden and keep the previous status text.
     */
    private void updateStatusView(int status, int isGranted) {
        btnGo.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);
        backMoneyLayout.setVisibility(View.GONE);
        costMoneyLayout.setVisibility(View.GONE);
        refuseLayout.setVisibility(View.GONE);
        btnTwo.setVisibility(View.GONE);
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        timeText.setVisibility(View.GONE);
        switch (status) {
            case 0: // 待付款
                btnGo.setVisibility(View.VISIBLE);
                btnGo.setText(R.string.goto_pay);
                statusText.setText("待付款");
                statusText.setTextColor(getResources().getColor(R.color.color_ee7528));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);

                timeText.setVisibility(View.VISIBLE);
                // The countdown uses the server's current time from the order rather than the
                // device clock.
                startCountdown(timeText, orderDetail.getCreatedOn(), orderDetail.getCurrentTime());
                adapter.setChangeVisible(false);
                break;
            case 2: // 已付款
                statusText.setText("已付款");
                // The gift button is handled only for type 4 orders that were not themselves
                // received as gifts. If toGrant is 0, the button appears only to view an existing
                // gift (isGranted 1); otherwise it offers gifting only while isGranted is 0.
                if (orderDetail.getIsFromGrant() == 0 && orderType == 4) {
                    if (orderDetail.getToGrant() == 0) {
                        btnGo.setVisibility(View.GONE);
                        if (isGranted == 1) { // 已被赠送
                            btnGo.setText(R.string.view_grant);
                            btnGo.setBackground(getResources().getDrawable(R.drawable.bt_loc_bg_selector));
                            btnGo.setVisibility(View.VISIBLE);
                        }
                    } else { // 可赠送
                        btnGo.setVisibility(View.VISIBLE);
                        if (isGranted == 0) {// 未被赠送
                            btnGo.setText(R.string.give_friend);
                            btnGo.setBackground(getResources().getDrawable(R.drawable.bt_loc_bg_selector));
                        } else {
                            btnGo.setVisibility(View.GONE);
                        }
                    }
                } else {
                    btnGo.setVisibility(View.GONE);
                    adapter.setChangeVisible(false);
                }

                // Type 15 always hides the main button and shows the order's QR code, drawn at 110
                // dp square.
                if (orderType == 15) {
                    btnGo.setVisibility(View.GONE);
                    qrcodeImage.setVisibility(View.VISIBLE);
                    Bitmap qrcodeBitmap = AppUtils.createQrCodeBitmap(orderDetail.getCourse_order_qrcode(),
                            ScreenUtil.getInstance().dpToPx(OrderCoachVenueLockerActivity.this, 110.0F),
                            ScreenUtil.getInstance().dpToPx(OrderCoachVenueLockerActivity.this, 110.0F));
                    qrcodeImage.setImageBitmap(qrcodeBitmap);
                }
                // The refund request link shows only for type 4 or 15 orders with isFromGrant 0;
                // every other paid order keeps it hidden.
                if (orderType != 4 && orderType != 15 || orderDetail.getIsFromGrant() != 0) {
                    cancelText.setVisibility(View.GONE);
                } else {
                    cancelText.setVisibility(View.VISIBLE);
                    cancelText.setOnClickListener(new OrderCoachVenueLockerCancelClickListener(this));
                }
                statusText.setTextColor(getResources().getColor(R.color.color_4ca939));
                sportTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                if (orderType == 4) { //场地订单
                    btnTwo.setVisibility(View.VISIBLE);
                    btnTwo.setText(getString(R.string.service));
                }
                break;
            case 4: // 已完成
                if (orderDetail.getIs_comment() == 0) {
                    btnGo.setVisibility(View.VISIBLE);
                    btnGo.setText(R.string.go_comment);
                } else {
                    btnGo.setVisibility(View.GONE);
                }
                statusText.setText("已完成");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);
                adapter.setChangeVisible(false);
                break;
            case 8: // 拒绝退款
                statusText.setText("拒绝退款");
                refuseLayout.setVisibility(View.VISIBLE);
                refuseText.setText(orderDetail.getReason());
                adapter.setChangeVisible(false);
                break;
            case 6: // 已退款
                statusText.setText("已退款");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
                backMoneyLayout.setVisibility(View.VISIBLE);
                costMoneyLayout.setVisibility(View.GONE);
                backMoneyText.setText(getString(R.string.rmb, orderDetail.getBack_amount()));
                costMoneyText.setText(getString(R.string.rmb, orderDetail.getAmount()));
                break;
            case 3: // 已取消
                statusText.setText("已取消");
                statusText.setTextColor(getResources().getColor(R.color.color_333333));
                sportTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
                adapter.setChangeVisible(false);
                break;
            case 5: // 申请退款中
                cancelText.setVisibility(View.GONE);
                statusText.setText("申请退款中");
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(OrderCoachVenueLockerActivity.this, msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean resultModeList) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Code 1 marks a submitted cancellation; the order is reloaded so the new status takes
        // over the view.
        if (code == 1) {
            AppUtils.showShortToast(OrderCoachVenueLockerActivity.this, "已提交取消订单申请！");
            loadOrderDetail(orderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) { // 赠送
            loadOrderDetail(orderId);
        } else if (requestCode == 1 && resultCode == RESULT_OK) { // 取消赠送
            loadOrderDetail(orderId);
        } else if (requestCode == 2 && resultCode == RESULT_OK) { // 评论订单
            loadOrderDetail(orderId);
        } else if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == RESULT_OK && data != null) { // 付款
            int pay_result = data.getIntExtra("pay_result", -1);
            if (pay_result == PayActivity.PAY_RESULT_CODE_SUCCESS) {
                Intent intent = new Intent(OrderCoachVenueLockerActivity.this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", orderType);
                if (orderType == 4) {
                    intent.putExtra("gcategoryid", orderDetail.getGcategoryid());
                } else if (orderType == 5) {
                    intent.putExtra("gcategoryid", orderDetail.getGcategoryid());
                } else {
                    intent.putExtra("gcategoryid", orderDetail.getGcategoryid());
                }
                intent.putExtra("site_id", orderDetail.getSite_id());
                startActivity(intent);
                AppUtils.slideInFromRight(OrderCoachVenueLockerActivity.this);
                org.greenrobot.eventbus.EventBus.getDefault().post("pay_result_choose_order_page");
                OrderCoachVenueLockerActivity.this.finish();
            } else {
                loadOrderDetail(orderId);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            loadOrderDetail(orderId);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            loadOrderDetail(orderId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
    }

    /**
     * 倒计时
     */
    private void startCountdown(TextView tvTimeDuce, String orderTime, String currTime) {
        // Payment is allowed for 180 seconds after the order was created. Example: if DateUtil
        // reports 50 seconds between the two times, remainingTime is 130 and the label shows
        // "2:10". If 180 or more seconds have passed, no handler is started and the label is
        // hidden.
        long curDuration = DateUtil.getInstance().getSecondsBetween(currTime, orderTime);
        remainingTime = 180 - curDuration; // 剩余支付秒数：180秒减去下单时间到服务器当前时间的间隔
        if (remainingTime > 0) {
            countdownHandler = new CountdownHandler(this);
            // Message 0 does not update the label; the handler answers it by scheduling message 1
            // one second later, which calls updateCountdown.
            countdownHandler.sendEmptyMessage(0);
            tvTimeDuce.setText(getString(R.string.pay_hour, formatDuration(remainingTime)));
        } else {
            tvTimeDuce.setVisibility(View.GONE);
        }
    }

    /**
     * Splits seconds into minutes and seconds and pads single-digit seconds with a zero: 125 gives
     * "2:05", 600 gives "10:00" and 75 gives "1:15".
     */
    private String formatDuration(long dur) {
        long currentM = dur / 60;
        long currentS = dur % 60;
        String duration = "";
        if (currentS > 9) {
            duration = currentM + ":" + currentS;
        } else if (currentS >= 0) {
            duration = currentM + ":0" + currentS;
        }
        return duration;
    }

    /**
     * One tick: it lowers remainingTime and either redraws the label and sends message 0 again,
     * which schedules the next tick a second later, or, when it reaches zero, hides the label and
     * disables the main button so payment can no longer start here. Any exception in a tick is
     * swallowed and ends the countdown.
     */
    private void updateCountdown() {
        remainingTime--;
        try {
            if (remainingTime > 0) {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(getString(
                        R.string.pay_hour, formatDuration(remainingTime)));
                countdownHandler.sendEmptyMessage(0);
            } else {
                timeText.setVisibility(View.GONE);
                btnGo.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drives the one-second tick loop. The activity is held only through a WeakReference, so the
     * delayed messages do not keep it reachable; once it has been collected, message 1 is ignored
     * and the loop stops.
     */
    static class CountdownHandler extends Handler {
        private final WeakReference<OrderCoachVenueLockerActivity> activityRef;

        public CountdownHandler(OrderCoachVenueLockerActivity orderFragment) {
            activityRef = new WeakReference<OrderCoachVenueLockerActivity>(orderFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    this.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 1:
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }
                    activityRef.get().updateCountdown();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * The row's id is passed as the first argument and its opid as the second.
     */
    public void changeSitePosition(LockerOrderBean lockerOrderBean) {
        startCancelSite(lockerOrderBean.getId(), lockerOrderBean.getOpid()); // 场地：取消场地
    }

    /**
     * 取消场地
     */
    void startCancelSite(String opid, String orderId) {
        // The first argument is sent as "posi_id" and the second as "opid"; the order's own id
        // comes from the field, not from the parameter. Request code 102 makes onActivityResult
        // reload the order on RESULT_OK.
        Intent intent = new Intent(OrderCoachVenueLockerActivity.this, CancelSiteActivity.class);
        intent.putExtra("orderId", this.orderId);
        intent.putExtra("cancel_tips", orderDetail.getCancel_tips());
        intent.putExtra("posi_id", opid);
        intent.putExtra("opid", orderId);
        startActivityForResult(intent, 102);
    }
}
