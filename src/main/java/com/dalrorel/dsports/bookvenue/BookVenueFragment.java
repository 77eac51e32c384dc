/*
 * Shows a week of date tabs and, for the chosen day, a grid of hourly slots per position, lets the
 * user pick hours, and hands the picks to booking. A day is requested through ShoppingPresenter,
 * answered in showData, and cached by week label for later tab switches. A slot tap reaches
 * toggleSelect, which selects or clears the slot's whole hour range through addSelection or
 * removeSelection. Each change rebuilds mergedDetails, joining adjacent hours of one position and
 * date into at most four periods and undoing the change when a fifth would be needed.
 * mergedDetails feeds the popup list and goes to the booking screen as JSON after a login check.
 */
package com.dalrorel.dsports.bookvenue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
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
import com.dalrorel.dsports.VenueBookActivity;
import com.dalrorel.dsports.VenueDetailInfoView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderResultEvent;
import com.dalrorel.dsports.bean.PositionBean;
import com.dalrorel.dsports.bean.PositionDetailBean;
import com.dalrorel.dsports.bean.PositionDetailRequestBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.presenter.ShoppingPresenter;
import com.dalrorel.dsports.uiadapter.SelectVenueListAdapter;
import com.dalrorel.dsports.uiadapter.SelectedVenueAdapter;
import com.dalrorel.dsports.uiadapter.TopAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.PositionDetailComparator;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.StickyScrollView;
import com.dalrorel.dsports.widget.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

public class BookVenueFragment extends Fragment implements ObjDataView, BookVenueCallback {

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.hsv_date)
    HorizontalScrollView hsvDate;
    @BindView(R.id.ll_venue)
    LinearLayout llVenue;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sc_content)
    SyncHorizontalScrollView scContent;
    @BindView(R.id.gv_site)
    GridView gvSite;
    public StickyScrollView stickyScroll;
    @BindView(R.id.sc_top)
    SyncHorizontalScrollView scTop;
    @BindView(R.id.gv_top)
    GridView gvTop;

    private List<View> dateViews = new ArrayList<View>();
    private List<View> dateLineViews = new ArrayList<View>();

    private String siteName;
    private String siteId;
    private String categoryId;

    private String address;
    private String backRuleStr;


    /**
     * Raw hour slots the user picked, one entry per hour; rebuildSelection derives mergedDetails
     * from it and changes only its order.
     */
    private List<PositionDetailBean> selectedDetails = new ArrayList<>();
    /**
     * Merged booking periods shown in the popup, counted by getSelectedCount and sent as JSON when
     * booking; rebuilt from scratch on every change.
     */
    List<PositionDetailBean> mergedDetails = new ArrayList<>();
    /**
     * Positions for the day on screen, one grid column each; toggleSelect and loadDataOKWithCode
     * index it by grid position.
     */
    List<PositionBean> positionList = new ArrayList<>();
    SelectVenueListAdapter venueAdapter;
    private List<Date> dates = new ArrayList();
    private List<String> dateLabels = new ArrayList<>();
    /**
     * Loaded day data keyed by the response's week info, letting selectDateTab redraw a day
     * without a new request.
     */
    private Map<String, VenueListBean> venueCache = new HashMap<>();

    PopupWindow popupWindow;
    /**
     * Grid coordinates of a slot awaiting a code-10 reply; -1 means none pending.
     * loadDataOKWithCode reads both and resets them.
     */
    int groupPosition = -1;
    int childPosition = -1;

    ShoppingPresenter presenter;

    /**
     * Arguments go into the bundle so they survive fragment recreation; initialize reads them back
     * under the same keys.
     */
    public static BookVenueFragment newInstance(String siteName, String siteId, String categoryId, String site_address, String back_rule_str) {
        BookVenueFragment fragment = new BookVenueFragment();
        Bundle args = new Bundle();
        args.putString("site_name", siteName);
        args.putString("site_id", siteId);
        args.putString("category_id", categoryId);
        args.putString("address", site_address);
        args.putString("back_rule_str", back_rule_str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_select_site, container, false);

        // Binding has to come before initialize, which writes to the bound views.
        ButterKnife.bind(this, view);
        initialize();
        // The touch listener is added after initialize, once the date tabs exist inside hsvDate.
        hsvDate.setOnTouchListener(new BookVenueTouchListener(this));
        return view;
    }


    private void initialize() {
        Calendar calendar = Calendar.getInstance();

        // Seven days starting today. Resetting the calendar to now on each pass makes index an
        // offset from today, not a running sum. Each label is week name, a colon, then MM/dd,
        // which buildDateTabs and selectDateTab split on the colon.
        for (int index = 0; index < 7; index++) {
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, index);
            Date date = calendar.getTime();
            dates.add(date);
            dateLabels.add(DateUtil.getInstance().getWeekName(date) + ":" + DateUtil.getInstance().format(date, "MM/dd"));
        }

        buildDateTabs();
        // Registered here and unregistered in onDestroy; onOrderResult receives events only in
        // between.
        EventBus.getDefault().register(this);

        rlHead.setVisibility(View.GONE);

        // Expects the bundle from newInstance; without arguments getArguments returns null and the
        // reads below throw.
        Bundle bundle = getArguments();
        siteName = bundle.getString("site_name");
        siteId = bundle.getString("site_id");
        categoryId = bundle.getString("category_id");
        address = bundle.getString("address");
        backRuleStr = bundle.getString("back_rule_str");

        if (!TextUtils.isEmpty(siteName)) {
            tvTitle.setText(siteName);
        }

        setupVenueList();
        // The first load is today, matching the tab buildDateTabs underlines first.
        loadSiteInfo(dates.get(0));
    }

    private void buildDateTabs() {
        for (int index = 0; index < dateLabels.size(); index++) {
            String dateLabel = dateLabels.get(index);
            // parts[0] is the week name and parts[1] the MM/dd date.
            String[] parts = dateLabel.split(":");
            View dateView = LayoutInflater.from(getActivity()).inflate(R.layout.venue_date, null);
            ((TextView) dateView.findViewById(R.id.tv_week)).setText(parts[0]);
            ((TextView) dateView.findViewById(R.id.tv_date)).setText(parts[1]);

            View lineView = (View) dateView.findViewById(R.id.vw_line);
            // Only the first tab starts underlined, in step with loading dates.get(0) at start.
            lineView.setBackgroundColor(index == 0
                    ? getResources().getColor(R.color.color_4ca939)
                    : getResources().getColor(R.color.white));

            // The tab index is stored as the tag so the one shared click listener class can tell
            // which day was tapped.
            dateView.setTag(index);
            dateView.setOnClickListener(new BookVenueDateClickListener(this));
            dateLineViews.add(lineView);
            dateViews.add(dateView);
            llDate.addView(dateView);
        }

        if (llDate.getChildCount() > 0) {
            llDate.getChildAt(0).getViewTreeObserver().addOnGlobalLayoutListener(new BookVenueLayoutListener(this));
        }
    }

    private void setupVenueList() {
        venueAdapter = new SelectVenueListAdapter(getActivity(), positionList);
        venueAdapter.setOnListener(new BookVenueSeatClickListener(this));
        gvSite.setAdapter(venueAdapter);
        // Each of the two scroll views is handed the other, pairing the header grid's scroller
        // with the site grid's.
        scTop.setScrollView(scContent);
        scContent.setScrollView(scTop);
    }

    // Merges adjacent hours of the same position and date into one entry; fails when more than 4 entries are needed.
    private boolean rebuildSelection() {
        boolean valid = true;
        mergedDetails.clear();

        // Order comes from PositionDetailComparator; an hour joins an entry only when it is one
        // away from that entry's current start or end hour, so this order decides which hours can
        // chain together.
        Collections.sort(selectedDetails, new PositionDetailComparator());
        for (int i = 0; i < selectedDetails.size(); i++) {
            PositionDetailBean detail = selectedDetails.get(i);

            // Only slots with status "0" or "3" are counted; any other slot is skipped and never
            // takes one of the four entries.
            if ("0".equals(detail.getStatus()) || "3".equals(detail.getStatus())) {
                boolean merged = false;
                for (int i1 = 0; i1 < mergedDetails.size(); i1++) {
                    // A candidate entry must share the slot's date and position.
                    if (mergedDetails.get(i1).getPre_time().equals(detail.getPre_time())
                            && mergedDetails.get(i1).getPosi_id().equals(detail.getPosi_id())) {

                        // Joins when the hour is one away from the entry's start hour. Example:
                        // entry 9 to 9 and hour 10 give |9 − 10| = 1; 9 >= 10 is false and 9 <= 10
                        // is true, so the end hour becomes 10.
                        if (Math.abs(AppUtils.toInt(mergedDetails.get(i1).getStartTimeH())
                                - AppUtils.toInt(detail.getTime_h())) == 1) {

                            if (AppUtils.toInt(mergedDetails.get(i1).getStartTimeH())
                                    >= AppUtils.toInt(detail.getTime_h())) {
                                mergedDetails.get(i1).setStartTimeH(detail.getTime_h());
                            } else if (AppUtils.toInt(mergedDetails.get(i1).getEndTimeH())
                                    <= AppUtils.toInt(detail.getTime_h())) {
                                mergedDetails.get(i1).setEndTimeH(detail.getTime_h());
                            }


                            // The minute-level bounds are widened too, so start_h/start_minutes
                            // and end_h/end_minutes stay the outer edges of the joined hours.
                            if (mergedDetails.get(i1).getStart_h() >= detail.getStart_h()) {
                                mergedDetails.get(i1).setStart_h(detail.getStart_h());
                                mergedDetails.get(i1).setStart_minutes(detail.getStart_minutes());
                            }

                            if (mergedDetails.get(i1).getEnd_h() <= detail.getEnd_h()) {
                                mergedDetails.get(i1).setEnd_h(detail.getEnd_h());
                                mergedDetails.get(i1).setEnd_minutes(detail.getEnd_minutes());
                            }

                            // Prices are strings summed as floats, so "50" plus "50" is stored as
                            // "100.0"; an unparseable price leaves the entry's price unchanged.
                            try {
                                float price = Float.valueOf(mergedDetails.get(i1).getPrice()) + Float.valueOf(detail.getPrice());
                                mergedDetails.get(i1).setPrice("" + price);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            merged = true;
                            break;
                        } else if (Math.abs(AppUtils.toInt(mergedDetails.get(i1).getEndTimeH())
                                - AppUtils.toInt(detail.getTime_h())) == 1) {
                            if (AppUtils.toInt(mergedDetails.get(i1).getStartTimeH())
                                    >= AppUtils.toInt(detail.getTime_h())) {
                                mergedDetails.get(i1).setStartTimeH(detail.getTime_h());
                            } else if (AppUtils.toInt(mergedDetails.get(i1).getEndTimeH())
                                    <= AppUtils.toInt(detail.getTime_h())) {
                                mergedDetails.get(i1).setEndTimeH(detail.getTime_h());
                            }

                            if (mergedDetails.get(i1).getStart_h() >= detail.getStart_h()) {
                                mergedDetails.get(i1).setStart_h(detail.getStart_h());
                                mergedDetails.get(i1).setStart_minutes(detail.getStart_minutes());
                            }

                            if (mergedDetails.get(i1).getEnd_h() <= detail.getEnd_h()) {
                                mergedDetails.get(i1).setEnd_h(detail.getEnd_h());
                                mergedDetails.get(i1).setEnd_minutes(detail.getEnd_minutes());
                            }


                            try {
                                float price = Float.valueOf(mergedDetails.get(i1).getPrice()) + Float.valueOf(detail.getPrice());
                                mergedDetails.get(i1).setPrice("" + price);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            merged = true;
                            break;
                        }

                    }

                }

                if (merged) {
                    continue;
                }

                // A fifth separate period is refused: the loop stops with mergedDetails partly
                // built, which callers repair by undoing their change and rebuilding.
                if (mergedDetails.size() >= 4) {
                    // 4个档期
                    valid = false;
                    break;
                }

                // A copy is stored, so merging edits the copy while the slot object in
                // selectedDetails keeps its own hours and price; start and end hour both begin at
                // the slot's hour.
                PositionDetailBean copy = new PositionDetailBean();
                copy.setPosi_id(detail.getPosi_id());
                copy.setPosi_name(detail.getPosi_name());
                copy.setTime_h(detail.getTime_h());
                copy.setPre_time(detail.getPre_time());
                copy.setStartTimeH(detail.getTime_h());
                copy.setEndTimeH(detail.getTime_h());
                copy.setStatus(detail.getStatus());
                copy.setPrice(detail.getPrice());
                copy.setFull_name(detail.getFull_name());

                copy.setStart_h(detail.getStart_h());
                copy.setStart_minutes(detail.getStart_minutes());
                copy.setEnd_h(detail.getEnd_h());
                copy.setEnd_minutes(detail.getEnd_minutes());


                mergedDetails.add(copy);
            }
        }

        if (!valid) {
            return false;
        }

        // The host activity, when it implements VenueDetailInfoView, refreshes its booking view
        // only after a successful rebuild.
        if (getActivity() instanceof VenueDetailInfoView) {
            ((VenueDetailInfoView) getActivity()).updateBookView(BookVenueFragment.this);
        }
        return true;
    }

    /**
     * btn_confirm leads to onCancel, which books or asks for login, and rl_order leads to
     * onConfirm, which toggles the popup.
     */
    @OnClick({R.id.btn_confirm, R.id.rl_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                onCancel();
                break;
            case R.id.rl_order:
                onConfirm(view);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
        // With nothing selected only a toast is shown.
        if (mergedDetails != null && mergedDetails.size() != 0) {
            // A stored SignInfo row counts as signed in; without one the login screen opens with
            // request code 100, handled in onActivityResult.
            SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
            if (null == signInfo) {

                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intent, 100);
                AppUtils.slideInFromRight(getActivity());
            } else {
                // The merged periods, not the raw hours, reach the booking screen as a JSON string
                // under "venues".
                String venuesStr = new Gson().toJson(mergedDetails);
                Intent intent = new Intent(getActivity(), VenueBookActivity.class);
                intent.putExtra("venues", venuesStr);
                intent.putExtra("site_name", siteName);
                intent.putExtra("site_id", siteId);
                intent.putExtra("address", address);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("back_rule_str",backRuleStr);
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
            }
        } else {
            AppUtils.showShortToast(getContext(), "请选择场位信息");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login all cached and selected data is dropped and day 0 is
        // reselected; with the cache empty, selectDateTab finds no entry and reloads from the
        // network.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (dates.size() > 0) {
                venueCache.clear();
                selectedDetails.clear();
                mergedDetails.clear();
                if (getActivity() instanceof VenueDetailInfoView) {
                    ((VenueDetailInfoView) getActivity()).updateBookView(BookVenueFragment.this);
                }
                selectDateTab(0);
            }
        }
    }

    /**
     * Returns false when the new hour would need a fifth period; the hour is then removed and the
     * rebuild repeated so mergedDetails matches the earlier selection.
     */
    public boolean addSelection(PositionDetailBean detail) {
        selectedDetails.add(detail);
        if (rebuildSelection() == false) {
            selectedDetails.remove(detail);
            rebuildSelection();
            return false;
        }
        return true;
    }

    /**
     * Matches by date, position and hour rather than by object. Removing a middle hour splits one
     * period into two, so 9 to 11 minus 10 leaves 9 and 11; if that would exceed four periods the
     * hour is put back and false returned. A slot that is not found changes nothing and returns
     * true.
     */
    public boolean removeSelection(PositionDetailBean detail) {
        for (int i = 0; i < selectedDetails.size(); i++) {
            if (selectedDetails.get(i).getPre_time().equals(detail.getPre_time()) && selectedDetails.get(i).getPosi_id().equals(detail.getPosi_id()) && selectedDetails.get(i).getTime_h().equals(detail.getTime_h())) {
                selectedDetails.remove(i);
                if (rebuildSelection() == false) {
                    selectedDetails.add(detail);
                    rebuildSelection();
                    return false;
                }
                break;
            }
        }

        return true;
    }

    /**
     * Removes by object without rebuilding; selectRange rebuilds once after its rollback.
     */
    public void removeDetail(PositionDetailBean detail) {
        selectedDetails.remove(detail);
    }

    /**
     * Pads to two digits: 5 gives "05", 12 gives "12".
     */
    String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Minutes below ten are padded: 0 gives "00" and 7 gives "07".
     */
    String formatTimePart(int value) {
        if (value >= 0 && value < 10) {
            return "0" + value;
        }

        return String.valueOf(value);
    }

    /**
     * With no network it returns silently, leaving the previous grid on screen. Otherwise it shows
     * a loading dialog that showData or loadDataFailureWithCode dismisses, and requests the site's
     * data for a single date.
     */
    private void loadSiteInfo(Date date) {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            return;
        }
        LoadingDialogHelper.getInstance().showCancelableLoading(getContext());
        // A new presenter per request replaces the old one, and onDestroy detaches only the
        // latest.
        presenter = new ShoppingPresenter(this);
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("gcategoryid", categoryId);
        params.put("dtcount", "1");
        params.put("pre_date", DateUtil.getInstance().formatDate(date));
        presenter.loadWithParams(params);
    }

    /**
     * Counts merged periods, not hours: hours 9, 10 and 11 on one position and date count as 1.
     */
    public int getSelectedCount() {
        return mergedDetails.size();
    }

    @Override
    public void onConfirm(View view) {
        // A second tap on the order row closes the popup opened by the first.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            showVenuePopup(view);
        }
    }

    private void showVenuePopup(View anchorView) {
        View popupView = getLayoutInflater().inflate(R.layout.pop_selected_venue, null);
        View blankView = popupView.findViewById(R.id.vw_bg);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_venue);
        listView.setAdapter(new SelectedVenueAdapter(getContext(), mergedDetails));
        // The popup spans the full width and the screen height minus 50 dp, and is shown from the
        // window's top-left corner.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance().getScreenHeight(getActivity()) - ScreenUtil.getInstance().dpToPx(getActivity(), 50.0F));
        blankView.setOnClickListener(new DismissClickListener(this));

        // Outside touches and focus are off for the popup; the 0x66000000 background is black at
        // alpha 0x66, dimming what lies behind.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0x66000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update();
    }

    /**
     * Picks deselect or select from the slot's current flag, then asks the adapter to redraw that
     * cell. visibleIndex is the position relative to the first visible grid cell; for a cell above
     * the visible range the adapter gets a null view.
     */
    public void toggleSelect(PositionDetailBean detail, int position) {
        if (detail.isSeleded()) {
            deselectRange(detail, position);
        } else {
            selectRange(detail, position);
        }

        View itemView = null;
        int visibleIndex = position - gvSite.getFirstVisiblePosition();
        if (visibleIndex >= 0) {
            itemView = gvSite.getChildAt(visibleIndex);
        }

        venueAdapter.refreshItem(itemView, groupPosition, childPosition);
    }

    /**
     * Selects every hour of the tapped slot's range on the same position. A slot with start_h 9
     * and end_h 11 selects hours 9 and 10; 11 is the end, not a slot. Hours are added one by one,
     * and the first that would need a fifth period stops the loop, shows a toast and undoes the
     * hours already added.
     */
    private void selectRange(PositionDetailBean detail, int position) {
        boolean stop = false;
        List<PositionDetailBean> availableDetails = new ArrayList<>();

        List<PositionDetailBean> detailList = positionList.get(position).getListPlayPreDet();
        if (detailList != null) {
            for (PositionDetailBean item : detailList) {
                if (item.getPosi_id().equals(detail.getPosi_id())) {
                    int timeValue = Integer.parseInt(item.getTime_h());
                    Log.d("time", "time = " + timeValue + " Start =" + detail.getStart_h() + " end =" + detail.getEnd_h());
                    // Hours outside start_h to end_h belong to other ranges and are skipped.
                    if (timeValue < detail.getStart_h() || timeValue > detail.getEnd_h()) {
                        Log.d("time", "Status  =1 ");
                        continue;
                    }

                    if (timeValue >= detail.getStart_h() && timeValue <= detail.getEnd_h() - 1) {
                        Log.d("time", "Status  =2 ");
                        if (addSelection(item)) {
                            availableDetails.add(item);
                            continue;
                        } else {
                            stop = true;
                            AppUtils.showShortToast(getActivity(), "你选择的时间段太多啦，请分两次下单结算哦");
                            break;
                        }

                    }
                }
            }
        }

        // Flags are set only after every hour was accepted, so a refused range leaves no slot
        // marked.
        if (!stop) {
            for (PositionDetailBean item : availableDetails) {
                item.setSeleded(true);
            }

            // A multi-hour range or a whole-package slot gets an extra toast.
            if (availableDetails.size() > 1 || detail.getIs_whole() == 1) {
                AppUtils.showShortToast(getActivity(), "您选择了打包时间段");
            }
        } else {
            // Rollback: each accepted hour is dropped, then one rebuild makes mergedDetails match
            // what remains.
            for (PositionDetailBean item : availableDetails) {
                removeDetail(item);
            }
            rebuildSelection();
        }
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before the fragment goes so its window does not outlive the
        // screen.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        // Pairs with the register in initialize.
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Removal counterpart of selectRange: each hour from start_h to end_h − 1 of the same position
     * goes through removeSelection. When one is refused a toast is shown, the loop still goes on,
     * and at the end no slot has its flag cleared.
     */
    private void deselectRange(PositionDetailBean detail, int position) {
        boolean stop = false;
        List<PositionDetailBean> availableDetails = new ArrayList<>();

        List<PositionDetailBean> detailList = positionList.get(position).getListPlayPreDet();
        if (detailList != null) {
            for (PositionDetailBean item : detailList) {
                int timeValue = Integer.parseInt(item.getTime_h());
                if (item.getPosi_id().equals(detail.getPosi_id())) {
                    if (timeValue < detail.getStart_h() || timeValue > detail.getEnd_h()) {
                        Log.d("time", "Status  =1 ");
                        continue;
                    }

                    if (timeValue >= detail.getStart_h() && timeValue <= detail.getEnd_h() - 1) {
                        if (removeSelection(item)) {
                            availableDetails.add(item);
                            continue;
                        } else {
                            stop = true;
                            AppUtils.showShortToast(getActivity(), "请从首尾预约时间取消哦");
                        }

                    }

                }
            }
        }

        if (!stop) {
            for (PositionDetailBean item : availableDetails) {
                item.setSeleded(false);
            }
            if (availableDetails.size() > 1 || detail.getIs_whole() == 1) {
                AppUtils.showShortToast(getActivity(), "您取消了打包时间段");
            }
        }
    }

    @Subscribe
    public void onOrderResult(OrderResultEvent event) {
        // A successful order closes the hosting activity.
        if (event.isSuccess()) {
            getActivity().finish();
        }
    }

    @Override
    public void showData(ObjModeBean mode) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Only code "0" counts as success; any other code or a null response shows the empty view.
        if (mode != null && mode.getCode().equals("0")) {
            List<VenueListBean> list = null;
            try {
                // The cast is unchecked; the catch covers data that is not a List at all, leaving
                // list null.
                list = (List<VenueListBean>) mode.getData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (list != null && list.size() > 0) {
                // Only the first day in the response is used, matching the single date requested.
                VenueListBean venueBean = list.get(0);
                // Cached under the response's week info; selectDateTab looks entries up by the
                // week-name part of a tab label.
                venueCache.put(venueBean.getWeekInfo(), venueBean);
                showVenueData(venueBean);
                llVenue.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
            } else {
                llVenue.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            llVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        llVenue.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean mode) {
        // Only code 10 is handled: it answers the check for the cell stored in groupPosition and
        // childPosition.
        if (code == 10) {
            if (mode != null) {
                if ("0".equals(mode.getCode())) {
                    try {
                        // A -1 or out-of-range index throws here and is reported by the toast in
                        // the catch.
                        PositionDetailBean detail = positionList.get(groupPosition).getListPlayPreDet().get(childPosition);
                        toggleSelect(detail, groupPosition);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppUtils.showShortToast(getContext(), "查询订场信息异常");
                    }
                } else {
                    AppUtils.showLongToast(getContext(), mode.getMsg());
                }

            } else {
                AppUtils.showShortToast(getContext(), "查询订场信息异常");
            }

            // Reset after every code-10 reply, success or not, so a later reply cannot act on an
            // old cell.
            groupPosition = -1;
            childPosition = -1;
        }
    }

    /**
     * Appends one request entry built from the slot's position, date and hour range, tagged with
     * memid.
     */
    final void addRequestBean(List<PositionDetailRequestBean> requestDets, String memid, PositionDetailBean detailBean) {
        if (null == requestDets) {
            requestDets = new ArrayList<>();
        }

        PositionDetailRequestBean requestDetail = new PositionDetailRequestBean();
        requestDetail.setMemid(memid);
        requestDetail.setPosi_id(detailBean.getPosi_id());
        requestDetail.setPosi_name(detailBean.getPosi_name());
        requestDetail.setPre_time(detailBean.getPre_time());
        requestDetail.setStart_h(detailBean.getStart_h());
        requestDetail.setEnd_h(detailBean.getEnd_h());
        requestDets.add(requestDetail);
    }

    /**
     * Underlines and selects only the tapped day's tab, then shows that day from the cache or
     * loads it.
     */
    void selectDateTab(int index) {
        for (int i = 0; i < dateViews.size(); i++) {
            if (i == index) {
                dateLineViews.get(i).setBackgroundColor(getResources().getColor(R.color.color_4ca939));
                dateViews.get(i).setSelected(true);
            } else {
                dateLineViews.get(i).setBackgroundColor(getResources().getColor(R.color.white));
                dateViews.get(i).setSelected(false);
            }
        }

        // load cache
        if (venueCache.size() >= index) {
            String dateLabel = dateLabels.get(index);
            String[] parts = dateLabel.split(":");
            // Lookup uses parts[0], the week name; a hit redraws without a request.
            VenueListBean cachedBean = venueCache.get(parts[0]);
            if (cachedBean != null) {
                showVenueData(cachedBean);
                return;
            }
        }

        // A cache miss, including right after onActivityResult cleared the cache, fetches the day
        // from the network.
        loadSiteInfo(dates.get(index));
    }

    /**
     * Rebuilds both grids for one day. positionList is refilled only when the first position has
     * slot data; otherwise it stays empty.
     */
    private void showVenueData(VenueListBean bean) {
        positionList.clear();
        if (bean.getListPlayDetails() != null && bean.getListPlayDetails().size() > 0 && bean.getListPlayDetails().get(0).getListPlayPreDet() != null && bean.getListPlayDetails().get(0).getListPlayPreDet().size() > 0) {
            List<PositionBean> positionDetails = bean.getListPlayDetails();
            for (int i = 0; i < positionDetails.size(); i++) {
                List<PositionDetailBean> detailItems = positionDetails.get(i).getListPlayPreDet();
                // A TreeSet with PositionTimeComparator orders each position's slots and drops any
                // the comparator finds equal.
                Set<PositionDetailBean> timeSelection = new TreeSet<>(new PositionTimeComparator(this));
                timeSelection.addAll(detailItems);
                positionDetails.get(i).setListPlayPreDet(new ArrayList<>(timeSelection));
            }

            for (int index = 0; index < bean.getListPlayDetails().size(); index++) {
                positionList.addAll(bean.getListPlayDetails());
            }
        }

        // Column count is the number of positions, or 0 when the list is null.
        int columns = 0;
        if (bean.getListPlayDetails() != null) {
            columns = bean.getListPlayDetails().size();
        }

        gvSite.setNumColumns(columns);
        venueAdapter.setCount(columns);
        gvTop.setNumColumns(columns);

        ViewGroup.LayoutParams topParams = gvTop.getLayoutParams();
        ViewGroup.LayoutParams siteParams = gvSite.getLayoutParams();
        if (bean.getListPlayDetails() != null && bean.getListPlayDetails().size() > 0 && bean.getListPlayDetails().get(0).getListPlayPreDet() != null && bean.getListPlayDetails().get(0).getListPlayPreDet().size() > 0) {
            // Width is 70 dp per column plus 10 dp of spacing around each: 3 positions give 3 × 70
            // + 4 × 10 = 250 dp. Without slot data the previous widths stay.
            topParams.width = ScreenUtil.getInstance().dpToPx(getActivity(), bean.getListPlayDetails().size() * 70 + (bean.getListPlayDetails().size() + 1) * 10);
            siteParams.width = ScreenUtil.getInstance().dpToPx(getActivity(), bean.getListPlayDetails().size() * 70 + (bean.getListPlayDetails().size() + 1) * 10);
        }

        gvTop.setLayoutParams(topParams);
        TopAdapter topAdapter = new TopAdapter(getActivity(), bean.getListPlayDetails());
        gvTop.setAdapter(topAdapter);

        gvSite.setLayoutParams(siteParams);
        // Scrolls back to the start so a new day does not open at the old offset.
        scContent.smoothScrollTo(0, 0);
        venueAdapter.notifyDataSetChanged();
        gvSite.getViewTreeObserver().addOnGlobalLayoutListener(new SiteLayoutListener(this));
    }
}
