/*
 * Shows one order, identified by the "orderId" and "type" extras, and lets the user pay for it,
 * comment on it or dial its phone number. onCreate binds the views, reads the extras and asks
 * OrderChargePresenter to load the detail. The presenter answers through showData or
 * loadDataFailureWithCode. showData fills the views via showOrderDetail, which calls
 * refreshOrderStatus, which starts the payment countdown when the status is 0. The countdown is
 * driven by CountdownHandler messages that call tickCountdown once a second, sharing
 * remainingSeconds and countdownHandler with startCountdown. The results of the payment and
 * comment screens come back through onActivityResult and usually trigger a reload.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.presenter.OrderChargePresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 * Implements the ObjDataView callbacks that the presenter uses to deliver a loaded order or a
 * failure.
 */
public class OrderChargeActivity extends TranSlucentActivity implements ObjDataView {

	private OrderChargePresenter presenter;
	private String orderId;
	/**
	 * Read from the "type" extra and -1 when absent; 21 and 19 change labels, payment extras and
	 * coupon type, and -1 stops the initial load.
	 */
	private int orderType;
	
	@BindView(R.id.btn_go)
	Button btnGo;
	@BindView(R.id.common_title_text)
	TextView commonTitleText;

	@BindView(R.id.tv_site_name)
	TextView tvSiteName;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_package)
	TextView tvPackage;
	@BindView(R.id.tv_amount)
	TextView tvAmount;
	@BindView(R.id.ll_sport_type)
	LinearLayout llSportType;
	@BindView(R.id.tv_type)
	TextView tvType;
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
	@BindView(R.id.tv_time_duce)
	TextView tvTimeDuce;
	@BindView(R.id.tv_coupon)
	TextView tvCoupon;
	@BindView(R.id.ll_coupon)
	LinearLayout llCoupon;
	@BindView(R.id.tv_paytotal)
	TextView tvPaytotal;
	@BindView(R.id.ll_paytotal)
	LinearLayout llPaytotal;
	@BindView(R.id.tv_package_left)
	TextView mTvPackageLeft;
	@BindView(R.id.tv_site_name_left)
	TextView mTvSiteNameLeft;
	@BindView(R.id.tv_amount_left)
	TextView mTvAmountLeft;
	@BindView(R.id.tv_coupon_left)
	TextView mTvCouponLeft;

	/**
	 * Set only by showOrderDetail, so it is null until the first successful load; the btn_go and
	 * payment-result branches read it without a null check.
	 */
	private OrderDetailBean orderDetail;

	private CountdownHandler countdownHandler;

	/**
	 * Seconds left in the payment countdown; written by startCountdown and decremented by
	 * tickCountdown.
	 */
	private long remainingSeconds;

	/**
	 * btn_go, tv_phone and back_img are routed through this single method, and the branch is
	 * chosen by the view id.
	 */
	@OnClick({ R.id.btn_go, R.id.tv_phone, R.id.back_img })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_img:
			finish();
			AppUtils.slideInFromLeft(this);
			break;
		case R.id.btn_go:
			// The button's current label picks the action; refreshOrderStatus sets it to goto_pay
			// only for status 0, and any label other than go_comment opens the payment screen.
			String goPay = btnGo.getText().toString(); // 按钮的文字
			if (goPay.equals(getString(R.string.go_comment))) {
				if (orderType == 21) {
					// 这里是充值卡充值 不需要评价
					return;
				}
				Intent intent = new Intent(this, AddCommentActivity.class);
				intent.putExtra("orderid",orderId);
				intent.putExtra("ordernumber", orderDetail.getOrderNumber());
				intent.putExtra("orderType", orderType);
				startActivityForResult(intent, 2);
				AppUtils.slideInFromRight(this);
			} else {
				// Drops trailing zeros and keeps at most two decimals: for example, "12.50"
				// becomes "12.5" and "3.0" becomes "3".
				DecimalFormat df = new DecimalFormat("#.##");

				Intent intent = new Intent(this, PayActivity.class);
				intent.putExtra("order_no", orderDetail.getOrderNumber());// 订单号
				intent.putExtra("amount",
						df.format(Float.valueOf(orderDetail.getAmount())));// 总的金额
				intent.putExtra("site_id", orderDetail.getSite_id());

				if (orderType == 21) {
					// 如果是年卡延长
					intent.putExtra("trade_des", orderDetail.getSite_name());// 购买内容
					intent.putExtra("trade_title", "\u5e74\u5361\u5ef6\u957f\u6709\u6548\u671f");
				} else {
					intent.putExtra("trade_des", orderDetail.getObjecType());// 购买内容
					intent.putExtra("trade_title", orderDetail.getOrderTitile());
					// A positive coupon sends couponInfo false and use_banlance false; zero or a
					// negative value sends only couponInfo true.
					if (Float.valueOf(orderDetail.getCoupon()) > 0) {
						intent.putExtra("couponInfo", false);
						intent.putExtra("use_banlance", false);
					} else {
						intent.putExtra("couponInfo", true);
					}
					// Type 19 sends coupon type "5" and every other non-21 type sends "4".
					intent.putExtra("couponType",orderType == 19 ? "5" : "4");
				}

				// The outcome is read in onActivityResult under PayActivity.PAY_REQUEST_CODE.
				startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
				AppUtils.slideInFromRight(this);
			}
			break;
		case R.id.tv_phone:
			// Nothing happens until an order with a phone number has loaded; ACTION_DIAL with a
			// "tel:" URI opens the dialer prefilled and does not place the call.
			if (orderDetail != null && orderDetail.getOrgPhone() != null) {
				String phonenumber = orderDetail.getOrgPhone() == null ? ""
						: orderDetail.getOrgPhone();
				StringBuffer sb = new StringBuffer();
				sb.append("tel:").append(phonenumber);
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(sb
						.toString()));
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_charge_layout);
		// Must precede any access to the annotated view fields below.
		ButterKnife.bind(this);
		presenter = new OrderChargePresenter(this);
		orderId = getIntent().getStringExtra("orderId");
		orderType = getIntent().getIntExtra("type",-1);
		// Type 21 replaces the four left-hand labels with fixed text before any data arrives.
		if (orderType == 21) {
			mTvPackageLeft.setText("\u5361\u540d\u79f0");
			mTvSiteNameLeft.setText("\u573a\u9986\u540d\u79f0");
			mTvAmountLeft.setText("\u5ef6\u957f\u5957\u9910");
			mTvCouponLeft.setText("\u5ef6\u957f\u65f6\u957f");
		}
		// The load runs only with both extras present; otherwise the title and the views keep
		// their layout defaults.
		if (!TextUtils.isEmpty(orderId) && orderType!=-1) {
			commonTitleText.setText("\u8ba2\u5355\u8be6\u60c5");
			loadOrderDetail(orderId);
		}
	}
	
	

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter is detached and dropped when the activity is destroyed.
		if(presenter!=null){
			presenter.detachView();
			presenter = null;
		}
	}

	/**
	 * The button is hidden first, so only status 0 shows it; a status not matched below leaves the
	 * status text unchanged and the button hidden.
	 */
	private void refreshOrderStatus(int orderStatus) {
		btnGo.setVisibility(View.GONE);
		switch (orderStatus) {
		case 2:
			// 付款成功
			tvOrderstatus.setText("\u5df2\u4ed8\u6b3e");
			tvOrderstatus.setTextColor(getResources().getColor(R.color.color_4ca939));
			// 已付款中这里显示收款方式
			llPayway.setVisibility(View.VISIBLE);
			llPaytime.setVisibility(View.VISIBLE);
			btnGo.setVisibility(View.GONE);
			break;
		case 3:
			tvOrderstatus.setText("\u5df2\u53d6\u6d88");
			tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
			llPayway.setVisibility(View.GONE);
			llPaytime.setVisibility(View.GONE);
			btnGo.setVisibility(View.GONE);
			llPhone.setVisibility(View.GONE);
			break;
		case 4:
			btnGo.setVisibility(View.GONE);
			tvOrderstatus.setText("\u5df2\u5b8c\u6210");
			tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
			llPayway.setVisibility(View.VISIBLE);
			llPaytime.setVisibility(View.VISIBLE);
			llPhone.setVisibility(View.GONE);
			break;
		case 6:
			tvOrderstatus.setText("\u5df2\u9000\u6b3e");
			tvOrderstatus.setTextColor(getResources().getColor(R.color.color_333333));
			llPayway.setVisibility(View.GONE);
			llPaytime.setVisibility(View.GONE);
			btnGo.setVisibility(View.GONE);
			llPhone.setVisibility(View.GONE);
			break;
		// Depends on orderDetail already being set, which showOrderDetail guarantees by assigning
		// it before calling this method.
		case 0:
			//待付款 显示倒计时
			btnGo.setVisibility(View.VISIBLE);
			btnGo.setText(R.string.goto_pay);
			tvOrderstatus.setText("\u5f85\u4ed8\u6b3e");
			tvOrderstatus.setTextColor(getResources().getColor(R.color.color_ee7528));
			llPayway.setVisibility(View.GONE);
			llPaytime.setVisibility(View.GONE);
			tvTimeDuce.setVisibility(View.VISIBLE);
			startCountdown(tvTimeDuce, orderDetail.getCreatedOn(),
					orderDetail.getCurrentTime());
			break;
		default:
			break;
		}
	}

	private void showPayWay(int payType) {
		tvPayway.setText(AppUtils.getPaymentTypeLabel(payType));
	}

	@Override
	public void loadDataFailureWithCode(int errCode, String failureMsg) {
		// Dismisses the dialog opened in loadOrderDetail, then shows the server message.
		LoadingDialogHelper.getInstance().dismissLoading();
		AppUtils.showShortToast(this, failureMsg);
	}

	@Override
	public void showData(ObjModeBean result) {
		LoadingDialogHelper.getInstance().dismissLoading();
		if (result != null) {
			OrderDetailBean orderDetail = null;
			try {
				orderDetail = (OrderDetailBean) result.getData();

			} catch (ClassCastException ex) {
				ex.printStackTrace();
			}
			if (orderDetail != null) {
				showOrderDetail(orderDetail);
			}
		}
	}

	@Override
	public void loadDataOKWithCode(int reqCode, ObjModeBean result) {
	}

	private void loadOrderDetail(String orderId) {
		// The cancelable dialog is closed by whichever callback the presenter invokes.
		LoadingDialogHelper.getInstance().showCancelableLoading(this);
		presenter.loadOrderDetail(orderId);

	}


	/**
	 * The field is stored first because refreshOrderStatus and the click handlers read
	 * this.orderDetail rather than the parameter.
	 */
	private void showOrderDetail(OrderDetailBean orderDetail) {
		this.orderDetail = orderDetail;
		tvAddress.setText(orderDetail.getAddress());
        tvType.setText(orderDetail.getTypeStr());
		tvOrderno.setText(orderDetail.getOrderNumber());
		tvOrderTime.setText(orderDetail.getCreatedOn());
		if(!TextUtils.isEmpty(orderDetail.getOrgPhone())) {
		    tvPhone.setText(orderDetail.getOrgPhone());
        } else {
		    llPhone.setVisibility(View.GONE);
        }
		tvPayTime.setText(TextUtils.isEmpty(orderDetail.getPayTime())?"":orderDetail.getPayTime());
		showPayWay(orderDetail.getPayway());
		refreshOrderStatus(orderDetail.getStatus());
		if (orderType == 21) {
			tvPackage.setText(orderDetail.getObject_name());
			tvSiteName.setText(orderDetail.getSite_name());
			// The price part is rounded to a whole number: an order amount of "99.6" gives 100,
			// appended after the card_days text and a slash.
			String str = getString(R.string.card_days, orderDetail.getValid_days()) + "/" + Math.round(Float.valueOf(orderDetail.getOrderAmount())) + "\u5143";
			tvAmount.setText(str);
			tvCoupon.setText(getString(R.string.card_days, orderDetail.getValid_days()));
			tvPaytotal.setText(getString(R.string.rmb, orderDetail.getAmount()));
		} else {
			int type = orderType;
			tvPackage.setText(orderDetail.getPackageInfo());
			String orderTimeStr;
			// Type 19 shows fixed text in the site row instead of the site name.
			if(type==19){
				orderTimeStr="\u6240\u6709\u573a\u9986";
			}else{
				orderTimeStr=orderDetail.getSite_name();
			}
			tvSiteName.setText(orderTimeStr);
			tvAmount.setText(getString(R.string.rmb, orderDetail.getOrderAmount()));
			// With no positive coupon, both the coupon row and the total row are hidden, and only
			// the plain amount remains.
			if (Float.valueOf(orderDetail.getCoupon()) > 0) {
				tvCoupon.setText(getString(R.string.rmb, orderDetail.getCoupon()));
				tvPaytotal.setText(getString(R.string.rmb, orderDetail.getAmount()));
			} else {
				llCoupon.setVisibility(View.GONE);
				llPaytotal.setVisibility(View.GONE);
			}
		}


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 0, 1 and 2 simply reload the order on RESULT_OK; code 2 is the comment
		// screen started from onClick.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			loadOrderDetail(orderId);
		} else if (requestCode == 1 && resultCode == RESULT_OK) {
			loadOrderDetail(orderId);
		} else if (requestCode == 2 && resultCode == RESULT_OK) {
			//添加评论后
			loadOrderDetail(orderId);
		}else if (requestCode == PayActivity.PAY_REQUEST_CODE && resultCode == RESULT_OK&& null!=data) {
			// A pay_result of 0 opens the result screen and finishes this activity; any other
			// value, including the default -1, reloads the order.
			int payResult = data.getIntExtra("pay_result", -1);
			//成功需要跳转到订单结果页
			if(payResult==0){
				Intent intent = new Intent(this, PayResultActivity.class);
				intent.putExtra("orderId", orderId);
				intent.putExtra("payType", 6);
				intent.putExtra("site_id", orderDetail.getSite_id());
				startActivity(intent);
				AppUtils.slideInFromRight(this);
				// The event is posted before finish, so subscribers hear it while this screen is
				// still closing.
				EventBus.getDefault().post("pay_result_choose_order_page");
				this.finish();
				return;
			}else{
				loadOrderDetail(orderId);
				return ;
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
	
	/**
	 * Remaining time is 180 seconds minus the elapsed seconds from diffSeconds(serverTime,
	 * startTime); for example, an elapsed value of 70 leaves 110, shown as "1:50".
	 */
	private void startCountdown(TextView tvTime, String startTime,
			String serverTime) {
		long allTime = 180L;
		long countdown = DateUtil.getInstance().diffSeconds(serverTime,startTime);
		remainingSeconds = allTime - countdown;
		if (remainingSeconds > 0) {
			// a reload must not leave an earlier countdown ticking as well
			if (countdownHandler != null) {
				// Clears queued messages from a previous handler so that a reload does not run two
				// tick loops against the same remainingSeconds.
				countdownHandler.removeCallbacksAndMessages(null);
			}
			countdownHandler = new CountdownHandler(this);
			// Message 0 only schedules message 1 one second later, so the first decrement happens
			// about a second after this text is set.
			countdownHandler.sendEmptyMessage(0);
			tvTime.setText(getString(R.string.pay_hour,
					formatCountdown(remainingSeconds)));
		} else {
			// An order already past the limit hides the timer and starts no loop.
			tvTime.setVisibility(View.GONE);

		}
	}

	

	/**
	 * Splits the seconds into minutes and a two-digit second part: 125 gives "2:05" and 70 gives
	 * "1:10". A negative remainder, such as -5, gives an empty string.
	 */
	private String formatCountdown(long coutDown) {
		long min = coutDown / 60;
		long second = coutDown % 60;
		String text = "";
		if (second > 9) {
			text = min + ":" + second;
		} else {
			if (second >= 0) {
				text = min + ":0" + second;
			} else {
				text = "";
			}
		}
		return text;
	}


	/**
	 * Holds the activity only weakly, so queued messages do not keep a finished activity in
	 * memory.
	 */
	static class CountdownHandler extends Handler {

		private final WeakReference<OrderChargeActivity> activityRef;

		public CountdownHandler(OrderChargeActivity activity) {
			activityRef = new WeakReference<OrderChargeActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				sendEmptyMessageDelayed(1, 1000);
				break;
			case 1:
				// Once the activity has been collected, no tick runs, nothing sends message 0
				// again, and the loop stops.
				if (activityRef != null && activityRef.get() != null) {
					activityRef.get().tickCountdown();
				}
				break;
			}
		}
	}

	/**
	 * Each tick decrements the counter and, while it stays positive, updates the text and sends
	 * message 0 to schedule the next tick. At zero or below, the timer is hidden and btn_go is
	 * disabled. Any exception here is caught and ignored, which also ends the loop because message
	 * 0 is not sent.
	 */
	private void tickCountdown() {
		remainingSeconds = remainingSeconds - 1;
		try {
			if (remainingSeconds > 0) {
				tvTimeDuce.setText(getString(
						R.string.pay_hour,
						formatCountdown(remainingSeconds)));
				countdownHandler.sendEmptyMessage(0);
			} else {
				tvTimeDuce.setVisibility(View.GONE);
				btnGo.setEnabled(false);
			}

		} catch (Exception e) {
		}
	}


}
