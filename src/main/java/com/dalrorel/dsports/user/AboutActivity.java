/*
 * About screen that shows a title and a logo, goes back when the back button is tapped, and
 * registers a long-click handler on the logo. showHostSettingDialog opens a dialog with four radio
 * options and checks the one that matches the stored host_setting value. It gives each option its
 * own listener, together with the dialog, so the listener can act on the choice.
 */
package com.dalrorel.dsports.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LocalSettings;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;

public class AboutActivity extends TranSlucentActivity {
    @BindView(R.id.common_title_text)
    TextView mCommonTitleText;
    @BindView(R.id.logo)
    ImageView logo;
    /**
     * The host_setting value read the last time the dialog was built; null until then.
     */
    String hostSetting;

    @OnClick({R.id.back_img})
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity_layout);
        ButterKnife.bind(this);
        mCommonTitleText.setText(R.string.about);
        logo.setOnLongClickListener(new AboutLongClickListener(this));
    }

    final void showHostSettingDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();

        Window dialog = alertDialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getAttributes();
        // Width is the screen width minus 60 dp converted to pixels. For example, a 1080 px screen
        // on which 60 dp is 180 px gives a 900 px dialog, centred, whose height fits its content.
        lp.width = ScreenUtil.getInstance().getScreenWidth(this) - ScreenUtil.getInstance().dpToPx(this, 60.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // Replacing the window's content with test_set is what lets the four radio buttons below
        // be found.
        dialog.setContentView(R.layout.test_set);
        RadioButton radioButton = (RadioButton) dialog.findViewById(R.id.btn_dev);
        RadioButton radioButton1 = (RadioButton) dialog.findViewById(R.id.btn_test);
        RadioButton stageButton = (RadioButton) dialog.findViewById(R.id.btn_stage);
        RadioButton productButton = (RadioButton) dialog.findViewById(R.id.btn_product);
        hostSetting = LocalSettings.getStringValue(this, "host_setting");
        // An empty or missing setting leaves every option unchecked. Any non-empty value other
        // than dev, test or stage checks the product option.
        if (!TextUtils.isEmpty(hostSetting)) {
            if (hostSetting.equals("dev")) {
                radioButton.setChecked(true);
            } else if (hostSetting.equals("test")) {
                radioButton1.setChecked(true);
            } else if (hostSetting.equals("stage")) {
                stageButton.setChecked(true);
            } else {
                productButton.setChecked(true);
            }
        }
        radioButton.setOnClickListener(new AboutDevDialogListener(this, radioButton, alertDialog));
        radioButton1.setOnClickListener(new AboutTestDialogListener(this, radioButton1, alertDialog));
        stageButton.setOnClickListener(new StageOptionClickListener(this, stageButton, alertDialog));
        productButton.setOnClickListener(new ProductOptionClickListener(this, productButton, alertDialog));

    }
}
