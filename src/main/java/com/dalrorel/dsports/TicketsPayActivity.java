/*
 * Invoice request screen. onCreate reads the invoice amount and order numbers from the starting
 * Intent, and the pay button validates the form before asking the presenter for a confirmation.
 * createOrder(true) runs the same checks and then sends the form to the presenter as a string map.
 * The answer comes back through showData, which opens either the ticket history or a mailing-fee
 * payment screen, depending on which mode view is selected. setPayMode keeps the two mode views
 * working as a radio pair, and the loading dialog shown before the request is closed by showData
 * or loadDataFailureWithCode.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.TicketOrderItemBean;
import com.dalrorel.dsports.presenter.TicketPayPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.EditTextWithDel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class TicketsPayActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.et_head)
    EditText etHead;
    @BindView(R.id.et_body)
    EditText etBody;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_email)
    EditTextWithDel etEmail;
    @BindView(R.id.tv_onlinepay)
    TextView tvOnlinepay;
    @BindView(R.id.tv_underline)
    TextView tvUnderline;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private TicketPayPresenter presenter;
    private SignInfo signInfo;
    private String invoiceAmount;//开票金额
    private ArrayList<String> orderNumbers;//订单号
    /**
     * Sent to PayActivity as the text amount extra, so 8 becomes "8".
     */
    public static final int Mail_Money=8;//邮费

    /**
     * Checks the fields in a fixed order and toasts the first problem, returning false. With
     * isCruate false it only validates and returns true; with true and a stored SignInfo it also
     * shows the loading dialog and submits. The order-number check comes last, so an empty list is
     * reported only once the form is complete.
     */
    public boolean createOrder(boolean isCruate){
        String head = etHead.getText().toString();
        if (TextUtils.isEmpty(head)) {
            AppUtils.showShortToast(activityContext, "填写公司抬头");
            return false;
        }
        String body = etBody.getText().toString();
        if (TextUtils.isEmpty(body)) {
            AppUtils.showShortToast(activityContext, "填写开票内容");
            return false;
        }
        // invoiceAmount comes from the "data" Intent extra; a missing extra is null and stops
        // here.
        if (TextUtils.isEmpty(invoiceAmount)) {
            AppUtils.showShortToast(activityContext, "开票金额不能为0");
            return false;
        }
        String receiver = etReceiver.getText().toString();
        if (TextUtils.isEmpty(receiver)) {
            AppUtils.showShortToast(activityContext, "填写收件人");
            return false;
        }
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showShortToast(activityContext, "填写联系电话");
            return false;
        }
        // Length is counted after trimming, so 11 or 12 characters pass; the earlier check used
        // the untrimmed text, so input made only of spaces is caught here.
        if(TextUtils.isEmpty(phone.trim())
                ||phone.trim().length()<11
                ||phone.trim().length()>12){
            AppUtils.showShortToast(this, "填写正确的手机号码");
            return false;
        }

        String area = tvZone.getText().toString();
        if (TextUtils.isEmpty(area)) {
            AppUtils.showShortToast(activityContext, "填写所在区域");
            return false;
        }
        String address = etAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            AppUtils.showShortToast(activityContext, "填写详细地址");
            return false;
        }
        String email = etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            AppUtils.showShortToast(activityContext, "填写电子邮箱");
            return false;
        }
        if (!email.contains("@")) {
            AppUtils.showShortToast(activityContext, "填写正确的电子邮箱");
            return false;
        }
        if(orderNumbers!=null&&orderNumbers.size()!=0){
            // Joins with a trailing comma: orders [A, B] give "A,B,", which is cut to "A,B" below.
            String orders="";
            for(String order:orderNumbers){
                orders+=order+",";
            }
            // Without a SignInfo nothing is sent, but true is still returned.
            if(isCruate&&(signInfo!=null)){
                LoadingDialogHelper.getInstance().showCancelableLoading(activityContext);
                String orderNumber=orders;//订单号
                // A single empty order number gives "," of length 1, which is left as it is.
                if(orderNumber.length()>1)
                    orderNumber=orderNumber.substring(0,orderNumber.length()-1);

                String totalAmount=invoiceAmount;//实际开票金额
                String payAmount=totalAmount;
                Map<String, String> map = new HashMap();
                map.put("company",         head);
                map.put("content",           body);
                map.put("invoice_amount",       totalAmount);
                map.put("email",              email);
                map.put("accept_name",          receiver);
                map.put("phone",               phone);
                map.put("area",                area);
                map.put("address_detail",          address);
                map.put("orderNumberInfo",         orderNumber);
                map.put("usermobile",               signInfo.getMobile());
                map.put("userid",                  signInfo.getMemid());
                // payAmount is added here as the invoice total, before the same variable is reused
                // for the payway code below.
                map.put("payAmount",               payAmount);
                // payway is "0" when online is selected or offline is not, so it is "5" only when
                // offline alone is selected.
                if(tvOnlinepay.isSelected() || (!tvUnderline.isSelected()))
                    payAmount="0";
                else//选择是线下发票
                    payAmount="5";
                map.put("payway",               payAmount);
                presenter.loadTicketOrders(map);
            }
        }else{
            AppUtils.showShortToast(activityContext,"订单号不能为空");
            return false;
        }
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketspay);
        ButterKnife.bind(this);
        presenter=new TicketPayPresenter(this);
        // findFirst gives null when no SignInfo row is stored, and then createOrder(true) skips
        // the request.
        signInfo= DataSupport.findFirst(SignInfo.class);
        commonTitleText.setText("申请开票信息");
        // The amount stays a String and is shown as received, without being parsed.
        invoiceAmount = getIntent().getStringExtra("data");
        orderNumbers =getIntent().getStringArrayListExtra( "orders");
        tvAmount.setText(invoiceAmount);
        // Starts in online mode so that exactly one of the two mode views is selected.
        setPayMode(true);
    }

    @Override
    public void showData(ObjModeBean obj) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Success needs code "0" and non-null data; any other answer shows the server message, or
        // a fixed text when obj is null.
        if(obj!=null&& obj.getCode().equals("0") && obj.getData() != null){
            TicketOrderItemBean item= (TicketOrderItemBean) obj.getData();
            // A successful answer with an empty order number does nothing and leaves the screen
            // open.
            if(!TextUtils.isEmpty(item.orderNumber)){
                // Same condition as payway "5": offline alone goes to the history screen, and any
                // other state pays the mailing fee first.
                if(!tvOnlinepay.isSelected()&&tvUnderline.isSelected()){
                    startActivity(new Intent(this, TicketsHistoryActivity.class));
                    AppUtils.slideInFromRight(this);
                    finish();
                }else{
                    Intent data = new Intent(activityContext, PayActivity.class);
                    data.putExtra("order_no",  item.orderNumber);
                    data.putExtra("trade_des",   "发票邮寄费");
                    data.putExtra("trade_title",   "发票邮寄费");
                    data.putExtra("amount",    String.valueOf(Mail_Money));
                    // Request code 1001 is matched in onActivityResult.
                    startActivityForResult(data, 1001);
                    AppUtils.slideInFromRight(this);
                }
            }
        }else
            AppUtils.showShortToast(this,obj==null?"创建订单失败":obj.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches and drops the presenter once; the null check lets onDestroy pass if the
        // presenter is already gone.
        if(presenter!=null){
            presenter.detach();
            presenter=null;
        }
    }

    @Override
    public void loadDataFailureWithCode(int i, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this,msg);
    }

    @Override
    public void loadDataOKWithCode(int i, ObjModeBean obj) {
        //缺省实现
    }

    @OnClick({R.id.tv_onlinepay, R.id.tv_underline, R.id.tv_pay, R.id.back_img,R.id.tv_zone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_onlinepay:
                setPayMode(true);
                break;
            case R.id.tv_underline:
                setPayMode(false);
                break;
            case R.id.tv_pay:
                // false means validate only; the confirmation is then requested from the presenter
                // with the title, content and address.
                if(createOrder(false)){//校验通过
                    presenter.showPayConfirm(etHead.getText().toString(),etBody.getText().toString(),etAddress.getText().toString());
                }
                break;
            case R.id.tv_zone:
                // tvZone is handed to the presenter's city picker, and createOrder later reads the
                // area from its text.
                presenter.showCityPicker(tvZone);
                break;
        }
    }

    private void setPayMode(boolean isOnline){
        tvOnlinepay.setSelected(isOnline);
        tvUnderline.setSelected(!isOnline);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with data from the payment request leads to the history screen;
        // a cancelled payment leaves this form open.
        if (1001 == requestCode && RESULT_OK == resultCode && null != data) {
            data.getIntExtra("pay_result", -1);
            startActivity(new Intent(this, TicketsHistoryActivity.class));
            AppUtils.slideInFromRight(this);
            finish();
        }
    }
}
