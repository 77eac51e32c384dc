/*
 * Shows a venue's detail page and launches the booking, card, shop, contact and map actions from
 * it. onCreate reads site_id and category_id from the intent, binds views, sets up the two paged
 * carousels with empty backing lists, and asks VenueDetailPresenter for the venue. The presenter
 * answers through the ObjDataView callbacks: showData stores venue and fillVenueData fills the
 * views and refills the carousel lists in place, while loadDataFailureWithCode swaps the content
 * for the empty view. onClick then dispatches on view id, and most of its branches read venue.
 * Choosing one of several sub-sites goes through getSitePos, which picks directly when there is
 * one and otherwise shows a wheel dialog.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PicUrl;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.bean.ThirdServerBean;
import com.dalrorel.dsports.bean.ThirdServerList;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.bean.VenueNotice;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.bean.VenuenCategory;
import com.dalrorel.dsports.bean.VenuenCategoryList;
import com.dalrorel.dsports.presenter.VenueDetailPresenter;
import com.dalrorel.dsports.qrcode.CaptureActivity;
import com.dalrorel.dsports.share.ShareCallback;
import com.dalrorel.dsports.uiadapter.ServiceListAdapter;
import com.dalrorel.dsports.uiadapter.SportSimpleAdapter;
import com.dalrorel.dsports.uiadapter.VenueSelectAdapter;
import com.dalrorel.dsports.uiadapter.VenueWheelAdapter;
import com.dalrorel.dsports.user.FeedBackActivity;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.LocalSettings;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.view.wheel.WheelView;
import com.dalrorel.dsports.view.wheel.adapters.WheelAdapter;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Implements ObjDataView so that the presenter created in onCreate can deliver the results of the
 * venue request here.
 */
public class VenueBigDetailInfoActivity extends TranSlucentActivity implements ObjDataView {

    /**
     * Each annotated field is filled when ButterKnife.bind runs in onCreate and set back to null
     * when the binding is cleared.
     */
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.btn_scan)
    ImageButton btnScan;
    @BindView(R.id.btn_share)
    ImageButton btnShare;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cate_space)
    View cateSpace;
    @BindView(R.id.cb_category)
    ConvenientBanner cbCategory;
    @BindView(R.id.third_space)
    View thirdSpace;
    @BindView(R.id.cb_third)
    ConvenientBanner cbThird;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rcy_recommend)
    RecyclerView rcyRecommend;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.close_notice)
    ImageView closeNotice;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.sv_scroll)
    ObserveChangeScrollView svScroll;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_buycard)
    TextView tvBuycard;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Reused list behind cbBanner; setBannerPics leaves at least one entry in it, and the share
     * action takes its first entry as the thumbnail.
     */
    private List<PicUrl> bannerPics;
    /**
     * Taken from the intent extra site_id and used as the request parameter, in intents to other
     * screens and in the stored notice key.
     */
    String siteId;
    private List<VenueSimpleItem> venueItems;

    /**
     * Created once in initBanners and handed to cbCategory; fillVenueData clears and refills this
     * same instance and then calls notifyDataSetChanged.
     */
    private List<VenuenCategoryList> categoryLists;
    private List<ThirdServerList> thirdServerLists;

    /**
     * Taken from the intent; fillVenueData replaces it with the venue's gcategoryid when it is
     * empty or "0".
     */
    String categoryId;
    /**
     * Stays null until showData receives a successful VenueBean response.
     */
    VenueBean venue;

    VenueDetailPresenter presenter;
    private Animation slideInAnimation;

    /**
     * Holds the first five races when there are more than five; otherwise it is the venue's race
     * list as returned.
     */
    List<SportSimpleInfo> raceList;

    /**
     * The order matters: views must be bound before initBanners touches svScroll and the
     * carousels, and the presenter must exist before loadData uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_venue_detail_layout);
        ButterKnife.bind(this);
        siteId = getIntent().getStringExtra("site_id");
        categoryId = getIntent().getStringExtra("category_id");
        presenter = new VenueDetailPresenter(this);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.server_dwon_from_top);
        initBanners();
        loadData();
    }


    /**
     * Dismisses whichever stored dialog is still showing; noticeDialog is assigned by both
     * showNotices and showPhoneDialog, so only the most recent of those two is reachable here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (siteDialog != null && siteDialog.isShowing())
            siteDialog.dismiss();
        if (noticeDialog != null && noticeDialog.isShowing())
            noticeDialog.dismiss();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Left empty; this screen fills its views only from showData.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {

    }

    /**
     * A single handler for all clickable ids; the view binder also attaches a debouncing listener
     * to each of these views that calls this method.
     */
    @OnClick({R.id.btn_scan, R.id.btn_share, R.id.iv_back, R.id.iv_phone, R.id.tv_read,
            R.id.tv_address, R.id.tv_book, R.id.tv_buycard, R.id.close_notice, R.id.rel_recommend,
            R.id.tv_shop, R.id.tv_manager, R.id.tv_detail, R.id.tv_home, R.id.tv_recommend})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
        case R.id.btn_share:
            // Nothing can be shared before the venue has loaded; for the description, the venue's
            // production text is used and the address takes its place when that text is empty.
            if (venue == null)
                return;
            String description = TextUtils.isEmpty(venue.getProduction()) ? venue.getSite_addr() : venue.getProduction();
            // The first banner picture is used as the share thumbnail.
            AppUtils.shareWebPageWithCallback(VenueBigDetailInfoActivity.this, bannerPics.get(0).getUrl(),
                    venue.getSite_name(), description, venue.getShare_url(), shareListener,
                    new VenueShareResultCallback(this));
            break;
        case R.id.btn_scan:
            // A user counts as signed in when a SignInfo row exists in the local database;
            // everyone else is sent to LoginActivity.
            if (isSignedIn()) {
                intent = new Intent(VenueBigDetailInfoActivity.this, CaptureActivity.class);
                startActivity(intent);
                AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
            } else goToLogin();
            break;
        case R.id.iv_back:
            onBackPressed();
            break;
        case R.id.iv_phone:
            // A missing or empty phone list only shows a toast; otherwise showPhoneDialog either
            // dials the single number or offers a list.
            if (venue == null || venue.getSite_phones() == null || venue.getSite_phones().isEmpty()) {
                AppUtils.showShortToastRes(VenueBigDetailInfoActivity.this, R.string.no_phone);
                return;
            }
            showPhoneDialog(venue.getSite_phones());
            break;
        case R.id.tv_read:
            // Opens the feedback screen with this site's id and name.
            intent = new Intent(this, FeedBackActivity.class);
            intent.putExtra("mumid", siteId);
            intent.putExtra("mumname", venue.getSite_name());
            intent.putExtra("FROM_TYPE", "4");
            startActivity(intent);
            AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
            break;
        case R.id.tv_address:
            if (venue == null)
                return;
            try {
                intent = new Intent(this, LocationMapActivity.class);
                intent.putExtra("name", venue.getSite_name());
                intent.putExtra("address", venue.getSite_addr());
                intent.putExtra("lantitude", AppUtils.toDoubleSafe(venue.getLatitude()));
                intent.putExtra("longitude", AppUtils.toDoubleSafe(venue.getLongitude()));
                startActivity(intent);
                AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        case R.id.tv_book:
            // Picks the booking flow from two flags: ticket 0 and pos 1 opens court selection,
            // both 1 toggles the ticket popup, ticket 1 and pos 0 opens ticket selection, and any
            // other pair only shows a toast.
            if (venue.getIs_set_ticket() == 0 && venue.getIs_set_pos() == 1) {
                intent = new Intent(VenueBigDetailInfoActivity.this, SelectVenueActivity.class);
                intent.putExtra("site_name", venue != null ? venue.getSite_name() : "");
                intent.putExtra("site_id", siteId);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("address", venue != null ? venue.getSite_addr() : "");
                intent.putExtra("back_rule_str", venue.getCancel_tips());
                startActivity(intent);
                AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
            } else if (venue.getIs_set_ticket() == 1 && venue.getIs_set_pos() == 1) {
                // A tap while the popup is showing closes it; otherwise the popup opens and the
                // method returns.
                if (ticketPopup != null && ticketPopup.isShowing())
                    ticketPopup.dismiss();
                else {
                    showTicketPopup(v);
                    return;
                }
            } else if (venue.getIs_set_ticket() == 1 && venue.getIs_set_pos() == 0) {
                intent = new Intent(activityContext, SelectTicketsActivity.class);
                intent.putExtra("site_name", venue != null ? venue.getSite_name() : "");
                intent.putExtra("site_id", siteId);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("address", venue != null ? venue.getSite_addr() : "");
                intent.putExtra("back_rule_str", venue.getCancel_tips());
                startActivity(intent);
                AppUtils.slideInFromRight((Activity) activityContext);
            } else
                AppUtils.showShortToast(activityContext, "该场馆暂未设置订场信息");
            break;
        case R.id.tv_buycard:
            // Without sub-sites there is no card to buy, so a toast is shown; otherwise the user
            // picks a sub-site and VenueBuyCardSiteListener handles the index.
            if (venue.getSubSiteList() == null || venue.getSubSiteList().size() <= 0) {
                Toast.makeText(this, "暂无办卡信息", Toast.LENGTH_SHORT).show();
                return;
            }
            getSitePos(venue.getSubSiteList(), new VenueBuyCardSiteListener(this));
            break;
        case R.id.close_notice:
            // Only hides the notice bar; the notice dialog and its stored text are unaffected.
            llNotice.setVisibility(View.GONE);
            break;
        case R.id.rel_recommend:
            intent = new Intent(this, RecomInVueneActivity.class);
            intent.putExtra("site_id", siteId);
            startActivity(intent);
            AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
            break;
        case R.id.tv_manager:
            // Same sub-site picker as card buying, but the chosen index goes to
            // VenueManagerSiteListener.
            if (venue.getSubSiteList() == null || venue.getSubSiteList().size() <= 0) {
                Toast.makeText(this, "暂无服务", Toast.LENGTH_SHORT).show();
                return;
            }
            getSitePos(venue.getSubSiteList(), new VenueManagerSiteListener(this));
            break;
        case R.id.tv_shop:
            // Keeps only the sub-sites whose is_shop is 1, and a null sub-site list counts as
            // empty.
            List<VenueSimpleItem> permShops = new ArrayList<>();
            for (VenueSimpleItem item : venue.getSubSiteList() == null ? new ArrayList<VenueSimpleItem>() : venue.getSubSiteList()) {
                if (item.getIs_shop() == 1){
                    permShops.add(item);
                }
            }
            if (permShops.isEmpty()){
                Toast.makeText(this, "暂无便利店", Toast.LENGTH_SHORT).show();
                return;
            }
            // The filtered list goes both to the picker and to the listener, so the reported index
            // refers to permShops; for example, sub-sites A(0), B(1), C(1) give permShops [B, C],
            // and index 1 means C.
            getSitePos(permShops, new VenueShopSiteListener(this, permShops));
            break;
        case R.id.tv_detail:
            startActivity(new Intent(this, GameRuleActivity.class)
                    .putExtra("title", getString(R.string.venue_detail))
                    .putExtra("content", venue.getRemark()));
            AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
            break;
        case R.id.tv_home:
            // Posts a Bundle with back_home_page set to true on the default EventBus and then
            // closes this screen; whatever subscribes to that event handles the navigation.
            Bundle bundle = new Bundle();
            bundle.putBoolean("back_home_page", true);
            EventBus.getDefault().post(bundle);
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void loadDataFailureWithCode(int code, String errorMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(VenueBigDetailInfoActivity.this, errorMsg);
        svScroll.setVisibility(View.GONE);
        llBtns.setVisibility(View.GONE);
        rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(ObjModeBean data) {
        // The loading dialog is closed whatever the response; the views change only for code "0"
        // with a VenueBean payload.
        LoadingDialogHelper.getInstance().dismissLoading();
        if (data != null && data.getCode().equals("0") && data.getData() instanceof VenueBean) {
            this.venue = (VenueBean) data.getData();
            if (venue != null)
                fillVenueData();
        }
    }

    /**
     * Shows the notice carousel dialog only when the joined notice text differs from the text
     * stored under "VenueNotice_" plus siteId; notices "A" and "B" join to "AB", and a stored "AB"
     * means no dialog.
     */
    private void showNotices(List<VenueNotice> notices) {
        if (notices == null || notices.size() == 0)
            return;
        String lastNoticeString = LocalSettings.getStringValue(this, "VenueNotice_" + siteId);

        StringBuilder stringBuilder = new StringBuilder();
        for (VenueNotice notice : notices)
            stringBuilder.append(notice.getContext());
        String currentNoticeString = stringBuilder.toString();
        // An empty stored value never counts as a match, so the dialog appears until a value has
        // been saved.
        if (!TextUtils.isEmpty(lastNoticeString) && lastNoticeString.equals(currentNoticeString))
            return;

        View view = LayoutInflater.from(VenueBigDetailInfoActivity.this).inflate(R.layout.dialog_venue_tips, null);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.dialog_view);
        // One listener instance handles the background, confirm and cancel taps, and it receives
        // the joined notice text.
        VenueNoticeClickListener listener = new VenueNoticeClickListener(this, currentNoticeString);

        relativeLayout.setOnClickListener(listener);
        view.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        view.findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);

        ConvenientBanner banner = (ConvenientBanner) view.findViewById(R.id.cb_tips);
        banner.setManualPageable(true);
        banner.setPointViewVisible(true);
        banner.setPageIndicator(new int[] { R.drawable.img_circle_indicate_gray,
                R.drawable.img_circle_indicate_sel });
        banner.setCanLoop(false);
        // Each notice becomes one page of a non-looping carousel.
        banner.setPages(new VenueBigDetailItemViewFactory(this), notices)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 5));

        noticeDialog = new Dialog(VenueBigDetailInfoActivity.this, R.style.loading_dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the height is then fixed at 280dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.height = ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 280);
        noticeDialog.setContentView(relativeLayout, params);
        noticeDialog.setCanceledOnTouchOutside(true);
        noticeDialog.show();
    }

    private void loadData() {
        // With no network the empty view is shown, and no request or loading dialog starts.
        if (!NetworkUtil.isNetworkAvailable(VenueBigDetailInfoActivity.this)) {
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The loading dialog stays up until showData or loadDataFailureWithCode dismisses it.
        LoadingDialogHelper.getInstance().showCancelableLoading(VenueBigDetailInfoActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("gcategoryid", categoryId);
        params.put("version", "5.0");
        presenter.loadVenueDetail(this, params);
    }

    private void goToLogin() {
        startActivity(new Intent(VenueBigDetailInfoActivity.this, LoginActivity.class));
        AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
    }

    private void initBanners() {
        // Scroll changes of svScroll are reported to ScrollTitleListener.
        svScroll.setScrollViewListener(new ScrollTitleListener(this));

        if (categoryLists == null)
            categoryLists = new ArrayList<>();
        cbCategory.setManualPageable(true);
        cbCategory.setPointViewVisible(true);
        cbCategory.setPageIndicator(new int[] { R.drawable.img_circle_indicate_normal,
                R.drawable.img_circle_indicate_sel });
        cbCategory.setCanLoop(false);
        cbCategory.setPages(new VenueBigDetailViewFactory(this), categoryLists)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 5));
        cbCategory.notifyDataSetChanged();

        if (thirdServerLists == null)
            thirdServerLists = new ArrayList<>();
        cbThird.setManualPageable(true);
        cbThird.setPointViewVisible(true);
        cbThird.setPageIndicator(new int[] { R.drawable.img_circle_indicate_normal,
                R.drawable.img_circle_indicate_sel });
        cbThird.setCanLoop(false);
        cbThird.setPages(new VenueBigDetailInfoFactory(this), thirdServerLists)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 5));
        cbThird.notifyDataSetChanged();

    }

    private boolean isSignedIn() {
        return DataSupport.findFirst(SignInfo.class) != null;
    }

    /**
     * Copies the loaded venue into the views; the else branch only shows the empty view.
     */
    private void fillVenueData() {
        if (venue != null) {
            if (TextUtils.isEmpty(categoryId) || "0".equals(categoryId))
                categoryId = String.valueOf(venue.getGcategoryid());
            tvName.setText(AppUtils.trimOrEmpty(venue.getSite_name()));
            tvRead.setText(getString(R.string.say_some));

            // An is_bus_self value of 0 selects the first label and any other value selects the
            // second; both labels use the same background color.
            if (venue.getIs_bus_self() == 0) {
                tvTag.setText("自营");
                tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
            } else {
                tvTag.setText("合作");
                tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
            }
            setBannerPics(venue.getPics());

            // Builds a numbered single-line notice; notices X and Y become "1、X    2、Y    ", and
            // the notice dialog is then considered.
            if (venue.getSiteNoticeList() != null && venue.getSiteNoticeList().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < venue.getSiteNoticeList().size(); i++) {
                    VenueNotice notice = venue.getSiteNoticeList().get(i);
                    buffer.append((i + 1) + "、").append(notice.getContext()).append("    ");
                }
                tvNotice.setText(buffer.toString());
                llNotice.setVisibility(View.VISIBLE);
                showNotices(venue.getSiteNoticeList());
            }

            // 顶部推荐
            if (venue.getRaceList() != null && venue.getRaceList().size() > 5) {
                for (int i = 0; i < venue.getRaceList().size(); i++) {
                    switch (i % 5) {
                    case 1:
                    case 3:
                        venue.getRaceList().get(i).setItemType(1);
                        break;
                    case 4:
                        venue.getRaceList().get(i).setItemType(2);
                        break;
                    default:
                        break;
                    }
                }
                // subList returns a view backed by the venue's list, not a copy.
                raceList = venue.getRaceList().subList(0, 5);
                raceAdapter = new SportSimpleAdapter(this, raceList);
            } else {
                raceList = venue.getRaceList();
                raceAdapter = new SportSimpleAdapter(this, raceList);
            }
            // The recommendation grid shows two columns.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

            raceAdapter.setOnItemClickListener(new VenueBigDetailItemClickListener(this));
            rcyRecommend.setLayoutManager(layoutManager);
            rcyRecommend.setAdapter(raceAdapter);

            // 订场项目
            List<VenuenCategory> categories = venue.getCategoryList();
            List<VenueSimpleItem> sites = venue.getSubSiteList();
            // The presence of categories decides visibility, but the pages are cut from the
            // sub-site list in groups of five; with 12 sub-sites, page one holds items 0-4, page
            // two holds 5-9 with item 9 flagged as more, and items 10-11 are not shown.
            if (categories != null && categories.size() > 0) {
                cbCategory.setVisibility(View.VISIBLE);
                cateSpace.setVisibility(View.VISIBLE);
                categoryLists.clear();
                if (sites.size() < 5) {
                    VenuenCategoryList categoryList = new VenuenCategoryList();
                    categoryList.setVenueSimpleList(sites);
                    categoryLists.add(categoryList);
                } else if (sites.size() <= 9 && sites.size() >= 5) {
                    VenuenCategoryList categoryList1 = new VenuenCategoryList();
                    categoryList1.setVenueSimpleList(sites.subList(0, 5));
                    VenuenCategoryList categoryList2 = new VenuenCategoryList();
                    categoryList2.setVenueSimpleList(sites.subList(5, sites.size()));
                    categoryLists.add(categoryList1);
                    categoryLists.add(categoryList2);
                } else {
                    VenuenCategoryList categoryList1 = new VenuenCategoryList();
                    categoryList1.setVenueSimpleList(sites.subList(0, 5));
                    VenuenCategoryList categoryList2 = new VenuenCategoryList();
                    categoryList2.setVenueSimpleList(sites.subList(5, 10));
                    // The flag is set on the shared item object, so the venue's own sub-site entry
                    // carries it too.
                    categoryList2.getVenueSimpleList()
                            .get(categoryList2.getVenueSimpleList().size() - 1)
                            .setMore(true);
                    categoryLists.add(categoryList1);
                    categoryLists.add(categoryList2);
                }
                if (cbCategory != null)
                    cbCategory.notifyDataSetChanged();
            } else {
                cbCategory.setVisibility(View.GONE);
                cateSpace.setVisibility(View.GONE);
            }

            List<ThirdServerBean> thirdServers = venue.getSerProjectList();
            // Service projects are split with the same five-per-page rule, at most ten shown, and
            // no item flagged as more.
            if (thirdServers != null && thirdServers.size() > 0) {
                cbThird.setVisibility(View.VISIBLE);
                thirdSpace.setVisibility(View.VISIBLE);
                thirdServerLists.clear();
                if (thirdServers.size() < 5) {
                    ThirdServerList servers = new ThirdServerList();
                    servers.setServerProList(thirdServers);
                    thirdServerLists.add(servers);
                } else if (thirdServers.size() <= 9 && thirdServers.size() >= 5) {
                    ThirdServerList servers1 = new ThirdServerList();
                    servers1.setServerProList(thirdServers.subList(0, 5));
                    ThirdServerList servers2 = new ThirdServerList();
                    servers2.setServerProList(thirdServers.subList(5, thirdServers.size()));
                    thirdServerLists.add(servers1);
                    thirdServerLists.add(servers2);
                } else {
                    ThirdServerList servers1 = new ThirdServerList();
                    servers1.setServerProList(thirdServers.subList(0, 5));
                    ThirdServerList servers2 = new ThirdServerList();
                    servers2.setServerProList(thirdServers.subList(5, 10));
                    thirdServerLists.add(servers1);
                    thirdServerLists.add(servers2);
                }
                if (cbThird != null)
                    cbThird.notifyDataSetChanged();
            } else {
                cbThird.setVisibility(View.GONE);
                thirdSpace.setVisibility(View.GONE);
            }

        } else
            rlEmpty.setVisibility(View.VISIBLE);

    }

    private SportSimpleAdapter raceAdapter;

    /**
     * Kept as a field so onDestroy can dismiss the dialog if it is still open.
     */
    Dialog siteDialog;
    Dialog noticeDialog;

    /**
     * Shows every sub-site in a three-column full-screen dialog with 110dp top and bottom margins,
     * or a toast when there are none.
     */
    final void showMoreVenues() {
        final List<VenueSimpleItem> items = venue.getSubSiteList();

        if (items == null || items.size() == 0) {
            Toast.makeText(this, "暂无更多场馆", Toast.LENGTH_SHORT).show();
            return;
        }
        VenueSelectAdapter adapter = new VenueSelectAdapter(VenueBigDetailInfoActivity.this, items);
        View view = LayoutInflater.from(VenueBigDetailInfoActivity.this).inflate(R.layout.fil_dialog, null);
        view.findViewById(R.id.tv_titile).setVisibility(View.GONE);
        view.findViewById(R.id.view_line).setVisibility(View.GONE);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_view);
        linearLayout.setMinimumHeight(ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 200));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 110);
        layoutParams.bottomMargin = ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 110);
        SuperRecyclerView recyclerView = (SuperRecyclerView) view.findViewById(R.id.rcy_fil);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        siteDialog = new Dialog(VenueBigDetailInfoActivity.this, R.style.loading_dialog);
        // The content fills the whole dialog window.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        siteDialog.setContentView(view, params);
        siteDialog.setCanceledOnTouchOutside(true);
        siteDialog.setOnDismissListener(new VenueSiteDialogDismissListener(this));

        // One click listener serves both the dialog background and the adapter's item clicks.
        VenueSiteClickListener clickListener = new VenueSiteClickListener(this);

        view.findViewById(R.id.dialog_view).setOnClickListener(clickListener);
        adapter.setClickListener(clickListener);
        adapter.setItemHeight(ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 90));
        siteDialog.show();
    }

    /**
     * Expects a non-empty list, which onClick checks; a single number is dialed at once, while
     * several numbers appear in a 400dp list dialog stored in noticeDialog.
     */
    private void showPhoneDialog(List<String> phones) {
        if (phones.size() == 1) {
            dialPhone(phones.get(0));
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.fil_dialog, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.tv_titile);
        titleTextView.setText("咨询订场");
        RelativeLayout dialogView = (RelativeLayout) view.findViewById(R.id.dialog_view);
        SuperRecyclerView rcyView = (SuperRecyclerView) view.findViewById(R.id.rcy_fil);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);

        rcyView.setLayoutManager(linearLayoutManager);
        ServiceListAdapter adapter = new ServiceListAdapter(VenueBigDetailInfoActivity.this, phones);
        rcyView.setAdapter(adapter);

        adapter.setOnItemClickListener(new VenueItemClickListener(this, phones, dialogView));
        dialogView.setOnClickListener(new VenueBigDetailDialogListener(this));

        noticeDialog = new Dialog(VenueBigDetailInfoActivity.this, R.style.loading_dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.height = ScreenUtil.getInstance().dpToPx(VenueBigDetailInfoActivity.this, 400);
        noticeDialog.setContentView(dialogView, params);
        noticeDialog.setCanceledOnTouchOutside(true);
        noticeDialog.show();
    }

    /**
     * Copies picUrls into the reused list, and when nothing arrives it adds one entry holding the
     * venue's contentpic; the banner then loops and turns every 4000 ms.
     */
    private void setBannerPics(List<PicUrl> picUrls) {
        if (bannerPics == null){
            bannerPics = new ArrayList<>();
        }
        bannerPics.clear();
        if (picUrls != null){
            bannerPics.addAll(picUrls);
        }
        if (bannerPics.size() == 0) {
            PicUrl picUrl = new PicUrl();
            picUrl.setUrl(venue.getContentpic());
            bannerPics.add(picUrl);
        }

        cbBanner.setManualPageable(true);
        cbBanner.setPointViewVisible(true);
        cbBanner.setPageIndicator(new int[] { R.drawable.img_circle_indicate_normal,
                R.drawable.img_circle_indicate_sel });
        cbBanner.startTurning(4000);
        cbBanner.setCanLoop(true);
        cbBanner.setPages(new VenueDetailViewFactory(this), bannerPics)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * Callback for getSitePos; getCity receives an index into the list that was passed to
     * getSitePos.
     */
    public interface GetSiteListener {
        /**
         * @param position
         *            选择的场馆下标
         */
        void getCity(int position);
    }

    /**
     * 获取分站的下标
     */
    public void getSitePos(List<VenueSimpleItem> items, final GetSiteListener listener) {
        // A single item is chosen at once as index 0 and no dialog is shown; callers in onClick
        // pass only non-empty lists.
        if (items.size() == 1) {
            listener.getCity(0);
            return;
        }
        // The dialog is shown before its content and window attributes are set; the window is then
        // made full width and anchored at the bottom with a slide animation.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        View dialogView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(
                R.layout.dialog_selectsite, null);
        final WheelView wv_site = (WheelView) dialogView.findViewById(R.id.wv_province);
        final TextView address = (TextView) dialogView.findViewById(R.id.tv_address);
        WheelAdapter adapter = new VenueWheelAdapter(this, items);
        adapter.setItemResource(R.layout.dialog_selectcity_item);
        adapter.setItemTextResource(R.id.tv_content);
        wv_site.setViewAdapter(adapter);
        // Five rows are visible, and the wheel does not wrap around from the last item to the
        // first.
        wv_site.setVisibleItems(5);
        wv_site.setShadowColor(-285212673, 16777215, 872415231);
        wv_site.setCyclic(false);
        wv_site.addChangingListener(new VenueBigDetailWheelListener(this));

        View tv_sure = dialogView.findViewById(R.id.tv_sure);
        View tv_cancle = dialogView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new VenueBigDetailCancelClick(this, dialog));
        // The confirm handler receives the wheel so it can read the selected index when the user
        // confirms.
        tv_sure.setOnClickListener(new VenueBigDetailPickConfirmClick(this, dialog, listener, wv_site));

        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     */
    void dialPhone(String telNum) {
        StringBuffer sb = new StringBuffer("tel:");
        sb.append(telNum);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(sb.toString()));
        startActivity(intent);
        AppUtils.slideInFromRight(VenueBigDetailInfoActivity.this);
    }

    private ShareCallback shareListener = new VenueBigDetailShareCallback(this);

    /**
     * Kept so that a second tap on tv_book can close the popup.
     */
    PopupWindow ticketPopup;

    /**
     * The popup is screen height minus 50dp, placed at 0,0, and neither focusable nor closed by
     * outside touches, so it closes on a tap on vwBg or another tap on tv_book.
     */
    private void showTicketPopup(View view) {
        View ticketPopupView = getLayoutInflater().inflate(R.layout.pop_selected_ticket_or_venue, null);
        View vwBg = ticketPopupView.findViewById(R.id.vw_bg);
        TextView tvTicket = (TextView) ticketPopupView.findViewById(R.id.tv_ticket);
        TextView tvBook = (TextView) ticketPopupView.findViewById(R.id.tv_book);
        tvTicket.setOnClickListener(new VenueBigDetailClickListener(this));
        tvBook.setOnClickListener(new VenueSelectClickListener(this));

        ticketPopup = new PopupWindow(ticketPopupView, WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance()
                .getScreenHeight(this) - ScreenUtil.getInstance().dpToPx(this, 50));
        vwBg.setOnClickListener(new VenueBigDetailDismissClick(this));
        ticketPopup.setOutsideTouchable(false);
        ticketPopup.setFocusable(false);

        ticketPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        ticketPopup.update();
    }

}
