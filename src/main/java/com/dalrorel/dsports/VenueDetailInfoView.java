/*
 * Shows one venue's detail screen. onCreate reads the site and category ids from the launching
 * intent and builds a fixed five-entry service grid; if a network is available, it asks the
 * presenter for the venue's details behind a loading dialog. The presenter answers through
 * showData or loadDataFailureWithCode. A successful answer stores venueBean, and bindVenueData
 * fills in the header, banner, notices, recommended races and the venue/ticket booking tabs; most
 * click handlers then read venueBean. The booking tabs swap fragments inside fl_book through
 * selectTab and showBookFragment, which record each added fragment and point bookFragment and the
 * count bar at the one now visible. The notice and phone dialogs share noticeDialog, and onDestroy
 * dismisses any dialog or popup still showing.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.bean.VenueNotice;
import com.dalrorel.dsports.bean.VenueResoureBean;
import com.dalrorel.dsports.bookvenue.BookTicketFragment;
import com.dalrorel.dsports.bookvenue.BookVenueCallback;
import com.dalrorel.dsports.bookvenue.BookVenueFragment;
import com.dalrorel.dsports.coach.RecomCoachActivity;
import com.dalrorel.dsports.presenter.VenueDetailInfoPresenter;
import com.dalrorel.dsports.qrcode.CaptureActivity;
import com.dalrorel.dsports.share.ShareCallback;
import com.dalrorel.dsports.uiadapter.CoachAdapter;
import com.dalrorel.dsports.uiadapter.ServiceListAdapter;
import com.dalrorel.dsports.uiadapter.SportSimpleAdapter;
import com.dalrorel.dsports.uiadapter.ThirdServerAdapter;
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
import com.dalrorel.dsports.view.VenueResourceAdapter;
import com.dalrorel.dsports.widget.StickyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class VenueDetailInfoView extends TranSlucentActivity implements ObjDataView {
    /**
     * Both ids come from the intent extras in onCreate. bindVenueData replaces categoryId with the
     * venue's own category when the extra is empty or "0".
     */
    String siteId;
    String categoryId;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_p)
    LinearLayout llP;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.rcy_coach_ic)
    SuperRecyclerView rcyCoachIc;
    @BindView(R.id.rcy_recommend)
    RecyclerView rcyRecommend;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.close_notice)
    ImageView closeNotice;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.btn_share)
    ImageButton btnShare;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;
    @BindView(R.id.sv_scroll)
    StickyScrollView svScroll;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_scan)
    ImageButton btnScan;
    @BindView(R.id.rcy_item)
    SuperRecyclerView recyclerView;
    @BindView(R.id.third_space)
    View thirdSpace;

    @BindView(R.id.ll_venue_ticket)
    LinearLayout layoutVenueAndTicket;

    @BindView(R.id.ll_venue)
    LinearLayout layoutVenue;
    @BindView(R.id.ll_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.tv_venue)
    TextView tvVenue;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;

    @BindView(R.id.fl_book)
    FrameLayout flBook;
    @BindView(R.id.ll_book_all)
    LinearLayout layoutBook;
    @BindView(R.id.tv_content_msg)
    TextView tvContentMsg;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.rl_head_content)
    RelativeLayout rlHeadContent;

    /**
     * Booking fragments already added to fl_book. selectTab reuses an existing fragment of the
     * needed type before creating one, so the list holds at most one BookVenueFragment and one
     * BookTicketFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds whichever was shown last, the notices dialog or the multi-number phone dialog, since
     * both assign this field; onDestroy dismisses it if still showing.
     */
    Dialog noticeDialog;
    /**
     * Built by showBookPopup; a tv_book tap dismisses it when it is showing and builds a fresh one
     * otherwise.
     */
    PopupWindow popupWindow;

    /**
     * Pages of the top banner. setupBanner makes sure the list has at least one entry, and the
     * share action uses its first URL as the thumbnail.
     */
    private List<PicUrl> pictures;
    VenueDetailInfoPresenter venuePresenter;
    VenueBean venueBean;
    List<SportSimpleInfo> raceList;
    private SportSimpleAdapter recommendAdapter;
    private CoachAdapter itemAdapter;
    /**
     * The booking fragment last passed to updateBookView that implements the callback. It stays
     * null until a tab has been shown, and onBookClick ignores taps until then.
     */
    private BookVenueCallback bookFragment;
    private Animation topAnimation;
    Dialog partnerDialog;
    private ShareCallback shareListener = new VenueShareResultListener(this);

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String obj) {
        // The failure path dismisses the loading dialog, shows the message, hides the scroll
        // content and bottom buttons, and reveals the empty view. With the content gone, the title
        // bar gets a solid background colour.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, obj);
        svScroll.setVisibility(View.GONE);
        llBtns.setVisibility(View.GONE);
        rlTopTitle.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.rl_order, R.id.btn_confirm})
    public void onBookClick(View view) {
        // No booking fragment has been shown yet (no tab selected, or the venue offers neither
        // booking type), so both bottom-bar taps do nothing.
        if (bookFragment == null) {
            return;
        }
        // Both bottom-bar taps go to the current booking fragment: rl_order through onConfirm with
        // the tapped view, btn_confirm through onCancel.
        switch (view.getId()) {
            case R.id.rl_order:
                bookFragment.onConfirm(view);
                break;
            case R.id.btn_confirm:
                bookFragment.onCancel();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_share, R.id.rel_coach, R.id.tv_detail, R.id.btn_scan, R.id.tv_book, R.id.rel_recommend, R.id.tv_manager, R.id.iv_phone, R.id.close_notice, R.id.tv_shop, R.id.tv_read, R.id.tv_buycard, R.id.tv_address})
    public void onClick(View view) {
        // One handler serves every id listed in the annotation; the switch picks the action by the
        // id of the tapped view.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_share:
                // The description falls back to the address when the production text is empty. The
                // thumbnail is the first banner page, which setupBanner always fills once venueBean
                // is loaded.
                if (venueBean == null || pictures == null || pictures.isEmpty()) {
                    break;
                }
                // Example: with an empty production text and the address "12 Park Rd", the share
                // description becomes "12 Park Rd".
                String shareDesc = TextUtils.isEmpty(venueBean.getProduction()) ? venueBean.getSite_addr() : venueBean.getProduction();
                AppUtils.shareWebPageWithCallback(this, pictures.get(0).getUrl(), venueBean.getSite_name(), shareDesc, venueBean.getShare_url(), shareListener, new VenueDetailShareDialogListener(this));
                break;
            case R.id.tv_detail:
                Intent intent0 = new Intent(VenueDetailInfoView.this, GameRuleActivity.class);
                intent0.putExtra("title", getString(R.string.venue_detail));
                intent0.putExtra("content", venueBean.getRemark());
                startActivity(intent0);
                AppUtils.slideInFromRight(VenueDetailInfoView.this);
                break;
            case R.id.btn_scan:
                if (isSignedIn()) {
                    startActivity(new Intent(VenueDetailInfoView.this, CaptureActivity.class));
                    AppUtils.slideInFromRight(VenueDetailInfoView.this);
                } else {
                    openLogin();
                }
                break;
            case R.id.tv_book:
                // Chooses the booking flow from the two flags. Ticket 0 with position 1 opens
                // venue selection, ticket 1 with position 1 toggles the choose-one popup, and
                // ticket 1 with position 0 opens ticket selection. Any other pair, including both
                // 0, shows a toast.
                if (venueBean.getIs_set_ticket() == 0 && venueBean.getIs_set_pos() == 1) {
                    Intent intent = new Intent(VenueDetailInfoView.this, SelectVenueActivity.class);
                    intent.putExtra("site_name", venueBean != null ? venueBean.getSite_name() : "");
                    intent.putExtra("site_id", siteId);
                    intent.putExtra("category_id", categoryId);
                    intent.putExtra("address", venueBean != null ? venueBean.getSite_addr() : "");
                    intent.putExtra("back_rule_str", venueBean.getCancel_tips());
                    startActivity(intent);
                    AppUtils.slideInFromRight(VenueDetailInfoView.this);
                } else if (venueBean.getIs_set_ticket() == 1 && venueBean.getIs_set_pos() == 1) {
                    // The same button both opens and closes the popup: a showing popup is
                    // dismissed; otherwise a new one is built and shown.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        showBookPopup(view);
                    }
                } else if (venueBean.getIs_set_ticket() == 1 && venueBean.getIs_set_pos() == 0) {
                    Intent intent = new Intent(activityContext, SelectTicketsActivity.class);
                    intent.putExtra("site_name", venueBean != null ? venueBean.getSite_name() : "");
                    intent.putExtra("site_id", siteId);
                    intent.putExtra("category_id", categoryId);
                    intent.putExtra("address", venueBean != null ? venueBean.getSite_addr() : "");
                    intent.putExtra("back_rule_str", venueBean.getCancel_tips());
                    startActivity(intent);
                    AppUtils.slideInFromRight((Activity) activityContext);
                } else {
                    AppUtils.showShortToast(activityContext, "该场馆暂未设置订场信息");
                }
                break;
            case R.id.rel_recommend:
                startActivity(new Intent(VenueDetailInfoView.this, RecomInVueneActivity.class).putExtra("site_id", siteId));
                AppUtils.slideInFromRight(VenueDetailInfoView.this);
                break;
            case R.id.tv_manager:
                Intent intent1 = new Intent(VenueDetailInfoView.this, CallServiceSiteActivity.class);
                intent1.putExtra("site_id", venueBean.getSite_id());
                intent1.putExtra("site_name", venueBean.getSite_name());
                intent1.putExtra("site_address", venueBean.getSite_addr());
                intent1.putExtra("phome", venueBean.getSite_phone());
                startActivity(intent1);
                AppUtils.slideInFromRight(VenueDetailInfoView.this);
                break;
            case R.id.iv_phone:
                // Handles a missing venue, a null phone list and an empty phone list the same way:
                // a toast and no dialog. This guard is also what lets showPhoneDialog read the
                // first element without a check.
                if (venueBean == null || venueBean.getSite_phones() == null || venueBean.getSite_phones().isEmpty()) {
                    AppUtils.showShortToastRes(VenueDetailInfoView.this, R.string.no_phone);
                    return;
                }
                showPhoneDialog(venueBean.getSite_phones());
                break;
            case R.id.tv_address:
                if (venueBean == null) {
                    return;
                }
                // Any exception while building or starting the map intent is only printed, so a
                // tap that fails leaves the user on this screen.
                try {
                    Intent lbsIntent = new Intent(VenueDetailInfoView.this, LocationMapActivity.class);
                    lbsIntent.putExtra("name", venueBean.getSite_name());
                    lbsIntent.putExtra("address", venueBean.getSite_addr());
                    lbsIntent.putExtra("lantitude", AppUtils.toDoubleSafe(venueBean.getLatitude()));
                    lbsIntent.putExtra("longitude", AppUtils.toDoubleSafe(venueBean.getLongitude()));

                    startActivity(lbsIntent);
                    AppUtils.slideInFromRight(VenueDetailInfoView.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_read:
                Intent intent2 = new Intent(VenueDetailInfoView.this, FeedBackActivity.class);
                intent2.putExtra("mumid", siteId);
                intent2.putExtra("mumname", venueBean.getSite_name());
                intent2.putExtra("FROM_TYPE", "4");
                startActivity(intent2);
                AppUtils.slideInFromRight(VenueDetailInfoView.this);
                break;
            case R.id.close_notice:
                // Hides only the notice bar of this screen; the dialog's shown-before check in
                // showNotices is kept separately in LocalSettings.
                llNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_shop:
                openShop();
                break;
            case R.id.tv_buycard:
                openBuyCard();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind, and bind must run before
        // initServiceGrid and loadVenueDetail because both touch bound views. The presenter is
        // created before loadVenueDetail uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_detail_layout_sticky);
        ButterKnife.bind(this);
        siteId = getIntent().getStringExtra("site_id");
        categoryId = getIntent().getStringExtra("category_id");
        venuePresenter = new VenueDetailInfoPresenter(this);
        topAnimation = AnimationUtils.loadAnimation(this, R.anim.server_dwon_from_top);
        initServiceGrid();
        loadVenueDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog or popup still showing when the activity is destroyed would leak its window, so
        // each one is dismissed here.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        if (partnerDialog != null && partnerDialog.isShowing()) {
            partnerDialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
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

    @OnClick({R.id.ll_venue, R.id.ll_ticket})
    public void onTabClick(View view) {
        // Only the two tab containers route here; each selects the text view of its own tab.
        if (view.getId() == R.id.ll_venue) {
            selectTab(tvVenue);
        } else if (view.getId() == R.id.ll_ticket) {
            selectTab(tvTicket);
        }
    }

    @Override
    public void showData(ObjModeBean obj) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only a response with code "0" whose data is a VenueBean fills the screen; any other
        // answer just removes the loading dialog and leaves the screen unchanged.
        if (obj != null && obj.getCode().equals("0")) {
            if (obj.getData() instanceof VenueBean) {
                venueBean = (VenueBean) obj.getData();
                if (venueBean != null) {
                    bindVenueData();
                }
            }
        }
    }


    /**
     * Called from showBookFragment with the fragment now visible. It sets the bottom bar's message
     * and button text for that booking type and shows the selection count.
     */
    public void updateBookView(Fragment fragment) {
        if (fragment instanceof BookVenueCallback) {
            bookFragment = (BookVenueCallback) fragment;
        }
        int count = 0;
        if (fragment instanceof BookVenueFragment) {
            count = ((BookVenueFragment) fragment).getSelectedCount();
            tvContentMsg.setText(getResources().getString(R.string.book_vevue_info));
            btnConfirm.setText(getResources().getString(R.string.confirm_book));
        } else if (fragment instanceof BookTicketFragment) {
            count = ((BookTicketFragment) fragment).getTicketCount();
            tvContentMsg.setText(getResources().getString(R.string.tickets_info));
            btnConfirm.setText(getResources().getString(R.string.buy_tickets));
        }
        // Example: with 0 selected the count badge is hidden; with 3 selected it is visible and
        // reads "3".
        tvCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        tvCount.setText(String.valueOf(count));
    }


    /**
     * Runs the scroll after a 70 ms delay on the scroll view's message queue. Returns early if the
     * scroll view field is null, as it is after the view bindings are cleared.
     */
    public void viewScroll(final int index) {
        if (svScroll == null){
            return;
        }
        svScroll.postDelayed(new VenueDetailScrollRunnable(VenueDetailInfoView.this,index), 70);
    }

    private void showNotices(List<VenueNotice> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        // The stored value is the text the dialog last handed to its click handler for this site,
        // saved under a key that includes siteId, so each venue is tracked separately.
        String sNotice = LocalSettings.getStringValue(this, "VenueNotice_" + siteId);
        StringBuilder allString = new StringBuilder();
        for (VenueNotice notice : list) {
            allString.append(notice.getContext());
        }
        // Notice texts are joined with no separator. Example: notices "A" and "B" give "AB", and
        // if the stored value is "AB" the dialog is skipped; any change in a notice's text shows
        // it again.
        if (!TextUtils.isEmpty(sNotice) && sNotice.equals(allString.toString())) {
            return;
        }

        // The backdrop, the confirm button and the cancel button all share one click handler,
        // which receives the joined notice text.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_venue_tips, null);
        RelativeLayout inflate = (RelativeLayout) view.findViewById(R.id.dialog_view);
        VenueDetailNoticeClick dismissClick = new VenueDetailNoticeClick(this,allString.toString());
        inflate.setOnClickListener(dismissClick);
        view.findViewById(R.id.btn_confirm).setOnClickListener(dismissClick);
        view.findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_cancel).setOnClickListener(dismissClick);
        ConvenientBanner cbTicket = (ConvenientBanner) view.findViewById(R.id.cb_tips);
        cbTicket.setManualPageable(true);
        cbTicket.setPointViewVisible(true);
        cbTicket.setPageIndicator(new int[]{R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});
        // One page per notice, paged by hand without wrapping from last to first.
        cbTicket.setCanLoop(false);
        cbTicket.setPages(new VenueDetailInfoItemViewFactory(this), list)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(this, 5));

        noticeDialog = new Dialog(this, R.style.loading_dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog height is fixed at 280 dp whatever the content; the width fills the screen.
        layoutParams.height = ScreenUtil.getInstance().dpToPx(this, 280);
        noticeDialog.setContentView(inflate, layoutParams);
        noticeDialog.setCanceledOnTouchOutside(true);
        noticeDialog.show();
    }

    private void loadVenueDetail() {
        // With no network, no request is made and no loading dialog is shown; the empty view
        // appears and the screen stays that way.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }

        // The loading dialog is cancelable, and it is dismissed when the presenter answers through
        // showData or loadDataFailureWithCode.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("site_id", siteId);
        paramsMap.put("gcategoryid", categoryId);
        paramsMap.put("version", "5.0");
        venuePresenter.loadVenueDetail(this, paramsMap);
    }

    private void openLogin() {
        startActivity(new Intent(VenueDetailInfoView.this, LoginActivity.class));
        AppUtils.slideInFromRight(VenueDetailInfoView.this);
    }

    private void initServiceGrid() {
        // The listener is called after each layout pass of the view tree, once the measured sizes
        // are known.
        tvDetail.getViewTreeObserver().addOnGlobalLayoutListener(new VenueNameWidthListener(this));

        // The bottom button bar starts hidden; the scroll listener is attached before any data
        // arrives.
        llBtns.setVisibility(View.GONE);
        svScroll.setScrollViewListener(new VenueDetailScrollListener(this));

        List<VenueResoureBean> voList = new ArrayList<>();
        // The names and icons are parallel arrays: index i pairs the i-th name with the i-th icon,
        // so both must keep the same length and order.
        String serviceNames[] = {"便利店", "预存办卡", "教练", "场馆活动", "合作商家",};
        int ids[] = {R.drawable.ic_shop, R.drawable.ic_buy_card, R.drawable.ic_coach, R.drawable.ic_sport, R.drawable.ic_cooperate};
        for (int i = 0; i < serviceNames.length; i++) {
            VenueResoureBean bean = new VenueResoureBean();
            bean.setName(serviceNames[i]);
            bean.setResId(ids[i]);
            voList.add(bean);
        }
        // Five spans for five entries, so the whole grid fits in a single row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VenueResourceAdapter itemAdapter = new VenueResourceAdapter(this, voList);
        itemAdapter.setItemClickListener(new VenueDetailItemClickListener(this));
        recyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are turned off because the list is fixed.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(itemAdapter);
    }

    private boolean isSignedIn() {
        // Counts as signed in when any SignInfo row exists in the LitePal database; the row's
        // contents are not checked.
        return DataSupport.findFirst(SignInfo.class) != null;
    }

    private void updateTabs() {
        // Each tab shows only if its flag is 1. Example: position 0 and ticket 1 hides the venue
        // tab, shows the ticket tab and selects it. When both flags are 0, the booking area's
        // visibility is left unchanged and no fragment is created.
        layoutVenue.setVisibility(venueBean.getIs_set_pos() == 1 ? View.VISIBLE : View.GONE);
        layoutTicket.setVisibility(venueBean.getIs_set_ticket() == 1 ? View.VISIBLE : View.GONE);

        if (venueBean.getIs_set_ticket() == 1 || venueBean.getIs_set_pos() == 1) {
            layoutVenueAndTicket.setVisibility(View.VISIBLE);
            layoutBook.setVisibility(View.VISIBLE);
            flBook.setVisibility(View.VISIBLE);
            // The venue tab is preferred when both booking types exist.
            selectTab(venueBean.getIs_set_pos() == 1 ? tvVenue : tvTicket);
        }

    }

    private void bindVenueData() {
        if (venueBean != null) {
            // Runs before updateTabs because the booking fragments are created with categoryId.
            // Example: an intent category of "0" and a venue category of 7 make categoryId "7".
            if (TextUtils.isEmpty(categoryId) || "0".equals(categoryId)) {
                categoryId = String.valueOf(venueBean.getGcategoryid());
            }
            tvName.setText(AppUtils.trimOrEmpty(venueBean.getSite_name()));
            tvPrice.setText(AppUtils.trimOrEmpty(venueBean.getPricerange()));
            // The coupon icon appears only when maxCoupon parses to a value above zero; "0" or an
            // empty string leaves tvCoupon without it.
            if (!TextUtils.isEmpty(venueBean.getMaxCoupon()) && Float.valueOf(venueBean.getMaxCoupon()) > 0) {
                tvCoupon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.arch_icon, 0, 0, 0);
            }
            if (venueBean.getIs_bus_self() == 0) { // 自营
                tvTag.setText("自营");
                tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
            } else { // 合作
                tvTag.setText("合作");
                tvTag.setBackgroundColor(getResources().getColor(R.color.color_4ba938));
            }
            //轮播图
            setupBanner(venueBean.getPics());
            //公告
            if (venueBean.getSiteNoticeList() != null && venueBean.getSiteNoticeList().size() > 0) {
                // Notices are numbered from 1 and separated by four spaces. Example: "X" and "Y"
                // give "1、X    2、Y    " in the notice bar.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < venueBean.getSiteNoticeList().size(); i++) {
                    VenueNotice notice = venueBean.getSiteNoticeList().get(i);
                    sb.append((i + 1) + "、").append(notice.getContext()).append("    ");
                }
                tvNotice.setText(sb.toString());
                llNotice.setVisibility(View.VISIBLE);

                // After the bar is filled, the paged notices dialog may also be shown, subject to
                // its shown-before check.
                showNotices(venueBean.getSiteNoticeList());
            }
            //推荐比赛
            if (venueBean.getRaceList() != null && venueBean.getRaceList().size() > 2) {
                // Keeps at most two races. Example: five races leave the first two; the sublist is
                // a view over the venue's own list.
                raceList = venueBean.getRaceList().subList(0, 2);
                recommendAdapter = new SportSimpleAdapter(this, raceList);
            } else {
                // Two or fewer races, or a null list, are passed to the adapter as they are.
                raceList = venueBean.getRaceList();
                recommendAdapter = new SportSimpleAdapter(this, raceList);
            }
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            // A two-column grid whose span sizes come from the lookup set on the adapter.
            recommendAdapter.setSpanSizeLookup(new VenueDetailSpanSizeLookup(this));
            rcyRecommend.setLayoutManager(manager);
            rcyRecommend.setAdapter(recommendAdapter);
            rcyRecommend.addOnItemTouchListener(new VenueDetailRaceItemClickListener(this));

            // Tabs are set last, after categoryId has been settled above.
            updateTabs();

        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    final void showPartnerDialog() {
        // An empty or null partner list shows a toast and builds no dialog.
        List<ThirdServerBean> partnerList = venueBean.getSerProjectList();
        if (partnerList == null || partnerList.size() == 0) {
            Toast.makeText(this, "暂无合作商家", Toast.LENGTH_SHORT).show();
            return;
        }
        final ThirdServerAdapter adapter = new ThirdServerAdapter(this, partnerList);
        View view = LayoutInflater.from(this).inflate(R.layout.fil_dialog, null);
        view.findViewById(R.id.tv_titile).setVisibility(View.GONE);
        view.findViewById(R.id.view_line).setVisibility(View.GONE);
        LinearLayout layoutContent = (LinearLayout) view.findViewById(R.id.layout_view);
        // The content panel is at least 200 dp tall and sits 110 dp from the top and bottom of the
        // full-screen dialog. The shared layout's title and divider are hidden.
        layoutContent.setMinimumHeight(ScreenUtil.getInstance().dpToPx(this, 200));
        RelativeLayout.LayoutParams rel = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
        rel.topMargin = ScreenUtil.getInstance().dpToPx(this, 110);
        rel.bottomMargin = ScreenUtil.getInstance().dpToPx(this, 110);
        SuperRecyclerView recyclerView = (SuperRecyclerView) view.findViewById(R.id.rcy_fil);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        partnerDialog = new Dialog(this, R.style.loading_dialog);
        partnerDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        partnerDialog.setCanceledOnTouchOutside(true);
        // A dismiss listener is set; it is called however the dialog closes, whether by outside
        // touch or by code.
        partnerDialog.setOnDismissListener(new DialogDismissListener(this));

        DialogDismissClickListener dismissClick = new DialogDismissClickListener(this);
        view.findViewById(R.id.dialog_view).setOnClickListener(dismissClick);

        // The same handler serves both the backdrop and the partner items.
        adapter.setItemClickListener(dismissClick);
        adapter.setItemHeight(ScreenUtil.getInstance().dpToPx(this, 90));

        partnerDialog.show();
    }


    final void openBuyCard() {
        Intent buyCardIntent = new Intent(VenueDetailInfoView.this, PreBuyCardActivity.class);
        // Reads venueBean directly, so it relies on the venue details having loaded.
        buyCardIntent.putExtra("site_id", venueBean.getSite_id());
        buyCardIntent.putExtra("site_name", venueBean.getSite_name());
        startActivity(buyCardIntent);
        AppUtils.slideInFromRight(VenueDetailInfoView.this);
    }

    final void openCoachList() {
        Intent intent = new Intent(VenueDetailInfoView.this, RecomCoachActivity.class);
        // Passes the venue's coach list and the current categoryId to the coach list screen.
        intent.putParcelableArrayListExtra("coach_list", (ArrayList<? extends Parcelable>) venueBean.getCoachList());
        intent.putExtra("category_id", categoryId);
        startActivity(intent);
        AppUtils.slideInFromRight(VenueDetailInfoView.this);
    }

    final void openShop() {
        Intent intent1 = new Intent(VenueDetailInfoView.this, BuyGoodsInVuenen.class);
        intent1.putExtra("site_id", siteId);
        intent1.putExtra("site_name", venueBean.getSite_name());
        intent1.putExtra("site_address", venueBean.getSite_addr());
        startActivity(intent1);
        AppUtils.slideInFromRight(VenueDetailInfoView.this);
    }

    private void selectTab(View selectView) {
        // Highlights the chosen tab's container and greys the other. This happens before the
        // venueBean check, so the highlight changes even when no fragment can be shown.
        int selectedColor = getResources().getColor(R.color.color_f56600);
        int unselectedColor = getResources().getColor(R.color.color_818488);
        layoutVenue.setBackgroundColor(selectView == tvVenue ? selectedColor : unselectedColor);
        layoutTicket.setBackgroundColor(selectView == tvTicket ? selectedColor : unselectedColor);
        if (venueBean == null) {
            return;
        }
        if (selectView == tvVenue) {
            // Reuses the fragment of the needed type if one was added before, so switching tabs
            // keeps its state. Otherwise a new one is built from the venue's name, address and
            // cancel tips.
            for (Fragment fragment : fragments) {
                if (fragment instanceof BookVenueFragment) {
                    showBookFragment(fragment);
                    return;
                }
            }
            showBookFragment(BookVenueFragment.newInstance(venueBean.getSite_name(), siteId, categoryId, venueBean.getSite_addr(), venueBean.getCancel_tips()));
        } else if (selectView == tvTicket) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BookTicketFragment) {
                    showBookFragment(fragment);
                    return;
                }
            }
            showBookFragment(BookTicketFragment.newInstance(venueBean.getSite_name(), siteId, categoryId, venueBean.getSite_addr(), venueBean.getCancel_tips()));
        }
    }

    private void setupBanner(List<PicUrl> banners) {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        pictures.clear();
        if (banners != null) {
            pictures.addAll(banners);
        }
        // With no pictures, the venue's contentpic becomes the single page. This keeps the list
        // non-empty for the share action.
        if (pictures.size() == 0) {
            PicUrl picUrl = new PicUrl();
            picUrl.setUrl(venueBean.getContentpic());
            pictures.add(picUrl);
        }

        //手动轮播
        cbBanner.setManualPageable(true);
        //设置指示器
        cbBanner.setPointViewVisible(true);
        cbBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_normal, R.drawable.img_circle_indicate_sel});
        // Pages advance automatically every 4000 ms and wrap from the last page to the first.
        cbBanner.startTurning(4000);
        cbBanner.setCanLoop(true);
        cbBanner.setPages(new VenueDetailItemViewFactory(this), pictures)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    void dialPhone(String phone) {
        // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in; the user still
        // has to press call.
        StringBuffer sb = new StringBuffer("tel:").append(phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(sb.toString()));
        startActivity(intent);
        AppUtils.slideInFromRight(VenueDetailInfoView.this);
    }

    private void showBookPopup(final View anchor) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_selected_ticket_or_venue, null);
        View bgView = contentView.findViewById(R.id.vw_bg);
        TextView ticket = (TextView) contentView.findViewById(R.id.tv_ticket);
        TextView book = (TextView) contentView.findViewById(R.id.tv_book);
        ticket.setOnClickListener(new VenueDetailClickListener(this));
        book.setOnClickListener(new VenueDetailPopupBookClickListener(this));
        // The popup is full width and the screen height minus 50 dp tall. It is not focusable and
        // outside touches do not close it, so the background view's click is the way to close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.getInstance().getScreenHeight(this) - ScreenUtil.getInstance().dpToPx(this, 50));

        bgView.setOnClickListener(new VenueDetailDismissListener(this));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // Shown at the top-left of the anchor's window rather than next to the anchor.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update();
    }

    private void showBookFragment(Fragment fragment) {
        // Each fragment type receives the screen's sticky scroll view, under a field name of its
        // own.
        if (fragment instanceof BookVenueFragment) {
            ((BookVenueFragment) fragment).stickyScroll = svScroll;
        } else if (fragment instanceof BookTicketFragment) {
            ((BookTicketFragment) fragment).stickyScrollView = svScroll;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every known fragment, adds the target to fl_book only on first use, then shows it.
        // Only one booking fragment is visible after the commit.
        for (Fragment frag : fragments) {
            transaction.hide(frag);
        }
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
            transaction.add(R.id.fl_book, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
        // Refreshes the bottom bar for the fragment just shown.
        updateBookView(fragment);
    }

    private void showPhoneDialog(final List<String> list) {
        // A single number is dialled at once with no dialog. The caller guarantees the list is
        // non-empty.
        if (list.size() == 1) {
            dialPhone(list.get(0));
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.fil_dialog, null);
        TextView title = (TextView) view.findViewById(R.id.tv_titile);
        title.setText("咨询订场");
        RelativeLayout inflate = (RelativeLayout) view.findViewById(R.id.dialog_view);
        SuperRecyclerView recyclerView = (SuperRecyclerView) view.findViewById(R.id.rcy_fil);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        ServiceListAdapter itemAdapter = new ServiceListAdapter(this, list);
        recyclerView.setAdapter(itemAdapter);
        // Item clicks receive the full number list and the dialog's root view.
        itemAdapter.setOnItemClickListener(new VenueDetailPhoneItemClickListener(this,list,inflate));
        inflate.setOnClickListener(new VenueDialogCloseListener(this));
        // Shares the noticeDialog field, which replaces the reference to any notices dialog built
        // earlier.
        noticeDialog = new Dialog(this, R.style.loading_dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtil.getInstance().dpToPx(this, 400);
        noticeDialog.setContentView(inflate, layoutParams);
        noticeDialog.setCanceledOnTouchOutside(true);
        noticeDialog.show();
    }
}
