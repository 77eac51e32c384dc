/*
 * Shows the invoice menu screen with a back button and two entries. One opens the invoice history
 * and the other opens the invoice application; both slide in from the right.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

public class TicketsActivity extends TranSlucentActivity {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);
        ButterKnife.bind(this);
        commonTitleText.setText(R.string.invoice);
    }

    /**
     * Every id listed here is wired by the generated binder, so the switch handles only these
     * three views.
     */
    @OnClick({R.id.back_img, R.id.tv_history, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_history :
                startActivity(new Intent(this, TicketsHistoryActivity.class));
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_apply :
                Intent intent = new Intent(this, TicketsApplyActivity.class);
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                break;
            // Back uses the normal back handling rather than calling finish directly.
            case R.id.back_img :
                onBackPressed();
                break;
        }
    }
}
