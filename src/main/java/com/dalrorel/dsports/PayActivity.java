/*
 * Takes an order (number, amount, description and flags from the launching intent) and lets the
 * user pay for it with WeChat, Alipay, or wallet balances loaded from the server, optionally with
 * a coupon. Choosing a pay type or a coupon recomputes the payAmount string from orderAmount, the
 * coupon and any venue discount. Paying by WeChat or Alipay asks the presenter for a sign, which
 * showData passes to the SDK; results arrive in onAliPayResult or through EventBus in
 * onWechatPayResult. Paying by wallet goes through the password screen and submitPayPassword, and
 * the result arrives in loadDataOKWithCode. When a coupon is applied, requestCouponOrder binds it
 * to the order first.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BalanceBean;
import com.dalrorel.dsports.bean.BalanceBeanPay;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PayCoupon;
import com.dalrorel.dsports.bean.PayResultEvent;
import com.dalrorel.dsports.bean.SignBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.pay.AliPayManager;
import com.dalrorel.dsports.pay.ShowPayPassActivity;
import com.dalrorel.dsports.pay.WechatPayTask;
import com.dalrorel.dsports.presenter.PayActivityPresenter;
import com.dalrorel.dsports.uiadapter.PayTypeAdaper;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.ScrollListView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

/**
 * 订单支付页面
 */
public class PayActivity extends TranSlucentActivity implements AliPayManager.AliPayCallback, ObjDataView {

    public static final int PAY_REQUEST_CODE = 1001;
    /**
     * Values stored in the "pay_result" extra returned to the caller; only a success actually
     * finishes the activity.
     */
    public static final int PAY_RESULT_CODE_SUCCESS = 0;
    public static final int PAY_RESULT_CODE_FAIL = -1;  // 支付失败
    public static final int PAY_RESULT_CODE_CANCEL = -2; // 用户手动取消

    /**
     * Request codes passed to requestCouponOrder; the presenter's reply is routed on this code in
     * loadDataOKWithCode and updateOrderFail.
     */
    public static final int UPDATE_ORDER= 2001; // 更改订单优惠券
    public static final int UPDATE_ORDER_ZERO= 2002; // 更改订单优惠券（0元下单）
    public static final int UPDATE_ORDER_THIRD= 2003; // 更改订单优惠券（支付宝、微信支付）

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.lv_pay)
    ScrollListView lvPay;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_pay_use_coupon)
    TextView tvPayUseCoupon;
    @BindView(R.id.tv_back_rule)
    TextView tvBackRule;
    @BindView(R.id.tv_back_tips)
    TextView tvBackTips;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;

    private String orderNo;  // 订单号
    private String tradeDesc;// 交易信息
    private String tradeTitle; // 交易标题
    /**
     * orderAmount comes from the intent and is never changed; payAmount is recomputed from it on
     * every pay type or coupon change, and it is the value sent in every payment request.
     */
    private String orderAmount; // 订单原始金额(未含优惠券抵扣)
    private String payAmount;  // 支付金额(扣除优惠券抵扣)
    private String siteId; // 下单场馆（0为一卡通）
    private String backRule; // 退场规则
    private boolean offInfo = false; // 是否获取场馆优惠信息
    private boolean couponInfo = false; // 是否获取优惠券信息
    private boolean useBalance = true; // 是否使用账户余额作为支付方式
    private boolean showBackRule = false;// 是否显示退场规则
    private boolean showBackTips = false;
    private SignInfo signInfo;

    /**
     * Set by payByThirdParty and read in showData to pick the Alipay sign or the WeChat sign.
     */
    private int payType = 2; // 1 - 支付宝，2 - 微信
    /**
     * Kept only when a coupon must be bound first, so the UPDATE_ORDER reply can build the wallet
     * payment from it.
     */
    private BalanceBean selectedBalance;
    private PayTypeAdaper payTypeAdapter;
    private PayActivityPresenter payPresenter;
    private List<PayCoupon> couponList; //优惠券列表
    private PayCoupon selectedCoupon; //已选优惠券
    /**
     * Passed to the adapter in initPayTypeList; list positions given to selectPayType index into
     * this list.
     */
    List<BalanceBean> balanceList = new LinkedList<>();//支付方式列表
    /**
     * Built by startPay or by the UPDATE_ORDER reply, consumed by submitPayPassword once the
     * password screen returns, and dropped if that screen is cancelled.
     */
    private Map<String, String> payParams;

    /**
     * balanceRequestCode and payPasswordRequestCode tag presenter requests; the others are
     * activity request codes handled in onActivityResult.
     */
    private final int balanceRequestCode = 1002; // 账户余额请求
    private final int payPasswordRequestCode = 1003; // 余额支付密码请求
    private final int couponRequestCode = 1004; // 优惠券列表请求
    private final int siteChooseRequestCode = 1005; // 根据付款方式请求场馆列表
    private final int passwordRequestCode = 1006; // 输入支付密码请求码

    /**
     * While true, onWechatPayResult ignores events; it is cleared when the venue-choose screen
     * returns.
     */
    boolean payInProgress = false;  // 为true时忽略微信支付结果

    /**
     * Read by selectPayType, updateDiscount, startPay, showData and the pay button to decide
     * whether the coupon amount is subtracted and bound to the order.
     */
    private boolean couponApplied = false;  // 是否使用了优惠券

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Views must be bound before any of the setText calls below.
        ButterKnife.bind(this);
        // Registration lets onWechatPayResult receive PayResultEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        commonTitleText.setText(R.string.confirm_payinfo);
        orderNo = getIntent().getStringExtra("order_no");
        tradeDesc = getIntent().getStringExtra("trade_des");
        tradeTitle = getIntent().getStringExtra("trade_title");
        orderAmount = getIntent().getStringExtra("amount");
        siteId = getIntent().getStringExtra("site_id");

        offInfo = getIntent().getBooleanExtra("offInfo", false);
        couponInfo = getIntent().getBooleanExtra("couponInfo", false);
        // The extra key is read exactly as "use_banlance", so callers must use that spelling.
        useBalance = getIntent().getBooleanExtra("use_banlance", true);

        showBackRule = getIntent().getBooleanExtra("show_back_rule", false);
        backRule = getIntent().getStringExtra("back_rule_str");
        showBackTips = getIntent().getBooleanExtra("show_back_tips", false);

        // The first stored SignInfo, which may be null; the loaders then return early and the
        // adapter gets no member id.
        signInfo = DataSupport.findFirst(SignInfo.class);
        tvTotal.setText("¥" + orderAmount);
        tvAmount.setText("¥" + orderAmount);

        // The presenter must exist before the loaders below call it.
        payPresenter = new PayActivityPresenter(this);
        // The adapter must be created before bindListeners attaches listeners to it.
        initPayTypeList();
        bindListeners();

        if (couponInfo) {
            loadCouponList();
        }

        // Wallet balances are requested only for orders with a venue id and when the caller allows
        // balance payment; otherwise only WeChat and Alipay are listed.
        if (!TextUtils.isEmpty(siteId) && useBalance) {
            loadBalanceList();
        }

        updateBackRuleViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (payPresenter != null) {
            // Detaching lets later presenter replies skip this destroyed view.
            payPresenter.detachView();
            payPresenter = null;
        }
    }

    /**
     * 从服务器查询支付方式列表
     */
    private void loadBalanceList() {
        // Offline, or with no signed-in user, the list silently stays at the two default entries.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (signInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", signInfo.getMobile());
        params.put("memid", signInfo.getMemid());
        params.put("orderNumber", orderNo);
        params.put("site_id", siteId);
        params.put("version", "6.0");
        // The reply is handled in the balanceRequestCode branch of loadDataOKWithCode, which also
        // dismisses this loading dialog.
        payPresenter.startWalletPayWithType(params, balanceRequestCode);
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }



    /**
     * 从服务器获取优惠券信息
     */
    private void loadCouponList() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (signInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("memid", signInfo.getMemid());
        params.put("site_id", siteId);
        // Coupon type and object id come straight from the launching intent.
        params.put("type", getIntent().getStringExtra("couponType"));
        params.put("objectid", getIntent().getStringExtra("couponObjctId"));
        params.put("version", "5.0");
        payPresenter.startBalancePay(params);

    }

    /**
     * 本地添加默认选项（微信支付，支付宝支付）
     */
    private void addDefaultPayTypes() {
        // WeChat (payway 2) is added before Alipay (payway 1); loadDataOKWithCode treats any list
        // longer than these two entries as already holding server entries.
        BalanceBean bean = new BalanceBean();
        bean.setGranter(getString(R.string.wechat));
        bean.setPayway(2);
        BalanceBean bean2 = new BalanceBean();
        bean2.setGranter(getString(R.string.alipay));
        bean2.setPayway(1);
        balanceList.add(bean);
        balanceList.add(bean2);
    }

    private void bindListeners() {
        // Both listener objects receive the activity, which lets them call back into it.
        payTypeAdapter.setChildViewClickListener(new PayTypeChildClickListener(this));
        lvPay.setOnItemClickListener(new PayTypeItemClickListener(this));
    }

    /**
     * 初始化支付方式列表
     * 默认显示： 1.微信支付 2.支付宝支付
     */
    private void initPayTypeList() {
        // payAmount starts equal to orderAmount until a pay type or coupon changes it.
        payAmount = orderAmount;
        addDefaultPayTypes();

        payTypeAdapter = new PayTypeAdaper(this, balanceList);
        if (signInfo != null) {
            payTypeAdapter.setMyMemid(signInfo.getMemid());
        }
        lvPay.setAdapter(payTypeAdapter);
    }

    /**
     *  选择支付方式
     * @param position 支付方式Item
     */
    final void selectPayType(int position) {
        // The adapter's selection is what getCurrentItem later returns to selectCoupon and the pay
        // button.
        payTypeAdapter.select(position);

        // Only payways 3 and 11 go through updateDiscount and can get a venue discount; every
        // other payway pays the order amount minus any coupon.
        if (balanceList.get(position).getPayway() == 3 ||
                balanceList.get(position).getPayway() == 11) {
            updateDiscount(balanceList.get(position));

        } else {
            // 不参与场馆折扣的支付方式
            if (couponApplied) {
                // "#.##" drops trailing zeros, so 45.50 is shown as "45.5" and 0 as "0".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                // Example: orderAmount "50" with a 60 coupon gives -10, which is clamped to 0, so
                // payAmount is "0" and the pay button then takes the zero-order path.
                // Float.valueOf throws on a non-numeric amount.
                float f = Float.valueOf(orderAmount) - selectedCoupon.getPay_coupon();
                BigDecimal b = new BigDecimal(f);
                f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                if (f < 0.0f) {
                    f = 0.0f;
                }
                payAmount = decimalFormat.format(f);
                tvAmount.setText("¥" + payAmount);

            } else {
                payAmount = orderAmount;
                tvAmount.setText("¥" + payAmount);
            }
            llDiscount.setVisibility(View.GONE);
            tvDiscount.setText("");
            btnPay.setEnabled(true);
        }
        // Keeps the total shown by the adapter equal to the amount that will be charged.
        payTypeAdapter.setTotalPrice(payAmount);

    }

    /**
     * 优惠余额场馆选择
     * @param bean 余额信息
     */
    void openSiteChoose(BalanceBean bean) {
        Intent intent = new Intent(super.activityContext, SiteChooseComboActivity.class);
        intent.putExtra("site_id", bean.getSite_id());
        // Site id "0" is the one-card balance, so it is given the fixed one-card name instead of a
        // venue name.
        intent.putExtra("site_name", "0".equals(bean.getSite_id()) ? "一卡通" : bean.getSite_name());
        intent.putExtra("needPayBack", true);
        // The result comes back in onActivityResult; a successful payment there reloads the
        // balances.
        startActivityForResult(intent, siteChooseRequestCode);
        AppUtils.applyEnterAnimation((Activity) super.activityContext);
    }

    /**
     * 选择优惠券
     * @param position 所选优惠券
     */
    private void selectCoupon(int position) {
        // Which price rule applies depends on the pay type currently selected in the adapter.
        BalanceBean couponBalance = payTypeAdapter.getCurrentItem();

        // Any non-negative position indexes couponList; the tag remembers it so the coupon list
        // screen can reopen with it selected.
        if (position >= 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            tvPayUseCoupon.setTag(position);
            selectedCoupon = couponList.get(position);

            tvPayUseCoupon.setText(selectedCoupon.getCoupon_name()
                    + getString(R.string.coupon_dis, decimalFormat.format(
                    selectedCoupon.getPay_coupon())));
            // Must be set before updateDiscount, which reads it to subtract the coupon.
            couponApplied = true;
            if (couponBalance != null &&
                    (couponBalance.getPayway() == 3 || couponBalance.getPayway() == 11)) {
                updateDiscount(couponBalance);
            } else {
                // 不参与场馆折扣，仅扣除优惠券金额
                float f = Float.valueOf(orderAmount) - selectedCoupon.getPay_coupon();
                BigDecimal b = new BigDecimal(f);
                f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                if (f < 0.0f) {
                    f = 0.0f;
                }
                payAmount = decimalFormat.format(f);
                tvDiscount.setText("");
                llDiscount.setVisibility(View.GONE);
                tvAmount.setText("¥" + payAmount);
            }

        } else if (position == -1) {
            tvPayUseCoupon.setTag(position);
            tvPayUseCoupon.setText("未选择");
            couponApplied = false;
            if (couponBalance != null &&
                    (couponBalance.getPayway() == 3 || couponBalance.getPayway() == 11)) {
                updateDiscount(couponBalance);
            } else {
                // 未使用优惠券，按原价支付
                payAmount = orderAmount + "";
                tvAmount.setText(getString(R.string.rmb, payAmount));
            }
        }
        payTypeAdapter.setTotalPrice(payAmount);

    }

    /**
     * 更新场馆优惠信息
     * @param couponBalance 已选支付方式信息
     */
    private void updateDiscount(BalanceBean couponBalance) {
        // The discount is a multiplier: 0.85 charges 85% and is displayed as "8.5".
        float dis = couponBalance.getDiscount();
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        float orignPrice;
        // The discount applies to the price after the coupon, clamped at 0, not to the original
        // amount.
        if (couponApplied) {
            float f = Float.valueOf(orderAmount) - selectedCoupon.getPay_coupon();
            BigDecimal b = new BigDecimal(f);
            orignPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (orignPrice < 0.0f) {
                orignPrice = 0.0f;
            }
        } else {
            orignPrice = Float.valueOf(orderAmount);
        }

        // A discount applies only when the caller asked for venue offers and this payway has a
        // positive discount; parseDiscount turns unparsable values into 0, which skips this
        // branch.
        if (offInfo && dis > 0) {
            // Example: orignPrice 100, dis 0.85 gives 85.00, so payAmount is "85"; the text then
            // shows "8.5" and a saving of "15".
            float final_price = new BigDecimal(dis * orignPrice).setScale(
                    2, BigDecimal.ROUND_HALF_UP).floatValue();
            payAmount = decimalFormat.format(final_price);
            tvAmount.setText("¥" + payAmount);
            // The discount is shown only if the balance covers the discounted price; an unparsable
            // balance counts as enough.
            boolean payable = false;
            try {
                payable = Float.valueOf(couponBalance.getBalance())
                        >= Float.valueOf(payAmount);
            } catch (Exception e) {
                e.printStackTrace();
                payable = true;
            }
            // If the balance is short, control falls through, and the undiscounted price is
            // charged with the discount row hidden.
            if (payable) {
                llDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(getString(R.string.dicount_info,
                        decimalFormat.format(dis * 10),
                        decimalFormat.format(new BigDecimal(orignPrice * (1.0f - dis))
                                .setScale(2, BigDecimal.ROUND_HALF_UP).floatValue())));
                // Returning here keeps the discount row, which the code below would hide.
                return;
            }
        }

        payAmount = decimalFormat.format(orignPrice);
        tvAmount.setText("¥" + payAmount);
        tvDiscount.setText("");
        llDiscount.setVisibility(View.GONE);
    }

    /**
     * 检查是否已设置支付密码，已设置则输入支付密码
     */
    private void checkPayPassword() {
        // 0 means no pay password has been set; the dialog's confirm listener leads to setting
        // one. Otherwise the password screen's result arrives in onActivityResult under
        // passwordRequestCode.
        if (signInfo.getIs_set_pay_password() == 0) {
            LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "未设置支付密码",
                    "你尚未设置支付密码，暂时不能用钱包支付，如需钱包支付请设置。", "取消", "设置",
                    null, new PayPasswordSetListener(this));
        } else {
            ShowPayPassActivity.startInstance(this, passwordRequestCode);
        }
    }

    private void updateBackRuleViews() {
        if (showBackRule) {
            tvBackRule.setVisibility(View.VISIBLE);
            // An empty rule falls back to the default rule text resource.
            if (TextUtils.isEmpty(backRule)) {
                tvBackRule.setText(getString(R.string.back_requst_rule));
            } else {
                tvBackRule.setText("退场规则：" + backRule);
            }
        } else {
            tvBackRule.setVisibility(View.GONE);
        }


        if (showBackTips) {
            tvBackTips.setVisibility(View.VISIBLE);
            tvBackTips.setText(getString(R.string.buy_course_tips));
        } else {
            tvBackTips.setVisibility(View.GONE);
        }


    }


    /**
     * Hides the coupon title and picker; the arguments are not used. This is also called when a
     * reserve-fund payway turns up.
     */
    public void loadCouponDataFailure(int resultCode, String reason) {
        tvCouponTitle.setVisibility(View.GONE);
        tvPayUseCoupon.setVisibility(View.GONE);
    }


    /**
     * Clears any previous selection before reading the new list.
     */
    @SuppressWarnings("unchecked")
    public void loadCouponSuccess(ObjModeBean response) {

        selectedCoupon = null;
        couponList = null;
        try {
            // If the data is not a List, the list stays null and the coupon row keeps its current
            // visibility.
            couponList = (List<PayCoupon>) response.getData();
        } catch (ClassCastException e) {
        }
        if (couponList != null && couponList.size() > 0) {
            tvCouponTitle.setVisibility(View.VISIBLE);
            tvPayUseCoupon.setVisibility(View.VISIBLE);
            // Tag -1 means nothing selected and is passed as selPos when the picker opens.
            tvPayUseCoupon.setTag(-1);
            // A single coupon is applied automatically; with several, the user must pick one.
            if (couponList.size() == 1) {
                selectCoupon(0);
            }
        }
    }


    @Override
    public void loadDataFailureWithCode(int requestCode, String reason) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A password payment failure with no server reason gets a generic "支付失败" toast.
        if (requestCode == payPasswordRequestCode && TextUtils.isEmpty(reason)) {
            AppUtils.showToast(this, "支付失败");
        } else {
            AppUtils.showToast(this, reason);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean response) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Routes presenter replies by request code; every branch runs after the loading dialog is
        // dismissed.
        if (requestCode == balanceRequestCode) {

            // 用户所拥有的可用课卡余额
            if (response == null) {
                return;
            }
            // Only code "0" counts as success; anything else leaves the list unchanged.
            if (!response.getCode().equals("0")) {
                return;
            }
            if (response.getData() == null) {
                return;
            }
            boolean found_one_card = false; // 一卡通余额
            boolean found_site_card = false; // 指定场馆
            try {
                // More than two entries means an earlier reply already added server entries, so
                // the list is reset to the two defaults to avoid duplicates when balances are
                // reloaded.
                if (balanceList.size() > 2) {
                    balanceList.clear();
                    addDefaultPayTypes();
                }
                BalanceBeanPay balanceBeanPay = (BalanceBeanPay) response.getData();
                List<BalanceBean> calances = balanceBeanPay.getList();

                if (calances != null && calances.size() > 0) {
                    // Server balances are placed ahead of WeChat and Alipay.
                    balanceList.addAll(0, calances);
                }

                // 存在备用金支付方式(payway 10)时不使用优惠券
                boolean disableCoupon = false;
                // The loop stops at the first payway 10 entry, so the found flags reflect only the
                // entries before it.
                for (BalanceBean balance : balanceList) {
                    if (balance.getPayway() == 10) {
                        disableCoupon = true;
                        couponApplied = false;
                        // couponApplied is cleared but selectedCoupon is kept; only the flag stops
                        // the coupon from being used.
                        loadCouponDataFailure(0, "");
                        break;
                    }
                    if (!TextUtils.isEmpty(balance.getSite_id())) {
                        if ("0".equals(balance.getSite_id())) {
                            found_one_card = true;
                        } else {
                            found_site_card = true;
                        }
                    }
                }

                if (!disableCoupon) {

                    // 赋予场馆优惠信息
                    if (!found_site_card) {
                        BalanceBean bean = new BalanceBean();
                        bean.setPayway(-1);
                        bean.setSite_id(siteId);
                        bean.setSite_name(balanceBeanPay.getMin_site_name());
                        bean.setDiscount(parseDiscount(balanceBeanPay.getMin_sitecard_dis()));
                        balanceList.add(0, bean);
                    }

                    if (!found_one_card) {
                        BalanceBean balance = new BalanceBean();
                        balance.setPayway(-1);
                        balance.setSite_id("0");
                        balance.setSite_name("一卡通");
                        balance.setDiscount(parseDiscount(balanceBeanPay.getMin_dscard_dis()));
                        // Inserted at 0 after the venue placeholder, giving the order: one-card,
                        // venue, server balances, WeChat, Alipay.
                        balanceList.add(0, balance);
                    }
                }
                // Selecting the first entry recomputes payAmount for it.
                selectPayType(0);

            } catch (Exception e) {
                // Any failure, such as a data cast error, is only printed, and the list may be
                // left partly rebuilt.
                e.printStackTrace();
            }

        } else if (requestCode == payPasswordRequestCode) {
            if (response == null) {
                return;
            }
            if (response.getCode().equals("0")) {
                AppUtils.showToast(this, "支付成功");
                finishWithPayResult(PAY_RESULT_CODE_SUCCESS);
            }

        } else if (requestCode == UPDATE_ORDER_ZERO) {
            AppUtils.showToast(this, "支付成功");
            finishWithPayResult(PAY_RESULT_CODE_SUCCESS);
        } else if (requestCode == UPDATE_ORDER) {
            payParams = new HashMap<>();
            payParams.put("site_id", siteId);
            payParams.put("orderNumber", orderNo);
            payParams.put("usermobile", selectedBalance.getGanter_mobile());
            payParams.put("userid", selectedBalance.getMemid());
            payParams.put("payamount", payAmount);
            payParams.put("version", "5.0");
            payParams.put("payway", String.valueOf(selectedBalance.getPayway()));
            checkPayPassword();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == couponRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // 用户选择使用优惠券
            selectCoupon(data.getIntExtra("position", -1));
        } else if (requestCode == siteChooseRequestCode) {
            payInProgress = false;
            if (resultCode == Activity.RESULT_OK && data != null &&
                    data.getIntExtra("pay_result", -1) == PAY_RESULT_CODE_SUCCESS) {
                // 返回支付成功结果后，重新查询用户支付方式列表
                loadBalanceList();
            }


        } else if (requestCode == passwordRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                submitPayPassword(data.getStringExtra("result_pass"));
            } else {
                // Dropping the parameters makes submitPayPassword a no-op if it is reached later.
                payParams = null;
            }
        }
    }

    @Override
    public void onAliPayResult(int result) {
        if (result == PAY_RESULT_CODE_SUCCESS) {
            // Reports a successful Alipay payment to the server with payway "1"; the order number
            // is sent as both trade numbers.
            Map<String, String> params = new HashMap<>();
            params.put("trade_no", orderNo);
            params.put("out_trade_no", orderNo);
            params.put("total_amount", payAmount);
            params.put("pay_time", AppUtils.formatDate(new Date()));
            params.put("status", "1");
            params.put("payway", "1");
            payPresenter.startPay(params);
            AppUtils.showToast(this, "支付成功");
        } else if (result == PAY_RESULT_CODE_FAIL) {
            AppUtils.showToast(this, "支付失败");
        } else {
            AppUtils.showToast(this, "支付取消");
        }
        // Only a success closes the page, so after a failure or a cancel the user stays here and
        // can retry.
        finishWithPayResult(result);
    }

    @Override
    public void onBackPressed() {
        // Cancelling still returns RESULT_OK, so the caller must read "pay_result" to tell the
        // outcome.
        Intent intent = new Intent();
        intent.putExtra("pay_result", PAY_RESULT_CODE_CANCEL);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * 微信支付结果通过EventBus接收，支付宝支付结果通过onAliPayResult回调接收
     */
    @Subscribe
    public void onWechatPayResult(PayResultEvent event) {
        // The same report as for Alipay, but with payway "2".
        if (payInProgress) {
            return;
        }
        if (event.getPayResult() == PAY_RESULT_CODE_SUCCESS) {
            AppUtils.showToast(this, "支付成功");

            Map<String, String> params = new HashMap<>();
            params.put("trade_no", orderNo);
            params.put("out_trade_no", orderNo);
            params.put("total_amount", payAmount);
            params.put("pay_time", AppUtils.formatDate(new Date()));
            params.put("status", "1");
            params.put("payway", "2");
            payPresenter.startPay(params);

        } else if (event.getPayResult() == PAY_RESULT_CODE_FAIL) {
            AppUtils.showToast(this, "支付失败");
        } else {
            AppUtils.showToast(this, "支付取消");
        }
        finishWithPayResult(event.getPayResult());
    }

    /**
     * Acts only on a successful reply whose data is a SignBean; any other reply just dismisses the
     * loading dialog.
     */
    @Override
    public void showData(ObjModeBean response) {
        LoadingDialogHelper.getInstance().dismissLoading();

        if (response == null) {
            return;
        }
        if (!response.getCode().equals("0")) {
            return;
        }
        if (!(response.getData() instanceof SignBean)) {
            return;
        }
        if (couponApplied) {
            // With a coupon applied, the coupon-binding request is sent before the payment SDK is
            // launched.
            requestCouponOrder(UPDATE_ORDER_THIRD);
        }

        SignBean signBean = (SignBean) response.getData();
        // payType was set in payByThirdParty; values other than 1 and 2 launch nothing.
        if (payType == 1) {
            new AliPayManager(this, this).pay(signBean.getSign());
        } else if (payType == 2) {
            new WechatPayTask(this).pay(signBean.getWxSign());
        }
    }

    public void updateOrderFail(int requestCode, String reason) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (requestCode == UPDATE_ORDER_ZERO) {
            AppUtils.showToast(this, reason);
        } else {
            AppUtils.showToast(this, reason);
        }
    }

    @OnClick({R.id.back_img, R.id.btn_pay, R.id.tv_pay_use_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_pay:
                if (payTypeAdapter != null) {
                    BalanceBean selBalance = payTypeAdapter.getCurrentItem();
                    // Nothing selected, or a payway -1 placeholder, cannot be paid with.
                    if (selBalance == null || selBalance.getPayway() == -1) {
                        AppUtils.showToast(this, "请选择支付方式");
                        return;
                    }
                    // 0元订单，有优惠券
                    if (Float.valueOf(payAmount) == 0.0f && couponApplied) {
                        requestCouponOrder(UPDATE_ORDER_ZERO);
                        return;
                    }

                    if (selBalance.getPayway() == 1 || selBalance.getPayway() == 2) {
                        // 支付宝或微信支付
                        payByThirdParty(selBalance.getPayway());

                    } else {
                        // A reserve-fund balance (payway 10) is checked locally; if either value
                        // fails to parse, both stay 0 and the check passes.
                        if (selBalance.getPayway() == 10) {
                            float oneCardaBanlance = 0, payAmountF = 0;
                            try {
                                oneCardaBanlance = Float.valueOf(selBalance.getBalance());
                                payAmountF = Float.valueOf(payAmount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (oneCardaBanlance < payAmountF) {
                                Toast.makeText(this, "备用金余额不足，无法完成支付", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        startPay(selBalance);
                    }
                }
                break;
            case R.id.tv_pay_use_coupon:
                if (couponList != null && couponList.size() > 0) {
                    Intent intent = new Intent(this, PayCouponListActivity.class);
                    intent.putParcelableArrayListExtra("couponList", (ArrayList<? extends Parcelable>) couponList);
                    // The tag always holds an int, set to -1 in loadCouponSuccess or to the
                    // position in selectCoupon.
                    intent.putExtra("selPos", (int) tvPayUseCoupon.getTag());
                    intent.putExtra("order_price", orderAmount);
                    startActivityForResult(intent, couponRequestCode);
                } else {
                    Toast.makeText(this, "暂无优惠券可用", Toast.LENGTH_SHORT).show();
                }


                break;
            default:
                break;
        }

    }

    /**
     * 请求支付
     * @param balance 所选支付方式
     */
    private void startPay(BalanceBean balance) {
        // Offline, the click does nothing and shows no message.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        // With a coupon, the wallet payment continues in the UPDATE_ORDER branch of
        // loadDataOKWithCode once the coupon is bound.
        if (couponApplied) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            selectedBalance = balance;
            requestCouponOrder(UPDATE_ORDER);

        } else {
            payParams = new HashMap<>();
            payParams.put("site_id", siteId);
            payParams.put("orderNumber", orderNo);
            payParams.put("usermobile", balance.getGanter_mobile());
            payParams.put("userid", balance.getMemid());
            // payAmount already includes any coupon and venue discount.
            payParams.put("payamount", payAmount);
            payParams.put("version", "5.0");
            payParams.put("payway", String.valueOf(balance.getPayway()));
            checkPayPassword();
        }


    }

    /**
     * Any code other than success does nothing, which leaves the activity open.
     */
    private void finishWithPayResult(int res) {
        Intent intent = new Intent();
        if (res == PAY_RESULT_CODE_SUCCESS) {
            intent.putExtra("pay_result", PAY_RESULT_CODE_SUCCESS);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    /**
     * 将所选优惠券绑定到订单
     */
    private void requestCouponOrder(int requestCode) {
        // With no selected coupon, no request is sent and no reply follows.
        if (selectedCoupon == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderNumber", orderNo);
        params.put("payamount", payAmount);
        // The coupon amount is sent as a float string, for example 10 is sent as "10.0".
        params.put("coupon", selectedCoupon.getPay_coupon()+"");
        params.put("mc_id", selectedCoupon.getMc_id());
        payPresenter.startBalancePayWithType(params, requestCode);
        // Only the zero-amount path shows a loading dialog here; startPay has already shown one
        // for UPDATE_ORDER.
        if (requestCode == UPDATE_ORDER_ZERO) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
        }
    }

    /**
     * 确认密码之后，提交支付请求
     * @param password 支付密码
     */
    private void submitPayPassword(String password) {

        // Null when the password screen was cancelled or no payment was prepared.
        if (payParams == null) {
            return;
        }
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        password = AppUtils.encodePassword(password);
        payParams.put("pay_password", password);

        // The reply comes back under payPasswordRequestCode in loadDataOKWithCode or
        // loadDataFailureWithCode.
        payPresenter.startPayWithType(payParams, payPasswordRequestCode);
    }

    /**
     * 微信或支付宝支付
     * @param payWay 支付方式 1：支付宝 2：微信
     */
    private void payByThirdParty(int payWay) {
        // Stored before the network check so that showData picks the matching SDK for this
        // request.
        payType = payWay;
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("body", tradeDesc);
        params.put("subject", tradeTitle);
        params.put("timeout_express", "3");
        params.put("total_amount", payAmount);
        params.put("product_code", "QUICK_MSECURITY_PAY");
        params.put("out_trade_no", orderNo);
        params.put("payway", payType + "");
        payPresenter.startWalletPay(params);
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }

    /**
     * 解析场馆折扣，无法解析时视为无折扣
     */
    static float parseDiscount(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }

}
