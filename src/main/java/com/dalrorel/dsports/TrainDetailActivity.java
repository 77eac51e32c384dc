/*
 * Shows the detail page of a training item. onCreate binds the views, builds a presenter and asks
 * it for the item whose id arrived in the intent; results come back through the ObjDataView
 * callbacks showData and loadDataFailureWithCode. showData fills the sign-up layout when the
 * item's comstatus is 0 and the report layout, a list with an inflated header, for any other
 * value; an absent or unreadable item shows an empty state. In the report layout, showPhotoView
 * animates a full-screen photo pager out of a thumbnail rectangle, animatePhotoBack shrinks it
 * back, and resetPhotoView hides it. Likes go from goodAction through the presenter to
 * loadDataOKWithCode, which treats its code as the report index.
 */
package com.dalrorel.dsports;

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
import com.dalrorel.dsports.bean.SignPerson;
import com.dalrorel.dsports.presenter.TrainDetailPresenter;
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

import com.nineoldandroids.view.ViewHelper;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class TrainDetailActivity extends TranSlucentActivity implements ObjDataView, SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener, ReportAdapter.ReportActionListener {
    /**
     * gamingEndLayout, joiningLayout and emptyView are looked up with findViewById in initViews
     * rather than bound, so they are null until initViews has run.
     */
    private View gamingEndLayout;

    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreate and must not be
     * touched before that call.
     */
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
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.btn_share)
    ImageButton btnShare;

    /**
     * Read by updateTitleAlpha to set the title bar's alpha and colour; no method in this class
     * assigns it.
     */
    int scrollY;
    boolean firstLoad = true;
    private TrainDetailPresenter presenter;
    private HeadPicAdapter headAdapter;
    /**
     * Last item accepted by showData; the phone and location handlers return early while it is
     * null.
     */
    CommonWealBean wealBean;

    private String objectId;
    private View reportHeaderView;
    /**
     * Created once and cleared on later loads; goodAction and loadDataOKWithCode index it by
     * report position.
     */
    private List<ReportBean> reports;
    ReportAdapter reportAdapter;
    private PhotoPagerAdapter photoAdapter;

    /**
     * flyRect and flyOffset receive the overlay's global visible rect and offset; they are
     * allocated only in showJoiningDetail, so the photo animations depend on the report layout
     * having been built.
     */
    private Rect flyRect;
    private Point flyOffset;
    /**
     * Thumbnail rectangles from the last showPhotoView call, indexed by on-screen position, so
     * hidePhotoView can return the photo to whichever thumbnail is current.
     */
    private List<Rect> itemRects;
    /**
     * Copy of the thumbnail the photo opened from, kept in screen coordinates as the fallback
     * return target; photoStartRect is the separate copy that animatePhotoIn offsets in place.
     */
    private Rect photoRect;
    private Rect photoStartRect;
    /**
     * Grid position of the opened photo; adjustPhotoRect combines it with spanCount to tell first,
     * middle and last columns apart.
     */
    private int photoPosition;

    /**
     * The running photo animation; animatePhotoBack cancels it before starting the reverse, and
     * resetPhotoView clears it.
     */
    AnimatorSet animatorSet;
    /**
     * Length in milliseconds of both the enter and exit photo animations.
     */
    private static final int animationDuration = 400;
    private DecelerateInterpolator interpolator;

    /**
     * Only their difference, 100, is used: the scroll distance over which updateTitleAlpha blends
     * the title background from transparent to the solid colour.
     */
    private int scrollStartOffset = 50;
    private int scrollEndOffset = 50 + 100;
    /**
     * Columns assumed for the photo grid when adjustPhotoRect picks edge handling; the
     * head-picture grid uses 6 columns independently.
     */
    private int spanCount = 3;
    /**
     * showListener is attached to the enter animation and hideListener to the exit animation.
     */
    private AnimatorListenerAdapter showListener = new TrainDetailEnterAnimListener(this);
    private AnimatorListenerAdapter hideListener = new TrainDetailExitAnimListener(this);

    /**
     * Requests a like for the report at position, or opens login when no SignInfo row exists. The
     * position travels through the presenter so the result can come back as loadDataOKWithCode or
     * goodFail with the same index.
     */
    @Override
    public void goodAction(int position) {
        if (!isSignedIn()) goLogin();
        else {
            SignInfo info = DataSupport.findFirst(SignInfo.class);
            Map<String, String> params = new HashMap<>();
            params.put("objectid", objectId);
            params.put("noticeid", reports.get(position).getNotid());
            params.put("userid", info.getMemid());
            presenter.loadGoods(position, params);
        }
    }

    /**
     * Only shows the error; the like count in reports is left unchanged.
     */
    public void goodFail(int position, String err) {
        AppUtils.showShortToast(this, err);
    }

    /**
     * Returns the photo to the thumbnail recorded for childPosition when there is one, otherwise
     * to the rect it opened from; animatePhotoBack offsets whichever rect it is given in place.
     */
    public void hidePhotoView(int childPosition) {
        if (itemRects != null && itemRects.get(childPosition) != null)
            animatePhotoBack(itemRects.get(childPosition));
        else animatePhotoBack(photoRect);
    }

    /**
     * Shared failure path for the detail load: hides the loading dialog, toasts the message, stops
     * any refresh indicator and shows the empty view with that same message.
     */
    @Override
    public void loadDataFailureWithCode(int code, String err) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, err);
        if (rcyReport != null) rcyReport.completeRefresh();
        showEmptyState(err);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean object) {
        // code is the report index sent by goodAction; the count is bumped locally by one rather
        // than read from object, then the adapter is told about that index.
        reports.get(code).setGoodcount(reports.get(code).getGoodcount() + 1);
        reportAdapter.insertAt(code);
    }

    @Override
    public void onBackPressed() {
        // While the photo overlay is visible, back closes it instead of leaving; a copy of
        // photoRect is passed because animatePhotoBack offsets its argument in place and would
        // otherwise shift photoRect for later returns.
        if (flyLayout.getVisibility() == View.VISIBLE) {
            animatePhotoBack(new Rect(photoRect));
            return;
        }

        super.onBackPressed();
    }

    @OnClick({R.id.btn_go, R.id.btn_phone, R.id.tv_location, R.id.tv_joined_pserson, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go:
                // Signing up needs a stored SignInfo row; the sign-up screen receives both the id
                // and the whole detail object.
                if (isSignedIn()) {
                    Intent intent = new Intent(this, SingUpTrainActivity.class);
                    intent.putExtra("id", objectId);
                    intent.putExtra("detail", wealBean);
                    startActivity(intent);
                } else goLogin();
                break;
            case R.id.btn_phone:
                // Without a phone number no dialer opens. The number becomes a tel: URI, for
                // example 12345 gives tel:12345, and ACTION_DIAL only prefills the dialer without
                // placing the call.
                if (wealBean == null || wealBean.getPhone() == null) return;
                String phone = wealBean.getPhone() == null ? "" : wealBean.getPhone();
                String str = new StringBuffer("tel:").append(phone).toString();
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(str)));
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_location:
                if (wealBean == null) return;
                Intent intent = new Intent(this, LocationMapActivity.class);
                intent.putExtra("name", wealBean.getName());
                intent.putExtra("address", wealBean.getAddress());
                intent.putExtra("lantitude", AppUtils.toDoubleSafe(wealBean.getLatitude()));
                intent.putExtra("longitude", AppUtils.toDoubleSafe(wealBean.getLongitude()));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initViews uses them, and the presenter must
        // exist before loadDetail calls it. The launching intent is expected to carry an id extra.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_weal_layout);
        ButterKnife.bind(this);
        presenter = new TrainDetailPresenter(this);
        initViews();
        objectId = getIntent().getExtras().getString("id");
        loadDetail(objectId, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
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
    public void showData(ObjModeBean obj) {
        LoadingDialogHelper.getInstance().dismissLoading();

        // A failed cast or any other exception while reading the payload is logged and leaves
        // detail null, which leads to the empty state; wealBean changes only when a detail is
        // obtained.
        CommonWealBean detail = null;
        try {
            detail = (CommonWealBean) obj.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (detail != null) {
            wealBean = detail;
            // comstatus 0 selects the sign-up layout; every other value selects the report layout.
            if (detail.getComstatus() == 0) {
                switchJoinState(false);
                fillDetail(detail);
            } else {
                switchJoinState(true);
                showJoiningDetail(detail);
            }
        } else showEmptyState((String) null);
    }


    /**
     * rects lists the on-screen thumbnails and screenPosition picks the tapped one. flyRect and
     * flyOffset must already exist for getGlobalVisibleRect to fill them, which showJoiningDetail
     * ensures.
     */
    @Override
    public void showPhotoView(List<String> photos, int dataCode, int screenPosition, List<Rect>
            rects) {
        this.itemRects = rects;
        photoStartRect = new Rect(rects.get(screenPosition));

        // Built as a separate copy because photoStartRect is about to be shifted into overlay
        // coordinates while photoRect must stay in screen coordinates.
        photoRect = new Rect();
        photoRect.set(photoStartRect.left, photoStartRect.top, photoStartRect.right, photoStartRect.bottom);

        photoPosition = screenPosition;
        photoAdapter.setPhotos(photos);
        vpPager.scrollToPosition(screenPosition);
        flyLayout.getGlobalVisibleRect(flyRect, flyOffset);
        animatePhotoIn(photoStartRect);
    }

    private void fillDetail(CommonWealBean detail) {
        // The cover image is requested through ossFixedImageUrl sized by the display height and
        // 285 dp.
        FrescoImageUtils.displayImage(topDrawee, AppUtils.ossFixedImageUrl(detail.getContentpic()
                , ScreenUtil.getInstance().getDisplayHeight(this), ScreenUtil.getInstance().dpToPx(this, 285.0F)));
        tvName.setText(detail.getName());
        tvFee.setText(detail.getPriceInfo());
        tvEndTime.setText(getString(R.string.end_time, detail.getExpirytime()));

        tvLocation.setText(detail.getAddress());
        tvStart.setText(detail.getSignInfo());

        List<SignPerson> persons = detail.getListMeminfo();
        // With no members the users row is hidden; the head grid below is still built or updated
        // with the same list.
        if (persons != null && detail.getListMeminfo().size() > 0) {
            tvJoinedPserson.setText(getString(R.string.joined_people, detail.getListMeminfo().size() + ""));
            llUsers.setVisibility(View.VISIBLE);
        } else llUsers.setVisibility(View.GONE);

        // A new 6-column GridLayoutManager is set on every call; the adapter is created once and
        // afterwards only given the new member list.
        rcyHeadIc.setLayoutManager(new GridLayoutManager(this, 6));
        if (null == headAdapter) {
            headAdapter = new HeadPicAdapter(this, detail.getListMeminfo());
            rcyHeadIc.setAdapter(headAdapter);
        } else {
            headAdapter.replacePersons(detail.getListMeminfo());
        }

        tvRules.setVisibility(View.GONE);
        tvCoach.setVisibility(View.VISIBLE);
        // A null coach becomes an empty string, so the view shows nothing instead of keeping
        // earlier text.
        tvCoach.setText(detail.getCoach() == null ? "" : detail.getCoach());

        // Settings are applied before loading. The content is wrapped into a full HTML page and
        // loaded with a fixed base URL, against which relative links in that page resolve.
        setupWebSettings();
        webDetail.loadDataWithBaseURL("http://www.sportsclub.example/", AppUtils.wrapHtmlPage(detail.getContent()), "text/html", "UTF-8", null);
    }

    private void switchJoinState(boolean isEnd) {
        // true shows the ended/report layout and hides the sign-up layout; false does the reverse.
        if (isEnd) {
            gamingEndLayout.setVisibility(View.VISIBLE);
            joiningLayout.setVisibility(View.GONE);
        } else {
            gamingEndLayout.setVisibility(View.GONE);
            joiningLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the login screen, then hands this activity to AppUtils.afterStartActivity.
     */
    private void goLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        AppUtils.afterStartActivity(this);
    }

    private void setupWebSettings() {
        WebSettings webSettings = webDetail.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false); // 不读取本地文件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // JavaScript and DOM storage are on for the loaded page; wide viewport with overview mode
        // zooms the page out to fit the WebView width, and user zoom is off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Signed in means LitePal finds at least one SignInfo row.
     */
    private boolean isSignedIn() {
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        return info != null;
    }

    final void updateTitleAlpha() {
        // Alpha is reset first so a fade from the upper branch never carries over into the
        // background branch.
        rlTopTitle.setAlpha(1);
        // Past 5 px the whole bar fades over 60 px: scrollY 30 gives alpha 1 - 30/60 = 0.5, and 60
        // or more clamps to 0. At 5 or below the bar stays opaque and its background blends over
        // 100 px of scrollY's magnitude: -50 gives a half-way blend of transparent and the solid
        // colour, and -100 or beyond gives the solid colour.
        if (scrollY > 5) {
            float scale = scrollY * 1.0f / 60;
            float a = 1 - scale;
            if (a < 0) a = 0;
            rlTopTitle.setAlpha(a);
        } else {
            float scale = Math.abs(scrollY) * 1.0f / (scrollEndOffset - scrollStartOffset);
            if (scale < 0) scale = 0;
            if (scale > 1) scale = 1;
            rlTopTitle.setAlpha(1);
            if (scale >= 1.0f) rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
            else
                rlTopTitle.setBackgroundColor(AppUtils.evaluateArgb(scale, super.activityContext.getResources().getColor(R.color
                        .transparent), super.activityContext.getResources().getColor(R.color.color_ee7528)));
        }
    }

    private View emptyView;
    private View joiningLayout;

    /**
     * Runs after ButterKnife.bind and before any data arrives: sets both titles, hides the share
     * button, fetches the three state layouts that are not bound and installs scroll listeners on
     * the sign-up scroll view and the report list.
     */
    private void initViews() {
        btnShare.setVisibility(View.GONE);
        tvTitile.setText(getString(R.string.train_detail));
        detailTitle.setText(getString(R.string.train_detail));
        emptyView = findViewById(R.id.rl_empty);
        gamingEndLayout = findViewById(R.id.layout_gaming_end);
        joiningLayout = findViewById(R.id.layout_joning);
        svJoining.setScrollViewListener(new TrainDetailScrollListener(this));
        rcyReport.addOnScrollListener(new TrainDetailReportScrollListener(this));
    }

    /**
     * Hides both content layouts, shows the empty view and makes the title background the solid
     * colour; a null or empty msg keeps the tip text the layout already has.
     */
    private void showEmptyState(String msg) {
        gamingEndLayout.setVisibility(View.GONE);
        joiningLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
        if (!TextUtils.isEmpty(msg)) this.tvTip.setText(msg);
    }

    /**
     * Builds the report layout: a vertical list whose first row is an inflated header with the
     * item's image, address, dates, name, price and status, followed by the item's notices as
     * reports. It also allocates flyRect and flyOffset and sets up the empty horizontal photo
     * pager that showPhotoView fills.
     */
    private void showJoiningDetail(CommonWealBean detail) {
        flyRect = new Rect();
        flyOffset = new Point();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyReport.setLayoutManager(layoutManager);
        // Refresh and load-more are both switched off for the report list.
        rcyReport.setRefreshEnabled(false);
        rcyReport.setLoadMoreEnabled(false);
        rcyReport.setLoadingListener(this);

        // Inflated against the list's parent with attachToRoot false, so its layout params resolve
        // without adding it there; the adapter adds it as a header instead.
        reportHeaderView = getLayoutInflater().inflate(R.layout.activity_gaming_detail_head, (ViewGroup) rcyReport.getParent(), false);
        SimpleDraweeView view = (SimpleDraweeView) reportHeaderView.findViewById(R.id.drawee);
        FrescoImageUtils.displayImage(view, AppUtils.ossFixedImageUrl(detail.getContentpic()
                , ScreenUtil.getInstance().getDisplayHeight(this), ScreenUtil.getInstance().dpToPx(this, 285.0F)));

        TextView textView = (TextView) reportHeaderView.findViewById(R.id.location);
        textView.setText(detail.getAddress());
        textView.setOnClickListener(new TrainDetailMapClickListener(this));
        TextView type = (TextView) reportHeaderView.findViewById(R.id.report_t);
        type.setText("培训公告");

        TextView startTime = (TextView) reportHeaderView.findViewById(R.id.tv_start_end);
        startTime.setText(detail.getSignInfo());
        TextView gName = (TextView) reportHeaderView.findViewById(R.id.name);
        gName.setText(detail.getName());

        TextView tvPrice = (TextView) reportHeaderView.findViewById(R.id.tv_cost);
        TextView tvEndTime = (TextView) reportHeaderView.findViewById(R.id.end_time);
        // Status 1 or 2 hides the deadline and strikes the price through by OR-ing
        // STRIKE_THRU_TEXT_FLAG into the existing paint flags; other statuses show the price
        // plainly together with the deadline.
        if (detail.getComstatus() == 1 || detail.getComstatus() == 2) {
            tvEndTime.setVisibility(View.GONE);
            tvPrice.setText(detail.getPriceInfo());
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvPrice.setText(detail.getPriceInfo());
            tvEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText(getString(R.string.end_time, detail.getExpirytime()));
        }

        TextView tvStatus = (TextView) reportHeaderView.findViewById(R.id.tv_status);
        // Only statuses 1 and 2 set a label; any other keeps the layout's default text.
        if (detail.getComstatus() == 1) tvStatus.setText("进行中");
        else if (detail.getComstatus() == 2) tvStatus.setText("已结束");

        // The same list instance is kept across reloads; clearing before addAll stops reports from
        // doubling when showData runs again.
        if (reports == null) reports = new ArrayList<>();
        else reports.clear();
        if (detail.getListNotice() != null) reports.addAll(detail.getListNotice());

        // A new adapter is built on each call even though the reports list itself is reused.
        reportAdapter = new ReportAdapter(this, reports, 0);
        reportAdapter.setActionListener(this);
        reportAdapter.addHeaderView(reportHeaderView);
        reportAdapter.setOnItemClickListener(this);
        rcyReport.setAdapter(reportAdapter);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        vpPager.setLayoutManager(layoutManager1);
        ArrayList<String> list = new ArrayList<>();
        photoAdapter = new PhotoPagerAdapter(this, list);
        vpPager.setAdapter(photoAdapter);

        interpolator = new DecelerateInterpolator();
    }

    /**
     * Both rects move from screen into overlay coordinates by subtracting the overlay's global
     * offset, and startRect is changed in place. fitScale gives the thumbnail-to-overlay ratio and
     * adjustPhotoRect widens startRect to the photo's aspect; with pivots at the top-left corner,
     * X and Y equal the rect's left and top, so position and scale can run together for 400 ms
     * from the thumbnail to the full overlay.
     */
    private void animatePhotoIn(final Rect startRect) {
        startRect.offset(-flyOffset.x, -flyOffset.y);
        flyRect.offset(-flyOffset.x, -flyOffset.y);

        flyLayout.setVisibility(View.VISIBLE);
        ViewHelper.setAlpha(viewBg, 1.0f);

        float scale = AppUtils.fitScale(startRect, flyRect);
        adjustPhotoRect(startRect, flyRect, scale);
        vpPager.setPivotX(0);
        vpPager.setPivotY(0);

        animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, startRect.left, flyRect.left)).
                with(ObjectAnimator.ofFloat(vpPager, View.Y, startRect.top, flyRect.top)).
                with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, scale, 1)).
                with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, scale, 1));
        animatorSet.setDuration(animationDuration);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(showListener);
        animatorSet.start();

        // The title bar stays hidden while the overlay shows; resetPhotoView brings it back.
        rlTopTitle.setVisibility(View.GONE);
    }

    private void loadDetail(String objectId, boolean loading) {
        // The cancelable dialog is dismissed in showData or loadDataFailureWithCode.
        if (loading)
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadDetail(objectId);
    }

    private void animatePhotoBack(final Rect endRect) {
        // Any running enter animation is cancelled first, so two sets never drive vpPager at once.
        if (animatorSet != null) animatorSet.cancel();

        // The dark background disappears at once instead of fading; the overlay rect is then
        // re-read and both rects are converted to overlay coordinates, with endRect changed in
        // place.
        ViewHelper.setAlpha(viewBg, 0.0f);
        flyLayout.getGlobalVisibleRect(flyRect, flyOffset);
        endRect.offset(-flyOffset.x, -flyOffset.y);
        flyRect.offset(-flyOffset.x, -flyOffset.y);

        vpPager.setPivotX(0);
        vpPager.setPivotY(0);

        animatorSet = new AnimatorSet();

        // The target size is 100 dp square; calcPhotoScale falls back to the overlay's size only
        // when that converts to 0 px.
        float scale = calcPhotoScale(endRect, ScreenUtil.getInstance().dpToPx(this, 100.0F), ScreenUtil.getInstance().dpToPx(this, 100.0F));
        adjustPhotoRect(endRect, flyRect, scale);

        // Position moves from the current one to endRect's corner while scale shrinks from 1 to
        // scale; hideListener is notified when the set ends.
        animatorSet.play(ObjectAnimator.ofFloat(vpPager, View.X, endRect.left)).
                with(ObjectAnimator.ofFloat(vpPager, View.Y, endRect.top)).
                with(ObjectAnimator.ofFloat(vpPager, View.SCALE_X, 1, scale)).
                with(ObjectAnimator.ofFloat(vpPager, View.SCALE_Y, 1, scale));
        animatorSet.setDuration(animationDuration);
        animatorSet.setInterpolator(interpolator);
        animatorSet.addListener(hideListener);
        animatorSet.start();
    }

    /**
     * Scales along one axis first, height when width is at least height and width otherwise, then
     * switches axis if the scaled photo would be smaller than endRect in the other dimension.
     * screenRatio is display height over width, for example 1920 px over 300 px gives 6.4; a
     * square 300 by 300 target takes the first branch.
     */
    private float calcPhotoScale(Rect endRect, int width, int height) {
        if (width == 0 || height == 0) {
            width = flyLayout.getWidth();
            height = flyLayout.getHeight();
        }

        float scale;
        float screenRatio = ScreenUtil.getInstance().getDisplayHeight(this) / (float) width;

        if (width >= height) {
            scale = AppUtils.heightScale(height, endRect, screenRatio);
            if (width * scale * screenRatio < endRect.width())
                scale = AppUtils.widthScale(width, endRect, screenRatio);
        } else {
            scale = AppUtils.widthScale(width, endRect, screenRatio);
            if (height * scale * screenRatio < endRect.height())
                scale = AppUtils.heightScale(height, endRect, screenRatio);
        }

        return scale;
    }

    @Override
    public void onItemClick(View v, Object data, int pos) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void delNote(int pos, String data) {

    }

    @Override
    public void delInteractNote(int pos, String data) {

    }

    /**
     * Grows startRect in place so its proportions match finalRect at the given scale. When
     * finalRect is relatively wider, both sides grow by half the difference: a 100 px thumbnail, a
     * 1000 px overlay and scale 0.15 give 150 - 100 = 50, so 25 on each side. Otherwise the height
     * grows symmetrically and the width grows by column: a last-in-row photo extends 50 to the
     * left only, a middle photo 25 on each side, and a first-in-row photo keeps its width.
     * Compound assignment to the int fields truncates the float result.
     */
    private void adjustPhotoRect(Rect startRect, Rect finalRect, float scale) {
        if ((float) finalRect.width() / finalRect.height() > (float) startRect.width() / startRect.height()) {
            float deltaHor = (scale * finalRect.width() - startRect.width()) / 2;
            startRect.left -= deltaHor;
            startRect.right += deltaHor;
        } else {
            float deltaVer = (finalRect.height() * scale - startRect.height()) / 2;
            startRect.top -= deltaVer;
            startRect.bottom += deltaVer;
            float deltaHor = (scale * finalRect.width() - startRect.width()) / 2;
            if (spanCount > 1 && AppUtils.isLastInRow(photoPosition, spanCount))
                startRect.left -= scale * finalRect.width() - startRect.width();
            else if (!AppUtils.isLastInRow(photoPosition, spanCount) && !AppUtils.isFirstInRow(photoPosition, spanCount)) {
                startRect.left -= deltaHor;
                startRect.right += deltaHor;
            }
        }
    }

    /**
     * Brings back the state before animatePhotoIn: forgets the finished animator so
     * animatePhotoBack has nothing to cancel, hides the overlay and shows the title bar again.
     */
    final void resetPhotoView() {
        animatorSet = null;
        vpPager.clearAnimation();
        flyLayout.setVisibility(View.GONE);
        rlTopTitle.setVisibility(View.VISIBLE);
    }

}
