/*
 * Shows the details of one order of type 0 to 3 and offers the next step that the order's status
 * allows. onCreate reads the order id and type from the launching intent, sets type-specific
 * labels and asks GameMatchPresenter to load the order. The presenter answers through showData or
 * loadDataFailureWithCode, and showData passes the OrderDetailBean to bindOrder, which fills the
 * rows and lets updateStatus choose which buttons are visible. The text on btnGo decides what a
 * click on it starts, and an OK result from any screen started here reloads the order. An unpaid
 * order also runs a 180-second payment countdown driven by TimerHandler.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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
import com.dalrorel.dsports.bean.CoachSimpleBean;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.GameMatchPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import com.flyco.dialog.widget.ActionSheetDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class OrderGameMatchActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.ll_users)
    LinearLayout llUsers;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time_duce)
    TextView tvTimeDuce;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_sport)
    TextView tvSport;
    @BindView(R.id.ll_sport_type)
    LinearLayout llSportType;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_orderstatus)
    TextView tvOrderstatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.ll_payway)
    LinearLayout llPayway;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_paytime)
    LinearLayout llPaytime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.ll_pay_amount)
    LinearLayout llPayAmount;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * The presenter that loads the order; onDestroy detaches it and nulls this field.
     */
    private GameMatchPresenter dbHelper;

    /**
     * Taken from the launching intent in onCreate and reused for every reload and for every screen
     * started from here.
     */
    private String orderId;

    /**
     * Taken from the intent extra "type", which defaults to -1 when absent. Values 0 to 3 select
     * the labels, the visible rows and the payment extras.
     */
    private int orderType;


    /**
     * Set by bindOrder and null until the first load succeeds; updateStatus, startCountDown and
     * the click handlers all read it.
     */
    OrderDetailBean orderDetail;


    /**
     * Replaced in startCountDown each time an unpaid order is bound; the earlier handler has its
     * pending messages removed first.
     */
    private TimerHandler timerHandler;

    /**
     * Seconds left in the payment window; tick decrements it once per cycle.
     */
    private long remainingSeconds;

    /**
     * Runs the countdown as a two-message loop. Message 0 posts message 1 one second later, and
     * message 1 calls tick, which posts message 0 again while time remains, so each cycle takes
     * about one second.
     */
    static class TimerHandler extends Handler {

        /**
         * The activity is held weakly so that a pending delayed message does not keep a finished
         * activity reachable. Once the activity is gone, message 1 does nothing and the loop ends.
         */
        private final WeakReference<OrderGameMatchActivity> activityRef;

        public TimerHandler(OrderGameMatchActivity activity) {
            activityRef = new WeakReference<>(activity);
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
                default:
                    break;
            }
        }
    }


    /**
     * Decrements before checking the count. With remainingSeconds at 2, the next tick shows 1, and
     * the tick after that hides the label and disables btnGo. At that point no further message is
     * posted, so the loop stops.
     */
    private void tick() {
        remainingSeconds--;
        try {
            if (remainingSeconds > 0) {
                tvTimeDuce.setText(getString(R.string.pay_hour, formatTime(remainingSeconds)));
                timerHandler.sendEmptyMessage(0);

            } else {
                tvTimeDuce.setVisibility(View.GONE);
                btnGo.setEnabled(false);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Failure path from the presenter: closes the loading dialog that loadOrder opened and shows
     * the message as a toast.
     */
    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(OrderGameMatchActivity.this, msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean result) {

    }

    /**
     * Request codes match the screens started in onClick: 0 for giving the order away, 1 for
     * viewing a grant, 2 for commenting and 1001 for paying. For codes 0 to 2, an OK result
     * reloads the order so the status and buttons reflect the change; any other result leaves the
     * screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:

                if (resultCode == Activity.RESULT_OK) {
                    loadOrder(orderId);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    loadOrder(orderId);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    loadOrder(orderId);
                }
                break;
            // A pay_result of 0 opens PayResultActivity, posts an event string on EventBus and
            // finishes this screen. Any other value, including the -1 default when the extra is
            // absent, reloads the order. Missing data, or a result other than OK, does nothing.
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        int payment = data.getIntExtra("pay_result", -1);
                        if (payment == 0) {//支付成功
                            Intent intent = new Intent(this, PayResultActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("payType", orderType);
                            intent.putExtra("site_id", orderDetail.getSite_id());
                            startActivity(intent);
                            AppUtils.slideInFromRight(this);
                            EventBus.getDefault().post("pay_result_choose_order_page");
                            finish();
                        } else {
                            loadOrder(orderId);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * One handler serves four views, told apart by id; the binder routes each view's debounced
     * click here.
     */
    @OnClick({R.id.back_img, R.id.btn_go, R.id.tv_phone, R.id.btn_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.slideInFromLeft(OrderGameMatchActivity.this);
                break;
            case R.id.btn_go:
                // btnGo has no separate mode field. Its text, set by updateStatus, is compared
                // with string resources to choose between paying, giving away, viewing a grant and
                // commenting, and text matching none of them makes the click do nothing.
                if (btnGo.getText().toString().equals(getString(R.string.goto_pay))) {
                    // The pattern #.## keeps at most two decimals and drops trailing zeros, so an
                    // amount of "12.50" is sent as "12.5" and "30.00" as "30". getAmount must
                    // parse as a float.
                    DecimalFormat df = new DecimalFormat("#.##");
                    //去支付
                    Intent aPay = new Intent(OrderGameMatchActivity.this, PayActivity.class);
                    aPay.putExtra("order_no", orderDetail.getOrderNumber());
                    aPay.putExtra("trade_des", orderDetail.getObjecType());
                    aPay.putExtra("trade_title", orderDetail.getOrderTitile());
                    aPay.putExtra("amount", df.format(Float.valueOf(orderDetail.getAmount())));
                    aPay.putExtra("site_id", orderDetail.getSite_id());

                    // For types 1 and 3 the extras differ only in couponType ("3" versus "1").
                    // When the order already carries a coupon above zero, couponInfo and
                    // use_banlance are both sent as false. Otherwise couponInfo is sent as true
                    // only when getIs_coupon is 1, and in any other case neither extra is set.
                    if (orderType == 1) {
                        if (Float.valueOf(orderDetail.getCoupon()) > 0) {
                            aPay.putExtra("couponInfo", false);
                            aPay.putExtra("use_banlance", false);
                        } else if (orderDetail.getIs_coupon() == 1) {
                            aPay.putExtra("couponInfo", true);
                        }
                        aPay.putExtra("couponType", "3");
                        aPay.putExtra("couponObjctId", orderDetail.getObjectId());
                    }

                    if (orderType == 3) {
                        if (Float.valueOf(orderDetail.getCoupon()) > 0) {
                            aPay.putExtra("couponInfo", false);
                            aPay.putExtra("use_banlance", false);
                        } else if (orderDetail.getIs_coupon() == 1) {
                            aPay.putExtra("couponInfo", true);
                        }
                        aPay.putExtra("couponType", "1");
                        aPay.putExtra("couponObjctId", orderDetail.getObjectId());
                    }
                    // Request code 1001 is the code onActivityResult checks before reading
                    // pay_result.
                    startActivityForResult(aPay, 1001);
                    AppUtils.slideInFromRight(OrderGameMatchActivity.this);
                } else if (btnGo.getText().toString().equals(getString(R.string.give_friend))) {
                    //转赠
                    Intent intent = new Intent(OrderGameMatchActivity.this, GrantOrderActivity.class);
                    // Sends the constant 2 as orderType, not this screen's orderType; request code
                    // 0 makes an OK result reload the order.
                    intent.putExtra("orderType", 2);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("name", orderDetail.getOrderTitile());
                    intent.putExtra("address", orderDetail.getAddress());
                    intent.putExtra("time", orderDetail.getBeginTime());
                    intent.putExtra("type", orderDetail.getObjecType());
                    intent.putExtra("price", orderDetail.getAmount());
                    startActivityForResult(intent, 0);
                } else if (btnGo.getText().toString().equals(getString(R.string.view_grant))) {
                    //取消转赠
                    Intent intent = new Intent(this, GrantCancelOrderActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("name", orderDetail.getOrderTitile());
                    intent.putExtra("address", orderDetail.getAddress());
                    intent.putExtra("time", orderDetail.getBeginTime());
                    intent.putExtra("type", orderDetail.getObjecType());
                    intent.putExtra("grantName", orderDetail.getGrantedName());
                    intent.putExtra("grantPhone", orderDetail.getGrantedMobile());
                    intent.putExtra("price", orderDetail.getAmount());
                    intent.putExtra("orderType", 2);
                    startActivityForResult(intent, 1);
                    AppUtils.slideInFromRight(OrderGameMatchActivity.this);
                } else if (btnGo.getText().toString().equals(getString(R.string.go_comment))) {


                    Intent intent = new Intent(this, AddCommentActivity.class);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("ordernumber", orderDetail.getOrderNumber());
                    intent.putExtra("orderType", orderType);
                    // Request code 2. After an OK result the reload lets updateStatus hide btnGo
                    // if the order then reports getIs_comment other than 0.
                    startActivityForResult(intent, 2);


                    AppUtils.slideInFromRight(OrderGameMatchActivity.this);
                }
                break;
            case R.id.tv_phone:
                //拨打电话
                if (orderDetail != null && orderDetail.getOrgPhone() != null) {
                    String phoneNum = orderDetail.getOrgPhone() == null ? "" : orderDetail.getOrgPhone();
                    StringBuffer sb = new StringBuffer("tel:");
                    sb.append(phoneNum);
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(sb.toString()));
                    startActivity(intent);
                }
                break;
            case R.id.btn_two:
                // Lists the coach names in getCoachList order so that a picked index matches the
                // list. updateStatus shows this button only for type 3 orders in status 2 or 4.
                String[] items = new String[orderDetail.getCoachList().size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = ((CoachSimpleBean) orderDetail.getCoachList().get(i)).getCoa_name();
                }
                // super.activityContext comes from TranSlucentActivity. Item clicks are handled by
                // OrderGameMatchCoachPickListener, which receives this activity and the dialog.
                ActionSheetDialog dialogs = new ActionSheetDialog(super.activityContext, items, null);
                dialogs.title("选择要评价的教练").titleTextSize_SP(14.5f)
                        .titleTextColor(Color.parseColor("#ee7528"))
                        .itemTextColor(Color.parseColor("#333333"))
                        .show();
                dialogs.setOnOperItemClickL(new OrderGameMatchCoachPickListener(this, dialogs));
                break;
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in the inflated
     * layout, and the presenter must exist before loadOrder runs. Without a non-empty orderId and
     * a type other than -1, nothing is loaded and the screen keeps its layout defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_commonweal_layout);
        ButterKnife.bind(this);

        dbHelper = new GameMatchPresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("type", -1);
        if (!TextUtils.isEmpty(orderId) && orderType != -1) {
            setTitleByType(orderType);
            loadOrder(orderId);
        }
    }

    /**
     * Detaches this view from the presenter and drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (dbHelper != null) {
            dbHelper.detachView();
            dbHelper = null;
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
     * Success path from the presenter, which closes the loading dialog first in every case. If the
     * payload is not an OrderDetailBean, the ClassCastException is printed and nothing is bound; a
     * null result or null data also leaves the screen unchanged.
     */
    @Override
    public void showData(ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (result != null) {
            OrderDetailBean bean = null;
            try {
                bean = (OrderDetailBean) result.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            if (bean != null) {
                bindOrder(bean);
            }
        }
    }


    /**
     * Opens a cancelable loading dialog that showData or loadDataFailureWithCode later closes. It
     * then queries with the member id of the first SignInfo row stored through LitePal, so such a
     * row must already exist.
     */
    private void loadOrder(String id) {
        LoadingDialogHelper.getInstance().showCancelableLoading(OrderGameMatchActivity.this);
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        dbHelper.loadMatchOrder(id, info.getMemid());
    }

    /**
     * Types 0 to 3 each set the page title and the labels of the name and project rows. Only type
     * 2 hides the sport-type row, and bindOrder may show it again when the order has an object
     * type. Any other type leaves the layout text unchanged.
     */
    private void setTitleByType(int type) {
        switch (type) {
            case 0:
                commonTitleText.setText("订单详情");
                tvNameTitle.setText("赛事名称");
                tvGroup.setText("赛事项目");
                llSportType.setVisibility(View.VISIBLE);
                break;
            case 1:
                commonTitleText.setText("订单详情");
                tvNameTitle.setText("活动名称");
                tvGroup.setText("活动项目");
                llSportType.setVisibility(View.VISIBLE);
                break;
            case 2:
                commonTitleText.setText("订单详情");
                tvNameTitle.setText("公益名称");
                tvGroup.setText("公益项目");
                llSportType.setVisibility(View.GONE);
                break;
            case 3:
                commonTitleText.setText("订单详情");
                tvNameTitle.setText("培训名称");
                tvGroup.setText("培训项目");
                llSportType.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * AppUtils.getPaymentTypeLabel turns the numeric pay way into the label shown.
     */
    private void setPayWayText(int value) {
        tvPayway.setText(AppUtils.getPaymentTypeLabel(value));
    }

    /**
     * Stores the bean first because updateStatus, startCountDown and the click handlers read
     * orderDetail. updateStatus runs last so its per-status visibility overrides earlier settings.
     * For example, a type 3 order in status 6 first has llCode shown and then hidden.
     */
    private void bindOrder(OrderDetailBean bean) {
        orderDetail = bean;
        tvName.setText(bean.getOrderTitile());
        tvTime.setText(bean.getBeginTime());
        tvAddress.setText(bean.getAddress());
        tvFee.setText(getString(R.string.rmb, bean.getOrderAmount()));
        tvSport.setText(bean.getObjecType());
        if (orderType == 2) {
            if (TextUtils.isEmpty(bean.getObjecType())) {
                llSportType.setVisibility(View.GONE);
            } else {
                llSportType.setVisibility(View.VISIBLE);
            }
        }
        // With a coupon above zero, such as "5", the coupon row shows it through the rmb format
        // and the amount row shows getAmount. A coupon of 0 leaves both rows as they were, and
        // getCoupon must parse as a float.
        if (orderType == 1 || orderType == 3) {
            if (Float.valueOf(bean.getCoupon()) > 0) {
                llCoupon.setVisibility(View.VISIBLE);
                llPayAmount.setVisibility(View.VISIBLE);
                tvCoupon.setText(getString(R.string.rmb, bean.getCoupon()));
                tvPayAmount.setText(getString(R.string.rmb, bean.getAmount()));
            }
        }
        tvType.setText(bean.getTypeStr());
        tvOrderno.setText(bean.getOrderNumber());
        tvOrderTime.setText(bean.getCreatedOn());

        tvPhone.setText(bean.getOrgPhone());

        tvPayTime.setText(TextUtils.isEmpty(bean.getPayTime()) ? "" : bean.getPayTime());


        // The QR image is drawn only when a QR string is present, at 150 dp square converted to
        // pixels. The remaining lesson count is wrapped in coloured font tags and rendered with
        // Html.fromHtml.
        if (orderType == 3) {//培训
            llCode.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getCourse_order_qrcode())) {
                Bitmap qrBitmap = AppUtils.createQrCodeBitmap(bean.getCourse_order_qrcode(),
                        ScreenUtil.getInstance().dpToPx(OrderGameMatchActivity.this, 150.0F), ScreenUtil.getInstance().dpToPx(OrderGameMatchActivity.this, 150.0F));
                ivCode.setImageBitmap(qrBitmap);
            }
            tvLeft.setText(Html.fromHtml("<font color=\"#333333\">还剩</font>" + "<font color=\"#ee7528\">" + bean.getRemainTimes() + "</font>" + "<font color=\"#333333\">课时</font>"));

        }

        showMembers(bean.getSignerinfoList());

        setPayWayText(bean.getPayway());

        updateStatus(bean.getStatus(), bean.getIsGranted());

    }


    /**
     * Replaces the rows in llUsers with one row per signer; a null or empty list adds nothing. Each
     * row shows the name and sex separated by four spaces, plus the mobile number.
     */
    private void showMembers(List<GrantMembers> signerinfoList) {
        llUsers.removeAllViews();
        if (signerinfoList != null && signerinfoList.size() > 0) {
            LayoutInflater layoutInflater = (LayoutInflater) this
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < signerinfoList.size(); i++) {
                View view = layoutInflater.inflate(R.layout.user_simple_item, null, false);
                TextView name = (TextView) view.findViewById(R.id.tv_name);
                TextView phone = (TextView) view.findViewById(R.id.tv_mobile);
                name.setText(signerinfoList.get(i).getName() + "    " + signerinfoList.get(i).getSex_str());
                phone.setText(signerinfoList.get(i).getMobile());
                llUsers.addView(view);
            }
        }
    }


    /**
     * Hides both buttons first so that only the matching case shows one again. Statuses 6, 0, 4, 3
     * and 2 each set a status text and colour and choose the visible rows and buttons; any other
     * status keeps the previous status text.
     */
    private void updateStatus(int orderStatus, int isGranted) {
        btnGo.setVisibility(View.GONE);
        btnTwo.setVisibility(View.GONE);
        switch (orderStatus) {
            case 6:
                tvOrderstatus.setText("已退款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                llCode.setVisibility(View.GONE);
                break;
            case 0:
                tvOrderstatus.setText("待付款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_ee7528));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                // Setting the text to goto_pay is what later routes a btnGo click to the payment
                // screen.
                btnGo.setVisibility(View.VISIBLE);
                btnGo.setText(R.string.goto_pay);
                tvTimeDuce.setVisibility(View.VISIBLE);
                // Starts or restarts the payment countdown from the creation time and the current
                // time carried in the bean.
                startCountDown(tvTimeDuce, orderDetail.getCreatedOn(), orderDetail.getCurrentTime());
                llCode.setVisibility(View.GONE);
                break;
            case 4:
                tvOrderstatus.setText("已完成");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.GONE);
                llCode.setVisibility(View.GONE);
                // A finished type 3 order offers btnTwo to pick a coach. Other types offer
                // commenting through btnGo, and only while getIs_comment is 0.
                if (orderType == 3) {
                    btnGo.setVisibility(View.GONE);
                    btnTwo.setVisibility(View.VISIBLE);
                } else {
                    btnTwo.setVisibility(View.GONE);
                    if (orderDetail.getIs_comment() == 0) {
                        btnGo.setVisibility(View.VISIBLE);
                        btnGo.setText(R.string.go_comment);
                    } else {
                        btnGo.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                tvOrderstatus.setText("已取消");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
                llPayway.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                llPhone.setVisibility(View.GONE);
                llCode.setVisibility(View.GONE);
                break;
            case 2:
                tvOrderstatus.setText("已付款");
                tvOrderstatus.setTextColor(getResources().getColor(R.color.color_4ca939));
                llPayway.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.VISIBLE);
                if (orderType == 3) {
                    llCode.setVisibility(View.VISIBLE);
                    btnTwo.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The payment window is 180 seconds from creation. If getSecondDiff returns 70,
     * remainingSeconds becomes 110 and the label reads 1:50 through pay_hour. A difference of 180
     * or more hides the label and starts no timer. Pending messages from an earlier handler are
     * removed first, so a reload does not leave two loops ticking the same counter.
     */
    private void startCountDown(TextView tvTime, String createTime, String current) {
        //3分钟倒计时
        long time = 180;
        DateUtil dateUtil = DateUtil.getInstance();
        long second = dateUtil.getSecondDiff(current, createTime);
        remainingSeconds = time - second;
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
        if (remainingSeconds > 0) {
            timerHandler = new TimerHandler(this);
            timerHandler.sendEmptyMessage(0);
            tvTime.setText(getString(R.string.pay_hour, formatTime(remainingSeconds)));
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }


    /**
     * Formats seconds as minutes:seconds with the seconds padded to two digits: 110 gives "1:50",
     * 65 gives "1:05" and 600 gives "10:00". Minutes are not wrapped at 60. A negative input gives
     * a negative remainder and an empty string, but both callers pass only positive values.
     */
    private String formatTime(long time) {
        long second = time % 60;
        long minute = time / 60;
        String hours = "";
        if (second > 9) {
            hours = minute + ":" + second;
        } else if (second >= 0) {
            hours = minute + ":0" + second;
        }
        return hours;
    }


}
