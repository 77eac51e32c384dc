/*
 * Lets the user type an amount, pick a payment method and pay it. onCreate binds views, registers
 * for EventBus events, reads the site id and the first stored SignInfo, and builds a list holding
 * WeChat and Alipay plus, when a site id exists, balance methods from the server. The submit
 * button checks the amount and method, then creates an order through PayApi. The reply in showData
 * either requests a sign for Alipay or WeChat, which loadDataOKWithCode passes to the matching
 * SDK, or starts the wallet path: password screen, onActivityResult, then submitPayPassword.
 * payWay, orderId, orderNumber, totalAmount and payParams are set by earlier steps and read by
 * later ones, so the call order matters.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BalanceBean;
import com.dalrorel.dsports.bean.BalanceBeanPay;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.PayResultEvent;
import com.dalrorel.dsports.bean.SignBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.pay.AliPayManager;
import com.dalrorel.dsports.pay.ShowPayPassActivity;
import com.dalrorel.dsports.pay.WechatPayTask;
import com.dalrorel.dsports.presenter.PayApi;
import com.dalrorel.dsports.uiadapter.PayTypeAdaper;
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

public class PayBySelf extends TranSlucentActivity implements ObjDataView, AliPayManager.AliPayCallback {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_book_venue)
    Button btnBookVenue;

    @BindView(R.id.lv_pay)
    ListView lvPay;
    PayTypeAdaper payTypeAdapter;
    /**
     * The adapter is built over this same list, so in-place changes show after
     * notifyDataSetChanged; server entries are inserted in front of the two defaults.
     */
    List<BalanceBean> balanceList = new ArrayList<>();

    private PayApi requestHelper;
    private String siteId; //场地id

    /**
     * Copied from the selected item on submit; 1 leads to Alipay, 2 to WeChat, and other values to
     * the wallet and password path.
     */
    private int payWay;//支付方式
    private String orderId;//订单id
    private String orderNumber;//订单号
    /**
     * Text of the amount field with the ¥ sign removed, sent unchanged to order creation, the sign
     * request, wallet payment and order sync.
     */
    private String totalAmount;//总金额

    private final int siteRequestCode = 1005;//场地选择返回请求码
    private final int passRequestCode = 1006;//支付密码返回请求码
    /**
     * Built in checkPayPassword and completed with the password in submitPayPassword; set to null
     * when the password screen returns no result, which makes submitPayPassword do nothing.
     */
    private Map<String, String> payParams;

    /**
     * While true, WeChat result events are ignored; returning from site choice sets it back to
     * false.
     */
    boolean payInProgress = false;
    private SignInfo signInfo;

    /**
     * 查询支付方式
     */
    private void requestPayInfo() {
        // Returns with no network or no stored sign-in record, leaving the list as it is.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (signInfo == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mobile", signInfo.getMobile());
        params.put("memid", signInfo.getMemid());
        params.put("site_id", siteId);
        params.put("version", "6.0");
        // The reply is handled by the code 1 branch of loadDataOKWithCode, which also dismisses
        // the loading dialog shown next.
        requestHelper.loadBalancePay(params);
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }

    /**
     * Appended to the end of the list, WeChat with payway 2 and Alipay with payway 1; on a refresh
     * they are added again after the list is cleared.
     */
    private void addDefaultPayTypes() {
        BalanceBean weChat = new BalanceBean();
        weChat.setGranter(getString(R.string.wechat));
        weChat.setPayway(2);

        BalanceBean alipay = new BalanceBean();
        alipay.setGranter(getString(R.string.alipay));
        alipay.setPayway(1);

        balanceList.add(weChat);
        balanceList.add(alipay);
    }


    private void bindListeners() {
        payTypeAdapter.setChildViewClickListener(new PayBySelfBuyListener(this));

        lvPay.setOnItemClickListener(new PayBySelfItemClickListener(this));


    }

    private void initPayList() {
        addDefaultPayTypes();

        payTypeAdapter = new PayTypeAdaper(this, balanceList);
        // With no sign-in record the adapter gets no memid.
        if (signInfo != null) {
            payTypeAdapter.setMyMemid(signInfo.getMemid());
        }
        lvPay.setAdapter(payTypeAdapter);

        bindListeners();

        // Only a non-empty site id triggers the balance query; without one the list keeps just the
        // two defaults.
        if (!TextUtils.isEmpty(siteId)) {
            requestPayInfo();
        }
    }

    /**
     * 初始化窗体组件
     */
    private void initViews() {
        commonTitleText.setText("主动支付");
        edtMoney.addTextChangedListener(new MoneyTextWatcher(this));
    }


    @Override
    public void loadDataFailureWithCode(int code, String errorMsg) {
        // Shows the server's message and closes whichever loading dialog is open.
        AppUtils.showShortToast(this, errorMsg);
        LoadingDialogHelper.getInstance().dismissLoading();
    }


    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();

        if (bean != null && bean.getCode().equals("0") && (bean.getData() instanceof SignBean)) {
            SignBean signBean = (SignBean) bean.getData();
            if (payWay == 1) {
                //调用支付宝支付
                new AliPayManager(this, this).pay(signBean.getSign());
            } else if (payWay == 2) {
                new WechatPayTask(this).startPay(signBean.getWxSign());
            }
        } else if (code == 1) {  //获取支付方式
            try {
                // A list longer than the two defaults was filled by an earlier reply, so it is
                // reset first; for example 5 items become the 2 defaults, and then the new server
                // entries are added.
                if (balanceList.size() > 2) {
                    balanceList.clear();
                    addDefaultPayTypes();
                }

                BalanceBeanPay temp = (BalanceBeanPay) bean.getData();

                List<BalanceBean> balanceBeans = temp.getList();
                if (balanceBeans != null && balanceBeans.size() > 0) {
                    balanceList.addAll(0, balanceBeans);
                }

                // Decides which placeholder cards to add: a wallet entry (payway 10) suppresses
                // both, site_id "0" counts as the common card, and any other non-empty site_id
                // counts as a site card. For example, one site card "12" plus the defaults gives
                // canAddSiteCard false and canAddCommonCard true.
                boolean canAddSiteCard = true;
                boolean canAddCommonCard = true;
                for (BalanceBean item : balanceList) {
                    if (item.getPayway() == 10) {  // 检查是否有钱包
                        canAddSiteCard = false;
                        canAddCommonCard = false;
                        break;
                    } else if (!TextUtils.isEmpty(item.getSite_id())) {
                        if ("0".equals(item.getSite_id())) {
                            canAddCommonCard = false;
                        } else {
                            canAddSiteCard = false;
                        }
                    }
                }
                // 补充缺少的场地卡和一卡通
                if (canAddSiteCard) {
                    // Placeholders use payway -1, which onClick rejects as unchosen; they carry
                    // the site name and discount from the reply.
                    BalanceBean siteCard = new BalanceBean();
                    siteCard.setPayway(-1);
                    siteCard.setSite_id(siteId);
                    siteCard.setSite_name(temp.getMin_site_name());
                    siteCard.setDiscount(PayActivity.parseDiscount(temp.getMin_sitecard_dis()));
                    balanceList.add(0, siteCard);
                }
                if (canAddCommonCard) {
                    BalanceBean yikatongCard = new BalanceBean();
                    yikatongCard.setPayway(-1);
                    yikatongCard.setSite_id("0");
                    yikatongCard.setSite_name("一卡通");
                    yikatongCard.setDiscount(PayActivity.parseDiscount(temp.getMin_dscard_dis()));
                    // Inserted after the site card, so the common card ends up in the first row.
                    balanceList.add(0, yikatongCard);
                }
                // Selects the first row: a placeholder if one was added, otherwise the first
                // remaining entry.
                payTypeAdapter.select(0);
                payTypeAdapter.notifyDataSetChanged();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the list is redrawn with whatever it already holds.
                payTypeAdapter.notifyDataSetChanged();
            }

        } else if (code == 2) {  //支付密码支付成功
            AppUtils.showShortToast(this, "支付成功");
            // The result screen gets the order id and payType 18, which matches the orderType sent
            // in submitOrder.
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("payType", 18);
            startActivity(intent);
            AppUtils.slideInFromRight(PayBySelf.this);
            finish();
        }
    }

    /**
     * 场地选择及支付密码返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When site choice returns with pay_result 0, the payment methods are queried again so
        // balances are current.
        if (requestCode == siteRequestCode) {
            payInProgress = false;
            if (resultCode == RESULT_OK && data != null && data.getIntExtra("pay_result", -1) == 0) { // 自动重新查询信息
                requestPayInfo();
            }

        } else if (requestCode == passRequestCode) {  //密码支付
            // The entered password goes on to submitPayPassword; any other return clears
            // payParams.
            if (resultCode == RESULT_OK && data != null) {
                String payPassword = data.getStringExtra("result_pass");
                submitPayPassword(payPassword);
            } else {
                Toast.makeText(this, "支付密码错误", Toast.LENGTH_SHORT).show();
                payParams = null;
            }
        }
    }

    /**
     * 支付宝支付结果回调
     */
    @Override
    public void onAliPayResult(int payResult) {
        // 0 means success, -1 failure and any other value cancellation; onWechatPayResult uses the
        // same mapping.
        if (payResult == 0) {

            // On success the order is synced with the order number as both trade numbers and
            // payway 1, and the result screen opens right after the call.
            Map<String, String> params = new HashMap<>();
            params.put("trade_no", orderNumber);
            params.put("out_trade_no", orderNumber);
            params.put("total_amount", totalAmount);
            params.put("pay_time", AppUtils.formatDateTime(new Date()));
            params.put("status", "1");
            params.put("payway", "1");
            requestHelper.syncOrder(this, params);

            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("payType", 18);
            startActivity(intent);
            AppUtils.slideInFromRight(PayBySelf.this);
            finish();

        } else if (payResult == -1) {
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
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;

            case R.id.btn_book_venue:  //提交订单
                // Empty text stops here; the amount is parsed again below, after the ¥ sign is
                // stripped.
                String money = edtMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    AppUtils.showShortToast(this, "请输入付款金额");
                    return;
                }

                if (payTypeAdapter != null) {
                    BalanceBean balanceBean = payTypeAdapter.getCurrentItem();
                    // Null or a placeholder card (payway -1) is rejected, so an order is only
                    // created with a concrete method.
                    if (balanceBean == null || balanceBean.getPayway() == -1) {
                        AppUtils.showShortToast(this, "请选择支付方式");
                        return;
                    }
                    this.payWay = balanceBean.getPayway();

                    totalAmount = edtMoney.getText().toString().replace("¥", "");
                    totalAmount = TextUtils.isEmpty(totalAmount) ? "0" : totalAmount;
                    float amount = 0;
                    // Text that cannot be parsed counts as 0 and is rejected like any non-positive
                    // amount; for example "¥12.5" becomes "12.5" and passes, while "abc" gives 0.
                    try {
                        amount = Float.valueOf(totalAmount);
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    if (amount>0) {
                        submitOrder(totalAmount);
                    } else {
                        AppUtils.showShortToast(this, "请输入正确的金额");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_by_myself);
        // Binding must come before initViews and initPayList, which use the bound fields.
        ButterKnife.bind(this);
        // Registration lets onWechatPayResult receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        requestHelper = new PayApi(this);
        // The site id comes from the extra "s"; if it is missing, no balance query is made.
        siteId = getIntent().getStringExtra("s");

        // A null record leaves the adapter's memid unset and makes requestPayInfo and submitOrder
        // return early.
        signInfo = DataSupport.findFirst(SignInfo.class);

        initViews();
        initPayList();   //支付方式
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (requestHelper != null) {
            requestHelper.detachView();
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
    public void onWechatPayResult(PayResultEvent event) {

        // Delivered on the main thread; apart from the payInProgress guard this mirrors
        // onAliPayResult, but it reports payway 2.
        if (payInProgress) {
            return;
        }
        if (event.getPayResult() == 0) {
            AppUtils.showShortToast(this, "支付成功");

            Map<String, String> params = new HashMap<>();
            params.put("trade_no", orderNumber);
            params.put("out_trade_no", orderNumber);
            params.put("total_amount", totalAmount);
            params.put("pay_time", AppUtils.formatDateTime(new Date()));
            params.put("status", "1");
            params.put("payway", "2");
            requestHelper.syncOrder(this, params);

            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("payType", 18);
            startActivity(intent);
            AppUtils.slideInFromRight(this);
            finish();

        } else if (event.getPayResult() == -1) {
            AppUtils.showShortToast(this, "支付失败");

        } else {
            AppUtils.showShortToast(this, "支付取消");
        }
    }

    /**
     * 创建订单返回
     */
    @Override
    public void showData(ObjModeBean bean) {
        // Reply to order creation: data that is not an OrderBean is swallowed, and nothing further
        // happens.
        LoadingDialogHelper.getInstance().dismissLoading();

        if (bean != null) {
            OrderBean orderBean = null;
            try {
                orderBean = (OrderBean) bean.getData();
            } catch (ClassCastException e) {
            }

            if (orderBean != null) {
                //拿到订单id，下一步调用支付
                this.orderId = orderBean.getOrderId();
                this.orderNumber = orderBean.getOrderNumber();

                // Alipay and WeChat go to the sign request; every other method is a wallet payment
                // that needs a password.
                if (payWay == 1 || payWay == 2) {
                    submitAlipay(payWay);
                } else {
                    //如果是备用钱包
                    if (payTypeAdapter.getCurrentItem().getPayway() == 10) {
                        // For the payway 10 wallet the displayed balance must cover the amount;
                        // for example a balance of "30" against a total of "50" shows a toast and
                        // stops.
                        float total = 0, balance = 0;
                        try {
                            balance = Float.valueOf(payTypeAdapter.getCurrentItem().getBalance());
                            total = Float.valueOf(totalAmount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (balance < total) {
                            Toast.makeText(this, "备用金余额不足，无法完成支付", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    //调用钱包支付
                    checkPayPassword(payTypeAdapter.getCurrentItem());
                }
            }
        }
    }

    /**
     * 跳转场地选择
     */
    private void startSiteChoose(BalanceBean currentItem) {
        // The result returns to onActivityResult under siteRequestCode; site id "0" is shown under
        // the common card name.
        Intent intent = new Intent(super.activityContext, SiteChooseComboActivity.class);
        intent.putExtra("site_id", currentItem.getSite_id());
        intent.putExtra("site_name","0".equals(currentItem.getSite_id())?"一卡通":currentItem.getSite_name());
        intent.putExtra("needPayBack", true);
        startActivityForResult(intent, siteRequestCode);
        AppUtils.slideInFromRight((Activity) super.activityContext);
    }

    /**
     * 供其他类调用的场地选择入口
     */
    static void openSiteChoose(PayBySelf activity, BalanceBean currentItem) {
        // Static entry point in the package for reaching the private method.
        activity.startSiteChoose(currentItem);
    }

    /**
     * 调用接口传递参数，创建订单
     */
    private void submitOrder(String totalAmount) {
        // Loading is shown before the sign-in lookup and closed if no record exists; otherwise it
        // stays until the order reply or a failure reply.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo == null) {
            LoadingDialogHelper.getInstance().dismissLoading();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("username", signInfo.getUsername());
        params.put("userid", signInfo.getMemid());
        params.put("userMobile", signInfo.getMobile());
        params.put("site_id", siteId);
        // Both amounts are the typed total; no discount is applied here.
        params.put("amount", totalAmount);  //订单总金额
        params.put("payAmount", totalAmount);  //订单支付金额
        params.put("orderTitile", "主动付款");
        params.put("objectId", siteId);
        params.put("objectType", "主动付");
        params.put("orderType", "18");
        // payWay was set in onClick just before this call.
        params.put("payWay", payWay + "");
        params.put("source", "1");
        requestHelper.createOrder(params);
    }

    /**
     * 获取支付宝或微信支付签名
     */
    private void submitAlipay(int payway) {
        // With no network it returns before showing loading; the reply reaches loadDataOKWithCode,
        // where payWay picks the SDK.
        this.payWay = payway;

        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("body", "主动支付");  //接口请求参数  描述
        params.put("subject", "主动支付");  //标题
        params.put("timeout_express", "3");  //订单超时
        params.put("total_amount", totalAmount);  // 付款金额
        params.put("product_code", "QUICK_MSECURITY_PAY");
        params.put("out_trade_no", orderNumber);  //订单号
        params.put("payway", payway + "");

        requestHelper.loadOrderSign(this, params);

        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }

    /**
     * 增加支付密码判断
     */
    private void checkPayPassword(BalanceBean balanceBean) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        // Built before the password step because the password arrives later through
        // onActivityResult, and submitPayPassword adds it to this map.
        payParams = new HashMap<>();

        payParams.put("site_id", siteId);
        payParams.put("orderNumber", orderNumber);
        payParams.put("usermobile", balanceBean.getGanter_mobile());
        payParams.put("userid", balanceBean.getMemid());
        payParams.put("payamount", totalAmount);
        payParams.put("payway", String.valueOf(balanceBean.getPayway()));
        payParams.put("version", "5.0");

        // A flag of 0 means no payment password is set, so a dialog offering to set one appears
        // instead of the entry screen.
        if (DataSupport.findFirst(SignInfo.class).getIs_set_pay_password() == 0) {
            //未设置密码
            LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "未设置支付密码",
                    "你尚未设置支付密码，暂时不能用钱包支付，如需钱包支付请设置。",
                    "取消", "设置", null, new PayPasswordClickListener(this));

        } else {
            //跳转到弹窗，输入密码
            ShowPayPassActivity.startInstance(this, passRequestCode);
        }
    }

    /**
     * 钱包支付
     */
    private void submitPayPassword(String payPassword) {

        if (payParams == null) {
            return;
        }

        LoadingDialogHelper.getInstance().showCancelableLoading(this);

        // The password is passed through AppUtils.md5Hex before it is sent; a code 2 reply in
        // loadDataOKWithCode then opens the result screen.
        payParams.put("pay_password", AppUtils.md5Hex(payPassword));

        requestHelper.changeSiteBalance(payParams);
    }
}
