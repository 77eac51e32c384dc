/*
 * Shows the detail page for one item. Its id comes from the extra "id" and its kind from the int
 * extra "type": 1 match, 2 charity, 3 activity, 4 training, while 0 shows only the empty state.
 * onCreate binds views with ButterKnife, relabels the page for the kind, and sets up the scroll
 * listener, the WebView and a countdown handler. onResume asks GamePresenter for the detail every
 * time, and the ObjDataView callbacks showData or loadDataFailureWithCode receive the outcome.
 * showData keeps the bean in matchBean, and bindDetail fills the views and restarts the countdown
 * run by ActivityHandler. The click handlers read matchBean and matchType to open other screens,
 * and several of them open the login screen when no SignInfo row is stored.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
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
import com.dalrorel.dsports.bean.InterActionUrl;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SignPerson;
import com.dalrorel.dsports.presenter.GamePresenter;
import com.dalrorel.dsports.qrcode.CaptureActivity;
import com.dalrorel.dsports.share.ShareCallback;
import com.dalrorel.dsports.uiadapter.HeadPicAdapter;
import com.dalrorel.dsports.user.FeedBackActivity;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.FlowLayout;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 旧版赛事详情Activity
 */
public class GameMatchActivityOld extends TranSlucentActivity implements ObjDataView, SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener{

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate and nulled by its
     * unbinder. They must stay non-private so the binder can set them.
     */
    @BindView(R.id.sv_scroll)
    ObserveChangeScrollView svScroll;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.top_drawee)
    SimpleDraweeView topDrawee;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.btn_phone)
    ImageButton btnPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_joined_pserson)
    TextView tvJoinedPserson;
    @BindView(R.id.rcy_head_ic)
    RecyclerView rcyHeadIc;
    @BindView(R.id.ll_users)
    LinearLayout llUsers;
    @BindView(R.id.report_t)
    TextView reportT;
    @BindView(R.id.report_all)
    TextView reportAll;
    @BindView(R.id.tv_add_self)
    TextView tvAddSelf;
    @BindView(R.id.rl_to_report)
    RelativeLayout rlToReport;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.btn_share)
    ImageButton btnShare;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.btn_book_venue)
    Button btnBookVenue;
    @BindView(R.id.rl_operate)
    RelativeLayout rlOperate;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.line_rules)
    View lineRules;
    @BindView(R.id.ll_rules)
    LinearLayout llRules;
    @BindView(R.id.flow_inter)
    FlowLayout flowInter;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.txt_showall)
    TextView txtShowall;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    private boolean isLoaded = true;
    /**
     * True while the web description is expanded to its content height; only the txt_showall
     * branch of onClick flips it.
     */
    private boolean expanded;
    /**
     * Collapsed WebView height in dp, converted to pixels by multiplying by display density;
     * setupWebView raises it to 220 on tall screens.
     */
    private int webHeight = 170;
    private CommonWealBean matchBean;
    private int scrollY;  //srcollview y
    /**
     * Only the difference fadeEnd - fadeStart (100) is used, as the divisor in updateTitleAlpha.
     */
    private int fadeStart = 50; //渐变的起始点
    private int fadeEnd = 150; //渐变的结束点

    /**
     * Read from extras in onCreate and passed to the presenter and to each detail screen opened
     * from this page.
     */
    String matchId;
     /**
      * Kind of item, 0 to 4. It picks the title texts, the sign-up screen and the "type" extras
      * sent to other screens.
      */
     int matchType;
    /**
     * Status text shown in tvEndTime. The value "进行中" also keeps the rules row hidden for open
     * matches in bindDetail.
     */
    private String status;

    GamePresenter presenter;
    private HeadPicAdapter headAdapter;
    /**
     * Copied from the bean in bindDetail and reformatted by ActivityHandler on each tick.
     */
    private String expiryTime;
    /**
     * Created in onCreate, or in bindDetail if onCreate returned early for kind 0; onDestroy
     * clears its queue.
     */
    private ActivityHandler handler;
    private final int refreshWhat = 12; //更新报名截止日期
    private ShareCallback shareCallback;

    public GameMatchActivityOld() {
        // Built in the constructor so the callback exists before any share click.
        shareCallback = new GameMatchShareCallback(this);
    }

    //初始化webView显示高度及设置
    private void setupWebView() {
        // Sets the collapsed height and the WebView settings; it runs once from onCreate, after
        // views are bound.
        ScreenUtil instance = ScreenUtil.getInstance();
        int screenHeight = instance.getScreenHeight(this);
        if (screenHeight >= 2560){ //高分辨率屏幕
            webHeight = 220;
        }
        // The cast requires the WebView's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webDetail.getLayoutParams();

        float density = getResources().getDisplayMetrics().density;
        // With webHeight 170 and density 3.0 this gives 510 px; a screen 2560 px or taller uses
        // 220 and gets 660 px.
        int maxHeight = (int) (webHeight * density);
        linearParams.height = maxHeight;

        webDetail.setLayoutParams(linearParams);
        webDetail.setWebChromeClient(new WebChromeClient());
        // DetailWebViewClient is given this activity.
        webDetail.setWebViewClient(new DetailWebViewClient(this));

        WebSettings settings = webDetail.getSettings();
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 支持运行JS脚本
        settings.setJavaScriptEnabled(true);
        // 支持DOM storage API
        settings.setDomStorageEnabled(true);
        // 设置支持图片加载
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);             // 支持内容重大小
        settings.setLoadWithOverviewMode(true);        // 支持内容重大小

    }

    /**
     * Any stored SignInfo row counts as signed in; none of its fields is checked.
     */
    private boolean isSignedIn(){
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        return signInfo != null;
    }

    //展示赛事详情咨询图片
    private void showIntelPictures() {
        //赛事攻略 咨询图片
        if (matchBean.getIntelInfo() != null){
            // The total is shown with the suffix "条", so a count of 12 displays "12条".
            reportAll.setText(matchBean.getIntelInfo().getTotal_count()+"条");
        }

        List<String> lstAllPic = new ArrayList<>();
        // Cleared before adding, so each bind starts from an empty layout instead of appending to
        // earlier thumbnails.
        flowInter.removeAllViews();
        if (matchBean.getIntelInfo() != null && matchBean.getIntelInfo().getListPic() != null && matchBean.getIntelInfo().getListPic().size() > 0){
            for (int i = 0; i < matchBean.getIntelInfo().getListPic().size(); i++) {
                // Entries with a non-zero is_video contribute their cover image; others contribute
                // their own url.
                if (((InterActionUrl) matchBean.getIntelInfo().getListPic().get(i)).getIs_video() == 0){
                    lstAllPic.add(((InterActionUrl) matchBean.getIntelInfo().getListPic().get(i)).getUrl());
                }else {
                    lstAllPic.add(((InterActionUrl) matchBean.getIntelInfo().getListPic().get(i)).getCover_url());
                }

            }
            // For example, on a 1080 px wide screen where 48 dp converts to 144 px, 936 px remain
            // and each thumbnail is 234 px square.
            int setWith = ScreenUtil.getInstance().getScreenWidth(this) - ScreenUtil.getInstance().dpToPx(this, 48.0F);  //减去边距之后
            int imgWidth = setWith / 4; //图片宽

            // One params object is shared by every thumbnail, giving each the same size, a 10 dp
            // top margin and a 6 dp right margin.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(imgWidth, imgWidth);
            params.setMargins(0, ScreenUtil.getInstance().dpToPx(this, 10.0F), ScreenUtil.getInstance().dpToPx(this, 6.0F), 0);
            // At most four thumbnails are added; seven pictures still show only the first four.
            for (int i = 0; i < (lstAllPic.size() > 4 ? 4 : lstAllPic.size()); i++) {
                SimpleDraweeView drView = new SimpleDraweeView(this);
                FrescoImageUtils.displayImageWithPlaceholder(drView, AppUtils.ossRoundedImageUrl(lstAllPic.get(i), 100, 100, 1), R.mipmap.mr_pic);
                flowInter.addView(drView, params);
            }
            // One listener is set on the whole FlowLayout rather than on each thumbnail.
            flowInter.setOnClickListener(new IntelClickListener(this));
        }
    }

    /**
     * Chooses the sign-up screen and its int "type" extra from matchType. Kind 1 and any unknown
     * kind go to SignUpMatchActivity with 0. Kind 2 goes to SingUpActivityActivity with 2, kind 3
     * with 1 and kind 4 with 3. is_coupon is true for any non-zero getIs_coupon. matchBean must
     * already be loaded.
     */
    private void goToSignUp() {
        if (isSignedIn()) {
            Intent intent;
            switch (matchType) {
                case 1:  //赛事
                    intent = new Intent(this, SignUpMatchActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("is_coupon", matchBean.getIs_coupon() == 0 ? false : true);
                    break;
                case 2:  //公益
                    intent = new Intent(this, SingUpActivityActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("is_coupon", matchBean.getIs_coupon() == 0 ? false : true);
                    break;
                case 3: //活动
                    intent = new Intent(this, SingUpActivityActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("is_coupon", matchBean.getIs_coupon() == 0 ? false : true);
                    break;
                case 4:  //培训
                    intent = new Intent(this, SingUpActivityActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("is_coupon", matchBean.getIs_coupon() == 0 ? false : true);
                    break;
                default:
                    intent = new Intent(this, SignUpMatchActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("is_coupon", matchBean.getIs_coupon() == 0 ? false : true);
                    break;
            }
            intent.putExtra("id", matchId);
            // The whole bean goes into the Intent, so CommonWealBean has to be Serializable or
            // Parcelable for this extra.
            intent.putExtra("detail", matchBean);
            startActivity(intent);
            AppUtils.slideInFromRight(this);
        } else {
            goToLogin();
        }
    }

    /**
     * Only shows msg as a toast; the page content does not change.
     */
    public void goodFail(int type, String msg) {
        AppUtils.showShortToast(this, msg);
    }

    @Override
    public void loadDataFailureWithCode(int type, String errMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errMsg);
        showEmpty(errMsg);
    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.report_all, R.id.tv_read, R.id.btn_phone, R.id.tv_location, R.id.tv_report, R.id.tv_rules, R.id.tv_add_self, R.id.lin_per, R.id.btn_book_venue, R.id.btn_scan, R.id.txt_showall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_phone:
                // Dialing starts only when a phone number was loaded. ACTION_DIAL opens the dialer
                // with the number filled in; it does not place the call.
                if (matchBean != null && matchBean.getPhone() != null) {
                    String phone = matchBean.getPhone() == null ? "" : matchBean.getPhone();
                    StringBuffer telUri = new StringBuffer("tel:").append(phone);
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse(telUri.toString())));
                    AppUtils.slideInFromRight((Activity) super.activityContext);
                }
                break;
            case R.id.lin_per:
                Intent intent = new Intent(this, AllUserActivity.class);
                // Sends the full member list, while the avatar grid shows at most five.
                intent.putParcelableArrayListExtra("allUser", (ArrayList) matchBean.getListMeminfo());
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_report:
                Intent i = new Intent(this, AllReprotActivity.class);
                i.putExtra("objId", matchId);
                // This branch maps 1→"0", 2→"2", 3→"1" and 4→"3"; other kinds send no type extra.
                switch (matchType) {
                    case 1:
                        i.putExtra("type", "0");
                        break;
                    case 2:
                        i.putExtra("type", "2");
                        break;
                    case 3:
                        i.putExtra("type", "1");
                        break;
                    case 4:
                        i.putExtra("type", "3");
                        break;
                }
                // Request code 1 gets no special handling, because onActivityResult only calls
                // super.
                startActivityForResult(i, 1);
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_rules:
                Intent allReprotActivity = new Intent(this, AllReprotActivity.class);
                allReprotActivity.putExtra("objId", matchId);
                // The schedule URL comes from the loaded bean, and type "4" selects the schedule
                // view as the inline note says.
                allReprotActivity.putExtra("url", matchBean.getSchedule_url());
                allReprotActivity.putExtra("type", "4");//赛程
                startActivity(allReprotActivity);
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_add_self:
                if (isSignedIn()) {
                    Intent noticeActivity = new Intent(this, NoticeActivity.class);
                    // Notices map 1→"0", 2→"1", 3→"2" and 4→"3"; other kinds send no type.
                    switch (matchType) {
                        case 1:
                            noticeActivity.putExtra("type", "0");
                            break;
                        case 2:
                            noticeActivity.putExtra("type", "1");
                            break;
                        case 3:
                            noticeActivity.putExtra("type", "2");
                            break;
                        case 4:
                            noticeActivity.putExtra("type", "3");
                            break;
                    }
                    noticeActivity.putExtra("objectid", matchId);
                    noticeActivity.putExtra("1", "1");
                    startActivityForResult(noticeActivity, 1);
                    AppUtils.slideInFromRight(this);
                } else {
                    goToLogin();
                }
                break;
            case R.id.btn_book_venue:
                goToSignUp();
                break;
            case R.id.tv_read:
                Intent feedBackActivity = new Intent(this, FeedBackActivity.class);
                feedBackActivity.putExtra("mumid", matchId);
                feedBackActivity.putExtra("mumname", matchBean.getName());
                // FROM_TYPE uses the same mapping as notices, 1→"0" through 4→"3", and is left out
                // for other kinds.
                if (matchType == 1) {
                    feedBackActivity.putExtra("FROM_TYPE", "0");
                } else if (matchType == 2) {
                    feedBackActivity.putExtra("FROM_TYPE", "1");
                } else if (matchType == 3) {
                    feedBackActivity.putExtra("FROM_TYPE", "2");
                } else if (matchType == 4) {
                    feedBackActivity.putExtra("FROM_TYPE", "3");
                }
                startActivity(feedBackActivity);
                AppUtils.slideInFromRight(this);
                break;
            case R.id.report_all:
                Intent intent1 = new Intent(this, AllReprotActivity.class);
                intent1.putExtra("objId", matchId);
                // is_interaction marks this request; the type mapping matches the notices branch.
                intent1.putExtra("is_interaction", true);
                switch (matchType) {
                    case 1:
                        intent1.putExtra("type", "0");
                        break;
                    case 2:
                        intent1.putExtra("type", "1");
                        break;
                    case 3:
                        intent1.putExtra("type", "2");
                        break;
                    case 4:
                        intent1.putExtra("type", "3");
                        break;
                }
                startActivity(intent1);
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_location:
                if (matchBean != null) {
                    Intent intent2 = new Intent(this, LocationMapActivity.class);
                    intent2.putExtra("name", matchBean.getName());
                    intent2.putExtra("address", matchBean.getAddress());
                    intent2.putExtra("lantitude", AppUtils.toDoubleSafe(matchBean.getLatitude()));
                    intent2.putExtra("longitude", AppUtils.toDoubleSafe(matchBean.getLongitude()));
                    startActivity(intent2);
                    AppUtils.slideInFromRight((Activity) super.activityContext);
                }
                break;
            case R.id.btn_scan:
                // Scanning needs a signed-in user; otherwise the login screen opens.
                if (isSignedIn()) {
                    startActivity(new Intent(this, CaptureActivity.class));
                    AppUtils.slideInFromRight(this);
                } else {
                    goToLogin();
                }
                break;
            case R.id.txt_showall:
                // Switches between the collapsed height of webHeight dp and the page's rendered
                // height, and swaps the label and its arrow drawable to match.
                if (!expanded) { //如果是收缩页面 则展开
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webDetail.getLayoutParams();
                    //webview contentHeight只有加载完成之后 才有值, 没有取到 默认设置为webHeight
                    int contentHeight = (int) (webDetail.getContentHeight() * webDetail.getScale());

                    // A value under 100 px is treated as not yet measured. Otherwise, for example,
                    // a content height of 1200 at scale 1.5 expands the view to 1800 px.
                    if (contentHeight < 100) {
                        float density = getResources().getDisplayMetrics().density;
                        int maxHeight = (int) (webHeight * density);
                        linearParams.height = maxHeight;
                    } else {
                        linearParams.height = (int) (webDetail.getContentHeight() * webDetail.getScale());
                    }
                    webDetail.setLayoutParams(linearParams);

                    txtShowall.setText("收起");

                    Drawable drawable = this.getResources().getDrawable(
                            R.drawable.close_all);
                    txtShowall.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    txtShowall.setCompoundDrawablePadding(5);
                    expanded = true;
                } else {
                    //恢复为默认高度
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webDetail.getLayoutParams();
                    float density = getResources().getDisplayMetrics().density;
                    // Collapsing always returns to webHeight dp, whatever height the page had.
                    int maxHeight = (int) (webHeight * density);

                    linearParams.height = maxHeight;
                    webDetail.setLayoutParams(linearParams);

                    txtShowall.setText("展开全文");
                    Drawable drawable = this.getResources().getDrawable(
                            R.drawable.show_all);

                    txtShowall.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    txtShowall.setCompoundDrawablePadding(5);
                    expanded = false;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_detail_layout);
        // Views must be bound before anything below touches them, so setScrollListener and
        // setupWebView run after this call.
        ButterKnife.bind(this);

        presenter = new GamePresenter(this);
        // The extras must be present; the id and the kind come only from here.
        Bundle extras = getIntent().getExtras();
        matchId = extras.getString("id");
        matchType = extras.getInt("type", 0);
        status = extras.getString("status");
        // Kind 0 shows the empty state and returns before the scroll listener, WebView and handler
        // are set up. onResume still calls loadData afterwards.
        if (matchType == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rlOperate.setVisibility(View.GONE);
            return;
        } else if (matchType == 1) {
            tvTitile.setText("赛事详情");
            llRules.setVisibility(View.VISIBLE);
            lineRules.setVisibility(View.VISIBLE);
            tvCoupon.setVisibility(View.GONE);
        } else if (matchType == 2) {
            tvTitile.setText("公益详情");
            tvDetail.setText("公益详情");
            tvReport.setText("公益公告");
            tvCoupon.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
        } else if (matchType == 3) {
            tvTitile.setText("活动详情");
            tvDetail.setText("活动详情");
            tvReport.setText("活动公告");
            tvCoupon.setVisibility(View.VISIBLE);
        } else if (matchType == 4) {
            tvTitile.setText("培训详情");
            tvDetail.setText("培训详情");
            tvReport.setText("培训公告");
            tvCoupon.setVisibility(View.VISIBLE);
        }
        setScrollListener();
        setupWebView();
        handler = new ActivityHandler(this);
    }

    @Override
    protected void onDestroy() {
        // Pending countdown ticks are removed first so none runs against a destroyed page. The
        // presenter is then detached and dropped.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }

        presenter = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    //onCreate  之后调用
    @Override
    protected void onResume() {
        // Reloads with a loading dialog every time the page comes to the foreground, not only
        // after onCreate.
        super.onResume();
        loadData(matchId, true);
    }

    @Override
    public void showData(ObjModeBean t) {
        LoadingDialogHelper.getInstance().dismissLoading();

        CommonWealBean gameBean = null; //解析失败就是null
        try {
            // A data object of another type raises ClassCastException, which is caught here;
            // gameBean stays null and the page shows the empty state.
            gameBean = (CommonWealBean) t.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (gameBean != null) {
            // matchBean is assigned before bindDetail because bindDetail reads matchBean as well
            // as its argument.
            this.matchBean = gameBean;
            svScroll.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            bindDetail(gameBean);
            // Comstatus 0 means sign-up is still open. Any other value turns the button into a
            // grey, unclickable "报名结束".
            if (gameBean.getComstatus() == 0) { //未结束时显示报名
                rlOperate.setVisibility(View.VISIBLE);
                if ("进行中".equals(status)){
                }else {
                }
            } else {//已结束之后 不能报名
                btnBookVenue.setBackgroundColor(getResources().getColor(R.color.color_818488));
                btnBookVenue.setText("报名结束");
                btnBookVenue.setClickable(false);
            }
        } else {
            showEmpty((String) null);
        }

    }

    private void showEmpty(String msg) {
        // A null or empty msg keeps the tip text already shown. The title bar gets the solid
        // color_ee7528 background because the scrolling content that drives its fade is hidden.
        svScroll.setVisibility(View.GONE);
        rlOperate.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
        rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
        if (!TextUtils.isEmpty(msg)) {
            tvTip.setText(msg);
        }
    }

    private void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        AppUtils.slideInFromRight(this);
    }

    //滚动当大于一定值之后，colorFac就为1，颜色就是color_ee7528
    private void updateTitleAlpha() {
        rlTopTitle.setAlpha((float) 1);
        // Past 5 px, alpha = 1 - scrollY/60. For example, scrollY 30 gives 0.5, and 60 or more
        // gives 0.
        if (scrollY > 5) { //向上滚动之后 标题栏逐渐透明
            float alpha = 1 - (float) scrollY * (float) 1 / (float) 60;
            if (alpha < 0) {
                alpha = 0;
            }

            rlTopTitle.setAlpha(alpha);
        } else {
            // At 5 or less the bar stays opaque and its color blends from transparent toward
            // color_ee7528 by |scrollY|/100, so 5 gives 0.05. At a factor of 1 the plain color is
            // set.
            float colorFac = (float) Math.abs(scrollY) * (float) 1 / (float) (fadeEnd - fadeStart);
            if (colorFac < 0) { //值得范围 0-1
                colorFac = 0;
            }
            if (colorFac > 1) {
                colorFac = 1;
            }
            rlTopTitle.setAlpha((float) 1);
            if (colorFac >= 1) {
                rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
            } else {
                rlTopTitle.setBackgroundColor(AppUtils.evaluateArgb(colorFac, super.activityContext.getResources().getColor(R.color.transparent), super.activityContext.getResources().getColor(R.color.color_ee7528)));
            }
        }
    }

    private void setScrollListener() {
        // Attached once from onCreate; GameMatchScrollListener receives this activity.
        svScroll.setScrollViewListener(new GameMatchScrollListener(this));
    }

    //绑定详情数据
    private void bindDetail(CommonWealBean bean) {
        //裁剪后的图片
        FrescoImageUtils.displayImage(topDrawee, AppUtils.ossFixedImageUrl(bean.getContentpic(), 718, 286));
        // Fills the page from bean, which is the same object as matchBean when called from
        // showData. The cover image above is requested cropped to 718x286.
        tvName.setText(bean.getName()); //name
        tvFee.setText(bean.getPriceInfo());

        // expiryTime must be set before the message is sent, because the handler reads it on every
        // tick.
        expiryTime = bean.getExpirytime();
        if (handler == null) {
            handler = new ActivityHandler(this);
        }
        // Removing pending ticks first leaves a single countdown chain when the detail is bound
        // again on a reload. Sending at once shows the time without waiting 900 ms.
        handler.removeMessages(refreshWhat);
        handler.sendEmptyMessage(refreshWhat);

        // 自营 合作标签

        if (matchBean.getIs_bus_self() == 0){
            // getIs_bus_self 0 labels the item "自营"; any other value labels it "合作" with a
            // different color.
            tvTag.setText("自营");
            tvTag.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
        }else {
            tvTag.setText("合作");
            tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
        }

        //根据状态设置颜色及赛程显示
        if (matchBean.getComstatus() == 0) {
            // For comstatus 0, a match shows the rules row unless status is "进行中".
            tvEndTime.setTextColor(getResources().getColor(R.color.color_4ba938));
            if (matchType == 1){
                if ("进行中".equals(status)){
                    //进行中 不显示
                }else {
                    llRules.setVisibility(View.VISIBLE);
                    lineRules.setVisibility(View.VISIBLE);
                }
            }
        } else if (matchBean.getComstatus() == 1) {
            tvEndTime.setTextColor(getResources().getColor(R.color.color_4ba938));
            // For comstatus 1 and 2 the fee gets a strike-through, and every match shows the rules
            // row.
            tvFee.getPaint().setFlags(tvFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (matchType == 1) {
                llRules.setVisibility(View.VISIBLE);
                lineRules.setVisibility(View.VISIBLE);
            }
        } else if (matchBean.getComstatus() == 2) {
            tvEndTime.setTextColor(getResources().getColor(R.color.color_666666));
            tvFee.getPaint().setFlags(tvFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (matchType == 1) {
                llRules.setVisibility(View.VISIBLE);
                lineRules.setVisibility(View.VISIBLE);
            }
        }

        //显示状态文字
        if (!TextUtils.isEmpty(status)) {
            // Without status text the line is hidden entirely.
            tvEndTime.setText(status);
        } else {
            tvEndTime.setVisibility(View.GONE);
        }



        //报名人员放在后面
        if (bean.getListMeminfo() != null && bean.getListMeminfo().size() > 0) {
            // The joined_people format string receives the member count as a string.
            tvJoinedPserson.setText(getString(R.string.joined_people, bean.getListMeminfo().size() + ""));
            llUsers.setVisibility(View.VISIBLE);
        } else {
            llUsers.setVisibility(View.GONE);
        }

        //初始化 前5个头像
        rcyHeadIc.setLayoutManager(new GridLayoutManager(this, 5));

        // A five-column grid shows at most the first five members, so eight members show five
        // avatars.
        List<SignPerson> lstUser = new ArrayList<>();

        if (matchBean.getListMeminfo() != null) {
            if (matchBean.getListMeminfo().size() > 5) {
                lstUser.addAll(matchBean.getListMeminfo().subList(0, 5));
            } else {
                lstUser.addAll(matchBean.getListMeminfo());
            }
        }

        //开始调用adapter
        if (headAdapter == null) {
            // The adapter is created once and later binds replace its list, so the RecyclerView
            // keeps the same adapter across reloads.
            headAdapter = new HeadPicAdapter(this, lstUser, false);
            rcyHeadIc.setAdapter(headAdapter);
        } else {
            headAdapter.replacePersons(lstUser);
        }

        //咨询图片列表
        showIntelPictures();

        //是否有优惠卷
        if (matchType == 3 || matchType == 4) {
            // Only activities (3) and trainings (4) change the coupon tag here; other kinds keep
            // what onCreate set.
            if (matchBean.getIs_coupon() == 1) {
                tvCoupon.setVisibility(View.VISIBLE);
            } else {
                tvCoupon.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(matchBean.getContent())) { //content
            // Content is wrapped into a full HTML page and loaded with no base URL, so relative
            // links in it resolve against nothing.
            webDetail.loadDataWithBaseURL(null, AppUtils.wrapHtmlPage(matchBean.getContent()),"text/html", "UTF-8",null);
        }
    }

    //加载详情数据, isLoadind为true时显示加载框
    private void loadData(String matchId, boolean isLoadind) {
        // The dialog is cancelable. It is closed by showData, loadDataOKWithCode or
        // loadDataFailureWithCode.
        if (isLoadind) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
        }

        // matchType is sent along with the id, so the request names the kind of item.
        presenter.loadDetail(matchId, matchType);

    }

    //分享
    @OnClick(R.id.btn_share)
    public void onClick() {
        // Does nothing until a detail is loaded. The share text is the production field, or the
        // address when production is empty.
        if (matchBean != null){
            AppUtils.shareWebPageWithCallback(this, matchBean.getContentpic(), matchBean.getName(), TextUtils.isEmpty(matchBean.getProduction()) ? matchBean.getAddress() : matchBean.getProduction(),
                    matchBean.getShare_url(), shareCallback, new ShareActionListener(this));
        }

    }

    @Override
    public void onItemClick(View view, Object o, int position) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
    }


    /**
     * Holds the activity through a WeakReference, so a queued tick does not keep a finished page
     * in memory; a cleared reference ends the loop.
     */
    private static class ActivityHandler extends Handler{
        private WeakReference<GameMatchActivityOld> activityRef;
        public ActivityHandler(GameMatchActivityOld activity){
            this.activityRef = new WeakReference<GameMatchActivityOld>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GameMatchActivityOld activity = activityRef.get();
            if (activity == null){
                return;
            }
            // Each tick rewrites tvStart with the remaining time and schedules the next tick 900
            // ms later. Once tvStart is null, no further tick is queued and the chain stops.
            if (msg.what == activity.refreshWhat){ //reset endTime
                String forSHHmanyLong = DateUtil.getInstance().formatRemainingTime(activity.expiryTime);

                if (activity.tvStart != null){
                    activity.tvStart.setText("距离报名结束剩："+forSHHmanyLong);
                    sendEmptyMessageDelayed(activity.refreshWhat, 900L);
                }
            }

        }
    }
}
