/*
 * Lets a user pick lockers at a site for a time range and a number of weeks, then creates and pays
 * for a booking. Site details arrive through newInstance arguments or setSiteInfo. loadLockerData
 * asks the presenter for lockers, and the presenter answers in showData, which fills the grid
 * adapter. Clicking grid items toggles the chosen lockers. The book button calls submitOrder,
 * which prices the chosen lockers and sends an order. A successful order comes back in
 * loadDataOKWithCode, which opens PayActivity; its result in onActivityResult may open a result
 * screen and then reloads the lockers.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.LockerBookBean;
import com.dalrorel.dsports.bean.LockerRequestBean;
import com.dalrorel.dsports.bean.LockerStatusBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.LockerBookPresenter;
import com.dalrorel.dsports.uiadapter.LockerAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.view.ObjDataView;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class LockerBookFragment extends Fragment implements ObjDataView, SuperBaseAdapter.OnItemClickListener {
    private String siteId, siteName, siteAddress, sitePhone;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.start)
    LinearLayout start;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.end)
    LinearLayout end;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.btn_book)
    Button btnBook;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Read by submitOrder and loadLockerData as the booking range; setSiteInfo loads only when
     * both are non-empty.
     */
    String startTime, endTime;
    @BindView(R.id.edt_week)
    Spinner edtWeek;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private LockerAdapter lockerAdapter;
    private List<LockerStatusBean> lockerList;

    /**
     * Holds 99 spinner labels, from "1周" to "99周".
     */
    private String[] weekLabels;


    private LockerBookPresenter presenter;

    /**
     * Saved from the created order so onActivityResult can pass it to the pay result screen.
     */
    private String orderId;
    private int selectedWeek;
    private Unbinder unbinder;

    private void goToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        AppUtils.slideInFromRight(getActivity());
    }

    private void initRecyclerAndSpinner() {
        // Five columns per row, with pull-to-refresh and load-more turned off, because the list is
        // reloaded by explicit calls.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);

        lockerList = new ArrayList<>();
        lockerAdapter = new LockerAdapter(getContext(), lockerList);
        rcyView.setAdapter(lockerAdapter);
        lockerAdapter.setOnItemClickListener(this);

        // Index i-1 holds label i, so position 0 shows "1周" and position 98 shows "99周".
        weekLabels = new String[99];
        for (int i = 1; i < 100; i++) {
            weekLabels[i - 1] = i + "周";
        }
        ArrayAdapter<String> weekAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, weekLabels);
        weekAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        edtWeek.setAdapter(weekAdapter);
        // The tag, not the selected position, is the week count that submitOrder multiplies prices
        // by; it starts at 1 to match the first label.
        edtWeek.setTag(1);
        edtWeek.setOnItemSelectedListener(new WeekSelectedListener(this));
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Hides the loading overlay shown by submitOrder or loadLockerData, then shows the server
        // message.
        frLoading.setVisibility(View.GONE);
        AppUtils.showShortToast(getContext(), msg);

    }

    /**
     * Set by submitOrder and later sent to PayActivity as the amount, so the two must refer to the
     * same order.
     */
    double totalAmount;

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {
        rlEmpty.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
        OrderBean order = null;
        try {
            // If the data is not an OrderBean, order stays null and the else branch reports the
            // failure.
            order = (OrderBean) obj.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (order != null) {
            orderId = order.getOrderId();
            Intent payIntent = new Intent(getContext(), PayActivity.class);
            payIntent.putExtra("order_no", order.getOrderNumber());
            payIntent.putExtra("trade_des", "储物柜预约");
            payIntent.putExtra("trade_title", siteName);
            payIntent.putExtra("amount", totalAmount + "");
            payIntent.putExtra("site_id", siteId);
            startActivityForResult(payIntent, PayActivity.PAY_REQUEST_CODE);
            AppUtils.slideInFromRight(getActivity());
        } else {
            AppUtils.showShortToast(getContext(), "创建订单失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the pay request with RESULT_OK and data counts; a pay_result of 0
        // opens the result screen, and any other value skips it. The locker list is reloaded in
        // both cases.
        if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            int payResult = data.getIntExtra("pay_result", -1);
            if (payResult == 0) {
                Intent resultIntent = new Intent(getContext(), PayResultActivity.class);
                resultIntent.putExtra("orderId", orderId);
                resultIntent.putExtra("payType", 8);
                resultIntent.putExtra("site_id", siteId);
                startActivity(resultIntent);
                AppUtils.slideInFromRight(getActivity());
            }
            loadLockerData(false);
        }
    }

    @OnClick({R.id.btn_book, R.id.end, R.id.start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_book:
                // Guards against an empty selection, which would otherwise produce an order with
                // no lockers and an amount of 0.
                if (lockerAdapter.getChosenItems() != null && lockerAdapter.getChosenItems().size() > 0) {
                    submitOrder();
                }
                break;
            case R.id.start:
                Date date = new Date();

                // The picker is seeded with the current time in the "yyyy-MM-dd-HH-mm" format.
                String startDate = DateUtil.getInstance().format(date, "yyyy-MM-dd-HH-mm");
                DateUtil.getInstance().showStartPicker(getContext(), startDate, new LockerBookDateListener(LockerBookFragment.this));
                break;
            case R.id.end:
                Date date2 = new Date();

                String endDate = DateUtil.getInstance().format(date2, "yyyy-MM-dd-HH-mm");
                DateUtil.getInstance().showEndPicker(getContext(), endDate, new EndTimeSelectListener(LockerBookFragment.this));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LockerBookPresenter(this);
        // Reads back the four keys written by newInstance; with no arguments, the site fields stay
        // null until setSiteInfo.
        if (getArguments() != null) {
            siteId = getArguments().getString("site_id");
            siteName = getArguments().getString("site_name");
            siteAddress = getArguments().getString("site_address");
            sitePhone = getArguments().getString("site_phone");

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locker_book, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadLockerData and submitOrder dereference presenter, so neither may run after this
        // point.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second unbind, which the binder would reject with an
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onItemClick(View itemView, Object data, int position) {
        lockerAdapter.toggleChoose(position);
        // The book button follows the selection: it is enabled with one or more chosen lockers and
        // disabled with none.
        if (lockerAdapter.getChosenItems().size() > 0) {
            btnBook.setEnabled(true);
        } else {
            btnBook.setEnabled(false);
        }
    }

    @Override
    public void showData(ObjModeBean obj) {
        rlEmpty.setVisibility(View.GONE);
        frLoading.setVisibility(View.GONE);
        List<LockerBookBean> books = null;

        try {
            books = (List<LockerBookBean>) obj.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // The list is cleared even if the cast fails, so stale lockers never stay on screen after
        // a response.
        lockerList.clear();
        lockerAdapter.notifyDataSetChanged();

        if (books != null && books.size() > 0) {
            for (LockerBookBean book : books) {
                // Each book contributes its own locker list; the grid is the concatenation in
                // response order.
                lockerList.addAll(book.getListPlayDetails());
                lockerAdapter.notifyDataSetChanged();
            }
        }

        // The empty view shows when no book had lockers, including when the data was null.
        if (lockerList.size() <= 0) {
            rlEmpty.setVisibility(View.VISIBLE);

        }
    }

    private void initViews(View view) {
        initRecyclerAndSpinner();
    }

    public static LockerBookFragment newInstance(String siteId, String siteName, String siteAddress, String sitePhone) {
        LockerBookFragment fragment = new LockerBookFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        args.putString("site_name", siteName);
        args.putString("site_address", siteAddress);
        args.putString("site_phone", sitePhone);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSiteInfo(String siteId, String siteName, String siteAddress, String phone) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.siteAddress = siteAddress;
        this.sitePhone = phone;
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            loadLockerData(false);
        }
    }

    private void submitOrder() {
        // A missing stored sign-in sends the user to login instead of building an order.
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info == null) {
            goToLogin();
        } else {
            List<LockerRequestBean> requestBeanList = new ArrayList<>();
            List<LockerStatusBean> chosenLockerList = lockerAdapter.getChosenItems();
            float price = 0;

            for (LockerStatusBean bean : chosenLockerList) {
                LockerRequestBean requestBean = new LockerRequestBean();
                requestBean.setLockerId(bean.getLoc_id());
                requestBean.setName(bean.getLoc_name());
                requestBean.setBeginTime(startTime);
                requestBean.setEndTime(endTime);
                // The length is daysBetween(endTime, startTime) plus 1, so the same start and end
                // presumably count as one day.
                requestBean.setTimeLength(DateUtil.getInstance().daysBetween(endTime, startTime) + 1 + "");
                // Each locker's line price is its unit price times the week count in the spinner's
                // tag. For example, "5.5" with tag 3 gives "16.5".
                requestBean.setPrice(new BigDecimal(bean.getPrice()).multiply(BigDecimal.valueOf(Integer.valueOf(edtWeek.getTag().toString()))).doubleValue() + "");
                // The running total is kept as a float, so small binary errors can build up here
                // before the rounding below.
                price += Integer.valueOf(edtWeek.getTag().toString()) * Float.valueOf(bean.getPrice());
                requestBeanList.add(requestBean);
            }
            BigDecimal b = new BigDecimal(price);
            // Rounds half-up to two decimals. With two lockers at "5.5" and tag 3, the total is
            // 33.0, and that value is sent as both amount and payAmount.
            totalAmount = b.setScale(2, RoundingMode.HALF_UP).doubleValue();
            Map<String, Object> params = new HashMap<>();
            params.put("site_id", siteId);
            params.put("amount", totalAmount);
            params.put("payAmount", totalAmount);
            params.put("orderTitile", siteName);
            params.put("orderType", "8");
            params.put("objectType", "储物柜预约");
            params.put("username", info.getUsername());
            params.put("userid", info.getMemid());
            params.put("userMobile", info.getMobile());
            params.put("payWay", "0");
            params.put("source", "1");
            params.put("address", siteAddress);
            params.put("lockerDetails", requestBeanList);
            params.put("org_phone", sitePhone);
            params.put("version", "3.1");
            // The overlay stays until loadDataOKWithCode or loadDataFailureWithCode hides it.
            frLoading.setVisibility(View.VISIBLE);
            presenter.submitOrder(params);

        }
    }


    /**
     * The flag only controls the overlay, and the request always uses the current siteId and time
     * fields.
     */
    final void loadLockerData(boolean showLoading) {
        if (showLoading) {
            frLoading.setVisibility(View.VISIBLE);
        }
        presenter.loadLockerList(siteId, startTime, endTime);
    }

}
