/*
 * Shows a guide for paying by card with a button that opens the combo selection for site "0".
 * PayByDsCard opens this screen when it finds no matching card balance. onCreate sets the layout,
 * binds the views and sets the title, and onClick handles the back and buy buttons.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * Description:一卡通付款指引
 *
 */
public class PayByDsCardGuid extends TranSlucentActivity{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_descrip)
    TextView tvDescrip;
    @BindView(R.id.btn_buy)
    Button btnBuy;


    /**
     * 更新视图内容
     */
    private void initView() {
        commonTitleText.setText("一卡通付款");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.back_img, R.id.btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_buy:
                // The combo screen opens on top while this guide stays open, so back returns here.
                Intent intent = new Intent(PayByDsCardGuid.this, SiteChooseComboActivity.class);
                intent.putExtra("site_id", "0");
                intent.putExtra("site_name", "");
                startActivity(intent);
                AppUtils.slideInFromRight(PayByDsCardGuid.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the views exist, and initView uses a
        // bound view, so it runs last.
        setContentView(R.layout.guaid_buy_dscard);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.color_4fa938);
        initView();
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
