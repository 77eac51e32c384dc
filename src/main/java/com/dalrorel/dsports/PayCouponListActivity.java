/*
 * Shows the coupons passed in the launching intent and lets the user pick one, returning the
 * chosen position. onCreate reads the coupon list, the preselected position and the order price,
 * then initRecycler builds the adapter, marks any preselected coupon and labels the confirm
 * button. Confirming writes the adapter's selected position into the launching intent and finishes
 * with RESULT_OK.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.PayCoupon;
import com.dalrorel.dsports.uiadapter.PayCouponAdapter;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.util.List;

public class PayCouponListActivity extends TranSlucentActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.btn_open)
    Button btnOpen;

    PayCouponAdapter couponAdapter;
    /**
     * Supplied by the launcher as the "couponList" extra and shared with the adapter.
     */
    List<PayCoupon> coupons;

    /**
     * Initial selection from "selPos"; -1 means nothing is preselected.
     */
    int selectedPosition;
    String orderPrice;

    private void initRecycler() {
        commonTitleText.setText("点击选择优惠券");
        btnOpen.setVisibility(View.VISIBLE);
        btnOpen.setText(getString(R.string.ok));

        //设置rcyView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rcyView.setLayoutManager(manager);
        // Refresh and load-more are turned off because the whole list arrives in the intent.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);

        // The order price must parse as a float here; the adapter receives it as a number.
        couponAdapter = new PayCouponAdapter(this, coupons, Float.valueOf(orderPrice));
        rcyView.setAdapter(couponAdapter);

        //设置已选中
        if (selectedPosition > -1) {
            // For example, selPos 2 marks the third coupon and puts its pay_coupon amount in the
            // button label.
            couponAdapter.selectPosition(selectedPosition);
            btnOpen.setText(getString(R.string.ok) + "(" +
                    getString(R.string.rmb, ""+coupons.get(selectedPosition).getPay_coupon()) + ")");
        } else {
            btnOpen.setText(getString(R.string.ok) + "(未选择）");
        }

        couponAdapter.setOnItemClickListener(new PayCouponItemClickListener(this));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @OnClick({R.id.back_img, R.id.btn_open})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;

            case R.id.btn_open:   //点击确定，回传选中的位置
                // The launching intent is reused as the result, so its original extras are
                // returned together with "position".
                getIntent().putExtra("position", couponAdapter.getSelectedPosition());
                setResult(RESULT_OK, getIntent());
                // setResult was called first, so going back finishes with that result.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcyview);
        ButterKnife.bind(this);
        coupons = getIntent().getParcelableArrayListExtra("couponList");
        // Defaults to -1 when the launcher gives no preselection.
        selectedPosition = getIntent().getIntExtra("selPos", -1);
        orderPrice = getIntent().getStringExtra("order_price");

        initRecycler();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
