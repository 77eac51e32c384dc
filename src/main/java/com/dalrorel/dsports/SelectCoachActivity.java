/*
 * Shows a coach's hourly sessions at one site as a grid, with one column per entry of the loaded
 * list, and lets the user pick runs of adjacent hours to book. Launch extras fill the site, coach
 * and category fields. loadSiteData asks a SelectCoachPresenter for data, and showData, showVenues
 * and buildSiteGrid turn the reply into hour labels, a header grid and a flat list of cells.
 * itemSelect toggles a cell through select or unSelect; both change selectedPositions and call
 * rebuildBookings, which merges adjacent hours into bookingItems and rolls back any pick that
 * would leave a gap. Confirm sends bookingItems as JSON to CoachBookActivity, or opens
 * LoginActivity when no SignInfo is stored, and a successful OrderResultEvent closes the screen.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.google.gson.Gson;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderResultEvent;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.VenueBean;
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.presenter.SelectCoachPresenter;
import com.dalrorel.dsports.uiadapter.SelectCoachAdapter;
import com.dalrorel.dsports.uiadapter.SelectedVenueAdapter;
import com.dalrorel.dsports.uiadapter.TopAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.PositionDetailComparator;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.SyncHorizontalScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

public class SelectCoachActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.gv_top)
    GridView gvTop;
    @BindView(R.id.gv_site)
    GridView gvSite;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_select_venue)
    TextView tvSelectVenue;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sc_top)
    SyncHorizontalScrollView scTop;
    @BindView(R.id.sc_content)
    SyncHorizontalScrollView scContent;
    /**
     * All are copied from launch extras in onCreate, and each is passed on to CoachBookActivity.
     * siteName, siteId and address also change when a different site comes back in
     * onActivityResult.
     */
    private String siteName, siteId, address, coachId, coachName, category, categoryId, isVenueFee, coprcoId, name;
    private SelectCoachAdapter coachAdapter;
    private List<VenueBean> venues;
    /**
     * Holds one cell per hour per column, stored row by row (hour outer, column inner). That is
     * the order in which gvSite fills its rows.
     */
    private List<PositionDetailBean> sitePositions;
    /**
     * selectedPositions holds each picked cell. bookingItems is built from it by rebuildBookings,
     * with at most one run of adjacent hours per date and site, and it is what the popup, the
     * badge and the order screen read.
     */
    private List<PositionDetailBean> bookingItems = new ArrayList<>(), selectedPositions = new ArrayList<>();
    private SelectCoachPresenter presenter;
    private boolean isCoupon = false;
    /**
     * A new one is created by each showPopup. It is kept so rl_order can toggle it and onDestroy
     * can dismiss it.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coach);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout, and before any use of the bound fields below.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onOrderResult can close this screen
        // once an order goes through.
        EventBus.getDefault().register(this);
        siteName = getIntent().getStringExtra("site_name");
        siteId = getIntent().getStringExtra("site_id");
        coachId = getIntent().getStringExtra("coach_id");
        address = getIntent().getStringExtra("address");
        coachName = getIntent().getStringExtra("coach_name");
        category = getIntent().getStringExtra("category");
        categoryId = getIntent().getStringExtra("category_id");
        isVenueFee = getIntent().getStringExtra("is_venue_fee");
        coprcoId = getIntent().getStringExtra("coprcoid");
        name = getIntent().getStringExtra("name");
        isCoupon = getIntent().getBooleanExtra("is_coupon", false);

        tvSelectVenue.setText(siteName);
        tvSelectAddress.setText(address);
        // The title keeps its layout text unless a non-empty class_name extra is passed.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("class_name")))
            tvTitle.setText(getIntent().getStringExtra("class_name"));
        loadSiteData();
    }

    @Override
    protected void onDestroy() {
        // A PopupWindow that is still showing when the activity is destroyed would leak its
        // window, so it is dismissed first.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Only a successful result closes the screen. A failed order changes nothing here, so the
     * current picks stay.
     */
    @Subscribe
    public void onOrderResult(OrderResultEvent orderResultEvent) {
        if (orderResultEvent.isSuccess())
            finish();
    }

    /**
     * 加载数据
     */
    private void loadSiteData() {
        // With no network the method returns quietly: no dialog, no request, and whatever the grid
        // showed before stays as it is.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        LoadingDialogHelper.getInstance().showCancelableLoading(SelectCoachActivity.this);
        // A new presenter is made on every load, including a site change from onActivityResult,
        // and the previous one is detached first.
        if (presenter != null)
            presenter.detachView();
        presenter = new SelectCoachPresenter(this);
        // The request carries the current site, the coach, the fixed dtcount string and the launch
        // coprcoid. A null siteId or coachId goes into the HashMap as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("coa_id", coachId);
        params.put("dtcount", "7");
        params.put("coprcoid", coprcoId);
        presenter.loadCoaches(params);
    }

    @Override
    public void loadDataOKWithCode(int callbackFlag, ObjModeBean result) {

    }

    @Override
    public void loadDataFailureWithCode(int callbackFlag, String desc) {
        // Closes the dialog opened by loadSiteData, then swaps the coach area and the bottom bar
        // for the empty view.
        LoadingDialogHelper.getInstance().dismissLoading();
        llCoach.setVisibility(View.GONE);
        llOperate.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only code "0" counts as success. The data is cast to a VenueListBean list without a
        // check, so a wrong element type, a missing nested list or any other exception while
        // building the grid falls back to the empty view.
        if (objModeBean != null && objModeBean.getCode().equals("0")) {
            try {
                showVenues((List<VenueListBean>) objModeBean.getData());
            } catch (Exception e) {
                e.printStackTrace();
                scTop.setVisibility(View.GONE);
                llCoach.setVisibility(View.GONE);
                llOperate.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            scTop.setVisibility(View.GONE);
            llCoach.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showVenues(List<VenueListBean> venues) {
        // A null or empty list hides every section. Otherwise every section is made visible again,
        // so a reload after an empty reply restores the full layout.
        if (venues == null || venues.size() == 0) {
            llCoach.setVisibility(View.GONE);
            llOperate.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            scTop.setVisibility(View.GONE);
            return;
        }
        scTop.setVisibility(View.VISIBLE);
        llCoach.setVisibility(View.VISIBLE);
        llOperate.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        buildSiteGrid(venues);
    }

    private void buildSiteGrid(List<VenueListBean> venueList) {
        if (venueList == null) {
            return;
        }

        // Each SyncHorizontalScrollView is handed the other, which pairs the header row with the
        // content grid.
        scTop.setScrollView(scContent);
        scContent.setScrollView(scTop);

        // The labels and the cell list are rebuilt from scratch on each load, so a site change
        // replaces the old rows instead of adding to them.
        llLeft.removeAllViews();
        sitePositions = new ArrayList<>();
        // The first entry's first play detail sets the hours: its list size is the row count and
        // its time_h values are the labels. Every other entry is read at the same index i, so each
        // one must have at least that many slots.
        if (venueList.get(0).getListPlayDetails() != null && venueList.get(0).getListPlayDetails().size() > 0 && venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet() != null) {
            for (int i = 0; i < venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet().size(); i++) {
                TextView textView = new TextView(this);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getResources().getColor(R.color.color_666666));
                textView.setTextSize(11);
                // A time_h of "9" gives the label "9:00".
                textView.setText(venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet().get(i).getTime_h() + ":00");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                    params.setMargins(0, 0, 0, ScreenUtil.getInstance().dpToPx(this, 20));
                else
                    params.setMargins(0, 0, 0, ScreenUtil.getInstance().dpToPx(this, 19));
                llLeft.addView(textView, params);
                // For hour row i, one cell is added per entry j, so the list is row-major. With 3
                // entries, index 4 is row 1, column 1.
                for (int j = 0; j < venueList.size(); j++) {
                    PositionDetailBean p = new PositionDetailBean();
                    // Every cell takes the current siteId as posi_id. rebuildBookings compares
                    // that value, together with pre_time, when grouping picks into runs.
                    p.setPosi_id(siteId);
                    p.setPosi_name(siteName);
                    p.setCoa_id(venueList.get(j).getListPlayDetails().get(0).getListPlayPreDet().get(i).getCoa_id());
                    p.setPre_time(venueList.get(j).getListPlayDetails().get(0).getListPlayPreDet().get(i).getPre_time());
                    p.setPrice(venueList.get(j).getListPlayDetails().get(0).getListPlayPreDet().get(i).getPrice());
                    p.setStatus(venueList.get(j).getListPlayDetails().get(0).getListPlayPreDet().get(i).getStatus());
                    p.setTime_h(venueList.get(j).getListPlayDetails().get(0).getListPlayPreDet().get(i).getTime_h());
                    // The picked-sessions popup reads a booking's hours from start_h and end_h.
                    p.setStart_h(venueList.get(j).getListPlayDetails().get(0).getListPlayPreDet().get(i).getStart_h());
                    p.setEnd_h(venueList.get(j).getListPlayDetails().get(0).getListPlayPreDet().get(i).getEnd_h());
                    // Cells always start unselected. After a site change, selectedPositions is
                    // cleared too, so no pick refers to a cell that is gone.
                    p.setSeleded(false);
                    sitePositions.add(p);
                }
            }

            // A closing label one hour past the last slot marks the end of the final row: a last
            // time_h of "21" gives "22:00".
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            // This label is sized in dp, while setTextSize(11) above uses the default sp unit.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            textView.setText((AppUtils.toIntSafe(venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet().get(
                    venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet().size() - 1).getTime_h()) + 1) + ":00");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llLeft.addView(textView, params);
        }


        // Both grids get one column per entry, so header and content columns line up.
        int size = venueList != null ? venueList.size() : 0;
        gvTop.setNumColumns(size);
        gvSite.setNumColumns(size);
        ViewGroup.LayoutParams paramsTop = gvTop.getLayoutParams();
        ViewGroup.LayoutParams paramsSite = gvSite.getLayoutParams();
        if (venueList.get(0) != null && venueList.get(0).getListPlayDetails() != null && venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet() != null) {
            // The width allows 70dp per column plus 10dp for each gap, both outer edges included:
            // 4 columns give 4*70 + 5*10 = 330dp.
            paramsTop.width = ScreenUtil.getInstance().dpToPx(this, (venueList.size() * 70 + (venueList.size() + 1) * 10));
            paramsTop.height = ScreenUtil.getInstance().dpToPx(this, 50);
            paramsSite.width = ScreenUtil.getInstance().dpToPx(this, (venueList.size() * 70 + (venueList.size() + 1) * 10));
            // The height allows 25dp per hour row plus 10dp between rows, converted to px, then
            // adds 100 more px. For example, 12 rows give 12*25 + 11*10 = 410dp, plus 100px.
            paramsSite.height = ScreenUtil.getInstance().dpToPx(this, venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet().size() * 25 + (venueList.get(0).getListPlayDetails().get(0).getListPlayPreDet().size() - 1) * 10) + 100;

        }
        gvSite.setLayoutParams(paramsSite);
        gvTop.setLayoutParams(paramsTop);
        // The header adapter is made anew on every build. The cell adapter is created once and
        // later refreshed with the new sitePositions list.
        TopAdapter topAdapter = new TopAdapter(this, venueList, 0);
        gvTop.setAdapter(topAdapter);
        if (coachAdapter == null) {
            coachAdapter = new SelectCoachAdapter(this, sitePositions);
            gvSite.setAdapter(coachAdapter);
        } else {
            coachAdapter.refresh(sitePositions);
        }
    }

    /**
     * 切换时段的选中状态
     */
    public void itemSelect(PositionDetailBean p, View view) {
        // "#.##" drops trailing zeros and keeps up to two decimals, so a price of 30.50 shows as
        // "30.5" and 30 shows as "30".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // The flag and the cell's look change only when select or unSelect accepts the change. A
        // refusal leaves both untouched and shows a toast.
        if (p.isSeleded()) {
            if (unSelect(p)) {
                p.setSeleded(false);
                ((TextView) view).setText("\u00a5" + decimalFormat.format(AppUtils.toFloatSafe(p.getPrice())) + "预约");
                ((TextView) view).setBackgroundResource(R.drawable.gray_shape);
                ((TextView) view).setTextColor(getResources().getColor(R.color.color_999999));
                // The tapped view is restyled directly. The adapter also receives sitePositions
                // again, with the changed flag.
                if (coachAdapter != null)
                    coachAdapter.setList(sitePositions);

            } else {
                // Removing an hour from inside a run would split it, which rebuildBookings
                // refuses. For example, with 9, 10 and 11 picked, cancelling 10 leaves 9 and 11,
                // two hours apart, so only an end hour can go.
                AppUtils.showShortToast(this, "请从首尾预约时间取消哦");
            }
        } else {
            if (select(p)) {
                p.setSeleded(true);
                ((TextView) view).setText("已预约");
                ((TextView) view).setBackgroundResource(R.drawable.green_normal);
                ((TextView) view).setTextColor(getResources().getColor(R.color.white));
                if (coachAdapter != null)
                    coachAdapter.setList(sitePositions);
            } else {
                AppUtils.showShortToastRes(this, R.string.book_warning);
            }
        }
    }

    /**
     * 设置为已选择
     */
    public boolean select(PositionDetailBean positionDetail) {
        // The pick is added first, then checked by rebuilding. If it is refused, the pick is
        // removed and the rebuild runs again, because a refused rebuild leaves bookingItems only
        // partly built and the badge not updated.
        selectedPositions.add(positionDetail);
        boolean result = rebuildBookings();
        if (result) {
            return true;
        } else {
            selectedPositions.remove(positionDetail);
            rebuildBookings();
            return false;
        }
    }

    /**
     * 取消已选择
     */
    public boolean unSelect(PositionDetailBean positionDetail) {
        // Matches by date, site and hour rather than by object identity, and removes only the
        // first match. When nothing matches, no list changes and true is returned.
        for (int j = 0; j < selectedPositions.size(); j++) {
            if (selectedPositions.get(j).getPre_time().equals(positionDetail.getPre_time()) && selectedPositions.get(j).getPosi_id().equals(positionDetail.getPosi_id()) && selectedPositions.get(j).getTime_h().equals(positionDetail.getTime_h())) {
                selectedPositions.remove(j);
                boolean result = rebuildBookings();
                if (result) {
                    break;
                } else {
                    // Putting the pick back and rebuilding restores the state before the attempt.
                    // The list order may differ, but rebuildBookings sorts it anyway.
                    selectedPositions.add(positionDetail);
                    rebuildBookings();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 重新生成预约条目
     */
    private boolean rebuildBookings() {
        // bookingItems is rebuilt from selectedPositions on every call. A new run is made only
        // when no run yet exists for that date and site, so there is never more than one run per
        // date and site.
        bookingItems.clear();
        PositionDetailComparator comparator = new PositionDetailComparator();
        // The sort reorders selectedPositions in place. Picks are then visited in that order, and
        // each must touch the run built so far for its date and site, or the whole set is refused.
        Collections.sort(selectedPositions, comparator);
        for (int i = 0; i < selectedPositions.size(); i++) {
            PositionDetailBean selectedPositionDetail = selectedPositions.get(i);
            boolean diffSite = false;
            boolean isMerge = false;
            for (int j = 0; j < bookingItems.size(); j++) {
                //同一日期同一场地的条目
                if (bookingItems.get(j).getPre_time().equals(selectedPositionDetail.getPre_time()) && bookingItems.get(j).getPosi_id().equals(selectedPositionDetail.getPosi_id())) {
                    //时间相邻时合并
                    if (Math.abs(AppUtils.toIntSafe(selectedPositionDetail.getTime_h()) - AppUtils.toIntSafe(bookingItems.get(j).getStartTimeH())) == 1 || Math.abs(AppUtils.toIntSafe(selectedPositionDetail.getTime_h()) - AppUtils.toIntSafe(bookingItems.get(j).getEndTimeH())) == 1) {

                        //在前时更新候选
                        if (AppUtils.toIntSafe(bookingItems.get(j).getStartTimeH()) >= AppUtils.toIntSafe(selectedPositionDetail.getTime_h())) {
                            // For example, with a run of 9 to 9: picking 8 moves the start to 8,
                            // because 9 is at or after 8. Picking 10 fails that test, and the else
                            // branch moves the end to 10.
                            bookingItems.get(j).setStartTimeH(selectedPositionDetail.getTime_h());
                            bookingItems.get(j).setStart_h(selectedPositionDetail.getStart_h());
                        }
                        //在后时更新候选
                        else if (AppUtils.toIntSafe(bookingItems.get(j).getEndTimeH()) <= AppUtils.toIntSafe(selectedPositionDetail.getTime_h())) {
                            bookingItems.get(j).setEndTimeH(selectedPositionDetail.getTime_h());
                            bookingItems.get(j).setEnd_h(selectedPositionDetail.getEnd_h());
                        }
                        try {
                            // Prices are added as floats and stored back as text, so "50" plus
                            // "50" gives "100.0". If either one fails to parse, the run keeps its
                            // earlier price.
                            float price = Float.valueOf(bookingItems.get(j).getPrice()) + Float.valueOf(selectedPositionDetail.getPrice());
                            bookingItems.get(j).setPrice(price + "");
                        } catch (Exception e) {
                        }
                        isMerge = true;
                        break;
                    } else
                        diffSite = true;
                }

            }
            //同日同场地存在不相邻的时段
            if (diffSite && !isMerge) {
                // Returning here leaves bookingItems partly built and skips updateCount. The
                // callers run a second rebuild to repair that.
                return false;
            }

            //未合并时加新条目
            if (!diffSite && !isMerge) {
                // A new run copies the pick with start and end both set to its hour. Later
                // adjacent picks widen it.
                PositionDetailBean p = new PositionDetailBean();
                p.setPosi_id(selectedPositionDetail.getPosi_id());
                p.setPosi_name(selectedPositionDetail.getPosi_name());
                p.setCoa_id(selectedPositionDetail.getCoa_id());
                p.setTime_h(selectedPositionDetail.getTime_h());
                p.setPre_time(selectedPositionDetail.getPre_time());
                p.setStartTimeH(selectedPositionDetail.getTime_h());
                p.setEndTimeH(selectedPositionDetail.getTime_h());
                p.setStart_h(selectedPositionDetail.getStart_h());
                p.setEnd_h(selectedPositionDetail.getEnd_h());
                p.setStatus(selectedPositionDetail.getStatus());
                p.setPrice(selectedPositionDetail.getPrice());
                bookingItems.add(p);
            }
        }
        updateCount();
        return true;
    }

    /**
     * 更新已选数量
     */
    private void updateCount() {

        // The badge counts runs, not hours, so three adjacent hours on one date show 1. It is
        // hidden at zero.
        if (bookingItems.size() > 0) {
            tvCount.setText("" + bookingItems.size());
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setText("0");
            tvCount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_img, R.id.rl_order, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;

            // A popup that is showing is dismissed. Otherwise a new one is built from the current
            // bookingItems.
            case R.id.rl_order:
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
                else
                    showPopup(view);
                break;

            case R.id.btn_confirm:
                // Nothing goes to the order screen until at least one run exists.
                if (bookingItems == null || bookingItems.size() == 0) {
                    AppUtils.showShortToast(SelectCoachActivity.this, "请先选择场次");
                    return;
                }
                // The first SignInfo row, read through LitePal, decides the route. Without one,
                // the login screen opens and the current picks stay in place.
                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                if (signInfo != null) {
                    //填写订单页面
                    Intent indent = new Intent(SelectCoachActivity.this, CoachBookActivity.class);
                    // The runs, not the raw cells, travel as a Gson JSON string, along with every
                    // site, coach and coupon value this screen received.
                    String gson = new Gson().toJson(bookingItems);
                    indent.putExtra("venues", gson);
                    indent.putExtra("site_name", siteName);
                    indent.putExtra("site_id", siteId);
                    indent.putExtra("address", address);
                    indent.putExtra("coach_id", coachId);
                    indent.putExtra("coach_name", coachName);
                    indent.putExtra("category", category);
                    indent.putExtra("category_id", categoryId);
                    indent.putExtra("is_venue_fee", isVenueFee);
                    indent.putExtra("coprcoid", coprcoId);
                    indent.putExtra("name", name);
                    indent.putExtra("is_coupon", isCoupon);
                    startActivity(indent);
                    AppUtils.slideInFromRight(SelectCoachActivity.this);

                } else {
                    //登录页面
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    AppUtils.slideInFromRight(this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK and a site_id different from the current one triggers a
        // reload. Choosing the same site keeps the current picks.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                String siteID = data.getStringExtra("site_id");
                if (!siteId.equals(siteID)) {
                    siteName = data.getStringExtra("site_name");
                    siteId = siteID;
                    address = data.getStringExtra("address");
                    tvSelectVenue.setText(siteName);
                    loadSiteData();
                    // The picks and runs carry the old site's posi_id, so they are cleared.
                    // updateCount then hides the badge.
                    selectedPositions.clear();
                    bookingItems.clear();
                    updateCount();
                }
            }
        }

    }

    /**
     * 预约视图
     */
    private void showPopup(View v) {
        // Each call inflates a new view and window and replaces the field, so the list is built on
        // bookingItems as they stand when it opens.
        View view = getLayoutInflater().inflate(R.layout.pop_selected_venue, null);
        View bgView = view.findViewById(R.id.vw_bg);
        //设置标题
        TextView tvSite = (TextView) view.findViewById(R.id.tv_site);
        tvSite.setText(R.string.book_coach_info);
        ListView lvVenue = (ListView) view.findViewById(R.id.lv_venue);
        lvVenue.setAdapter(new SelectedVenueAdapter(this, bookingItems));
        // The popup is full width, and its height is the screen height minus 50dp as converted by
        // ScreenUtil.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance().getScreenHeight(this) - ScreenUtil.getInstance().dpToPx(this, 50));
        bgView.setOnClickListener(new PopupBgListener(SelectCoachActivity.this));
        // With outside touch off and no focus, taps beyond the popup pass to the activity rather
        // than closing it. rl_order is the toggle that dismisses it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // A semi-transparent black backdrop: an alpha of 0x66 is 102 of 255, about 40% opacity.
        ColorDrawable dw = new ColorDrawable(0x66000000);
        popupWindow.setBackgroundDrawable(dw);
        // The popup is shown at the top-left corner with no gravity. The update call that follows
        // applies the settings made after it was constructed.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        //刷新状态
        popupWindow.update();

    }
}
