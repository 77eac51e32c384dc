/*
 * Shows a fixed payment-result screen for goods with a "完成" action. Both back and "完成" open
 * DsOrderListActivity at page 0 and close this screen.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

public class PayResultOfGoods extends TranSlucentActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Back skips the previous screen and goes straight to the order list.
     */
    @Override
    public void onBackPressed() {
        Intent intentIndexCar = new Intent(PayResultOfGoods.this, DsOrderListActivity.class);
        intentIndexCar.putExtra("page", 0);
        startActivity(intentIndexCar);
        AppUtils.slideInFromRight(this);
        finish();
    }

    /**
     * back_img is hidden in onCreate, so only tv_right normally triggers this handler.
     */
    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_right: {
                Intent intentIndexCar = new Intent(PayResultOfGoods.this, DsOrderListActivity.class);
                intentIndexCar.putExtra("page", 0);
                startActivity(intentIndexCar);
                AppUtils.slideInFromRight(this);
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_goods_result_layout);
        // Views must be bound before the setup lines below touch them.
        ButterKnife.bind(this);
        backImg.setVisibility(View.GONE);
        commonTitleText.setText("支付结果");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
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
