/*
 * Confirmation screen for booking a coach course. It reads the booking details from the launching
 * Intent, shows them, and prefills the contact fields from the stored SignInfo. It also asks the
 * presenter for warning tips under tag 12. Tapping pay checks the contact fields, may show the
 * tips in a confirm dialog, then submits the order through the presenter. On success it opens
 * PayActivity for result 1001, and onActivityResult then opens PayResultActivity or closes the
 * screen. While a submission is in flight, the pay button's listener is removed, and both
 * presenter callbacks put it back.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.OrderResultEvent;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SignUserInfo;
import com.dalrorel.dsports.presenter.BookPresenter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * 教练课购买确认
 */

public class BuyCourseActivity extends TranSlucentActivity implements View.OnClickListener, ObjDataView<ObjModeBean> {

    /**
     * Besides being a view, this button's listener works as the submission lock: null while an
     * order request is pending, this activity otherwise.
     */
    @BindView(R.id.btn_goto_pay)
    Button btnGotoPay;

    /**
     * All of these come from Intent extras in loadIntentData; price stays a string and is only
     * parsed when the amount is formatted.
     */
    private String courseId,
            siteId,
            coachId,
            coachName,
            times,
            price,
            venueName,
            venueAddress,    //场馆地址
            userName,
            remark,
            isVenueFee,  //是否承担场地  0承担 其他不承担
            categoryId;
    /**
     * Created in onCreate and released in onDestroy; submitOrder relies on it being non-null.
     */
    private BookPresenter presenter;
    /**
     * Rebuilt on every submit and kept as a field so showData can copy objectType and orderTitile
     * into the payment Intent.
     */
    private HashMap<String, Object> orderParams;
    /**
     * Set from the order returned in showData and forwarded to PayResultActivity after a
     * successful payment.
     */
    private String orderId;
    /**
     * Filled by loadDataOKWithCode; when non-empty, a warning dialog must be confirmed before the
     * order is submitted.
     */
    private String tips;
    /**
     * When true, the payment Intent carries coupon extras, with the coach id as the coupon object.
     */
    private boolean isCoupon = false;
    /**
     * Tag 12 matches the tips request sent in onCreate; it is unrelated to the 1001 activity
     * request code.
     */
    private final int requestCode = 12;

    /**
     * Static forwarder that lets code outside this class run submitOrder with the sign-in record
     * and the contact name and phone.
     */
    static void access$2500(BuyCourseActivity activity, SignInfo userInfo, String singerName, String singerPhone) {
        activity.submitOrder(userInfo, singerName, singerPhone);
    }

    /**
     * 加载教练详细信息
     */
    private void loadIntentData() {
        siteId = getIntent().getStringExtra("site_id");
        courseId = getIntent().getStringExtra("course_id");
        coachId = getIntent().getStringExtra("coach_id");
        coachName = getIntent().getStringExtra("coach_name");
        userName = getIntent().getStringExtra("name");
        times = getIntent().getStringExtra("times");
        remark = getIntent().getStringExtra("remark");
        price = getIntent().getStringExtra("price");
        venueName = getIntent().getStringExtra("venue"); //场馆名称
        venueAddress = getIntent().getStringExtra("venue_address"); //场馆地址
        isVenueFee = getIntent().getStringExtra("is_venue_fee");
        categoryId = getIntent().getStringExtra("category_id");
        isCoupon = getIntent().getBooleanExtra("is_coupon", false);
        // Writes into bound views, so it only works after ButterKnife.bind has run in onCreate.
        commonTitleText.setText("确定预约信息");
        tvName.setText(userName);
        tvCoach.setText(coachName);
        tvCourse.setText(times);
        // The raw price string goes into the rmb resource as given, without the two-decimal
        // formatting used for the order amount.
        tvPrice.setText(getString(R.string.rmb, price));
        tvCourseVenue.setText(venueName);
        tvVenueAddress.setText(venueAddress);
        // Only the exact string "0" shows 承担 and any other value shows 不承担; equals is called on
        // the extra, so the Intent must supply it.
        tvIsVenueFee.setText(isVenueFee.equals("0") ? "承担" : "不承担");

        // The first stored SignInfo is treated as the signed-in user; if none exists, the contact
        // fields stay empty.
        SignInfo signUser = DataSupport.findFirst(SignInfo.class);
        if (signUser != null) {
            String userName = AppUtils.trimOrEmpty(signUser.getUsername());
            edtName.setText(userName);
            // The cursor is placed using the trimmed length, so it lands at the end of the text
            // just set.
            edtName.setSelection(userName.length());
            edtMobileNum.setText(signUser.getMobile());
        }
    }

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_course_venue)
    TextView tvCourseVenue;
    @BindView(R.id.tv_venue_address)
    TextView tvVenueAddress;
    @BindView(R.id.tv_is_venue_fee)
    TextView tvIsVenueFee;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_mobile_num)
    EditText edtMobileNum;

    @Override
    public void loadDataFailureWithCode(int tag, String msg) {
        // Failure puts back the pay listener that submitOrder removed, so the user can retry, then
        // hides the loading dialog and shows the message.
        btnGotoPay.setOnClickListener(BuyCourseActivity.this);
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msg);
    }


    @Override
    public void loadDataOKWithCode(int tag, ObjModeBean data) {
        // Only the tips request tagged 12 is handled here; if the payload is not a BaseBean, the
        // exception is swallowed and tips stays null, so paying goes ahead with no dialog.
        if (tag == requestCode) {
            try {
                tips = ((BaseBean) data.getData()).getTips();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode parameter hides the field of the same name; 1001 is the code used when
        // PayActivity is launched. A missing pay_result reads as -1 and takes the failure branch.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            int payResult = data.getIntExtra("pay_result", -1);
            if (payResult == 0) {  //成功
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", 10);
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                finish();
            } else {  //失败
                finish();
                AppUtils.slideInFromLeft(this);
            }
        }
    }

    @Override
    @OnClick({R.id.back_img})
    public void onClick(View v) {
        // back_img arrives through the ButterKnife binding; btn_goto_pay arrives only while this
        // activity is set as its listener.
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(this);
                break;
            case R.id.btn_goto_pay:
                SignInfo signUser = DataSupport.findFirst(SignInfo.class);
                // Without a stored sign-in the user is sent to login and nothing is submitted;
                // this is checked again at tap time rather than reusing the prefill lookup.
                if (signUser == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    AppUtils.slideInFromRight(this);
                    return;
                }
                // Offline taps return silently, with no message.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    return;
                }
                final String signUserName = edtName.getText().toString().trim();
                final String signMobile = edtMobileNum.getText().toString().trim();
                if (TextUtils.isEmpty(signUserName)) {
                    AppUtils.showShortToastRes(this, R.string.hint_contact_name);
                    return;
                }
                if (TextUtils.isEmpty(signMobile)) {
                    AppUtils.showShortToastRes(this, R.string.hint_contact_mobile);
                    return;
                }
                // Only the length is checked: a 10-character entry is rejected, while 11 or more
                // characters pass, whatever they are.
                if (signMobile.length() < 11) {
                    AppUtils.showShortToastRes(this, R.string.hint_mobile_length);
                    return;
                }

                // With tips present, a two-button dialog is shown; its confirm listener receives
                // the sign-in record and the trimmed contact values, and cancel has no listener.
                if (!TextUtils.isEmpty(tips)) {
                    LoadingDialogHelper.getInstance().showTwoButtonDialog(super.activityContext, getString(R.string.warning),
                            tips, getString(R.string.cancel), getString(R.string.btn_sure), null, new BuyCourseSignClickListener(this, signUser, signUserName, signMobile));
                } else {
                    submitOrder(signUser, signUserName, signMobile);
                }
                break;
        }
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_course);
        // Binding must come before setting the button listener and before loadIntentData, since
        // both use bound fields.
        ButterKnife.bind(this);
        presenter = new BookPresenter(this);
        btnGotoPay.setOnClickListener(this);
        loadIntentData();
        // The tips request is sent once; until it answers, tips is null and an early tap submits
        // without any warning.
        presenter.requestOrder(requestCode, 3, courseId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is detached and dropped so that it no longer refers to this destroyed
            // activity.
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void showData(ObjModeBean data) {
        // The pay listener is restored whatever the outcome, so a rejected order can be retried.
        btnGotoPay.setOnClickListener(BuyCourseActivity.this);
        LoadingDialogHelper.getInstance().dismissLoading();
        // Success needs code "0" and an OrderBean payload; anything else shows the server's
        // message.
        if (data != null && data.getCode().equals("0") && data.getData() instanceof OrderBean) {
            OrderBean bean = (OrderBean) data.getData();
            orderId = bean.getOrderId();
            // "#.##" keeps at most two decimals and drops trailing zeros: price "99.50" becomes
            // 99.5 and then "99.5", and "100" stays "100".
            DecimalFormat df = new DecimalFormat("#.##");
            Intent payIntent = new Intent(this, PayActivity.class);
            payIntent.putExtra("order_no", bean.getOrderNumber());
            payIntent.putExtra("trade_des", orderParams.get("objectType") + "");
            payIntent.putExtra("trade_title", orderParams.get("orderTitile") + "");
            payIntent.putExtra("amount", df.format(AppUtils.toFloatSafe(price)));
            payIntent.putExtra("site_id", siteId);
            // The coupon extras tell the payment screen to offer coupons of type "2" for this
            // coach.
            if (isCoupon) {
                payIntent.putExtra("couponInfo", true);
                payIntent.putExtra("couponType", "2");
                payIntent.putExtra("couponObjctId", coachId);
            }
            payIntent.putExtra("show_back_tips", true);
            // The 1001 result comes back to onActivityResult, which decides where to go next.
            startActivityForResult(payIntent, 1001);
            AppUtils.slideInFromRight(this);
            OrderResultEvent orderResultEvent = new OrderResultEvent();
            orderResultEvent.setSuccess(true);
            // The success event is posted as soon as payment starts, before the payment outcome is
            // known.
            EventBus.getDefault().post(orderResultEvent);
        } else {
            AppUtils.showShortToast(this, data.getMsg());
        }
    }

    /**
     * Packs the single contact into a one-item signer list, locks the pay button, builds the order
     * parameters from the Intent data and the sign-in record, sends them through the presenter and
     * shows a cancelable loading dialog.
     */
    void submitOrder(SignInfo userInfo, String singerName, String singerPhone) {
        SignUserInfo ticketUserInfo = new SignUserInfo();
        ticketUserInfo.setName(singerName);
        ticketUserInfo.setMobile(singerPhone);
        List<SignUserInfo> userInfos = new ArrayList<>();
        userInfos.add(ticketUserInfo);

        // Removing the listener stops repeat taps from sending duplicate orders until showData or
        // loadDataFailureWithCode puts it back.
        btnGotoPay.setOnClickListener(null);
        DecimalFormat df = new DecimalFormat("#.##");
        orderParams = new HashMap<>();
        orderParams.put("coach_id", coachId);
        orderParams.put("site_id", siteId);
        orderParams.put("times", times);
        orderParams.put("coach_name", coachName);
        // amount and payAmount carry the same formatted price; no discount is applied here.
        orderParams.put("amount", df.format(AppUtils.toFloatSafe(price)));
        orderParams.put("payAmount", df.format(AppUtils.toFloatSafe(price)));
        orderParams.put("orderTitile", userName);
        orderParams.put("objectId", courseId);
        orderParams.put("orderType", "10");
        // Account fields come from the stored sign-in, while the name and phone typed on screen
        // travel only in signerInfoDetails.
        orderParams.put("userMobile", userInfo.getMobile());
        orderParams.put("userid", userInfo.getMemid());
        orderParams.put("username", userInfo.getUsername());
        orderParams.put("payWay", "0");
        orderParams.put("source", "1");
        orderParams.put("address", venueAddress);
        orderParams.put("objectType", "教练预约");
        orderParams.put("classid", categoryId);
        orderParams.put("signerInfoDetails", userInfos);
        orderParams.put("address", venueName);
        presenter.loadBookData(orderParams);
        // The loading dialog opens after the request is sent and is hidden by showData or by the
        // failure callback.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }
}
