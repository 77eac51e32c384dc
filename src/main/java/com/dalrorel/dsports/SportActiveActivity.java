/*
 * Shows the detail page of one sports event, identified by the "id" extra. onCreate binds the
 * views, creates the presenter, wires the scroll listeners and requests the detail; the presenter
 * answers through showData or loadDataFailureWithCode. showData picks the joining layout when
 * comstatus is 0 and fills it via fillDetail; any other status gets the notice list via
 * showActivityDetail. In that list, showPhotoView flies a photo pager from the tapped thumbnail to
 * full size, and back or hidePhotoView flies it home, after which resetFlyLayout hides it. Both
 * scroll containers write the shared scrollY, from which updateTitleAlpha drives the title bar's
 * alpha and background.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReportBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.SportActivePresenter;
import com.dalrorel.dsports.uiadapter.HeadPicAdapter;
import com.dalrorel.dsports.uiadapter.PhotoPagerAdapter;
import com.dalrorel.dsports.uiadapter.ReportAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 赛事活动 详情
 */

public class SportActiveActivity extends TranSlucentActivity implements ObjDataView, SuperRecyclerView.LoadingListener,
		SuperBaseAdapter.OnItemClickListener, ReportAdapter.ReportActionListener {
	@BindView(R.id.btn_go)
	Button btnGo;
	@BindView(R.id.top_drawee)
	SimpleDraweeView topDrawee;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_fee)
	TextView tvFee;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.btn_phone)
	ImageButton btnPhone;
	@BindView(R.id.tv_location)
	TextView tvLocation;
	@BindView(R.id.tv_start)
	TextView tvStart;
	@BindView(R.id.tv_rules)
	TextView tvRules;
	@BindView(R.id.rcy_head_ic)
	RecyclerView rcyHeadIc;
	@BindView(R.id.tv_joined_pserson)
	TextView tvJoinedPserson;
	@BindView(R.id.rcy_report)
	SuperRecyclerView rcyReport;
	@BindView(R.id.view_bg)
	View viewBg;
	@BindView(R.id.vp_pager)
	RecyclerViewPager vpPager;
	@BindView(R.id.fly_layout)
	FrameLayout flyLayout;
	@BindView(R.id.iv_back)
	ImageButton ivBack;
	@BindView(R.id.tv_titile)
	TextView tvTitile;
	@BindView(R.id.rl_top_title)
	RelativeLayout rlTopTitle;
	@BindView(R.id.web_detail)
	WebView webDetail;
	@BindView(R.id.sv_joining)
	ObserveChangeScrollView svJoining;
	@BindView(R.id.tip_pic)
	ImageView tipPic;
	@BindView(R.id.tv_tip)
	TextView tvTip;
	@BindView(R.id.ll_users)
	LinearLayout llUsers;
	@BindView(R.id.detail_title)
	TextView detailTitle;
	@BindView(R.id.rl_empty)
	RelativeLayout rlEmpty;
	@BindView(R.id.btn_share)
	ImageButton btnShare;

	/**
	 * Duration in milliseconds used for both the opening and the closing photo animation.
	 */
	private static final int ANIM_DURATION = 400;

	// 列数
	private int columnCount = 3;
	/**
	 * Index of the tapped photo, set by showPhotoView. adjustRect combines it with columnCount to
	 * choose how the start rect is aligned.
	 */
	private int photoPosition;
	private DecelerateInterpolator interpolator;

	private HeadPicAdapter memberAdapter;
	private PhotoPagerAdapter photoAdapter;
	private String activityId;
	private SportActivePresenter presenter;
	/**
	 * photoRects holds the on-screen rects of the thumbnails. startRect is the working copy that
	 * animateFromRect converts and resizes, while endRect keeps the tapped thumbnail's original
	 * screen coordinates for closing.
	 */
	private List<Rect> photoRects;
	private Rect startRect, endRect;
	CommonWealBean activityBean;

	/**
	 * Only the ScrollView listener checks this flag; the RecyclerView listener updates scrollY
	 * regardless. No shown code sets it to false.
	 */
	boolean scrollEnabled = true;
	/**
	 * Written by both scroll listeners; whichever fired last decides the title bar's look.
	 */
	int scrollY;
	private View joiningLayout;
	private View emptyView;
	private View gamingEndLayout;
	/**
	 * Only their difference, 150 - 50 = 100, is used, as the divisor for the fade-in in
	 * updateTitleAlpha.
	 */
	private int titleScrollMin = 50;
	private int titleScrollMax = 150;
	/**
	 * FlyLayout的可见区域及其位置
	 */
	private Rect flyLayoutRect;
	/**
	 * Filled by getGlobalVisibleRect together with flyLayoutRect. Both are created in
	 * showActivityDetail, which must run before any photo animation.
	 */
	private Point flyLayoutLocation;

	ReportAdapter reportAdapter;
	/**
	 * The list given to reportAdapter. goodAction and loadDataOKWithCode index it by the same
	 * position.
	 */
	private List<ReportBean> reports;
	private View headerView;

	// 照片放大縮小效果動畫完成時必須執行的動作
	private AnimatorListenerAdapter openAnimListener = new AnimatorListenerAdapter() {
		// Nothing runs when the opening animation ends. flyAnimator keeps the finished set until
		// animateToRect cancels and replaces it.
		@Override
		public void onAnimationEnd(Animator animation) {
		}
	};
	// 照片關閉效果動畫完成後必須執行的動作
	private AnimatorListenerAdapter closeAnimListener = new AnimatorListenerAdapter() {
		// Only a completed close hides the overlay.
		@Override
		public void onAnimationEnd(Animator animation) {
			resetFlyLayout();
		}
	};

	// 隱藏照片檢視
	public void hidePhotoView(int position) {
		// Flies back to the rect stored for this position. When there is none, it uses endRect,
		// the rect the overlay opened from.
		if (photoRects != null && photoRects.get(position) != null)
			animateToRect(photoRects.get(position));
		else
			animateToRect(endRect);
	}

	// 顯示照片檢視
	@Override
	public void showPhotoView(List<String> photos, int reportPosition, int position, List<Rect> rects) {
		// Precondition: showActivityDetail has already created photoAdapter, flyLayoutRect,
		// flyLayoutLocation and the interpolator. Copying the tapped rect means the offsets
		// applied in animateFromRect do not alter the caller's list.
		photoRects = rects;
		startRect = new Rect(rects.get(position));
		endRect = new Rect();
		endRect.set(startRect.left, startRect.top, startRect.right, startRect.bottom);

		this.photoPosition = position;

		// 填充viewpager资源
		photoAdapter.setPhotos(photos);
		// Jumps the pager to the tapped photo before it becomes visible, so the animation starts
		// on the right image.
		vpPager.scrollToPosition(position);

		// Measures flyLayout's on-screen rect and origin now; animateFromRect converts both rects
		// into flyLayout coordinates using this origin.
		flyLayout.getGlobalVisibleRect(flyLayoutRect, flyLayoutLocation);

		animateFromRect(startRect);
	}

	@Override
	public void goodAction(int position) {
		// Liking a notice requires a stored SignInfo. Without one, the login screen opens and no
		// request is sent.
		if (!isLoggedIn()) {
			goLogin();
			return;
		}
		// isLoggedIn has just returned true for the same query, so info is non-null here.
		SignInfo info = DataSupport.findFirst(SignInfo.class);
		Map<String, String> maps = new HashMap<>();
		maps.put("objectid", activityId);
		maps.put("noticeid", reports.get(position).getNotid());
		maps.put("userid", info.getMemid());
		// position travels as the request's code; loadDataOKWithCode later uses that code as an
		// index into reports.
		presenter.loadActivityInfo(position, maps);
	}

	/**
	 * Only shows the message; the like count in reports is left unchanged.
	 */
	public void goodFail(int position, String msg) {
		AppUtils.showShortToast(SportActiveActivity.this, msg);
	}

	@Override
	public void delNote(int position, String msg) {
	}

	@Override
	public void delInteractNote(int position, String msg) {
	}

	@Override
	public void onBackPressed() {
		if (flyLayout.getVisibility() == View.VISIBLE) {
			// While the photo overlay is visible, back closes it instead of leaving the screen.
			// It flies back to the thumbnail rect recorded when the overlay was opened.
			animateToRect(new Rect(endRect));
		} else
			super.onBackPressed();
	}

	/**
	 * btn_share is not in this list; it is handled by the no-argument onClick overload.
	 */
	@OnClick({R.id.btn_go, R.id.btn_phone, R.id.tv_joined_pserson, R.id.tv_location, R.id.iv_back})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_go:
			if (isLoggedIn()) {
				Intent intent = new Intent(SportActiveActivity.this, SingUpActivityActivity.class);
				intent.putExtra("id", activityId);
				intent.putExtra("detail", activityBean);
				startActivity(intent);
			} else
				goLogin();
			break;
		case R.id.btn_phone:
			if (activityBean != null && activityBean.getPhone() != null) {
				String phone = activityBean.getPhone() == null ? "" : activityBean.getPhone();
				// Builds a "tel:" URI. ACTION_DIAL opens the dialer with the number filled in and
				// does not place the call.
				StringBuffer buffer = new StringBuffer("tel:").append(phone);
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(buffer.toString())));
			}
			break;
		case R.id.tv_location:
			Intent intent1 = new Intent(SportActiveActivity.this, LocationMapActivity.class);
			intent1.putExtra("name", activityBean.getName());
			intent1.putExtra("address", activityBean.getAddress());
			intent1.putExtra("lantitude", AppUtils.toDoubleSafe(activityBean.getLatitude()));
			intent1.putExtra("longitude", AppUtils.toDoubleSafe(activityBean.getLongitude()));
			startActivity(intent1);
			break;
		case R.id.iv_back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_weal_layout);
		// Must come before initViews, which uses the bound fields.
		ButterKnife.bind(this);
		presenter = new SportActivePresenter(this);
		initViews();
		// getExtras() and the "id" extra are required; the whole page is loaded from this id.
		activityId = getIntent().getExtras().getString("id");
		loadData(activityId, true);

	}

	/**
	 * When loading is true, the cancelable dialog stays up until showData or
	 * loadDataFailureWithCode dismisses it.
	 */
	private void loadData(String id, boolean loading) {
		if (loading)
			LoadingDialogHelper.getInstance().showCancelableLoading(this);
		presenter.loadActivityDetail(id);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches this view from the presenter and drops the reference; the null check skips the
		// detach once the presenter has already been released.
		if (presenter != null) {
			presenter.detach();
			presenter = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void showData(ObjModeBean data) {
		// Dismisses the dialog first, so every branch below, error included, runs without it.
		LoadingDialogHelper.getInstance().dismissLoading();
		CommonWealBean detailBean = null;
		// A payload that is not a CommonWealBean throws here and is caught. detailBean stays null,
		// which leads to showError(null) and leaves the tip text unchanged.
		try {
			detailBean = (CommonWealBean) data.getData();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (detailBean != null) {
			this.activityBean = detailBean;
			// 如果是未开始
			if (detailBean.getComstatus() == 0) {
				setGamingEndVisible(false);
				fillDetail(detailBean);
			} else {
				// Every non-zero comstatus takes this path; the header distinguishes 1 and 2
				// further.
				setGamingEndVisible(true);
				showActivityDetail(detailBean);
			}
		} else
			showError(null);
	}

	private void fillDetail(CommonWealBean info) {
		int displayWidth = ScreenUtil.getInstance().getDisplayHeight(this);
		int displayHeight = ScreenUtil.getInstance().dpToPx(this, 285.0F);
		String url = AppUtils.ossFixedImageUrl(info.getContentpic(), displayWidth, displayHeight);
		FrescoImageUtils.displayImage(topDrawee, url);
		tvName.setText(info.getName());
		tvFee.setText(info.getPriceInfo());
		tvEndTime.setText(getString(R.string.end_time, info.getExpirytime()));
		tvLocation.setText(info.getAddress());
		tvStart.setText(info.getSignInfo());
		// The joined count appears only for a non-empty member list. For example, 4 members format
		// R.string.joined_people with "4".
		if (info.getListMeminfo() != null && info.getListMeminfo().size() > 0) {
			tvJoinedPserson.setText(getString(R.string.joined_people, "" + info.getListMeminfo().size()));
			llUsers.setVisibility(View.VISIBLE);
		} else
			llUsers.setVisibility(View.GONE);
		// A new six-column grid manager is set on every fill, while the adapter below is created
		// once and refilled afterwards.
		rcyHeadIc.setLayoutManager(new GridLayoutManager(this, 6));
		// 首次加载时创建适配器
		if (memberAdapter == null) {
			memberAdapter = new HeadPicAdapter(this, info.getListMeminfo());
			rcyHeadIc.setAdapter(memberAdapter);
		} else
			// 更新数据
			memberAdapter.replacePersons(info.getListMeminfo());
		// The rules text is hidden; the full content is shown in the WebView below.
		tvRules.setVisibility(View.GONE);
		// Settings are applied before loading, so they take effect for this page.
		initWebSettings();
		// Relative URLs in the HTML built by wrapHtmlPage resolve against the given base URL; null
		// is passed for the history URL.
		webDetail.loadDataWithBaseURL("http://www.sports-portal.example/", AppUtils.wrapHtmlPage(info.getContent()), "text/html",
				"UTF-8", null);
	}

	/**
	 * Keeps exactly one of the two content layouts visible.
	 */
	private void setGamingEndVisible(boolean gamingEndVisible) {
		if (gamingEndVisible) {
			gamingEndLayout.setVisibility(View.VISIBLE);
			joiningLayout.setVisibility(View.GONE);
		} else {
			gamingEndLayout.setVisibility(View.GONE);
			joiningLayout.setVisibility(View.VISIBLE);
		}
	}

	private void goLogin() {
		startActivity(new Intent(SportActiveActivity.this, LoginActivity.class));
		AppUtils.slideInFromRight(SportActiveActivity.this);
	}

	/**
	 * The title's background color only changes while scrollY is at most 5. Once scrolled further,
	 * only its alpha changes, fading out over the first 60 px.
	 */
	final void updateTitleAlpha() {
		// 初始化titlebar的透明度
		rlTopTitle.setAlpha(1.f);
		// Example: scrollY = 30 gives 1 - 30/60 = 0.5. Anything from 60 up clamps to 0, fully
		// hidden.
		if (scrollY > 5) {
			float downTemp = 1 - (scrollY * 1.0f / 60);
			if (downTemp < 0)
				downTemp = 0;
			rlTopTitle.setAlpha(downTemp);
		} else {
			// Here alpha stays 1 and the background is mixed instead. Example: scrollY = 5 gives
			// 5/100 = 0.05, passed to evaluateArgb with the transparent and color_ee7528 colors. A
			// magnitude of 100 or more reaches the threshold of 1 and uses the solid color.
			float upTemp = Math.abs(scrollY) * 1.0f / (titleScrollMax - titleScrollMin);
			if (upTemp < 0)
				upTemp = 0;
			if (upTemp > 1)
				upTemp = 1;
			rlTopTitle.setAlpha(1);
			// 阈值
			float threshold = 1.0f;
			// 若超过一定数值透明度保持
			if (upTemp >= threshold)
				rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
			else {
				// 若比阈值小则采用颜色渐变
				rlTopTitle.setBackgroundColor(AppUtils.evaluateArgb(upTemp,
						activityContext.getResources().getColor(R.color.transparent),
						activityContext.getResources().getColor(R.color.color_ee7528)));
			}

		}
	}

	private void initViews() {
		tvTitile.setText(getString(R.string.activity_detail));
		detailTitle.setText(getString(R.string.activity_detail));
		// Finds the same view that is bound to rlEmpty, keeping a separate reference for
		// showError.
		emptyView = findViewById(R.id.rl_empty);
		gamingEndLayout = findViewById(R.id.layout_gaming_end);
		// These two layouts are not bound by Butter Knife, so they are looked up here.
		// setGamingEndVisible and showError need them, so this must run before any presenter
		// callback.
		joiningLayout = findViewById(R.id.layout_joning);
		svJoining.setScrollViewListener(new ObserveChangeScrollView.ObserveScrollViewListener() {

			@Override
			public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
				if (!scrollEnabled)
					return;
				scrollY = y;
				updateTitleAlpha();
			}
		});
		// Covers the notice list used after the event has started, whose scrolling does not go
		// through svJoining.
		rcyReport.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// dy is only the change since the last callback, so the list's total offset is
				// read instead.
				scrollY = recyclerView.computeVerticalScrollOffset();
				updateTitleAlpha();
			}
		});
	}

	/**
	 * Enables JavaScript and DOM storage for the content. The wide viewport plus overview mode
	 * fits the page to the view's width. This runs on every fillDetail.
	 */
	private void initWebSettings() {
		WebSettings settings = webDetail.getSettings();
		settings.setSupportZoom(false);
		settings.setAllowFileAccess(true);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
	}

	/**
	 * Being logged in means at least one SignInfo row is stored locally.
	 */
	private boolean isLoggedIn() {
		SignInfo info = DataSupport.findFirst(SignInfo.class);
		return info != null;
	}

	/**
	 * 关闭动画结束后隐藏FlyLayout并恢复标题栏
	 */
	final void resetFlyLayout() {
		// With flyAnimator null, a later animateToRect has nothing to cancel.
		flyAnimator = null;
		vpPager.clearAnimation();
		flyLayout.setVisibility(View.GONE);
		// Restores the title that animateFromRect hid when the overlay opened.
		rlTopTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides both content layouts and shows the empty view with a solid title background. A null or
	 * empty message keeps tvTip's existing text.
	 */
	private void showError(String message) {
		gamingEndLayout.setVisibility(View.GONE);
		joiningLayout.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
		if (!TextUtils.isEmpty(message))
			tvTip.setText(message);
	}

	// 初始化活动公告列表及照片浏览
	private void showActivityDetail(CommonWealBean detailBean) {
		// The photo overlay's measuring rect and origin are created only here, so the photo
		// animations depend on this method having run.
		flyLayoutRect = new Rect();
		flyLayoutLocation = new Point();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcyReport.setLayoutManager(layoutManager);
		// Pull-to-refresh and load-more are switched off, though this activity is still registered
		// as the loading listener.
		rcyReport.setRefreshEnabled(false);
		rcyReport.setLoadMoreEnabled(false);
		rcyReport.setLoadingListener(this);
		// Inflating against the list's parent gives the header its layout params; attachToRoot is
		// false because the adapter adds it as a header.
		headerView = getLayoutInflater().inflate(R.layout.activity_gaming_detail_head, (ViewGroup) rcyReport.getParent(),
				false);
		SimpleDraweeView drawee = (SimpleDraweeView) headerView.findViewById(R.id.drawee);
		FrescoImageUtils.displayImage(drawee, AppUtils.ossFixedImageUrl(detailBean.getContentpic(),
				ScreenUtil.getInstance().getDisplayHeight(this), ScreenUtil.getInstance().dpToPx(this, 285.0F)));
		TextView address = (TextView) headerView.findViewById(R.id.location);
		address.setText(detailBean.getAddress());
		// Opens the same map screen, with the same extras, as the tv_location case in onClick.
		address.setOnClickListener(event -> {
			Intent intent1 = new Intent(SportActiveActivity.this, LocationMapActivity.class);
			intent1.putExtra("name", activityBean.getName());
			intent1.putExtra("address", activityBean.getAddress());
			intent1.putExtra("lantitude", AppUtils.toDoubleSafe(activityBean.getLatitude()));
			intent1.putExtra("longitude", AppUtils.toDoubleSafe(activityBean.getLongitude()));
			startActivity(intent1);
		});
		TextView startTime = (TextView) headerView.findViewById(R.id.report_t);
		startTime.setText("活动公告");
		TextView startEnd = (TextView) headerView.findViewById(R.id.tv_start_end);
		startEnd.setText(detailBean.getSignInfo());
		TextView name = (TextView) headerView.findViewById(R.id.name);
		name.setText(detailBean.getName());
		TextView costTV = (TextView) headerView.findViewById(R.id.tv_cost);
		TextView label = (TextView) headerView.findViewById(R.id.end_time);
		// Status 1 or 2 hides the end-time label and strikes through the price by OR-ing
		// STRIKE_THRU_TEXT_FLAG into the paint's existing flags. Any other status shows the label
		// and a plain price.
		if (detailBean.getComstatus() == 1 || detailBean.getComstatus() == 2) {
			label.setVisibility(View.GONE);
			costTV.setText(detailBean.getPriceInfo());
			costTV.getPaint().setFlags(costTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			label.setVisibility(View.VISIBLE);
			label.setText(getString(R.string.end_time, detailBean.getExpirytime()));
			costTV.setText(detailBean.getPriceInfo());
		}
		TextView typeTV = (TextView) headerView.findViewById(R.id.tv_status);
		// Only statuses 1 and 2 set a text; any other value keeps the layout's own text.
		if (detailBean.getComstatus() == 1)
			typeTV.setText("进行中");
		else if (detailBean.getComstatus() == 2)
			typeTV.setText("已结束");
		// The list object is kept and cleared rather than replaced, so a reload does not duplicate
		// notices.
		if (reports == null)
			reports = new ArrayList<>();
		else
			reports.clear();
		if (detailBean.getListNotice() != null)
			reports.addAll(detailBean.getListNotice());
		reportAdapter = new ReportAdapter(this, reports, 0);
		reportAdapter.setActionListener(this);
		reportAdapter.addHeaderView(headerView);
		reportAdapter.setOnItemClickListener(this);
		rcyReport.setAdapter(reportAdapter);

		// The horizontal layout manager makes the pager swipe sideways. It starts with an empty
		// photo list, which showPhotoView fills later.
		LinearLayoutManager vpLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		vpPager.setLayoutManager(vpLayoutManager);
		// 添加Adapter
		List<String> photos = new ArrayList<>();
		photoAdapter = new PhotoPagerAdapter(this, photos);
		vpPager.setAdapter(photoAdapter);

		interpolator = new DecelerateInterpolator();
	}

	/**
	 * The open or close set currently running or last started; resetFlyLayout sets it to null
	 * after a close.
	 */
	AnimatorSet flyAnimator;

	// 动画动作启动
	private void animateFromRect(Rect rect) {
		// 将坐标转换为相对FlyLayout的坐标
		rect.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);
		// Both rects now share flyLayout's origin. Example: origin (0, 75) and thumbnail top 500
		// give a top of 425.
		flyLayoutRect.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);
		// The overlay and its opaque background appear at once, before the pager begins to grow.
		flyLayout.setVisibility(View.VISIBLE);
		ViewHelper.setAlpha(viewBg, 1.0F);
		// The start rect is reshaped with the scale from fitScale, so the scaled pager and the
		// thumbnail line up at frame zero.
		float scale = AppUtils.fitScale(rect, flyLayoutRect);
		adjustRect(rect, flyLayoutRect, scale);
		// A zero pivot makes scaling grow from the top-left corner, so View.X and View.Y match
		// rect.left and rect.top directly.
		vpPager.setPivotX(0);
		vpPager.setPivotY(0);
		flyAnimator = new AnimatorSet();
		// All four properties run together from the thumbnail's position and scale to
		// flyLayoutRect at scale 1.
		flyAnimator.play(ObjectAnimator.ofFloat(vpPager, View.X, rect.left, flyLayoutRect.left))
				.with(ObjectAnimator.ofFloat(vpPager, View.Y, rect.top, flyLayoutRect.top))
				.with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, scale, 1))
				.with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, scale, 1));

		flyAnimator.setDuration(ANIM_DURATION);
		flyAnimator.setInterpolator(interpolator);
		flyAnimator.addListener(openAnimListener);
		flyAnimator.start();
		// Hidden while the overlay is up; resetFlyLayout shows it again.
		rlTopTitle.setVisibility(View.GONE);
	}

	@OnClick(R.id.btn_share)
	public void onClick() {
		// Share does nothing until the detail has loaded.
		if (activityBean == null)
			return;
		int type = activityBean.getComstatus();
		// Shares the content picture, the name, the address and price joined by a newline, and the
		// share URL.
		AppUtils.shareWebPage(this, activityBean.getContentpic(), activityBean.getName(),
				activityBean.getAddress() + "\n" + activityBean.getPriceInfo(), activityBean.getShare_url());
	}

	// 用来计算动画初始值和结束值
	private float computeScale(Rect rect, int bWidth, int bHeight) {
		// A zero size falls back to flyLayout's measured size. layoutScale is the display height
		// divided by bWidth; for example, 1920 / 300 = 6.4.
		if (bWidth == 0 || bHeight == 0) {
			bWidth = flyLayout.getWidth();
			bHeight = flyLayout.getHeight();
		}
		int windowHeight = ScreenUtil.getInstance().getDisplayHeight(this);
		float layoutScale = windowHeight / (float) bWidth;

		float scale;
		// For a square or wide box, the height-based scale is tried first and replaced by the
		// width-based one when the scaled width would fall short of rect's width. A tall box does
		// the reverse.
		if (bWidth >= bHeight) {
			scale = AppUtils.heightScale(bHeight, rect, layoutScale);
			if (bWidth * scale * layoutScale < rect.width())
				scale = AppUtils.widthScale(bWidth, rect, layoutScale);
		} else {
			scale = AppUtils.widthScale(bWidth, rect, layoutScale);
			if (bHeight * scale * layoutScale < rect.height())
				scale = AppUtils.heightScale(bHeight, rect, layoutScale);
		}

		return scale;
	}

	// 根据缩放比例调整起始区域
	private void adjustRect(Rect startRect, Rect endRect, float scale) {
		// Only left and top feed the animators. If the end is relatively wider, the start is
		// widened on both sides. Example: end 1080x1080, start 200x300, scale 300/1080 gives
		// 1080*scale = 300, so widthDelta = 50 and the start becomes 300 wide, centered. Float
		// deltas are truncated back into the int fields.
		if ((float) endRect.width() / endRect.height() > (float) startRect.width() / startRect.height()) {
			float widthDelta = (endRect.width() * scale - startRect.width()) / 2;
			startRect.left -= widthDelta;
			startRect.right += widthDelta;
		} else {
			float heightDelta = (endRect.height() * scale - startRect.height()) / 2;
			startRect.top -= heightDelta;
			startRect.bottom += heightDelta;
			float widthDelta_ = (endRect.width() * scale - startRect.width()) / 2;
			// With a horizontal change d = endWidth*scale - startWidth, the last photo in a row
			// moves left by the full d, aligning its right edge. The first keeps its left edge.
			// Middle photos shift by d/2, staying centered.
			if (columnCount > 1 && AppUtils.isLastInRow(photoPosition, columnCount)) {
				startRect.left -= (endRect.width() * scale - startRect.width());
			} else if (AppUtils.isLastInRow(photoPosition, columnCount)
					|| AppUtils.isFirstInRow(photoPosition, columnCount)) {
			} else {
				startRect.left -= widthDelta_;
				startRect.right += widthDelta_;
			}
		}
	}

	// 关闭动画动作
	private void animateToRect(Rect rect) {
		// Stops a running open or close so two sets never drive the pager at once.
		if (flyAnimator != null)
			flyAnimator.cancel();
		// The dark background vanishes immediately while the pager shrinks.
		ViewHelper.setAlpha(viewBg, 0.0F);
		// Re-measures flyLayout, because flyLayoutRect was already offset in place when the
		// overlay opened.
		flyLayout.getGlobalVisibleRect(flyLayoutRect, flyLayoutLocation);
		// rect is modified in place; onBackPressed passes a copy of endRect for that reason.
		rect.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);
		flyLayoutRect.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);
		vpPager.setPivotX(0);
		vpPager.setPivotY(0);
		flyAnimator = new AnimatorSet();
		// The target box is 100 dp square, so computeScale takes its square-or-wide branch.
		float scale = computeScale(rect, ScreenUtil.getInstance().dpToPx(this, 100.0F),
				ScreenUtil.getInstance().dpToPx(this, 100.0F));
		adjustRect(rect, flyLayoutRect, scale);
		// Single-value ofFloat animates from the pager's current X and Y, so a close interrupting
		// an open continues from wherever the pager is.
		flyAnimator.play(ObjectAnimator.ofFloat(vpPager, View.X, rect.left))
				.with(ObjectAnimator.ofFloat(vpPager, View.Y, rect.top)).with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, 1, scale))
				.with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, 1, scale));
		flyAnimator.setDuration(ANIM_DURATION);
		flyAnimator.setInterpolator(interpolator);
		flyAnimator.addListener(closeAnimListener);
		flyAnimator.start();
	}

	@Override
	public void loadDataOKWithCode(int code, ObjModeBean data) {
		// code is the position sent by goodAction. The like count in reports rises by one locally
		// before reportAdapter.insertAt(code) is called with that position.
		reports.get(code).setGoodcount(reports.get(code).getGoodcount() + 1);
		reportAdapter.insertAt(code);
	}

	@Override
	public void loadDataFailureWithCode(int code, String message) {
		// Dismisses the dialog, shows the message, stops any refresh spinner, and replaces the
		// content with the empty view carrying the same message.
		LoadingDialogHelper.getInstance().dismissLoading();
		AppUtils.showShortToast(this, message);
		if (rcyReport != null)
			rcyReport.completeRefresh();
		showError(message);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onItemClick(View view, Object data, int position) {

	}

}
