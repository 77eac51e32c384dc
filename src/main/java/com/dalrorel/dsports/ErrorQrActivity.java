/*
 * Shows a fixed scan-result screen: onCreate inflates the layout, binds the views and sets the
 * title, and tapping the back image leaves the screen through onBackPressed.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * 功能：扫码结果
 */
public class ErrorQrActivity extends TranSlucentActivity {
	
	private static final int MODE_FIRST = 1;
	private static final int MODE_SECOND = 2;
	private static final int REQUEST_CODE  = 100;
	
	@BindView(R.id.back_img)
	ImageView backImg;
	@BindView(R.id.common_title_text)
	TextView commonTitleText;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.title_head)
	RelativeLayout titleHead;
	@BindView(R.id.img_tip)
	ImageView imgTip;
	@BindView(R.id.txt_tip)
	TextView txtTip;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_qr);
		// This must come after setContentView, because binding looks the views up in the inflated
		// layout; commonTitleText is null until this line runs.
		ButterKnife.bind(this);
		commonTitleText.setText("扫码结果");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * The binder attaches this handler to the back image through a debouncing listener.
	 */
	@OnClick(R.id.back_img)
	public void onClick() {
		onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
