/*
 * Shows the confirmation screen for a coach booking and turns it into an order. onCreate reads the
 * coach, venue and category details from the intent, plus a JSON list of booked time slots.
 * fillBookInfo turns each slot into a BookVenueInfo, adds a row to the layout and sums the hours
 * and fee. Tapping pay checks the contact fields, builds orderParams and passes them to
 * BookPresenter. showData handles an order reply by opening PayActivity for result, and
 * onActivityResult then opens PayResultActivity or closes the screen. The pay button's listener is
 * removed while a request is out and restored in showData and loadDataFailureWithCode.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrorel.dsports.bean.BookVenueInfo;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.OrderResultEvent;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SignUserInfo;
import com.dalrorel.dsports.presenter.BookPresenter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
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
 * 教练预约订单信息确认
 */
public class CoachBookActivity extends TranSlucentActivity implements ObjDataView, View.OnClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.ll_book_info)
    LinearLayout llBookInfo;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_venue_fee)
    TextView tvVenueFee;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_mobile_num)
    EditText edtMobileNum;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * 支付类型 5-教练预约订单支付
     */
    private static final int PAY_TYPE_COACH = 5;
    private String siteName;
    private String siteId;
    private String coachId;
    private String coachName;
    private String address;
    private String category;
    private String categoryId;

    /**
     * 是否承担场租费 ("0"-承担)
     */
    private String isVenueFee;
    private String coprId;
    private String orderName;
    /**
     * Holds one entry per booked slot and is sent to the server as preTimeDetails. It stays null
     * when the intent held no slots.
     */
    private List<BookVenueInfo> bookVenueInfos;
    private List<PositionDetailBean> venues;
    /**
     * Sum of the parsed slot prices, added up in fillBookInfo. It is sent as both amount and
     * payAmount and passed to PayActivity, each time formatted with "#.##".
     */
    private float totalFee = 0;
    private BookPresenter orderPresenter;
    /**
     * Set from the order reply in showData and passed to PayResultActivity after a successful
     * payment.
     */
    private String orderId;

    /**
     * Built when pay is tapped and read again in showData for the trade description and title, so
     * showData relies on onClick having filled it.
     */
    private HashMap<String, Object> orderParams;

    /**
     * 是否使用优惠券
     */
    private boolean isCoupon = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_coach);
        ButterKnife.bind(this);

        // The pay button is wired here rather than through @OnClick, so onClick can detach and
        // reattach this listener around an order request.
        btnPay.setOnClickListener(this);
        orderPresenter = new BookPresenter(this);

        siteName = getIntent().getStringExtra("site_name");
        siteId = getIntent().getStringExtra("site_id");
        address = getIntent().getStringExtra("address");
        coachId = getIntent().getStringExtra("coach_id");
        coachName = getIntent().getStringExtra("coach_name");
        category = getIntent().getStringExtra("category");
        categoryId = getIntent().getStringExtra("category_id");
        isVenueFee = getIntent().getStringExtra("is_venue_fee");
        coprId = getIntent().getStringExtra("coprcoid");
        orderName = getIntent().getStringExtra("name");
        isCoupon = getIntent().getBooleanExtra("is_coupon", false);
        // A missing venues extra makes Gson return null, and malformed JSON throws and is caught.
        // In both cases venues stays null, and fillBookInfo then sets only the title.
        try {
            Gson gson = new Gson();
            String orderVenues = getIntent().getStringExtra("venues");
            venues = gson.fromJson(orderVenues, new TypeToken<List<PositionDetailBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        fillBookInfo();
    }

    /**
     * 填写订单详情
     */
    private void fillBookInfo() {
        commonTitleText.setText(R.string.confirm_book_info);
        // Everything below, including the contact prefill and the login redirect, runs only when
        // at least one slot was parsed.
        if (venues != null && venues.size() > 0) {
            bookVenueInfos = new ArrayList<>();
            PositionDetailBean venue;
            TextView tvBookDate;
            TextView tvDateTitle;
            View llDateItem;
            BookVenueInfo info;
            int totalTime = 0;
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            for (int i = 0; i < venues.size(); i++) {
                venue = venues.get(i);
                info = new BookVenueInfo();
                // The start is the slot date followed by the start hour, e.g. "<pre_time> 9:00".
                info.setBeginTime(venue.getPre_time() + " " + venue.getStartTimeH() + ":00");
                // The end hour is inclusive, so the slot ends at endTimeH + 1. End hour 23
                // therefore ends at 00:00 on the following day, computed with DateUtil.nextDay.
                if (AppUtils.toIntSafe(venue.getEndTimeH()) + 1 == 24) {
                    info.setEndTime(DateUtil.nextDay(venue.getPre_time()) + " " + "00:00");
                } else {
                    info.setEndTime(venue.getPre_time() + " " + (AppUtils.toIntSafe(venue.getEndTimeH()) + 1) + ":00");
                }
                // Inclusive hour count: start 9 and end 10 give 2 hours, and the slot ends at
                // 11:00.
                int duration = AppUtils.toIntSafe(venue.getEndTimeH()) - AppUtils.toIntSafe(venue.getStartTimeH()) + 1;
                float orderAmount = AppUtils.toFloatSafe(venue.getPrice());
                // The slot's price is used as it stands, not multiplied by the duration. For
                // example, 120.0 formats to "120" and 99.5 to "99.5".
                info.setPrice(decimalFormat.format(orderAmount));
                info.setTimeLength(duration);
                bookVenueInfos.add(info);

                llDateItem = LayoutInflater.from(this).inflate(R.layout.book_coach_item, null);
                tvDateTitle = (TextView) llDateItem.findViewById(R.id.tv_book_date_title);
                // Rows are numbered from 1 by appending i + 1 to the book_date string.
                tvDateTitle.setText(getString(R.string.book_date) + (i + 1));
                tvBookDate = (TextView) llDateItem.findViewById(R.id.tv_book_date);
                tvBookDate.setText(venue.getPre_time() + " " + venue.getStartTimeH() + ":00-" + (AppUtils.toIntSafe(venue.getEndTimeH()) + 1) + ":00");

                llBookInfo.addView(llDateItem);
                // totalFee is a field that is added to and never reset, so this loop must run only
                // once per activity; onCreate is its only caller.
                totalFee += orderAmount;
                totalTime += duration;
            }
            tvCoachName.setText(coachName);
            tvCategory.setText(category);
            tvVenueFee.setText(isVenueFee.equals("0") ? "承担" : "不承担");
            tvVenueName.setText(siteName);
            tvTotalTime.setText(totalTime + "小时");
            tvTotalFee.setText("¥" + decimalFormat.format(totalFee));

            // Stored login info pre-fills the contact name and mobile. Without it, the login
            // screen is opened on top of this one.
            SignInfo user = DataSupport.findFirst(SignInfo.class);
            if (null == user) {
                //打开登录界面
                startActivity(new Intent(this, LoginActivity.class));
                AppUtils.slideInFromRight(this);
            } else {
                String userName = AppUtils.trimOrEmpty(user.getUsername());
                edtName.setText(userName);
                // Places the cursor after the prefilled name.
                edtName.setSelection(userName.length());
                edtMobileNum.setText(user.getMobile());
            }
        }
    }

    /**
     * Handles both the pay button, whose listener is set in onCreate, and the back image, which is
     * bound by annotation. The switch on the view id picks the action.
     */
    @OnClick(R.id.back_img)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                String contact = edtName.getText().toString().trim();
                String contactMobileNum = edtMobileNum.getText().toString().trim();
                if (TextUtils.isEmpty(contact)) {
                    AppUtils.showShortToastRes(CoachBookActivity.this, R.string.hint_contact_name);
                    return;
                }
                if (TextUtils.isEmpty(contactMobileNum)) {
                    AppUtils.showShortToastRes(CoachBookActivity.this, R.string.hint_contact_mobile);
                    return;
                }
                // Only numbers shorter than 11 characters are rejected; longer input passes this
                // check.
                if (contactMobileNum.length() < 11) {
                    AppUtils.showShortToastRes(CoachBookActivity.this, R.string.hint_mobile_length);
                    return;
                }
                SignUserInfo signUserInfo = new SignUserInfo();
                signUserInfo.setName(contact);
                signUserInfo.setMobile(contactMobileNum);
                List<SignUserInfo> signUserInfoList = new ArrayList<>();
                signUserInfoList.add(signUserInfo);

                // Login is checked again here because fillBookInfo only opened the login screen
                // and did not wait for its result.
                SignInfo user = DataSupport.findFirst(SignInfo.class);
                if (null == user) {
                    //打开登录界面
                    startActivity(new Intent(this, LoginActivity.class));
                    AppUtils.slideInFromRight(this);
                } else {
                    // Without a network the tap is dropped before the listener is removed, so the
                    // button stays usable.
                    if (!NetworkUtil.isNetworkAvailable(this)) {
                        return;
                    }
                    // Detaching the listener stops repeated taps from sending duplicate orders
                    // while a request is pending.
                    btnPay.setOnClickListener(null);
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    orderParams = new HashMap<>();
                    orderParams.put("site_id", siteId);
                    orderParams.put("coach_id", coachId);
                    orderParams.put("coach_name", coachName);
                    // amount and payAmount both carry the full total, e.g. "220.5" for slots
                    // priced 120 and 100.5.
                    orderParams.put("amount", decimalFormat.format(totalFee));
                    orderParams.put("payAmount", decimalFormat.format(totalFee));
                    orderParams.put("backAmount", "0");
                    orderParams.put("orderTitile", orderName);
                    orderParams.put("objectId", coprId);
                    orderParams.put("orderType", String.valueOf(PAY_TYPE_COACH));
                    // The ordering account comes from the stored SignInfo, while the contact typed
                    // on screen goes into signerInfoDetails.
                    orderParams.put("userMobile", user.getMobile());
                    orderParams.put("userid", user.getMemid());
                    orderParams.put("username", user.getUsername());
                    orderParams.put("payWay", "0");
                    orderParams.put("source", "1");
                    orderParams.put("address", address);
                    orderParams.put("preTimeDetails", bookVenueInfos);
                    orderParams.put("objectType", "教练预约");
                    orderParams.put("classid", categoryId);
                    orderParams.put("signerInfoDetails", signUserInfoList);
                    orderPresenter.loadBookData(orderParams);
                    // The cancelable loading dialog is shown once the request has started and is
                    // dismissed in either reply callback.
                    LoadingDialogHelper.getInstance().showCancelableLoading(CoachBookActivity.this);
                }
                break;
            case R.id.back_img:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply from PayActivity that carries data is handled; any other result
        // leaves this screen open. pay_result defaults to -1, so a missing value is treated as a
        // failure.
        super.onActivityResult(requestCode, resultCode, data);
            //支付界面跳转过来
        if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            //支付成功
            if (data.getIntExtra("pay_result", -1) == PayActivity.PAY_RESULT_CODE_SUCCESS) {
                // On success, the order id saved by showData and the coach details go to
                // PayResultActivity, and this screen finishes.
                Intent intent = new Intent(CoachBookActivity.this, PayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("payType", PAY_TYPE_COACH);
                intent.putExtra("coa_id", coachId);
                intent.putExtra("gcategoryid", categoryId);
                intent.putExtra("is_venue_fee", isVenueFee);
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                finish();
            } else {//支付失败
                // On a failed payment the screen simply closes with a slide back to the left.
                finish();
                AppUtils.slideInFromLeft(this);
            }
        }
    }

    @Override
    public void showData(ObjModeBean response) {
        // The listener is restored first, so the user can tap pay again whatever the reply was.
        btnPay.setOnClickListener(this);
        LoadingDialogHelper.getInstance().dismissLoading();
        // A reply counts as an order only when its code is "0" and its data is an OrderBean;
        // anything else shows the server's message.
        if (response == null || !response.getCode().equals("0") || !(response.getData() instanceof OrderBean)) {
            AppUtils.showShortToast(this, response.getMsg());
        } else {
            OrderBean orderBean = (OrderBean) response.getData();
            orderId = orderBean.getOrderId();
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            //下单成功,跳转至订单支付
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("order_no", orderBean.getOrderNumber());
            intent.putExtra("trade_des", String.valueOf(orderParams.get("objectType")));
            intent.putExtra("trade_title", String.valueOf(orderParams.get("orderTitile")));
            intent.putExtra("amount", decimalFormat.format(totalFee));
            intent.putExtra("site_id", siteId);
            // When the coupon flag came in with the intent, PayActivity also gets coupon type "2",
            // with the coach id as the coupon object.
            if (isCoupon) {
                intent.putExtra("couponInfo", true);
                intent.putExtra("couponType", "2");
                intent.putExtra("couponObjctId", coachId);
            }
            // Started for result, so onActivityResult receives the payment outcome under
            // PAY_REQUEST_CODE.
            startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);

            AppUtils.slideInFromRight(this);
            //通知下单成功
            OrderResultEvent orderResultEvent = new OrderResultEvent();
            orderResultEvent.setSuccess(true);
            EventBus.getDefault().post(orderResultEvent);
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean response) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String error) {
        // Restores the pay button and clears the loading dialog before showing the error text.
        btnPay.setOnClickListener(this);
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and the reference dropped; the null check keeps this from
        // running twice.
        if (null != orderPresenter) {
            orderPresenter.detachView();
            orderPresenter = null;
        }
    }
}
