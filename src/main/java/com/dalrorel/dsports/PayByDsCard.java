/*
 * Pays a merchant an entered amount from the signed-in user's card balance, and sends the user to
 * a guide screen when no matching card balance exists. onCreate reads the merchant id and asks the
 * PayPresenter for store info. The presenter answers through loadDataOKWithCode,
 * loadDataFailureWithCode and showData, and each answer starts the next step: store info leads to
 * the balance request, the pay click creates an order, the created order leads to the
 * payment-password prompt, and the submitted password ends on the result screen. Alipay and WeChat
 * results arrive through onAliPayResult and the EventBus handler, which use the payType,
 * orderNumber and totalAmount fields.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BalanceBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.PayResultEvent;
import com.dalrorel.dsports.bean.SignBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.StoreInfo;
import com.dalrorel.dsports.pay.AliPayManager;
import com.dalrorel.dsports.pay.ShowPayPassActivity;
import com.dalrorel.dsports.pay.WechatPayTask;
import com.dalrorel.dsports.presenter.PayPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * Description:一卡通付款
 *
 */
public class PayByDsCard extends TranSlucentActivity implements ObjDataView, AliPayManager.AliPayCallback {

    /**
     * Passed to ShowPayPassActivity and matched in onActivityResult, so both places depend on this
     * one value.
     */
    private final int payPassRequestCode = 1006; //支付密码请求码

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_book_venue)
    Button btnBookVenue;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;

    private List<BalanceBean> balanceList = new ArrayList<>(); //余额列表
    private String merchantId; //商家Id
    /**
     * Built by checkPayPassword once an order exists, and completed with the hashed password by
     * submitPayPassword. A null value means no password step is pending.
     */
    private Map<String, String> payParams; //支付参数
    private String orderId; //订单Id
    private String orderNumber; //订单编号
    private String totalAmount; //支付金额
    /**
     * Read from the tvNeed text; it is the amount compared with the balance and sent as payAmount
     * and payamount.
     */
    private String payAmount;//折后支付金额
    private int payType; //支付类型，1:支付宝APP支付，2:微信APP支付

    /**
     * In both result handlers, any code other than success or failure is treated as a cancel.
     */
    public static final int PAY_RESULT_CODE_SUCCESS = 0;
    public static final int PAY_RESULT_CODE_FAIL = -1;
    public static final int PAY_RESULT_CODE_CANCEL = -2;

    //支付请求类
    private PayPresenter payRequester;
    /**
     * The chosen balance entry. It is null until a balance answer sets it, and the pay button
     * ignores clicks while it is null.
     */
    BalanceBean cardBalance;
    StoreInfo storeInfo;

    /**
     * 获取余额列表
     */
    private void requestBalanceList() {
        // Without network or a stored SignInfo the request is skipped silently: no loading dialog
        // appears and the balance texts keep their old values.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", signInfo.getMobile());
        params.put("memid", signInfo.getMemid());
        params.put("version", "3.1");
        payRequester.loadBalance(params);
        // The dialog opens after the request is issued and is closed by whichever callback
        // answers.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }


    /**
     * 重新获取余额
     */
    private void reloadBalance() {
        // Cleared first so a card from an earlier answer cannot be paid from. An empty merchant id
        // skips the request and leaves cardBalance null.
        cardBalance = null;
        if (!TextUtils.isEmpty(merchantId)) {
            requestBalanceList();
        }
    }

    /**
     * 更新视图内容
     */
    private void initView() {
        commonTitleText.setText("一卡通付款");
        PayAmountTextWatcher textWatcher = new PayAmountTextWatcher(this);
        edtMoney.addTextChangedListener(textWatcher);
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String resultMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, resultMsg);
        // Code 3 is the one whose success is handled as store info below. When it fails, the pay
        // button is disabled, because without store info no balance request follows.
        if (requestCode == 3) {
            btnBookVenue.setEnabled(false);
        }
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A successful answer carrying a SignBean is the signing step of the Alipay or WeChat path
        // and is handled before the request-code switch. payType, set by startPay, picks the
        // channel; any other payType does nothing.
        if (modeBean != null && modeBean.getCode().equals("0") &&
                modeBean.getData() instanceof SignBean) {
            SignBean signBean = (SignBean) modeBean.getData();
            if (payType == 1) {
                AliPayManager aliPayManager = new AliPayManager(this,
                        this);
                aliPayManager.pay(signBean.getSign());
            } else if (payType == 2) {
                WechatPayTask wechatPayTask = new WechatPayTask(this);
                wechatPayTask.pay(signBean.getWxSign());
            }
            return;
        }
        switch (requestCode) {
            case 1:
                try {
                    balanceList.clear();
                    // Case 1 treats the data as a balance list through an unchecked cast. Any
                    // exception in this block, including one from a null modeBean, is caught and
                    // printed, and the screen stays as it was.
                    List<BalanceBean> beans = (List<BalanceBean>) modeBean.getData();
                    if (beans != null && beans.size() > 0) {
                        for (BalanceBean balanceBean : beans) {
                            // An entry qualifies only when its site id is "0" and its phone equals
                            // the stored user's mobile, and the last match wins. Example: entries
                            // (site "0", other phone), (site "5", own phone), (site "0", own
                            // phone) leave cardBalance as the third one.
                            if (balanceBean.getSite_id().equals("0")) {
                                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                                if (signInfo != null && balanceBean.getGanter_mobile().equals(signInfo.getMobile())) {
                                    cardBalance = balanceBean;
                                }
                            }
                        }
                    }

                    // With no qualifying entry, this screen opens the guide and closes itself.
                    if (cardBalance == null) {
                        Intent intent = new Intent(PayByDsCard.this, PayByDsCardGuid.class);
                        startActivity(intent);
                        AppUtils.slideInFromRight(PayByDsCard.this);
                        finish();
                    }else {
                        tvTotal.setText(cardBalance.getBalance());
                        tvPhone.setText(AppUtils.maskPhoneNumber(cardBalance.getGanter_mobile()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                AppUtils.showShortToast(this, "支付成功");
                // Opens the result screen with the order id and type 20, then finishes this screen
                // so back does not return to the paid form.
                Intent intent = new Intent(PayByDsCard.this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", 20);
                startActivity(intent);
                AppUtils.slideInFromRight(PayByDsCard.this);
                finish();
                break;
            case 3:
                // Saving the store info and reloading the balance is how the balance request
                // starts after onCreate.
                storeInfo = (StoreInfo) modeBean.getData();
                reloadBalance();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case payPassRequestCode:
                // Only an OK result with data carries a password. Otherwise payParams is dropped,
                // so no password can be sent until checkPayPassword builds the params again.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String pass = data.getStringExtra("result_pass");
                    submitPayPassword(pass);
                } else {
                    Toast.makeText(this, "支付密码错误", Toast.LENGTH_SHORT).show();
                    payParams=null;
                }
                break;
        }
    }

    @Override
    public void onAliPayResult(int resultCode) {
        // On success the payment is reported with payway "1", and the result screen opens with
        // type 18 right away, without waiting for that report to be answered.
        if (resultCode == PAY_RESULT_CODE_SUCCESS) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("trade_no", orderNumber);
            params.put("out_trade_no", orderNumber);
            params.put("total_amount", totalAmount);
            params.put("pay_time", AppUtils.formatDateTime(new Date()));
            params.put("status", "1");
            params.put("payway", "1");
            payRequester.loadPayResult(this, params);
            Intent intent = new Intent(PayByDsCard.this, PayResultActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("payType", 18);
            startActivity(intent);
            AppUtils.slideInFromRight(PayByDsCard.this);
            finish();

        } else if (resultCode == PAY_RESULT_CODE_FAIL) {
            AppUtils.showShortToast(this, "支付失败");
        } else {
            AppUtils.showShortToast(this, "支付取消");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.back_img, R.id.btn_book_venue})
    public void onClick(View view) {
        // Reached from both bound views. The pay branch checks the amounts locally before any
        // request is made.
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_book_venue:
                if (TextUtils.isEmpty(edtMoney.getText().toString())){
                    AppUtils.showShortToast(this,"请输入付款金额");
                    break;
                }
                // Example: input "¥50" becomes "50", so total is 50, and a tvNeed text of "¥45"
                // gives payAmount 45. With a balance of "100", 45 ≤ 100 and submitBalancePay("50",
                // "45") runs. With a balance of "30", the combo screen for site "0" opens instead.
                totalAmount = edtMoney.getText().toString().replace("¥","");
                // Input that was only "¥" becomes empty here and turns into "0", which then fails
                // the total > 0 check and shows the amount error.
                totalAmount = TextUtils.isEmpty(totalAmount)?"0":totalAmount;
                float total;
                float payAmountF;
                try {
                    total = Float.valueOf(totalAmount);
                    payAmount = tvNeed.getText().toString().replace("¥","");
                    payAmount = TextUtils.isEmpty(payAmount)?"0":payAmount;
                    payAmountF = Float.valueOf(payAmount);
                } catch (NumberFormatException e) {
                    AppUtils.showShortToast(this,"请输入正确的金额");
                    break;
                }
                if (cardBalance == null) {
                    break;
                }
                if (total>0) {
                    // The check uses the discounted amount rather than the entered total; both are
                    // passed on to the order.
                    if (payAmountF <= Float.valueOf(cardBalance.getBalance())) {
                        submitBalancePay(totalAmount,payAmount);
                    } else {
                        Intent intent = new Intent(PayByDsCard.this, SiteChooseComboActivity.class);
                        intent.putExtra("site_id", "0");
                        intent.putExtra("site_name", "");
                        startActivity(intent);
                        AppUtils.slideInFromRight(PayByDsCard.this);
                    }
                }else {
                    AppUtils.showShortToast(this,"请输入正确的金额");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. setContentView comes before ButterKnife.bind, which looks up views
        // in that layout. EventBus registration comes before any payment, so WeChat results can
        // reach onWechatPayResult. payRequester is created before loadStoreInfo, which skips the
        // request when it is null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_by_dscard);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.color_272c34);
        EventBus.getDefault().register(this);
        payRequester = new PayPresenter(this);
        // The merchant id comes from the "s" extra. If it is absent, store info is requested with
        // a null merid, and reloadBalance later skips the balance request.
        merchantId = getIntent().getStringExtra("s");
        initView();
        loadStoreInfo(merchantId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in onCreate, then detaches the presenter if one
        // was created.
        EventBus.getDefault().unregister(this);
        if (payRequester != null) {
            payRequester.detachView();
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

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayResult(PayResultEvent payResultEvent) {
        if (payResultEvent.getPayResult() == PAY_RESULT_CODE_SUCCESS) {
            AppUtils.showShortToast(this, "支付成功");
            Map<String, String> params = new HashMap<String, String>();
            params.put("trade_no", orderNumber);
            params.put("out_trade_no", orderNumber);
            params.put("total_amount", totalAmount);
            params.put("pay_time", AppUtils.formatDateTime(new Date()));
            params.put("status", "1");
            params.put("payway", "2");
            payRequester.loadPayResult(this, params);
            Intent intent = new Intent(PayByDsCard.this, PayResultActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("payType", 18);
            startActivity(intent);
            AppUtils.slideInFromRight(PayByDsCard.this);
            finish();
        } else if (payResultEvent.getPayResult() == PAY_RESULT_CODE_FAIL) {
            AppUtils.showShortToast(this, "支付失败");
        } else {
            AppUtils.showShortToast(this, "支付取消");
        }
    }


    @Override
    public void showData(ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A null modeBean, data of another type, or null data all stop here with only the loading
        // dialog closed.
        if (modeBean == null) {
            return;
        }
        OrderBean orderBean = null;
        try {
            orderBean = (OrderBean) modeBean.getData();
        } catch (ClassCastException e) {
        }
        if (orderBean == null) {
            return;
        }
        // The order id and number are kept for the result screen and for payParams; the password
        // step then uses the current cardBalance.
        orderId = orderBean.getOrderId();
        orderNumber = orderBean.getOrderNumber();
        //余额支付时检查支付密码是否存在
        checkPayPassword(cardBalance);
    }

    /**
     * 获取商家信息
     */
    private void loadStoreInfo(String merid) {
        // Cleared before the request so storeInfo holds only the answer to this request.
        storeInfo=null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("merid", merid);
        if (payRequester != null) {
            payRequester.loadStoreInfo(params);
        }
    }


    private void startPay(int payType) {
        // payType is stored before the network check, so loadDataOKWithCode later uses the channel
        // of the latest call.
        this.payType = payType;
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("body", "主动支付");
        params.put("subject", "主动支付");
        params.put("timeout_express", "3");
        // Takes totalAmount and orderNumber from fields, so it relies on values already set by
        // onClick and showData.
        params.put("total_amount", totalAmount);
        params.put("product_code", "QUICK_MSECURITY_PAY");
        params.put("out_trade_no", orderNumber);
        params.put("payway", payType + "");
        payRequester.loadSignInfo(this, params);
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }

    /**
     * 提交余额支付订单
     */
    private void submitBalancePay(String paymoney,String discountMoney) {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", signInfo.getUsername());
        params.put("userid", signInfo.getMemid());
        params.put("userMobile", signInfo.getMobile());
        params.put("merid", merchantId);
        params.put("amount", paymoney);
        params.put("payAmount",discountMoney);
        params.put("orderTitile", "主动付款");
        params.put("objectType", "主动付");
        params.put("orderType", "20");
        params.put("payWay", "11");
        params.put("source", "1");
        // The order's answer comes back through showData, which continues to the password step.
        payRequester.loadOrder(params);
    }

    /**
     * 提交支付密码
     */
    private void submitPayPassword(String payPass) {
        if (payParams == null) {
            return;
        }
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        // Only the MD5 hex digest of the password is sent, added to the params that
        // checkPayPassword prepared.
        payParams.put("pay_password", AppUtils.md5Hex(payPass));
        payRequester.loadVersion(payParams);
    }

    private void checkPayPassword(BalanceBean balance) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        payParams = new HashMap<String, String>();
        payParams.put("orderNumber", orderNumber);
        payParams.put("usermobile", balance.getGanter_mobile());
        payParams.put("userid", balance.getMemid());
        payParams.put("merid", merchantId);
        payParams.put("payamount", payAmount);
        // "11" is used when the card's site id is "0" and "3" otherwise. cardBalance is only ever
        // set from site "0" entries in this class, so here it is "11".
        payParams.put("payway",balance.getSite_id().equals("0")?"11":"3");
        payParams.put("version","5.0");
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        // A stored flag of 0 means no payment password is set, and a two-button dialog offers to
        // set one. Otherwise the password screen opens, and its result returns to onActivityResult
        // under payPassRequestCode.
        if (signInfo.getIs_set_pay_password() == 0) {
            LoadingDialogHelper.getInstance().showTwoButtonDialog(PayByDsCard.this,
                    "未设置支付密码", "你尚未设置支付密码，暂时不能用钱包支付，如需钱包支付请设置。",
                    "取消", "设置", null, new PayByDsCardPayPassClickListener(PayByDsCard.this));
        } else {
            ShowPayPassActivity.startInstance(PayByDsCard.this, payPassRequestCode);
        }
    }
}
