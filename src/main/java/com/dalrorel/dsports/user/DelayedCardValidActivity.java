/*
 * Shows a card's renewal packages in a four-column grid and previews each package's price and new
 * expiry date. It then creates a renewal order on the server and hands that order to the payment
 * screen. onCreate binds the views and builds the adapter over the shared packages list, then
 * fills that list from the CardlistBean extra passed by startInstance. Tapping pay reads the
 * stored SignInfo, shows a cancelable loading dialog and enqueues the order request. The callback
 * holds the activity weakly, re-enables the button, dismisses the dialog and, on success, opens
 * PayActivity, whose result is forwarded before this screen finishes.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.dalrorel.dsports.PayActivity;
import com.dalrorel.dsports.api.ApiCallbackSimpleImpl;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CardlistBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.PackageDayAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;

import retrofit2.Call;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class DelayedCardValidActivity extends TranSlucentActivity {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rg_selector_day)
    RadioGroup rgSelectorDay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_card_valid)
    TextView tvCardValid;

    PackageDayAdapter adapter;
    /**
     * Key shared by startInstance, which writes the parcelable card, and loadIntentData, which
     * reads it back.
     */
    private static final String EXTRA_CARD_BEAN = "cardBean";
    private CardlistBean cardBean;
    /**
     * The adapter holds this same list instance, so it is filled in place with addAll and then
     * notified, never replaced.
     */
    private ArrayList<CardlistBean.PackagesBean> packages = new ArrayList<>();
    /**
     * Formatted once when the order is created, then reused by startPay so the payment screen gets
     * exactly the amount sent with the order.
     */
    private String amount;
    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    private Call<ObjModeBean<OrderBean>> orderCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delayed_card_valid);
        ButterKnife.bind(this);
        commonTitleText.setText("\u5ef6\u957f\u6709\u6548\u671f");
        // initViews must run first because loadIntentData calls notifyDataSetChanged on the
        // adapter it creates.
        initViews();
        loadIntentData();
    }

    private void loadIntentData() {
        android.content.Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_CARD_BEAN)) {
            cardBean = getIntent().getParcelableExtra(EXTRA_CARD_BEAN);
            // Without the extra, packages stays empty and the price and date views are left
            // unchanged.
            packages.addAll(cardBean.getPackages());
        }
        adapter.notifyDataSetChanged();
        // Index 0 previews the first package before the user picks one.
        refreshPriceAndValidDate(0);
    }

    private void initViews() {
        adapter = new PackageDayAdapter(DelayedCardValidActivity.this, packages);
        // Declared as LinearLayoutManager, which GridLayoutManager extends, with four columns laid
        // out vertically.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 12 dp is converted to pixels for the spacing between grid items.
        rcyView.addItemDecoration(new SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(this, 12.0F)));
        rcyView.setLayoutManager(gridLayoutManager);
        // Pull-to-refresh and load-more are both turned off because the whole list comes from the
        // intent.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DelayedCardValidItemListener(this));
    }

    public static void startInstance(Activity activity, CardlistBean bean, int requestCode) {
        Intent intent = new Intent(activity, DelayedCardValidActivity.class);
        intent.putExtra(EXTRA_CARD_BEAN, bean);
        // The caller gets the outcome in its onActivityResult under requestCode, with RESULT_OK
        // only after a successful payment.
        activity.startActivityForResult(intent, requestCode);
        AppUtils.slideInFromRight(activity);
    }

    @OnClick({R.id.btn_pay, R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_pay:
                // The first stored SignInfo row supplies the user id and mobile number; if there
                // is none, or no card was passed, the tap does nothing.
                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                if (signInfo != null && cardBean != null) {
                    LoadingDialogHelper.getInstance().showCancelableLoading(this);
                    createDelayedCardTimeOrder(signInfo);
                }
                break;
        }
    }

    /**
     * day is a list index, not a day count: it picks packages[day], whose days are added to the
     * card's current valid end time, so index 1 holding a 30-day package shows that package's
     * price and an end date 30 days later.
     */
    final void refreshPriceAndValidDate(int day) {
        if (packages.isEmpty()) {
            return;
        }
        double price = packages.get(day).getPrice();
        // The price is appended as a plain double after a fixed prefix, so 30.0 is shown as
        // "30.0", not "30.00".
        tvPrice.setText("\uffe5" + price);
        String validDate = DateUtil.getInstance().addDays(cardBean.getValid_endtime(), packages.get(day).getDays());
        tvCardValid.setText(validDate);
    }

    public void createDelayedCardTimeOrder(SignInfo signInfo) {
        // The button stays disabled until the callback resets it, so a second tap cannot send a
        // duplicate order while this one is pending.
        btnPay.setClickable(false);
        // "#.##" keeps at most two decimals and drops trailing zeros: 30.0 becomes "30", 12.5
        // stays "12.5" and 29.999 rounds to "30".
        DecimalFormat df = new DecimalFormat("#.##");
        amount = df.format(packages.get(adapter.getSelectedDay()).getPrice());
        Map<String, String> map = new HashMap<>();
        map.put("userid", signInfo.getMemid());
        map.put("site_id", String.valueOf(cardBean.getSite_id()));
        map.put("objectid", String.valueOf(cardBean.getScb_id()));
        map.put("object_name", cardBean.getName());
        // The date is read back from the text view, so it is the date refreshPriceAndValidDate
        // last displayed.
        map.put("valid_date", tvCardValid.getText().toString().trim());
        map.put("valid_days", String.valueOf(packages.get(adapter.getSelectedDay()).getDays()));
        map.put("amount", amount);
        // amount and payamount carry the same formatted value.
        map.put("payamount", amount);
        map.put("usermobile", signInfo.getMobile());
        map.put("ordertype", "21");
        map.put("source", "1");
        Request request = new Request<>(super.activityContext, "EF99DEB6B708EEEC8580812823F54B1F", map);
        orderCall = ApiClient.create(ApiService.class).delayOrder(request);
        orderCall.enqueue(new DelayedCardValidPayCallback(this));
    }

    /**
     * Called from the callback's onSuccess; it waits on PayActivity.PAY_REQUEST_CODE, which
     * onActivityResult checks.
     */
    private void startPay(OrderBean orderBean) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("order_no", orderBean.getOrderNumber());
        intent.putExtra("trade_des", cardBean.getSite_name());
        intent.putExtra("trade_title", "\u5e74\u5361\u5ef6\u957f\u6709\u6548\u671f");
        intent.putExtra("amount", amount);
        intent.putExtra("site_id", String.valueOf(cardBean.getSite_id()));
        startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PayActivity.PAY_REQUEST_CODE) {
            // Any other pay_result, including -1 when the extra is absent, leaves the result
            // unset, and the activity finishes either way.
            if (data.getIntExtra("pay_result", -1) == PayActivity.PAY_RESULT_CODE_SUCCESS) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a still-pending order request when the screen is destroyed.
        if (orderCall != null) orderCall.cancel();
    }

    /**
     * Static with a WeakReference, so the pending call does not keep the activity alive; if the
     * activity is gone, both outcomes are ignored.
     */
    private static class DelayedCardValidPayCallback extends ApiCallbackSimpleImpl<ObjModeBean<OrderBean>> {
        private WeakReference<DelayedCardValidActivity> weakReference;

        private DelayedCardValidPayCallback(DelayedCardValidActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(ObjModeBean<OrderBean> result) {
            super.onSuccess(result);
            final DelayedCardValidActivity activity = weakReference.get();
            if (activity == null)
                return;
            // The button and dialog are reset on success as well as failure, before PayActivity
            // opens.
            resetPayState(activity);
            OrderBean orderBean = result.getObjbean();
            activity.startPay(orderBean);
        }

        @Override
        public void onFailure(String code, String msg) {
            super.onFailure(code, msg);
            final DelayedCardValidActivity activity = weakReference.get();
            if (activity == null)
                return;
            resetPayState(activity);
        }

        private void resetPayState(DelayedCardValidActivity activity) {
            activity.btnPay.setClickable(true);
            LoadingDialogHelper.getInstance().dismissLoading();
        }
    }

}
