/*
 * Screen for claiming a coupon bag identified by the intent extras "s" (bag id) and "uId" (user
 * id). initData reads the extras and sets up a single-page list. It then calls loadCoupons, which
 * shows the loading overlay and asks the presenter for the bag, whose reply in showData sets the
 * logo and title. Tapping the add button sends a claim request with the stored member id. A
 * respondCode 1 reply then fills the coupon list, shows the content row and hides the add button.
 * getCouponBagFailure reports an already-claimed bag with its time and price, and onDestroy
 * detaches the presenter.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.QrCouponListBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.user.adapter.CouponAdapter;
import com.dalrorel.dsports.user.wallet.CouponListPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class CouponListActivity extends TranSlucentActivity implements
		ObjDataView {

	@BindView(R.id.back_img)
	ImageView backImg;
	@BindView(R.id.common_title_text)
	TextView commonTitleText;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.title_head)
	RelativeLayout titleHead;
	@BindView(R.id.rcy_view)
	SuperRecyclerView rcyView;
	@BindView(R.id.fr_loading)
	FrameLayout frLoading;
	@BindView(R.id.tip_pic)
	ImageView tipPic;
	@BindView(R.id.tv_tip)
	TextView tvTip;
	@BindView(R.id.rl_empty)
	RelativeLayout rlEmpty;
	@BindView(R.id.txt_add)
	TextView txtAdd;
	@BindView(R.id.iv_logo)
	SimpleDraweeView ivLogo;
	@BindView(R.id.txt_title)
	TextView txtTitle;
	@BindView(R.id.txt_info)
	TextView txtInfo;
	@BindView(R.id.re_cont)
	RelativeLayout reCont;

	private CouponAdapter adapter;
	private List<CouponBean> coupons = new ArrayList<>();
	private CouponListBean couponInfo;
	/**
	 * Bag id from the "s" extra, sent as cp_id in both the load and the claim requests.
	 */
	private String cpId;
	private String type;
	private String userId;
	private CouponListPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_couponlist);
		ButterKnife.bind(this);
		commonTitleText.setText("领取优惠券包");
		// The presenter is created before initData because initData immediately issues the first
		// request through it.
		presenter = new CouponListPresenter(this);
		initData();
	}

	/**
	 * One handler covers all four clickable views and branches on the view id.
	 */
	@OnClick({ R.id.back_img, R.id.tv_right, R.id.re_cont, R.id.txt_add })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			AppUtils.hideKeyboard(this);
			onBackPressed();
			break;
		case R.id.re_cont:
			Intent intent = new Intent(this, MyCouponListActivity.class);
			startActivity(intent);
			// finish right after starting MyCouponListActivity means back from that screen does
			// not return here.
			finish();
			AppUtils.slideInFromRight(this);
			break;
		case R.id.txt_add:
			// With no network the tap does nothing: no overlay and no message.
			if (!NetworkUtil.isNetworkAvailable(this)) {
				return;
			}
			// LitePal's findFirst reads the first stored SignInfo row. If none exists the claim is
			// skipped silently.
			SignInfo userInfo = DataSupport
					.findFirst(SignInfo.class);
			if (userInfo != null) {
				frLoading.setVisibility(View.VISIBLE);
				// Adds memid to the same cp_id and userid pair that loadCoupons sends.
				Map<String, String> params = new HashMap<String, String>();
				params.put("memid", userInfo.getMemid());
				params.put("cp_id", cpId);
				params.put("userid", userId);
				presenter.requestQrCoupons(this, params);
			}
			break;
		case R.id.tv_right:
			// The description dialog is available only after showData has stored couponInfo.
			if (couponInfo != null) {
				LoadingDialogHelper.getInstance().showBlockingDialog(this, "券包说明",
						couponInfo.getDescription(), "知道啦", null);
			}
			break;
		}
	}

	/**
	 * flag controls only whether the loading overlay is shown. The request is sent either way
	 * unless the device is offline.
	 */
	private void loadCoupons(boolean flag) {
		if (!NetworkUtil.isNetworkAvailable(this)) {
			return;
		}
		if (flag) {
			frLoading.setVisibility(View.VISIBLE);
		}
		Map<String, String> params = new HashMap<>();
		params.put("cp_id", cpId);
		params.put("userid", userId);
		presenter.requestCoupons(this, params);
	}

	private void initData() {
		cpId = getIntent().getStringExtra("s");
		type = getIntent().getStringExtra("type");
		userId = getIntent().getStringExtra("uId");
		LinearLayoutManager llm = new LinearLayoutManager(this);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		rcyView.setLayoutManager(llm);
		// Pull-to-refresh and load-more are turned off, so the list shows only what a single
		// response delivers.
		rcyView.setRefreshEnabled(false);
		rcyView.setLoadMoreEnabled(false);
		adapter = new CouponAdapter(this, coupons);
		rcyView.setAdapter(adapter);
		loadCoupons(true);
	}

	@Override
	public void showData(ObjModeBean bean) {
		frLoading.setVisibility(View.GONE);
		// Code "0" is the success value here. It sets couponInfo, which also enables the
		// description dialog.
		if (bean != null && bean.getCode().equals("0")) {
			couponInfo = (CouponListBean) bean.getData();
			ivLogo.setImageURI(couponInfo.getLogo());
			commonTitleText.setText(couponInfo.getName());
		}else{
			// On failure the list is hidden and the empty layout shows the response message as its
			// tip.
			AppUtils.showShortToast(this, "获取信息失败！" + bean.getMsg());
			rlEmpty.setVisibility(View.VISIBLE);
			rcyView.setVisibility(View.GONE);
			tvTip.setVisibility(View.VISIBLE);
			tvTip.setText(bean.getMsg());
		}
	}

	@Override
	public void loadDataOKWithCode(int respondCode, ObjModeBean bean) {
		frLoading.setVisibility(View.GONE);
		// Only replies with respondCode 1 are handled. Other codes just hide the overlay.
		if (respondCode == 1) {
			if (bean != null && bean.getCode().equals("0")) {
				QrCouponListBean data = (QrCouponListBean) bean.getData();
				// The coupon list is replaced only when the reply has a non-empty list, otherwise
				// the previous items stay. The views below switch either way.
				if (data != null && data.getCoupon_list() != null
						&& !data.getCoupon_list().isEmpty()) {
					coupons.clear();
					coupons.addAll(data.getCoupon_list());
					adapter.notifyDataSetChanged();
				}
				// After a successful reply the add button disappears and the content row, which
				// opens the user's coupon list, appears instead.
				rcyView.setVisibility(View.VISIBLE);
				reCont.setVisibility(View.VISIBLE);
				txtAdd.setVisibility(View.GONE);
			} else {
				AppUtils.showShortToast(this, bean.getMsg());
			}
		}
	}

	@Override
	public void loadDataFailureWithCode(int respondCode, String msg) {
		// Both the loading dialog and the overlay are closed, since either may be showing.
		LoadingDialogHelper.getInstance().dismissLoading();
		AppUtils.showShortToast(this, msg);
		frLoading.setVisibility(View.GONE);
	}

	public void getCouponBagFailure(int code, String msg,
			ObjModeBean bean) {
		frLoading.setVisibility(View.GONE);
		// data non-null is read as an earlier claim: its receive time and price fill the dialog,
		// and its button opens the user's coupon list.
		QrCouponListBean data = (QrCouponListBean) bean.getData();
		if (data != null) {
			LoadingDialogHelper.getInstance().showBlockingDialog(this, "已领取",
					"您于" + data.getReceive_time() + "已领取该券包\n共"+ getString(R.string.rmb, data.getPrice()),"去查看", new OpenMyCouponListListener(CouponListActivity.this));
		} else {
			AppUtils.showShortToast(this, msg);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching and nulling the presenter on destroy lets it drop its reference to this
		// activity.
		if (presenter != null) {
			presenter.detachView();
			presenter = null;
		}
	}

}
