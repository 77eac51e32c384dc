/*
 * Shows the confirmation screen for booking venue slots and submits the order. onCreate reads the
 * site, address, category and a JSON list of slots from the launching intent. showBookInfo then
 * turns each slot into a BookVenueInfo, adds one row view per slot, and sums the price, duration
 * and restrict time. Tapping pay runs submitOrder, which needs network and a stored SignInfo,
 * builds payParams and hands them to BookPresenter. Replies come back through showData or
 * loadDataFailureWithCode. A successful order opens PayActivity, or goes straight to the result
 * screen for a zero total, and onActivityResult routes on the payment outcome.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.dalrorel.dsports.bean.BookVenueInfo;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.OrderResultEvent;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bean.SignInfo;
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

public class VenueBookActivity extends TranSlucentActivity implements ObjDataView,View.OnClickListener {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ll_book_info)
    LinearLayout llBookInfo;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.btn_pay)
    Button btnPay;

    private BookPresenter presenter;
    private String siteName;
    private String siteId;
    private String categoryId;
    private String address;
    /**
     * Running total of all slot prices, summed in showBookInfo and sent, formatted, as both amount
     * and payAmount. A total of exactly 0 lets showData skip payment.
     */
    private float amount = 0;
    /**
     * Holds one entry per slot, built in showBookInfo and sent in payParams under
     * preDatePlayPosDetails.
     */
    List<BookVenueInfo> bookVenueInfos;
    /**
     * Kept after submitOrder so that showData can read objectType and orderTitile back out for
     * PayActivity.
     */
    private HashMap<String, Object> payParams;
    /**
     * Sum of every slot's restrict_time, sent with the order as restrict_time.
     */
    private int restrictTime;
    /**
     * Parsed from the venues extra. It stays null if parsing throws, which leaves the booking rows
     * and totals unset.
     */
    private List<PositionDetailBean> positionDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_venue);
        // Must run after setContentView so the generated binder can find the views and attach the
        // back image's listener.
        ButterKnife.bind(this);

        // The pay button has no @OnClick binding, so it is wired here; onClick routes its id to
        // submitOrder.
        btnPay.setOnClickListener(this);
        presenter = new BookPresenter(this);
        siteName = getIntent().getStringExtra("site_name");
        siteId = getIntent().getStringExtra("site_id");
        address = getIntent().getStringExtra("address");
        categoryId = getIntent().getStringExtra("category_id");

        try {
            Gson gson = new Gson();
            // The token supplies the list's generic type to Gson. Any exception is printed and
            // swallowed, leaving positionDetails as it was.
            positionDetails = gson.fromJson(getIntent().getStringExtra("venues"), new VenueBookPositionToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showBookInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view and drops the reference.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    private void showBookInfo() {
        commonTitleText.setText(R.string.confirm_book_info);
        // With no slots, only the title is set, and the name, time and fee fields keep their
        // layout text.
        if (positionDetails != null && positionDetails.size() > 0) {
            bookVenueInfos = new ArrayList<>();
            // '#.##' keeps at most two decimals and drops trailing zeros: 50.0 shows as 50 and
            // 12.5 as 12.5.
            DecimalFormat format  = new DecimalFormat("#.##");
            int timeHour = 0;
            int timeMinute = 0;
            for (int i = 0; i < positionDetails.size(); i++) {
                //场地详情
                PositionDetailBean positionDetailBean = positionDetails.get(i);
                BookVenueInfo bookVenueInfo = new BookVenueInfo();
                bookVenueInfo.setPosId(positionDetailBean.getPosi_id());
                bookVenueInfo.setName(positionDetailBean.getFull_name());
                // Begin text is pre_time, a space, the hour, a colon and the zero-padded minute,
                // so hour 9 and minute 5 give '<pre_time> 9:05'. The hour itself is not padded.
                bookVenueInfo.setBeginTime(positionDetailBean.getPre_time() + " " + positionDetailBean.getStart_h() + ":" +
                        (positionDetailBean.getStart_minutes() < 10 ? "0" + positionDetailBean.getStart_minutes() :
                                positionDetailBean.getStart_minutes()));
                bookVenueInfo.setEndTime(positionDetailBean.getPre_time() + " " + positionDetailBean.getEnd_h() + ":" +
                        (positionDetailBean.getEnd_minutes() < 10 ? "0" + positionDetailBean.getEnd_minutes() :
                                positionDetailBean.getEnd_minutes()));
                // Duration borrows an hour when the minutes come out negative: 9:45 to 11:15 gives
                // 2 h and -30 min, which is corrected to 1 h 30 min.
                int hour = positionDetailBean.getEnd_h() - positionDetailBean.getStart_h();
                int minute = positionDetailBean.getEnd_minutes() - positionDetailBean.getStart_minutes();
                if (minute < 0) {
                    hour = hour - 1;
                    minute = minute + 60;
                }
                bookVenueInfo.setTimeLength(hour);
                bookVenueInfo.setTimeMinute(minute);
                // The price text is converted once and stored back formatted, so the row and the
                // total use the same float value.
                float pos_price = AppUtils.toFloat(positionDetailBean.getPrice());
                bookVenueInfo.setPrice(format.format(pos_price));
                bookVenueInfos.add(bookVenueInfo);
                amount += pos_price;
                // Minutes are summed and carried into hours, so two 0 h 30 slots give
                // 1 h 0 min.
                timeHour += hour;
                timeMinute += minute;
                timeHour += timeMinute / 60;
                timeMinute = timeMinute % 60;
                // Each slot's restrict_time is added to the order-wide total sent by submitOrder.
                restrictTime += positionDetailBean.getRestrict_time();
            }
            addBookInfoViews(bookVenueInfos);
            tvVenueName.setText(siteName);
            // Zero parts are left out: 1 h 0 min shows only the hours, 0 h 45 min only the
            // minutes, and 0 h 0 min gives an empty string.
            String totalTime = (timeHour > 0 ? timeHour + "小时" : "") + (timeMinute > 0 ? timeMinute + "分" : "");
            tvTotalTime.setText(totalTime);
            tvTotalFee.setText("¥"+ format.format(amount));
        }
    }

    void addBookInfoViews(List<BookVenueInfo> bookVenueInfos) {
        if (bookVenueInfos != null && bookVenueInfos.size() > 0) {
            // Clears rows added by any earlier call, so rows are not duplicated.
            llBookInfo.removeAllViews();
            for (int i = 0; i < bookVenueInfos.size(); i++) {
                BookVenueInfo bookVenueInfo = bookVenueInfos.get(i);
                // The row is inflated with a null parent, so layout parameters on its XML root are
                // not applied when it is added.
                View view = LayoutInflater.from(VenueBookActivity.this).inflate(R.layout.book_venue_item, null);
                TextView tvDateTitle = view.findViewById(R.id.tv_book_date_title);
                // Titles are numbered from 1, so the third slot shows the book_date string
                // followed by 3.
                tvDateTitle.setText(getString(R.string.book_date) + (i + 1));
                TextView tvDate = view.findViewById(R.id.tv_book_date);
                // Compares the first ten characters of begin and end. When they match, the end is
                // shown from index 11, just after the space, so the date appears only once.
                if (bookVenueInfo.getBeginTime().substring(0, 10).equals(bookVenueInfo.getEndTime().substring(0, 10)))
                    tvDate.setText(bookVenueInfo.getBeginTime() + "-" + bookVenueInfo.getEndTime().substring(11));
                else
                    tvDate.setText(bookVenueInfo.getBeginTime() + "-" + bookVenueInfo.getEndTime());
                TextView tvVenuePos = view.findViewById(R.id.tv_venue_pos);
                tvVenuePos.setText(bookVenueInfo.getName());
                TextView tvTime = view.findViewById(R.id.tv_time);
                // Same rule as the total: a zero hour part or zero minute part is left out.
                tvTime.setText((bookVenueInfo.getTimeLength() > 0 ? bookVenueInfo.getTimeLength() + "小时" : "")
                        + (bookVenueInfo.getTimeMinute() > 0 ? bookVenueInfo.getTimeMinute() + "分" : ""));
                TextView tvFee = view.findViewById(R.id.tv_fee);
                tvFee.setText("¥"+bookVenueInfo.getPrice());

                llBookInfo.addView(view);
            }
        }
    }



    /**
     * Receives the back image through the generated binder and the pay button through the listener
     * set in onCreate; any other id does nothing.
     */
    @Override
    @OnClick(R.id.back_img)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_pay:
                submitOrder();
                break;
        }
    }

    /*提交订单*/
    private void submitOrder() {
        // Returns without submitting when no network is available.
        if (!NetworkUtil.isNetworkAvailable(VenueBookActivity.this))
            return;

        // A stored SignInfo counts as being logged in. Without one, the user is sent to
        // LoginActivity and nothing is submitted.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo == null) {
            startActivity(new Intent(VenueBookActivity.this, LoginActivity.class));
            AppUtils.startAnim(VenueBookActivity.this);
            return;
        }
        DecimalFormat format = new DecimalFormat("#.##");

        payParams = new HashMap<>();
        // The full total goes into both amount and payAmount, with backAmount 0, formatted the
        // same way as the on-screen total.
        payParams.put("amount", format.format(amount));
        payParams.put("payAmount", format.format(amount));
        payParams.put("backAmount", "0");
        payParams.put("orderTitile", siteName);
        payParams.put("objectId", siteId);//场馆id
        payParams.put("orderType", "" + 4);  //订单类型
        // Maps categoryId to a sport name in objectType; an unlisted id puts no objectType in the
        // map.
        switch (categoryId) {
            case "1":
                payParams.put("objectType", "羽毛球");
                break;
            case "2":
                payParams.put("objectType", "高尔夫球");
                break;
            case "3":
                payParams.put("objectType", "网球");
                break;
            case "4":
                payParams.put("objectType", "篮球");
                break;
            case "5":
                payParams.put("objectType", "足球");
                break;
            case "6":
                payParams.put("objectType", "乒乓球");
                break;
            case "7":
                payParams.put("objectType", "游泳");
                break;
            case "8":
                payParams.put("objectType", "棒球");
                break;
            case "99":
                payParams.put("objectType", "健身");
                break;
            case "100":
                payParams.put("objectType", "击剑");
                break;
            case "14":
                payParams.put("objectType", "无人机");
                break;
            default:
                break;
        }
        payParams.put("userMobile", signInfo.getMobile());
        payParams.put("userid", signInfo.getMemid());
        payParams.put("username", signInfo.getUsername());
        payParams.put("payWay", "0"); //支付方式
        payParams.put("source", "1");//订单来源
        payParams.put("address", address);
        // Map values are of mixed types: this list and the int restrict_time sit beside the string
        // values.
        payParams.put("preDatePlayPosDetails", bookVenueInfos);
        payParams.put("classid", categoryId);
        payParams.put("site_id", siteId);
        payParams.put("version", "2.0");
        payParams.put("restrict_time", restrictTime);

        // The request is sent before the loading dialog is shown; showData and
        // loadDataFailureWithCode each dismiss that dialog.
        presenter.loadBookData(payParams);
        LoadingDialogHelper.getInstance().showCancelableLoading(VenueBookActivity.this);
    }

    @Override
    public void loadDataOKWithCode(int tag, ObjModeBean data) {

    }

    @Override
    public void showData(ObjModeBean objBean) {
        // Re-attaches this activity as the pay button's listener once a response arrives.
        btnPay.setOnClickListener(VenueBookActivity.this);
        LoadingDialogHelper.getInstance().dismissLoading();

        // Success needs code "0" and data that is an OrderBean; anything else shows the response
        // message as a toast.
        if (objBean != null && objBean.getCode().equals("0") && objBean.getData() instanceof OrderBean) {
            OrderBean orderBean = (OrderBean) objBean.getData();
            orderId = orderBean.getOrderId();
            // A free order (total exactly 0) that has an order id skips PayActivity and goes
            // straight to the result screen, which finishes this activity.
            if (!TextUtils.isEmpty(orderId) && amount == 0) {
                goToPayResult();
                return;
            }
            DecimalFormat format  = new DecimalFormat("#.##");
            Intent intent = new Intent(VenueBookActivity.this, PayActivity.class);
            intent.putExtra("order_no", orderBean.getOrderNumber());
            // String concatenation turns a missing objectType into the text "null".
            intent.putExtra("trade_des", "" + payParams.get("objectType"));
            intent.putExtra("trade_title", "" + payParams.get("orderTitile"));
            intent.putExtra("amount", format.format(amount));
            intent.putExtra("site_id", siteId);
            intent.putExtra("offInfo", true);
            intent.putExtra("couponInfo", true);
            intent.putExtra("couponType", "0");
            intent.putExtra("couponObjctId", siteId);
            intent.putExtra("show_back_rule", true);    //展示返券规则
            intent.putExtra("back_rule_str", getIntent().getStringExtra("back_rule_str"));  //返券规则

            // The reply comes back to onActivityResult under PAY_REQUEST_CODE.
            startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
            AppUtils.startAnim(VenueBookActivity.this);

            // An OrderResultEvent with success set to true is posted on the default EventBus as
            // soon as PayActivity is launched, before any payment result exists.
            OrderResultEvent event = new OrderResultEvent();
            event.setSuccess(true);
            EventBus.getDefault().post(event);
        } else {
            AppUtils.showToast(VenueBookActivity.this,objBean.getMsg());
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String message) {
        // Restores the pay button's listener, closes the loading dialog and shows the failure
        // message.
        btnPay.setOnClickListener(VenueBookActivity.this);
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showToast(VenueBookActivity.this, message);
    }

    /**
     * Set from the OrderBean in showData and read by goToPayResult.
     */
    private String orderId;
    /**
     * 跳转至支付结果界面
     */
    private void goToPayResult() {
        Intent orderNumIntent = new Intent(VenueBookActivity.this, PayResultActivity.class);
        orderNumIntent.putExtra("orderId", orderId);
        // Uses the same value, 4, that submitOrder sends as orderType.
        orderNumIntent.putExtra("payType", 4);
        orderNumIntent.putExtra("site_id", siteId);
        orderNumIntent.putExtra("site_name", siteName);
        orderNumIntent.putExtra("gcategoryid", categoryId);
        startActivity(orderNumIntent);
        AppUtils.startAnim(VenueBookActivity.this);
        // Finishing here removes the booking screen, so back navigation does not return to it.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to PAY_REQUEST_CODE that carries data is handled; cancelled or
        // other replies leave this screen open.
        if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // pay_result 0 opens the result screen. Any other value, including the default -1
                // when the extra is absent, closes this screen with the finish animation.
                int result = data.getIntExtra("pay_result", -1);
                if (result == 0) {
                    goToPayResult();
                } else {
                    finish();
                    AppUtils.finishAnim(VenueBookActivity.this);
                }
            }
        }
    }

    /**
     * Always closes the loading dialog, then acts only when the tag i is 1 and objBean is not
     * null.
     */
    public void loadDataRecommand(int i, ObjModeBean objBean, String message) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (i == 1 && objBean != null) {
            OrderBean orderBean = null;
            // Data of another type throws ClassCastException, which is caught; orderBean stays
            // null and the method returns.
            try {
                orderBean = (OrderBean) objBean.getData();
            } catch (ClassCastException e) {
            }
            if (orderBean == null) {
                return;
            }
            // Shows message in a two-button dialog. Confirm runs VenueBookConfirmClickListener
            // with this order, and cancel gets a null listener.
            LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "提示", message, "确定", "取消",
                    new VenueBookConfirmClickListener(this, orderBean), null);
        }
    }


}
