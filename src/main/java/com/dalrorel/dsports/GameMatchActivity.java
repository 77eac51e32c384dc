/*
 * Shows the detail page of one event, whose kind comes from the integer extra "type": 1 match, 2
 * charity, 3 activity, 4 training, and 0 shows only the empty state. onCreate binds the views,
 * reads the id, type and status extras, sets the title and builds a three-tab pager. Every
 * onResume asks GamePresenter for the detail, and when it arrives through showData it is stored in
 * matchDetail, the header is filled, the sign-up countdown starts and the detail is handed to each
 * tab fragment that accepts it. Clicks then use matchDetail and type to open sign-up, notice,
 * feedback, map or dialer screens, and send users with no stored SignInfo to login.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.GamePresenter;
import com.dalrorel.dsports.qrcode.CaptureActivity;
import com.dalrorel.dsports.sportsign.CommonWealCallback;
import com.dalrorel.dsports.sportsign.SignContentFragment;
import com.dalrorel.dsports.sportsign.SignReportFragment;
import com.dalrorel.dsports.uiadapter.HeadPicAdapter;
import com.dalrorel.dsports.user.FeedBackActivity;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.NoScrollViewPager;
import com.dalrorel.dsports.widget.RecyclerViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 *
 * 赛事赛事 活动  培训
 **/
public class GameMatchActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.top_drawee)
    SimpleDraweeView topDrawee;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    // 是否有优惠券
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.btn_phone)
    ImageButton btnPhone;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;


    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.rl_operate)
    RelativeLayout rlOperate;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.btn_book_venue)
    Button btnBookVenue;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    @BindView(R.id.fly_layout)
    FrameLayout flyLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.vp_pager)
    RecyclerViewPager vpPager;

    /**
     * Read once from the intent. Each type-dependent branch below uses its own mapping: type 3
     * becomes head_type "1" but "2" for the self-notice and feedback screens.
     */
    int type;

    String matchId;

    /**
     * Null until showData receives data. Some click paths check for null, while goToSignUp and
     * bindDetail expect it to be set.
     */
    CommonWealBean matchDetail;

    private TabPagerAdapter pagerAdapter;
    /**
     * Fixed tab order: 0 is the sign-up content, 1 the report list built with head_type, and 2 the
     * report list built with type - 1 and the flag true. Badge and back handling depend on this
     * order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.fab)
    FloatingActionButton actionButton;

    @BindView(R.id.rl_floataction)
    RelativeLayout rlFloataction;
    @BindView(R.id.tv_floataction)
    TextView tvFloatAction;
    private HeadPicAdapter listAdapter;

    /**
     * Written by bindDetail and read by CountdownHandler on every tick.
     */
    private String expiryTime;

    /**
     * Marks countdown messages, so the handler ignores any other message code and bindDetail can
     * remove just this code before restarting.
     */
    private final int countdownMsgWhat = 12;

    private GameMatchActivity.CountdownHandler countdownHandler;

    /**
     * The order matters. readIntentExtras must run before updateTitleByType and setupTabs, because
     * both read type, and setupTabs also reads matchId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_detail_base);
        ButterKnife.bind(this);
        readIntentExtras();
        updateTitleByType();
        setupTabs();

    }

    /**
     * Builds the three tab fragments and the pager, and creates the presenter and countdown
     * handler. Both must exist before onResume and bindDetail use them.
     */
    private void setupTabs() {
        fragments.add(SignContentFragment.newInstance());//报名内容

        // Maps type to the code given to the first report fragment: 1→"0", 2→"2", 3→"1", 4→"3",
        // and anything else gets "".
        String head_type;
        if (type == 1) {
            head_type = "0";
        } else if (type == 2) {
            head_type = "2";
        } else if (type == 3) {
            head_type = "1";
        } else if (type == 4) {
            head_type = "3";
        } else {
            head_type = "";
        }

        fragments.add(SignReportFragment.newInstance(matchId, head_type, false));
        // The second report fragment gets type - 1 as a string, so type 2 gives "1" and type 0
        // gives "-1".
        fragments.add(SignReportFragment.newInstance(matchId, (type - 1) + "", true));
        // Only the report fragments receive the shared overlay views (flyLayout, viewBg, vpPager),
        // so they can draw over the whole activity.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof SignReportFragment) {
                ((SignReportFragment) fragments.get(i)).setOverlayViews(flyLayout, viewBg, vpPager);
            }
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        viewpage.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpage);
        tabLayout.setDividerColor(Color.GRAY);
        tabLayout.setDividerWidth(1f);
        viewpage.setCurrentItem(0);
        // With three pages, a limit of 2 lets every page stay alive when off screen instead of
        // being destroyed.
        viewpage.setOffscreenPageLimit(2);

        viewpage.addOnPageChangeListener(new PageChangeListener(this));
        // Colors the first tab by hand, because the listener added above only reacts to later page
        // changes.
        updateTabColors(0);
        // onResume calls fetchDetail, which uses this presenter; that is safe only because
        // onCreate always runs before onResume.
        presenter = new GamePresenter(this);

        countdownHandler = new GameMatchActivity.CountdownHandler(this);
    }

    /**
     * rlEmpty is hidden first. Only type 0 turns it back on and hides the operation bar, while
     * types 1–4 set the title and their coupon-label visibility.
     */
    private void updateTitleByType() {
        rlEmpty.setVisibility(View.GONE);
        if (type == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rlOperate.setVisibility(View.GONE);
        } else if (type == 1) {
            tvTitile.setText("赛事详情");
            tvCoupon.setVisibility(View.GONE);
        } else if (type == 2) {
            tvTitile.setText("公益详情");
            tvCoupon.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
        } else if (type == 3) {
            tvTitile.setText("活动详情");
            tvCoupon.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            tvTitile.setText("培训详情");
            tvCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any stored SignInfo row counts as being signed in; every guarded action sends the user to
     * login when none exists.
     */
    private boolean hasSignInfo() {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        return signInfo != null;
    }

    /**
     * Expects the intent to carry extras. A missing "type" defaults to 0, which leads to the
     * empty-state layout.
     */
    private void readIntentExtras() {
        matchId =  getIntent().getExtras().getString("id");
        type =  getIntent().getExtras().getInt("type", 0);
        status =  getIntent().getExtras().getString("status");
    }

    /**
     * Chooses the sign-up screen and its "type" code from this activity's type (1→0 on
     * SignUpMatchActivity; 2→2, 3→1 and 4→3 on SingUpActivityActivity) and passes whether a coupon
     * exists. It reads matchDetail, so it expects showData to have stored one.
     */
    private void goToSignUp() {
        if (hasSignInfo()) {
            Intent toMatch;

            switch (type) {
                case 1:
                    toMatch = new Intent(this, SignUpMatchActivity.class);
                    toMatch.putExtra("type", 0);
                    toMatch.putExtra("is_coupon", matchDetail.getIs_coupon() != 0);
                    break;
                case 2:
                    toMatch = new Intent(this, SingUpActivityActivity.class);
                    toMatch.putExtra("type", 2);
                    toMatch.putExtra("is_coupon", matchDetail.getIs_coupon() != 0);
                    break;
                case 3:
                    toMatch = new Intent(this, SingUpActivityActivity.class);
                    toMatch.putExtra("type", 1);
                    toMatch.putExtra("is_coupon", matchDetail.getIs_coupon() != 0);
                    break;
                case 4:
                    toMatch = new Intent(this, SingUpActivityActivity.class);
                    toMatch.putExtra("type", 3);
                    toMatch.putExtra("is_coupon", matchDetail.getIs_coupon() != 0);
                    break;
                default:
                    toMatch = new Intent(this, SignUpMatchActivity.class);
                    toMatch.putExtra("type", 0);
                    toMatch.putExtra("is_coupon", matchDetail.getIs_coupon() != 0);
                    break;
            }
            toMatch.putExtra("id", matchId);
            toMatch.putExtra("detail", matchDetail);
            startActivity(toMatch);
            AppUtils.slideInFromRight(this);
        } else {
            goToLogin();
        }
    }

    /**
     * 带有权限的发布公告
     */
    private void openNoticeWithCheck() {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            // A signed-in user without the notice right (is_has_notice not equal to 1), or with no
            // detail loaded yet, gets no response at all.
            if (matchDetail != null && matchDetail.getHasPubRight() != null && matchDetail.getHasPubRight().getIs_has_notice() == 1) {
                Intent intent = new Intent(this, NoticeActivity.class);
                intent.putExtra("objectid", matchId);
                intent.putExtra("1", "2");//公告管理
                // Same mapping as head_type in setupTabs. For types outside 1–4 no "type" extra is
                // sent.
                switch (type) {
                    case 1:
                        intent.putExtra("type", "0");
                        break;
                    case 2:
                        intent.putExtra("type", "2");
                        break;
                    case 3:
                        intent.putExtra("type", "1");
                        break;
                    case 4:
                        intent.putExtra("type", "3");
                        break;
                }
                // Request code 8 is one of the two codes onActivityResult treats as a posted
                // notice.
                startActivityForResult(intent, 8);
                AppUtils.slideInFromRight(this);
            }
        } else {
            goToLogin();
        }
    }

    /**
     * 公告 自己发
     */
    private void openNoticeForSelf() {
        if (hasSignInfo()) {
            Intent intent = new Intent(this, NoticeActivity.class);
            // Unlike openNoticeWithCheck, this mapping is simply type - 1 (2→"1", 3→"2").
            switch (type) {
                case 1:
                    intent.putExtra("type", "0");
                    break;
                case 2:
                    intent.putExtra("type", "1");
                    break;
                case 3:
                    intent.putExtra("type", "2");
                    break;
                case 4:
                    intent.putExtra("type", "3");
                    break;
            }
            intent.putExtra("objectid", matchId);

            intent.putExtra("1", "1");//公告管理
            // Request code 7 is the other code onActivityResult handles.
            startActivityForResult(intent, 7);
            AppUtils.slideInFromRight(this);
        } else {
            goToLogin();
        }
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean modeBean) {
        // The successful result is not used here; only the loading dialog is closed.
        LoadingDialogHelper.getInstance().dismissLoading();
    }

    public void goodFail(int requestCode, String errorInfo) {
        AppUtils.showShortToast(this, errorInfo);
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String errorInfo) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errorInfo);
        showEmptyState(errorInfo);
    }

    /**
     * Runs on each page change. It passes the current detail to the new page if that page accepts
     * it, recolors the tabs, and may refresh the notice data.
     */
    final void onTabPageSelected(int pos) {
        Fragment fragment = fragments.get(pos);
        if (fragment instanceof CommonWealCallback) {
            ((CommonWealCallback) fragment).setCommonWeal(matchDetail);
        }
        updateTabColors(pos);
        int count = 0;
        if (fragment instanceof SignReportFragment) {
            count = ((SignReportFragment) fragment).getReportCount();
        }
        // On the notice tab, unread notices trigger one reload through the presenter with type -
        // 1. The count is then set to 0 so a later visit does not reload again.
        if (pos == 1 && matchDetail != null && matchDetail.getHasPubRight() != null && matchDetail.getHasPubRight().getNo_read_ncount() > 0) {
            //更新
            presenter.loadObjectInfo(type - 1, matchId);
            matchDetail.getHasPubRight().setNo_read_ncount(0);
        }
        // Tabs 0 and 1 always clear their badge, while tab 2 shows its report count: selecting
        // page 2 with 5 reports calls setTabBadge(2, 5).
        setTabBadge(pos, (pos == 1 || pos == 0) ? 0 : count);
    }

    /**
     * 更新选中状态
     *
     * @param pos
     */
    private void updateTabColors(int pos) {
        // The parent of each title view is the tab's container. The selected index gets
        // color_f56600 and the others get color_818488.
        for (int i = 0; i < fragments.size(); i++) {
            ViewGroup tabView = (ViewGroup) tabLayout.getTitleView(i).getParent();
            if (null != tabView) {
                tabView.setBackgroundColor(pos == i ? getResources().getColor(R.color.color_f56600) : getResources().getColor(R.color.color_818488));
            }
        }
    }

    private void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        AppUtils.slideInFromRight(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 7 and 8 come from the two notice screens. Only an OK result makes both report
        // fragments reload.
        if ((requestCode == 7 || requestCode == 8) && resultCode == RESULT_OK) {
            //公告 回调 刷新公告列表
            for (Fragment fragment : fragments) {
                if (fragment instanceof SignReportFragment) {
                    ((SignReportFragment) fragment).reloadAfterPost();
                }
            }
        }
    }

    @OnClick({R.id.btn_book_venue, R.id.btn_phone, R.id.tv_location, R.id.iv_back, R.id.fab, R.id.rl_floataction, R.id.tv_read})
    public void onClick(View view) {
        // Each case below reads matchDetail or type, so most of them do nothing or fall back to
        // defaults until showData has run.
        switch (view.getId()) {
            case R.id.btn_book_venue:
                goToSignUp();
                break;
            case R.id.tv_read:
                //赛事反馈
                if (matchDetail == null) {
                    break;
                }
                Intent intentFeed = new Intent(this, FeedBackActivity.class);
                intentFeed.putExtra("mumid", matchId);
                intentFeed.putExtra("mumname", matchDetail.getName());
                if (type == 1) {
                    intentFeed.putExtra("FROM_TYPE", "0");
                } else if (type == 2) {
                    intentFeed.putExtra("FROM_TYPE", "1");
                } else if (type == 3) {
                    intentFeed.putExtra("FROM_TYPE", "2");
                } else if (type == 4) {
                    intentFeed.putExtra("FROM_TYPE", "3");
                }
                startActivity(intentFeed);
                AppUtils.slideInFromRight(this);
                break;
            case R.id.btn_phone:
                //拨打 电话
                if (matchDetail != null && matchDetail.getPhone() != null) {
                    String str;
                    if (matchDetail.getPhone() == null) {
                        str = "";
                    } else {
                        str = matchDetail.getPhone();
                    }
                    String data = "tel:" + str;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(data));
                    startActivity(intent);
                    AppUtils.slideInFromRight((Activity) activityContext);
                }
                break;
            case R.id.btn_scan:
                if (hasSignInfo()) {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivity(intent);
                    AppUtils.slideInFromRight(this);
                } else {
                    goToLogin();
                }

                break;
            case R.id.fab:
            case R.id.rl_floataction:
                // The floating button's action depends on the current page: page 0 scrolls the
                // content back to the top, page 1 opens the notice screen that needs the notice
                // right, and page 2 opens the user's own notice screen.
                if(viewpage.getCurrentItem() == 0){
                    nestScroll.fling(0);
                    nestScroll.smoothScrollTo(0, 0);  //滚动到顶部
                }else if(viewpage.getCurrentItem() == 1){//全站管理
                    openNoticeWithCheck();
                }else if (viewpage.getCurrentItem() == 2) {//个人报名管理
                    openNoticeForSelf();
                }
                break;
            case R.id.report_all:
                //全站报名列表
                Intent intent = new Intent(this, AllReprotActivity.class);
                intent.putExtra("objId", matchId);
                intent.putExtra("is_interaction", true);
                switch (type) {
                    case 1:
                        intent.putExtra("type", "0");
                        break;
                    case 2:
                        intent.putExtra("type", "1");
                        break;
                    case 3:
                        intent.putExtra("type", "2");
                        break;
                    case 4:
                        intent.putExtra("type", "3");
                        break;
                }
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                break;
            //个人 公告管理
            case R.id.tv_add_self:
                openNoticeForSelf();
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_location:
                // Passes the name, address and converted coordinates of the loaded detail to the
                // map screen. Nothing happens before the detail is loaded.
                if (matchDetail != null){
                    Intent intentLoaction = new Intent(this, LocationMapActivity.class);
                    intentLoaction.putExtra("name", matchDetail.getName());
                    intentLoaction.putExtra("address", matchDetail.getAddress());
                    intentLoaction.putExtra("lantitude", AppUtils.toDoubleSafe(matchDetail.getLatitude()));
                    intentLoaction.putExtra("longitude", AppUtils.toDoubleSafe(matchDetail.getLongitude()));
                    startActivity(intentLoaction);
                    AppUtils.slideInFromRight((Activity) activityContext);
                }
                break;

        }
    }

    /**
     * A null or empty message leaves whatever tip text the layout already shows. showData uses
     * this when the detail is null.
     */
    private void showEmptyState(String msg) {
        rlOperate.setVisibility(View.GONE);

        rlEmpty.setVisibility(View.VISIBLE);

        rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));

        if (!TextUtils.isEmpty(msg)) {
            tvTip.setText(msg);
        }
    }

    /**
     * Fills the header from the bean and restarts the countdown. The coupon and tag checks read
     * matchDetail rather than the parameter, which is the same object when called from showData.
     */
    private void bindDetail(CommonWealBean commonWealBean) {
        FrescoImageUtils.displayImage(topDrawee, AppUtils.ossFixedImageUrl(commonWealBean.getContentpic(), 718, 286));
        tvName.setText(commonWealBean.getName());
        tvFee.setText(commonWealBean.getPriceInfo());

        expiryTime = commonWealBean.getExpirytime();

        // Removing pending ticks before sending a new one keeps a single countdown chain running,
        // even though every onResume reloads and rebinds.
        countdownHandler.removeMessages(countdownMsgWhat);
        countdownHandler.sendEmptyMessage(countdownMsgWhat);

        if (matchDetail.getIs_bus_self() == 0) { //自营
            tvTag.setText("自营");
            tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
        } else { //合作
            tvTag.setText("合作");
            tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
        }
        // comstatus 1 and 2 strike through the fee. Those flags are only ever added, so the fee
        // stays struck through if a later reload returns status 0 on the same view.
        if (matchDetail.getComstatus() == 0) {
            tvEndTime.setTextColor(getResources().getColor(R.color.color_4ba938));
        } else if (matchDetail.getComstatus() == 1) {
            tvEndTime.setTextColor(getResources().getColor(R.color.color_4ba938));
            tvFee.getPaint().setFlags(tvFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (matchDetail.getComstatus() == 2) {
            tvEndTime.setTextColor(getResources().getColor(R.color.color_666666));
            tvFee.getPaint().setFlags(tvFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // status comes from the intent extra, not from the loaded detail.
        if (!TextUtils.isEmpty(status)) {
            tvEndTime.setText(status);
        } else {
            tvEndTime.setVisibility(View.GONE);
        }

        refreshDetailState();

        // Only activities and training can show the coupon label; updateTitleByType already hid it
        // for types 1 and 2.
        if (type == 3 || type == 4) {//活动  培训  优惠券
            if (matchDetail.getIs_coupon() == 1) {//有优惠券
                tvCoupon.setVisibility(View.VISIBLE);
            } else {//没优惠券
                tvCoupon.setVisibility(View.GONE);
            }
        }


    }

    private void refreshDetailState() {
    }

    @Override
    protected void onDestroy() {
        // Pending countdown ticks and report runnables are removed before teardown so none of them
        // runs against a destroyed activity.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Defers the fragment's report by 100 ms on the countdown handler. The report is dropped if
     * setupTabs has not created the handler yet.
     */
    public void onReportMsg(Fragment fragment, int type) {
        if (null == countdownHandler) {
            return;
        }
        countdownHandler.postDelayed(new ReportMsgRunnable(this, fragment, type), 100);

    }

    GamePresenter presenter;

    // 赛事状态
    private String status;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from sign-up or notice screens shows fresh data
        // behind a cancelable loading dialog.
        fetchDetail(matchId, true);
    }

    private void fetchDetail(String id, boolean showLoading) {
        if (showLoading) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
        }

        presenter.loadDetail(id, type);
    }

    /**
     * Entry point for a loaded detail. Any exception, such as data that is not a CommonWealBean,
     * is caught and printed after the loading dialog has already been closed.
     */
    @Override
    public void showData(ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        try {
            matchDetail = (CommonWealBean) modeBean.getData();
            if (null == matchDetail) {
                showEmptyState(null);
            } else {
                bindDetail(matchDetail);
                // Only comstatus 0 shows the operation bar. Any other status greys out the booking
                // button, labels it as sign-up ended and makes it unclickable.
                if(matchDetail.getComstatus()==0){
                    rlOperate.setVisibility(View.VISIBLE);
                    if("进行中".equals(status)){

                    }else{

                    }
                }else{
                    btnBookVenue.setBackgroundColor(getResources().getColor(R.color.color_818488));
                    btnBookVenue.setText("报名结束");
                    btnBookVenue.setClickable(false);
                }
                // Gives the detail to every fragment that accepts it, because pages that are not
                // selected do not get it from onTabPageSelected.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CommonWealCallback) {
                        ((CommonWealCallback) fragment).setCommonWeal(matchDetail);
                    }
                }
                //公告 消息数 = hasPubRight.no_read_ncount
                if (matchDetail.getHasPubRight() != null) {
                    // The notice tab (index 1) shows the unread notice count as its badge; a count
                    // of 0 hides the badge.
                    setTabBadge(1, matchDetail.getHasPubRight().getNo_read_ncount());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_share)
    public void onClick() {
        if (matchDetail != null) {
            AppUtils.shareWebPage(this, matchDetail.getContentpic(), matchDetail.getName(), TextUtils.isEmpty(matchDetail.getProduction()) ? matchDetail.getAddress() : matchDetail.getProduction(), matchDetail.getShare_url(), null, new ShareListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Page 0 is not a report fragment, so back always closes the activity there. On a report
        // page, a false result from handleBackPress consumes the press.
        Fragment fragment = pagerAdapter.getItem(viewpage.getCurrentItem());
        if (!(fragment instanceof SignReportFragment) || ((SignReportFragment) fragment).handleBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Pages come straight from the activity's fragments list, and titles from the tab_match_title
     * array indexed by position. That array must have at least as many entries as there are
     * fragments.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private String[] tabTitles;

        public TabPagerAdapter(FragmentManager fm, Context mContext) {
            super(fm);
            tabTitles = mContext.getResources().getStringArray(R.array.tab_match_title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (tabTitles != null) {
                return tabTitles[position];
            }
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }
    }

    /**
     * 报名倒计时，每 900 毫秒刷新一次
     */
    private static class CountdownHandler extends Handler {

        /**
         * A weak reference keeps queued ticks from holding the activity in memory after it
         * finishes.
         */
        private WeakReference<GameMatchActivity> activityRef;

        public CountdownHandler(GameMatchActivity context) {
            super();
            this.activityRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GameMatchActivity activity = activityRef.get();
            // Ticks only for the countdown code, showing the time remaining until expiryTime, and
            // schedules the next tick 900 ms later.
            if (activity != null && msg.what == activity.countdownMsgWhat) {
                String str = DateUtil.getInstance().getRemainingTime(activity.expiryTime);
                // tvStart becomes null after the views are unbound, so the chain stops
                // rescheduling itself.
                if (activity.tvStart != null) {
                    activity.tvStart.setText("距离报名结束剩：" + str);
                    sendEmptyMessageDelayed(activity.countdownMsgWhat, 900);
                }
            }
        }
    }

    /**
     * Here "type" is a tab index, and -1 means no tab. A count of 0 hides that tab's badge; for
     * example, setTabBadge(1, 3) shows 3 on the notice tab.
     */
    void setTabBadge(int type, int count) {
        if (type == -1) {
            return;
        }

        final TextView msgView = tabLayout.getMsgView(type);
        msgView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        if (count == 0) {
            return;
        }

        tabLayout.showMsg(type, count);
        tabLayout.setMsgMargin(type, 0f, 0f);
        msgView.setTextSize(9f);

        // Casts the badge's layout params to RelativeLayout params and places the badge to the
        // right of the tab title, 10 px in from the left and 6 px down from the top.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_tab_title);
        lp.setMargins(10, 6, 0, 0);
        msgView.setLayoutParams(lp);
    }

}
