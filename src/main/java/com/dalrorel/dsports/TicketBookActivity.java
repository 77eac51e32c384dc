/*
 * Shows a ticket order built from the tickets passed in by the previous screen, then submits it
 * and hands off to payment. onCreate reads the site details and a JSON list of ticket sales from
 * the intent; fillTicketList turns each sale into a purchase line, sums the total and renders the
 * rows. A pay click checks the network and the stored login, builds the order parameters and asks
 * the presenter to book. The presenter reports back through showData or the failure callbacks,
 * which re-enable the pay button. On success PayActivity is started for a result, and
 * onActivityResult goes to the result screen or closes.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.dalrorel.dsports.bean.BuyTicketBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.presenter.TicketBookPresenter;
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

import org.litepal.crud.DataSupport;

public class TicketBookActivity extends TranSlucentActivity implements ObjDataView, View.OnClickListener {
    private String venueName;
    private String siteId;
    private String address;
    /**
     * Sum of all line subtotals; only added to in fillTicketList, which onCreate calls once.
     */
    private float totalPrice = 0.0f;
    private List<TicketSale> sales;
    /**
     * Set in showData from the created order and passed to the result screen after a successful
     * payment.
     */
    private String orderId;
    /**
     * Built in submitOrder; showData later reads its objectType and orderTitile entries for the
     * payment screen.
     */
    private HashMap<String, Object> orderParams;
    private TicketBookPresenter payPresenter;

    private String categoryId;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.ll_book_info)
    LinearLayout llBookInfo;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.btn_pay)
    Button btnPay;
    List<BuyTicketBean> buyTickets;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_tickets);
        ButterKnife.bind(this);
        // Only the back image is wired by the view binder, so the pay button's listener is set
        // here, and the request flow later removes and restores it.
        btnPay.setOnClickListener(this);
        payPresenter = new TicketBookPresenter(this);

        venueName = getIntent().getStringExtra("site_name");
        siteId = getIntent().getStringExtra("site_id");
        address = getIntent().getStringExtra("address");
        categoryId = getIntent().getStringExtra("category_id");
        // If the extra is missing or not valid JSON, sales stays null and fillTicketList shows
        // only the title.
        try {
            String venueJson = getIntent().getStringExtra("venues");
            Gson gson = new Gson();
            sales = gson.fromJson(venueJson, new TicketSaleListTypeToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        fillTicketList();
    }

    private void submitOrder() {
        // Without a network connection the click does nothing and gives no message.
        if (!NetworkUtil.isNetworkConnected(this)) return;
        // The first stored SignInfo row is the logged-in user; with none, the user is sent to the
        // login screen instead.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo == null) {
            startActivity(new Intent(TicketBookActivity.this, LoginActivity.class));
            AppUtils.slideInFromRight(this);
        } else {
            // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 51.0 becomes "51"
            // and 12.5 becomes "12.5".
            DecimalFormat df = new DecimalFormat("#.##");
            orderParams = new HashMap<>();
            orderParams.put("amount", "" + df.format(totalPrice));
            orderParams.put("payAmount", "" + df.format(totalPrice));
            orderParams.put("orderTitile", venueName);
            orderParams.put("site_id", siteId);
            orderParams.put("objectId", siteId);
            orderParams.put("orderType", "15");
            orderParams.put("objectType", "门票");
            orderParams.put("userMobile", signInfo.getMobile());
            orderParams.put("userid", signInfo.getMemid());
            orderParams.put("username", signInfo.getUsername());
            orderParams.put("payWay", "0");
            orderParams.put("source", "1");
            orderParams.put("address", address);
            // The list of purchase lines built in fillTicketList goes into the request as an
            // object, not a string.
            orderParams.put("preDatePlayPosDetails", buyTickets);
            orderParams.put("classid", categoryId);
            orderParams.put("site_id", siteId);
            orderParams.put("version", "3.0");
            // Removing the listener blocks double submission while the request is pending;
            // showData, loadDataFailureWithCode and loadDataRecommand each put it back.
            btnPay.setOnClickListener(null);
            payPresenter.bookTicket(orderParams);
            LoadingDialogHelper.getInstance().showCancelableLoading(TicketBookActivity.this);
        }
    }

    private void fillTicketList() {
        commonTitleText.setText(R.string.buy_tickets_order);
        // With no sales, no purchase lines are built, buyTickets stays null and the venue name and
        // total are left unset.
        if (sales != null && sales.size() > 0) {
            buyTickets = new ArrayList<>();
            DecimalFormat df = new DecimalFormat("#.##");
            for (int i =0; i<sales.size(); i++) {
                TicketSale sale = sales.get(i);
                BuyTicketBean buyTicket = new BuyTicketBean();
                buyTicket.setPosId(sale.getPosId());
                buyTicket.setName(sale.getName());
                // Hours are not zero-padded, so a start hour of 9 gives "<day> 9:00".
                buyTicket.setBeginTime(sale.getDay() + " " + sale.getStart_h() + ":00");
                // an end hour of 24 is midnight of the following day
                if (AppUtils.toIntSafe(sale.getEnd_h()) == 24) buyTicket.setEndTime(DateUtil.nextDay(sale.getDay()) + " 00:00");
                else buyTicket.setEndTime(sale.getDay() + " " + AppUtils.toIntSafe(sale.getEnd_h()) + ":00");
                // Duration in whole hours, e.g. a start of 22 and an end of 24 gives "2", even
                // though the end time falls on the next day.
                buyTicket.setTimeLength(AppUtils.toIntSafe(sale.getEnd_h()) - AppUtils.toIntSafe(sale.getStart_h()) + "");
                // Line price is the unit price times the count, e.g. "25.5" × 2 = 51.0, shown as
                // "51".
                float subTotal = AppUtils.toFloatSafe(sale.getPrice()) * sale.getCount();
                buyTicket.setPrice(df.format(subTotal));
                buyTicket.setTicket_count(sale.getCount() + "");
                buyTickets.add(buyTicket);
                // The unrounded subtotal is added, so the total is formatted only once, when
                // shown.
                totalPrice += subTotal;
            }
            showTicketItems(buyTickets);
            tvVenueName.setText(venueName);
            tvTotalFee.setText("¥" + df.format(totalPrice));
        }
    }

    @Override
    public void loadDataFailureWithCode(int statusCode, String errorMsg) {
        // Re-enables the pay button and clears the loading dialog before reporting the error.
        btnPay.setOnClickListener(this);
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errorMsg);
    }

    public void loadDataRecommand(int statusCode, ObjModeBean t, String errorMsg){
        btnPay.setOnClickListener(this);
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only status 1 with an OrderBean payload shows the confirm dialog; any other payload type
        // is caught as a ClassCastException and leaves bean null, so nothing is shown.
        if (statusCode == 1) {
            if (t != null) {
                OrderBean bean = null;
                try {
                    bean =(OrderBean) t.getData();
                } catch (ClassCastException ex) {

                }
                if (bean != null) {
                    // The server's message becomes the dialog text; the confirm action receives
                    // the order, and cancel has no handler.
                    LoadingDialogHelper.getInstance().showTwoButtonDialog(TicketBookActivity.this, "提示", errorMsg,
                            "确定", "取消", new TicketBookClickListener(this, bean), null);
                }
            }
        }
    }

    @Override
    public void loadDataOKWithCode(int statusCode, ObjModeBean t) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result from PayActivity that carries data; a missing pay_result
        // defaults to -1 and counts as failure.
        if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int result = data.getIntExtra("pay_result", -1);
                // 0 means paid: open the result screen with the same type 15 sent as orderType,
                // then close this screen. Any other value just closes with a slide-out to the
                // left.
                if (result == 0) {
                    Intent intent = new Intent(this, PayResultActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("payType", 15);
                    intent.putExtra("site_id", siteId);
                    intent.putExtra("gcategoryid", categoryId);
                    startActivity(intent);
                    AppUtils.slideInFromRight(TicketBookActivity.this);
                    finish();
                } else {
                    finish();
                    AppUtils.slideInFromLeft(TicketBookActivity.this);
                }
            }
        }
    }

    /**
     * Back-image clicks arrive through the view binder's listener and pay-button clicks through
     * the listener set in code; both end up in this switch.
     */
    @OnClick(R.id.back_img)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay :
                submitOrder();
                break;
            case R.id.back_img:
                onBackPressed();
                break;
        }
    }

    void showTicketItems(List<BuyTicketBean> buyTickets) {
        // Does nothing for a null or empty list, leaving any existing rows in place.
        if (buyTickets == null || buyTickets.size() <= 0) return;
        llBookInfo.removeAllViews();
        for (int k = 0; k < buyTickets.size(); k++) {
            BuyTicketBean book = buyTickets.get(k);
            View bookView = LayoutInflater.from(TicketBookActivity.this).inflate(R.layout.book_ticket_item, null);
            TextView tvBookDate = (TextView) bookView.findViewById(R.id.tv_book_date);
            // Expects each time to start with a 10-character day followed by a space. If the end
            // time is on the same day, only its clock part after index 11 is shown; an end time on
            // the next day is shown in full.
            String day1 = book.getBeginTime().substring(0, 10);
            String day2 = book.getEndTime().substring(0, 10);
            if (day1.equals(day2)) tvBookDate.setText(book.getBeginTime() + "-" + book.getEndTime().substring(11));
            else tvBookDate.setText(book.getBeginTime() + "-" + book.getEndTime());
            TextView tvVenuePos = (TextView) bookView.findViewById(R.id.tv_venue_pos);
            tvVenuePos.setText(book.getName());
            TextView tvTime = (TextView) bookView.findViewById(R.id.tv_time);
            // The count column shows the number of tickets, not a duration.
            tvTime.setText(book.getTicket_count() + "张");
            TextView tvFee = (TextView) bookView.findViewById(R.id.tv_fee);
            tvFee.setText("¥" + book.getPrice());
            llBookInfo.addView(bookView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter and drops the reference so the presenter is not
        // kept for a finished screen.
        if (payPresenter != null) {
            payPresenter.detachView();
            payPresenter = null;
        }
    }

    @Override
    public void showData(ObjModeBean t) {
        btnPay.setOnClickListener(this);
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only a response with code "0" and an OrderBean payload opens payment; anything else
        // shows the response message.
        if (t != null && t.getCode().equals("0") && t.getData() instanceof OrderBean) {
            OrderBean order = (OrderBean) t.getData();
            orderId = order.getOrderId();
            DecimalFormat df = new DecimalFormat("#.##");
            Intent intent = new Intent(TicketBookActivity.this, PayActivity.class);
            intent.putExtra("order_no", order.getOrderNumber());
            intent.putExtra("trade_des", orderParams.get("objectType") + "");
            intent.putExtra("trade_title", orderParams.get("orderTitile") + "");
            // The amount uses the same format as the order's amount field, so both screens show
            // the same figure.
            intent.putExtra("amount", "" + df.format(totalPrice));
            intent.putExtra("site_id", siteId);
            intent.putExtra("offInfo", false);
            intent.putExtra("show_back_rule", true);
            intent.putExtra("back_rule_str", getIntent().getStringExtra("back_rule_str"));
            startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
            AppUtils.slideInFromRight(TicketBookActivity.this);
            // Marks this screen's result OK for its caller once the order exists, before payment
            // finishes.
            setResult(Activity.RESULT_OK);
        } else {
            AppUtils.showShortToast(this, t.getMsg());
        }
    }
}
