/*
 * Shows the detail of one event whose id comes from the launching Intent. A presenter loads it,
 * and the result arrives in showData. A comstatus of 0 fills the sign-up layout. Any other status
 * builds a notice list with a header, plus a full-screen photo pager that opens and closes with an
 * animation from the tapped thumbnail's rect. Taps handle sign-up and likes (each needs a stored
 * SignInfo, otherwise the login screen opens), dialing, the map, sharing and back. The photo
 * viewer relies on state created in setupReportList, so it only works after an ended-state detail
 * has loaded. Scrolling the sign-up view fades the title bar.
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
import com.dalrorel.dsports.presenter.CommonWealPresenter;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Acts as the presenter's data view and as the report adapter's action listener. Refresh and
 * load-more are switched off in setupReportList, which is why their callbacks are empty.
 */
public class CommonWealActivity extends TranSlucentActivity implements ObjDataView, SuperRecyclerView.LoadingListener,
		com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener, ReportAdapter.ReportActionListener {
	boolean firstLoad = true;
	/**
	 * The last successfully parsed detail. It stays null until showData succeeds, and the phone
	 * and share handlers check for that.
	 */
	CommonWealBean detail;
	private CommonWealPresenter presenter;
	@BindView(R.id.detail_title)
	TextView detailTitle;
	private String activityId;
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
	/**
	 * Length of both the open and the close photo animations in milliseconds, the unit
	 * AnimatorSet.setDuration takes.
	 */
	private static final int ANIM_DURATION = 400;
	@BindView(R.id.vp_pager)
	RecyclerViewPager vpPager;
	@BindView(R.id.fly_layout)
	FrameLayout flyLayout;
	/**
	 * The tapped thumbnail's rect. openPhotoView offsets it in place into fly-layout coordinates.
	 */
	private Rect thumbRect;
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
	/**
	 * Latest vertical scroll offset of svJoining. The scroll listener writes it and updateTitleBar
	 * reads it.
	 */
	int scrollY;
	/**
	 * Only the difference between the two (100) is used, as the divisor of the colour blend in
	 * updateTitleBar.
	 */
	private int fadeStart = 50,fadeEnd = 150;
	@BindView(R.id.tip_pic)
	ImageView tipPic;
	@BindView(R.id.tv_tip)
	TextView tvTip;
	@BindView(R.id.ll_users)
	LinearLayout llUsers;
	private View emptyView;
	private View gamingEndLayout;
	private View joiningLayout;
	ReportAdapter reportAdapter;
	/**
	 * Column count that adjustRect uses to decide whether the tapped thumbnail sits first, last or
	 * in the middle of its row.
	 */
	private int spanCount = 3;
	/**
	 * Screen rects of the thumbnails, indexed by photo position, as passed to showPhotoView.
	 */
	private List<Rect> thumbRects;
	/**
	 * An untouched copy of the tapped rect, taken before openPhotoView shifts the original. Back
	 * presses close to it, and so does hidePhotoView when no per-position rect exists.
	 */
	private Rect photoStartRect;
	/**
	 * The current open or close animation. resetFlyLayout sets it to null, and the close listener
	 * only resets while it is non-null.
	 */
	AnimatorSet animatorSet;
	private DecelerateInterpolator interpolator;
	/**
	 * Filled by getGlobalVisibleRect together with flyLayoutLocation. Both objects are only
	 * created in setupReportList.
	 */
	private Rect flyLayoutRect;
	private Point flyLayoutLocation;
	/**
	 * Index of the tapped photo within its grid. adjustRect uses it to find the thumbnail's
	 * column.
	 */
	private int photoPosition;
	@BindView(R.id.tv_coach)
	TextView tvCoach;
	@BindView(R.id.btn_share)
	ImageButton btnShare;
	private View headView;
	private PhotoPagerAdapter photoAdapter;
	private HeadPicAdapter headAdapter;
	private List<ReportBean> reports;
	/**
	 * Created once, and added to every new AnimatorSet. Each holds the activity only through a
	 * WeakReference.
	 */
	private AnimatorListenerAdapter closeListener = new CloseAnimatorListener(this),
			openListener = new OpenAnimatorListener(this);

	/**
	 * Dispatches on the view id. The share button has its own no-argument handler further down.
	 */
	@OnClick({R.id.btn_go, R.id.btn_phone, R.id.tv_location,
			R.id.tv_joined_pserson, R.id.iv_back})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_go:
				// Login means a SignInfo row exists. The sign-up screen receives both the id and
				// the whole detail object.
				if (isLoggedIn())
				{
					Intent intent = new Intent(CommonWealActivity.this, SingUpCommonWealActivity.class);
					intent.putExtra("id", activityId);
					intent.putExtra("detail", detail);
					startActivity(intent);
				}
				else{
					goToLogin();
				}
				break;
			case R.id.btn_phone:
				// ACTION_DIAL opens the dialer with the number filled in; it does not place the
				// call. For example, phone "12345" builds the URI "tel:12345".
				if (detail != null && detail.getPhone() != null) {
					String phone = detail.getPhone() == null ? "" : detail.getPhone();
					StringBuffer stringBuffer = new StringBuffer();
					stringBuffer.append("tel:").append(phone);
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(stringBuffer.toString())));
				}
				break;
			case R.id.tv_location:
				Intent intent = new Intent(this, LocationMapActivity.class);
				intent.putExtra("name", detail.getName());
				intent.putExtra("address", detail.getAddress());
				// The receiving activity has to read these extras under exactly these keys,
				// spelling included.
				intent.putExtra("lantitude", AppUtils.toDoubleSafe(detail.getLatitude()));
				intent.putExtra("longitude", AppUtils.toDoubleSafe(detail.getLongitude()));
				startActivity(intent);
				AppUtils.slideInFromRight(this);
				break;
			case R.id.iv_back:
				finish();
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ButterKnife.bind must run before initViews, which uses the bound fields. The presenter
		// must exist before loadData calls it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_weal_layout);
		ButterKnife.bind(this);
		presenter = new CommonWealPresenter(this);
		initViews();
		Bundle data = getIntent().getExtras();
		// The id is kept because goodAction sends it again as objectid.
		activityId = data.getString("id");
		loadData(activityId, true);
	}
	@Override
	public void loadDataOKWithCode(int i, ObjModeBean objModeBean) {
		// i is the index that goodAction passed to loadCommonWeal, so it addresses the same report
		// that was liked. The count is raised locally instead of reloading the detail.
		reports.get(i).setGoodcount(reports.get(i).getGoodcount() + 1);
		reportAdapter.insertAt(i);
	}

	@Override
	public void loadDataFailureWithCode(int i, String s) {
		// Clears the loading dialog, shows the message, stops any refresh indicator, and replaces
		// the content with the empty view carrying the message.
		LoadingDialogHelper.getInstance().dismissLoading();
		AppUtils.showShortToast(this, s);
		if (rcyReport != null){
			rcyReport.completeRefresh();
		}
		showError(s);
	}

	@Override
	public void showData(ObjModeBean objModeBean) {
		LoadingDialogHelper.getInstance().dismissLoading();
		CommonWealBean detail = null;
		// A payload that is not a CommonWealBean is caught here and leaves detail null, which
		// leads to showError(null) and keeps the default tip text.
		try {
			detail = (CommonWealBean) objModeBean.getData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (detail != null) {
			this.detail = detail;
			// For example, status 0 shows the sign-up layout and fills it. Status 1 or 2 shows the
			// ended layout and builds the notice list.
			if (detail.getComstatus() == 0) {
				setEndState(false);
				fillDetail(detail);
			}else  {
				setEndState(true);
				setupReportList(detail);
			}
		}
		else {
			showError(null);
		}
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onItemClick(View view, Object o, int i) {

	}

	@Override
	public void goodAction(int i) {
		if (!isLoggedIn()){
			goToLogin();
			return;
		}

		// The earlier isLoggedIn check makes this row non-null. The request carries the event id,
		// the notice id and the member id, and i travels through to loadDataOKWithCode.
		SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
		Map<String, String> parames = new HashMap<>();
		parames.put("objectid", activityId);
		parames.put("noticeid", reports.get(i).getNotid());
		parames.put("userid", signInfo.getMemid());
		presenter.loadCommonWeal(i, parames);
	}

	public void goodFail(int i, String s) {
		AppUtils.showShortToast(this, s);
	}

	public void hidePhotoView(int position) {
		// Closes toward the thumbnail at the current pager position when its rect is known, and
		// otherwise back to where the viewer opened.
		if (thumbRects == null || thumbRects.get(position) == null) {
			closePhotoView(photoStartRect);
		}
		else {
			closePhotoView(thumbRects.get(position));
		}
	}

	@Override
	public void showPhotoView(List<String> items, int reportPosition,int position, List<Rect> thumbRects) {
		// The flyLayoutRect, flyLayoutLocation and photoAdapter used here are created in
		// setupReportList, which must have run first.
		this.thumbRects = thumbRects;
		Rect rect = thumbRects.get(position);
		thumbRect = rect;
		// A copy is taken because openPhotoView offsets thumbRect in place, and that object is
		// also the element stored in thumbRects.
		photoStartRect = new Rect();
		photoStartRect.set(thumbRect.left, thumbRect.top, thumbRect.right, thumbRect.bottom);

		photoPosition = position;
		photoAdapter.setPhotos(items);
		vpPager.scrollToPosition(position);

		// Captures the fly layout's visible rect in screen coordinates, and its screen origin,
		// which openPhotoView subtracts to work in layout-local coordinates.
		flyLayout.getGlobalVisibleRect(flyLayoutRect, flyLayoutLocation);
		openPhotoView(thumbRect);
	}

	@Override
	public void onBackPressed() {
		if (flyLayout.getVisibility() == View.VISIBLE) {
			// While the viewer is visible, back closes it instead of leaving. A fresh copy is
			// passed because closePhotoView offsets its argument.
			closePhotoView(new Rect(photoStartRect));
			return;
		}
		super.onBackPressed();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void loadData(String id, boolean showLoading) {
		// The cancelable dialog shown here is dismissed in showData or in loadDataFailureWithCode.
		if (showLoading)
		LoadingDialogHelper.getInstance().showCancelableLoading(this);
		presenter.loadDetail(id);
	}
	private void fillDetail(CommonWealBean detail) {
		FrescoImageUtils.displayImage(topDrawee, AppUtils.ossFixedImageUrl(detail.getContentpic(),
				ScreenUtil.getInstance().getDisplayHeight(this), ScreenUtil.getInstance().dpToPx(this, 285.0F)));
		tvName.setText(detail.getName());
		tvFee.setText(detail.getPriceInfo());
		tvEndTime.setText(getString(R.string.end_time, detail.getExpirytime()));
		tvLocation.setText(detail.getAddress());
		tvStart.setText(detail.getSignInfo());
		// The count line only shows with at least one member. For example, three members format
		// joined_people with "3".
		if (detail.getListMeminfo() != null && detail.getListMeminfo().size() > 0){
			tvJoinedPserson.setText(getString(R.string.joined_people, detail.getListMeminfo().size() + ""));
			llUsers.setVisibility(View.VISIBLE);
		}else{
			llUsers.setVisibility(View.GONE);
		}

		// Avatars sit six per row. The adapter is created on the first fill and updated in place
		// afterwards.
		rcyHeadIc.setLayoutManager(new GridLayoutManager(CommonWealActivity.this, 6));
		if (headAdapter == null) {
			headAdapter = new HeadPicAdapter(this, detail.getListMeminfo());
			rcyHeadIc.setAdapter(headAdapter);
		} else {
			headAdapter.replacePersons(detail.getListMeminfo());
		}

		tvRules.setVisibility(View.GONE);
		// Settings are applied before every load, because fillDetail runs on each successful
		// sign-up-state response.
		initWebSettings();
		WebView detailDesc = webDetail;
		String html = AppUtils.wrapHtmlPage(detail.getContent());
		// Relative URLs in the content resolve against the given base URL. The null history URL
		// leaves no separate history entry for it.
		detailDesc.loadDataWithBaseURL("http://www.detail-base.example/", html, "text/html", "UTF-8", null);
	}

	private void setEndState(boolean ended) {
		// Exactly one of the two layouts is visible after this call.
		if (ended) {
			gamingEndLayout.setVisibility(View.VISIBLE);
			joiningLayout.setVisibility(View.GONE);
		} else {
			gamingEndLayout.setVisibility(View.GONE);
			joiningLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the presenter created in onCreate and drops the reference.
		if (presenter != null) {
			presenter.detach();
			presenter = null;
		}
	}

	private void goToLogin(){
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		AppUtils.slideInFromRight(this);
	}

	final void updateTitleBar() {
		// 滚动距离大于 5 时标题栏逐渐淡出，否则按滚动距离渐变背景色
		rlTopTitle.setAlpha(1);
		// Worked numbers: scrollY 30 gives alpha 1 − 30/60 = 0.5, and scrollY 60 or more clamps to
		// 0. When scrollY is 5 or less, scrollY 3 gives percent 0.03, a 3% blend from transparent
		// toward color_ee7528. The full colour needs |scrollY| of at least 100.
		if (scrollY > 5){
			float v = 1.0f - scrollY*1.0f /60 ;
			if (v < 0){
				v = 0;
			}
			rlTopTitle.setAlpha(v);
		}else{
			float percent = Math.abs(scrollY)*1.0f /(fadeEnd-fadeStart);
			if (percent < 0){
				percent = 0;
			}

			if (percent > 1){
				percent = 1;
			}
			rlTopTitle.setAlpha(1);
			if (percent >= 1){
				rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
			}else{
				int newColor = AppUtils.evaluateArgb(percent, activityContext.getResources().getColor(R.color.transparent), activityContext.getResources().getColor(R.color.color_ee7528));
				rlTopTitle.setBackgroundColor(newColor);
			}
		}
	}

	private void initViews(){
		tvTitile.setText(getString(R.string.commen_weal_detail));
		detailTitle.setText(getString(R.string.commen_weal_detail));
		btnShare.setVisibility(View.VISIBLE);

		// These three layouts are not bound by ButterKnife, so they are found by id here. They are
		// used by setEndState and showError.
		emptyView = findViewById(R.id.rl_empty);
		gamingEndLayout = findViewById(R.id.layout_gaming_end);
		joiningLayout = findViewById(R.id.layout_joning);
		// Every scroll of the sign-up content recomputes the title bar from the new y offset.
		svJoining.setScrollViewListener(new ObserveChangeScrollView.ScrollViewListener() {
			@Override
			public void onScrollChanged(ObserveChangeScrollView scrollView, int x, int y, int oldx, int oldy) {
				scrollY = y;
				updateTitleBar();
			}
		});

		rcyReport.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			}
		});
	}
	private void initWebSettings(){
		// JavaScript and DOM storage are enabled for the loaded content. Wide viewport together
		// with overview mode zooms the page out to fit the screen width.
		WebSettings ws = webDetail.getSettings();
		ws.setSupportZoom(false);
		ws.setAllowFileAccess(true);
		ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
		ws.setJavaScriptEnabled(true);
		ws.setDomStorageEnabled(true);
		ws.setLoadsImagesAutomatically(true);
		ws.setUseWideViewPort(true);
		ws.setLoadWithOverviewMode(true);
	}
	private boolean isLoggedIn(){
		// Login state is just the presence of any SignInfo row in the LitePal database.
		SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
		return (signInfo != null);
	}

	private void showError(String error){
		// Hides both content layouts and shows the empty view. The title bar gets its solid colour
		// because no scroll drives it here. A null or empty message keeps the tip text already in
		// the layout.
		gamingEndLayout.setVisibility(View.GONE);
		joiningLayout.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
		if (!TextUtils.isEmpty(error))
		tvTip.setText(error);
	}

	private void setupReportList(CommonWealBean detail){
		// Besides the list, this creates the rects, the photo adapter and the interpolator that
		// the photo viewer needs. showPhotoView therefore depends on this having run.
		flyLayoutRect = new Rect();
		flyLayoutLocation = new Point();

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommonWealActivity.this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcyReport.setLayoutManager(linearLayoutManager);
		rcyReport.setRefreshEnabled(false);
		rcyReport.setLoadMoreEnabled(false);
		rcyReport.setLoadingListener(this);

		// The parent supplies layout params, but attachToRoot is false because the adapter adds
		// the view as a header.
		headView = getLayoutInflater().inflate(R.layout.activity_gaming_detail_head, ((ViewGroup) rcyReport.getParent()), false);
		SimpleDraweeView headDrawee = (SimpleDraweeView) headView.findViewById(R.id.drawee);
		FrescoImageUtils.displayImage(headDrawee, AppUtils.ossFixedImageUrl(detail.getContentpic(),
				ScreenUtil.getInstance().getDisplayHeight(this), ScreenUtil.getInstance().dpToPx(this, 285.0F)));

		TextView location = (TextView) headView.findViewById(R.id.location);
		location.setText(detail.getAddress());
		location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This detail is the method parameter captured by the listener, not the field.
				if (detail != null){
					Intent intent = new Intent(CommonWealActivity.this, LocationMapActivity.class);
					intent.putExtra("name", detail.getName());
					intent.putExtra("address", detail.getAddress());
					intent.putExtra("lantitude", AppUtils.toDoubleSafe(detail.getLatitude()));
					intent.putExtra("longitude", AppUtils.toDoubleSafe(detail.getLongitude()));
					startActivity(intent);
					AppUtils.slideInFromRight(CommonWealActivity.this);
				}
			}
		});
		TextView tvTip = (TextView) headView.findViewById(R.id.report_t);
		tvTip.setText("公益公告");

		TextView time = (TextView) headView.findViewById(R.id.tv_start_end);
		time.setText(detail.getSignInfo());

		TextView name = (TextView) headView.findViewById(R.id.name);
		name.setText(detail.getName());

		TextView cost = (TextView) headView.findViewById(R.id.tv_cost);
		TextView endTime = (TextView) headView.findViewById(R.id.end_time);
		// For example, status 1 or 2 hides the end time and strikes through the price. Any other
		// status shows the end time with the price unstruck.
		if (detail.getComstatus() == 1 ||detail.getComstatus() == 2){
			endTime.setVisibility(View.GONE);
			cost.setText(detail.getPriceInfo());
			cost.getPaint().setFlags(cost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}else {
			endTime.setVisibility(View.VISIBLE);
			cost.setText(detail.getPriceInfo());
			endTime.setText(getString(R.string.end_time, detail.getExpirytime()));
		}

		TextView tvStatus = (TextView) headView.findViewById(R.id.tv_status);
		// Statuses other than 1 and 2 leave the status text as the layout defines it.
		if (detail.getComstatus() == 1){
			tvStatus.setText("进行中");
		}else if (detail.getComstatus() == 2){
			tvStatus.setText("已结束");
		}

		// 公告列表
		if (reports == null){
			// The same list instance is refilled, because goodAction and loadDataOKWithCode index
			// into reports. A null notice list leaves it empty.
			reports = new ArrayList<>();
		}else{
			reports.clear();
		}
		if (detail.getListNotice() != null){
			reports.addAll(detail.getListNotice());
		}
		reportAdapter = new ReportAdapter(this, reports, 0);
		reportAdapter.setActionListener(this);
		reportAdapter.addHeaderView(headView);
		reportAdapter.setOnItemClickListener(this);
		rcyReport.setAdapter(reportAdapter);

		LinearLayoutManager pagerManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		vpPager.setLayoutManager(pagerManager);

		// Starts empty. showPhotoView supplies the actual photos through setPhotos.
		ArrayList<String> photos = new ArrayList<>();
		photoAdapter = new PhotoPagerAdapter(this, photos);
		vpPager.setAdapter(photoAdapter);
		interpolator = new DecelerateInterpolator();
	}

	private void openPhotoView(Rect from) {
		// Both rects are shifted in place into fly-layout coordinates. For example, with the
		// layout origin at (0, 75), a thumbnail top of 300 becomes 225 and the layout's top
		// becomes 0.
		from.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);
		flyLayoutRect.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);

		flyLayout.setVisibility(View.VISIBLE);
		com.nineoldandroids.view.ViewHelper.setAlpha(viewBg, 1.0F);

		// fitScale gives the start scale. adjustRect then widens the start rect to the layout's
		// aspect ratio, so it lines up with the pager drawn at that scale.
		float scale = AppUtils.fitScale(from, flyLayoutRect);
		adjustRect(from, flyLayoutRect, scale);

		// The pivot is at the top-left, so scaling keeps the animated X/Y corner fixed and the
		// pager grows from the thumbnail's corner to fill the layout.
		vpPager.setPivotX(0);
		vpPager.setPivotY(0);
		animatorSet = new AnimatorSet();
		animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, from.left, flyLayoutRect.left))
				.with(ObjectAnimator.ofFloat(vpPager, View.Y, from.top, flyLayoutRect.top))
				.with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, scale, 1))
				.with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, scale, 1));
		animatorSet.setDuration(ANIM_DURATION);
		animatorSet.setInterpolator(interpolator);
		animatorSet.addListener(openListener);
		animatorSet.start();
		// The title bar stays hidden while the viewer is open. resetFlyLayout shows it again.
		rlTopTitle.setVisibility(View.GONE);
	}
	final void resetFlyLayout() {
		// Nulling animatorSet first makes the close listener's non-null check skip any later
		// callback for the same set.
		animatorSet = null;
		vpPager.clearAnimation();
		flyLayout.setVisibility(View.GONE);

		rlTopTitle.setVisibility(View.VISIBLE);
	}

	private void closePhotoView(Rect from) {
		// Any running open or close animation is stopped before a new set replaces it in the same
		// field.
		if (animatorSet != null) {
			animatorSet.cancel();
		}
		com.nineoldandroids.view.ViewHelper.setAlpha(viewBg, 0.0F);
		// Re-read because openPhotoView left flyLayoutRect offset into local coordinates.
		flyLayout.getGlobalVisibleRect(flyLayoutRect, flyLayoutLocation);
		from.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);
		flyLayoutRect.offset(-flyLayoutLocation.x, -flyLayoutLocation.y);

		vpPager.setPivotX(0);
		vpPager.setPivotY(0);
		animatorSet = new AnimatorSet();

		// The closing target is a 100 dp square, and computeScale derives the end scale from it.
		int width = ScreenUtil.getInstance().dpToPx(this, 100.0F);
		int height = ScreenUtil.getInstance().dpToPx(this, 100.0F);
		float scale = computeScale(from, width, height);

		adjustRect(from, flyLayoutRect, scale);
		// The X/Y animators get only end values, so they start from the pager's current position.
		// Scale runs from full size down to the computed scale.
		animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, from.left))
				.with(ObjectAnimator.ofFloat(vpPager, View.Y, from.top))
				.with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, 1, scale))
				.with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, 1, scale));
		animatorSet.setDuration(ANIM_DURATION);
		animatorSet.setInterpolator(interpolator);
		animatorSet.addListener(closeListener);
		animatorSet.start();
	}
	/**
	 * 计算缩略图 rect 的缩放比率, width 或 height 为 0 时取 flyLayout 的尺寸
	 */
	private float computeScale(Rect thumbRect, int width, int height) {
		// A zero width or height falls back to the fly layout's size. deviceScale is the display
		// height over the width; for example, 1920 / 300 = 6.4. Wide or square targets take the
		// height-based ratio unless the drawn width would fall short of the rect. Tall targets
		// take the width-based ratio unless the drawn height would fall short.
		if (width == 0 || height == 0) {
			width = flyLayout.getWidth();
			height = flyLayout.getHeight();
		}
		float samlRatio = 0;
		float deviceScale = ScreenUtil.getInstance().getDisplayHeight(this) * 1.0f / width;
		if (width >= height) {
			samlRatio = AppUtils.heightScale(height, thumbRect, deviceScale);
			if (width * samlRatio * deviceScale < thumbRect.width()) {
				// 如果绘制后的宽度比 rect 原始尺寸小时，则以宽度为准
				return AppUtils.widthScale(width, thumbRect, deviceScale);
			}
		}
		else {
			samlRatio = AppUtils.widthScale(width, thumbRect, deviceScale);
			// 如果绘制后的高度比 Rect 的原始高度小时，则以高度为准
			if (height * samlRatio * deviceScale < thumbRect.height()) {
				return AppUtils.heightScale(height, thumbRect, deviceScale);
			}
		}

		return samlRatio;
	}

	/**
	 * 调整 rect, 使其与 reference 的比率一致
	 */
	private void adjustRect(Rect rect, Rect reference, float scale) {
		// For example, with a 1080x1920 reference (0.5625) and a 300x600 rect (0.5), the first
		// branch runs. Scale 0.3 gives 324, so left moves by −12 and right by +12. Rect fields are
		// ints, so fractional shifts are truncated.
		boolean rectSRReference = reference.width() * 1.0f / reference.height() > rect.width() * 1.0f / rect.height();// 横向的比率
		if (rectSRReference) {
			float thumbScaleWidth = reference.width() * scale;
			float diffWidth = (thumbScaleWidth - rect.width()) / 2;
			rect.left -= diffWidth;
			rect.right += diffWidth;
		}
		else {
			// For example, scale 0.2 on a reference height of 1920 gives 384. A 200-high rect then
			// grows 92 at both top and bottom.
			float thumbScaleHeight = reference.height() * scale;
			float diffHeight = (thumbScaleHeight - rect.height()) / 2;
			rect.top -= diffHeight;
			rect.bottom += diffHeight;

			// 按缩略图在网格中所在的列调整左右边界
			float thumbScaleWidth = reference.width() * scale;
			float diffWidth = (thumbScaleWidth - rect.width()) / 2;
			// A last-column thumbnail grows leftward only, and a middle one grows on both sides. A
			// first-column thumbnail keeps its width here.
			if (spanCount > 1 && AppUtils.isLastInRow(photoPosition, spanCount)) {
				rect.left -= thumbScaleWidth - rect.width();
			}
			else if (!AppUtils.isLastInRow(photoPosition, spanCount) && !AppUtils.isFirstInRow(photoPosition, spanCount)) {
				rect.left -= diffWidth;
				rect.right += diffWidth;
			}
		}
	}
	@Override
	public void delNote(int position, String error) {

	}

	@Override
	public void delInteractNote(int position, String error) {

	}

	@OnClick(R.id.btn_share)
	public void onClick() {
		// Nothing is shared before a detail loads. The share text is the address, a newline, then
		// the price info.
		if (detail == null) {
			return;
		}
		detail.getComstatus();
		AppUtils.shareWebPage(this, detail.getContentpic(),
				detail.getName(), detail.getAddress() + "\n" + detail.getPriceInfo(), detail.getShare_url());
	}

	/**
	 * Handles both end and cancel. AnimatorSet.cancel also triggers the end callback, so the
	 * non-null check keeps the reset to one per set.
	 */
	class CloseAnimatorListener extends AnimatorListenerAdapter {

		WeakReference<CommonWealActivity> weakReference;

		public CloseAnimatorListener(CommonWealActivity context) {
			weakReference = new WeakReference<>(context);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// The weak reference lets an unfinished animation end after the activity is gone
			// without touching it.
			if (weakReference == null || weakReference.get() == null) {
				return;
			}
			CommonWealActivity context = weakReference.get();
			if (context.animatorSet != null) {
				context.resetFlyLayout();
			}
		}

		@Override
		public void onAnimationCancel(Animator animation) {
			if (weakReference == null || weakReference.get() == null) {
				return;
			}
			CommonWealActivity context = weakReference.get();
			if (context.animatorSet != null) {
				context.resetFlyLayout();
			}
		}
	}

	/**
	 * After opening, the pager stays visible. Only its pivot is set back to the top-left.
	 */
	class OpenAnimatorListener extends AnimatorListenerAdapter {

		WeakReference<CommonWealActivity> reference;

		public OpenAnimatorListener(CommonWealActivity context) {
			reference = new WeakReference<>(context);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			if (reference == null || reference.get() == null) {
				return;
			}

			CommonWealActivity context = reference.get();
			context.vpPager.setPivotX(0);
			context.vpPager.setPivotY(0);
		}
	}
}
