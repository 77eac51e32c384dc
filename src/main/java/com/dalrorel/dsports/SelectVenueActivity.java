/*
 * Shows a site's bookable positions by day and collects the user's picks into merged booking
 * blocks. onCreate reads the site extras and calls loadVenues, which asks ShoppingPresenter for
 * data. showData then builds one date tab and one SelectVenueFragment per returned day, filling
 * dateViews, dateLines and fragments in the same order. select and unSelect edit selectedPositions
 * and rebuild mergedPositions through mergeSelections. The confirm button sends mergedPositions as
 * JSON to VenueBookActivity, or opens login when no SignInfo is stored, and a successful
 * OrderResultEvent closes the screen.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.dalrorel.dsports.bean.VenueListBean;
import com.dalrorel.dsports.presenter.ShoppingPresenter;
import com.dalrorel.dsports.uiadapter.SelectedVenueAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.PositionDetailComparator;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.view.PagerSlidingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

public class SelectVenueActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.vw_nenue)
    ViewPager vwNenue;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * dateViews and dateLines are parallel lists filled by showVenues. selectDate reads both with
     * the same index, so they must always stay the same length.
     */
    List<View> dateViews = new ArrayList<>();
    private List<View> dateLines = new ArrayList<>();
    @BindView(R.id.hsv_date)
    HorizontalScrollView hsvDate;
    @BindView(R.id.ll_venue)
    LinearLayout llVenue;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PagerSlidingAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * selectedPositions holds the raw one-hour picks. mergedPositions is rebuilt from it on every
     * mergeSelections call, holds at most four blocks, and is what the popup lists and the booking
     * screen receives.
     */
    private List<PositionDetailBean> selectedPositions = new ArrayList<>();
    private List<PositionDetailBean> mergedPositions = new ArrayList<>();
    /**
     * Kept so that a second tap on rl_order, or onDestroy, can dismiss the popup that is already
     * showing.
     */
    PopupWindow popupWindow;
    private ShoppingPresenter presenter;
    private String siteName, siteId, categoryId, address;

    /**
     * 获取场地数据
     */
    private void loadVenues() {
        // When offline, this returns before creating the presenter, so presenter stays null and
        // nothing is loaded.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        LoadingDialogHelper.getInstance().showLoading(this);
        presenter = new ShoppingPresenter(this);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("site_id", siteId);//场地ID
        paramMap.put("gcategoryid", categoryId);//球种ID
        // Requests seven days. showVenues builds one tab per entry actually returned, so the tab
        // count follows the response rather than this value.
        paramMap.put("dtcount", "7");//代表7天
        presenter.loadWithParams(paramMap);
    }

    private SelectVenueFragment.VenueSelectionListener fragmentListener = new VenueSelectionAdapter(this);

    /**
     * 选中某天
     */
    final void selectDate(int position) {
        // Only the tab at position gets the green line and the selected state; every other tab is
        // reset to white. For example, position 2 of 7 turns tab 2 green and tabs 0, 1 and 3 to 6
        // white.
        for (int i = 0; i < dateViews.size(); i++) {
            if (i == position) {
                dateLines.get(i).setBackgroundColor(getResources().getColor(R.color.color_4ca939));
                dateViews.get(i).setSelected(true);
            } else {
                dateLines.get(i).setBackgroundColor(getResources().getColor(R.color.white));
                dateViews.get(i).setSelected(false);
            }
        }
        vwNenue.setCurrentItem(position);
    }

    /**
     * 添加已选择的场地
     */
    public boolean select(PositionDetailBean position) {
        // Adds the pick and then re-merges. If the merge fails because a fifth block would be
        // needed, the pick is removed and the list is merged again to restore mergedPositions and
        // the count. The method then returns false so the caller can refuse the pick.
        selectedPositions.add(position);
        if (mergeSelections()) {
            return true;
        } else {
            selectedPositions.remove(position);
            mergeSelections();
            return false;
        }
    }

    /**
     * 取消预选择
     */
    public boolean unSelect(PositionDetailBean position) {
        // Matches on pre_time, posi_id and time_h rather than object identity, so a different bean
        // for the same slot is still found. Only the first match is removed, and the method
        // returns true unchanged when nothing matches.
        for (int i = 0; i < selectedPositions.size(); i++) {
            if (!selectedPositions.get(i).getPre_time().equals(position.getPre_time()) ||
                    !selectedPositions.get(i).getPosi_id().equals(position.getPosi_id()) ||
                    !selectedPositions.get(i).getTime_h().equals(position.getTime_h())) {
                continue;
            }
            selectedPositions.remove(i);
            // Removing an hour can split one block into two. For example, taking 10 out of 9, 10,
            // 11 on one position leaves 9 and 11 as separate blocks, which can exceed the
            // four-block cap. In that case the hour is added back; the sort in mergeSelections
            // restores its place.
            if (mergeSelections()) {
                return true;
            } else {
                selectedPositions.add(position);
                mergeSelections();
                return false;
            }
        }
        return true;
    }

    /**
     * 删除预选择的场地
     */
    public void removeData(PositionDetailBean position) {
        // Removes by the list's equals and does not re-merge, so mergedPositions and the count
        // keep their old values until the next merge.
        selectedPositions.remove(position);
    }

    /**
     * 合并相邻的场地,同一日期同一场地相邻
     */
    private boolean mergeSelections() {
        mergedPositions.clear();
        PositionDetailComparator comparator = new PositionDetailComparator();
        // The scan below depends on this order, because each slot can only join a block already
        // built from earlier slots.
        Collections.sort(selectedPositions, comparator);
        for (int i = 0; i < selectedPositions.size(); i++) {
            PositionDetailBean positionDetail = selectedPositions.get(i);
            // Slots whose status is not "0" stay in selectedPositions but never appear in any
            // merged block.
            if (!"0".equals(positionDetail.getStatus())) {
                continue;
            }
            boolean binded = false;
            for (int j = 0; j < mergedPositions.size(); j++) {
                // A slot joins a block when the date and position match and its hour is exactly
                // one away from the block's start or end. For example, a block with start 9 and
                // end 10 accepts slot 11 because |10-11| = 1, and accepts slot 8 because |9-8| =
                // 1.
                if (mergedPositions.get(j).getPre_time().equals(positionDetail.getPre_time())
                        && mergedPositions.get(j).getPosi_id().equals(positionDetail.getPosi_id())
                        && (Math.abs(AppUtils.toIntSafe(mergedPositions.get(j).getStartTimeH()) - AppUtils.toIntSafe(positionDetail.getTime_h())) == 1
                        || Math.abs(AppUtils.toIntSafe(mergedPositions.get(j).getEndTimeH()) - AppUtils.toIntSafe(positionDetail.getTime_h())) == 1)) {
                    // A slot at or before the start extends the start; otherwise a slot at or
                    // after the end extends the end.
                    if (AppUtils.toIntSafe(mergedPositions.get(j).getStartTimeH()) >= AppUtils.toIntSafe(positionDetail.getTime_h())) {
                        mergedPositions.get(j).setStartTimeH(positionDetail.getTime_h());
                        mergedPositions.get(j).setStart_h(positionDetail.getStart_h());
                    } else if (AppUtils.toIntSafe(mergedPositions.get(j).getEndTimeH()) <= AppUtils.toIntSafe(positionDetail.getTime_h())) {
                        mergedPositions.get(j).setEndTimeH(positionDetail.getTime_h());
                        mergedPositions.get(j).setEnd_h(positionDetail.getEnd_h());
                    }
                    try {
                        // Prices are summed as floats and written back as text, so "50" plus "60"
                        // becomes "110.0". If either price fails to parse, the block keeps its
                        // previous price.
                        float total = Float.valueOf(mergedPositions.get(j).getPrice()) + Float.valueOf(positionDetail.getPrice());
                        mergedPositions.get(j).setPrice(total + "");
                    } catch (Exception ex) {
                    }
                    binded = true;
                }
                if (binded) {
                    break;
                }
            }
            if (!binded) {
                // A slot that joins no block and would become a fifth block makes the whole merge
                // return false. At that point mergedPositions is only partly rebuilt and tvCount
                // is not updated, so callers must undo the change and merge again.
                if (mergedPositions.size() < 4) {
                    // The block is a new bean, so later start, end and price changes never touch
                    // the beans in selectedPositions.
                    PositionDetailBean merged = new PositionDetailBean();
                    merged.setPosi_id(positionDetail.getPosi_id());
                    merged.setPosi_name(positionDetail.getPosi_name());
                    merged.setTime_h(positionDetail.getTime_h());
                    merged.setPre_time(positionDetail.getPre_time());
                    merged.setStartTimeH(positionDetail.getTime_h());
                    merged.setEndTimeH(positionDetail.getTime_h());
                    // The booking screen reads the block's hours from start_h and end_h.
                    merged.setStart_h(positionDetail.getStart_h());
                    merged.setEnd_h(positionDetail.getEnd_h());
                    merged.setStatus(positionDetail.getStatus());
                    merged.setPrice(positionDetail.getPrice());
                    merged.setFull_name(positionDetail.getFull_name());
                    mergedPositions.add(merged);
                } else {
                    return false;
                }
            }
        }
        // The badge counts merged blocks, not hours, and is hidden when the count is zero.
        if (mergedPositions.size() > 0) {
            tvCount.setText(mergedPositions.size() + "");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setText("0");
            tvCount.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_site);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        siteName = getIntent().getStringExtra("site_name");
        siteId = getIntent().getStringExtra("site_id");
        categoryId = getIntent().getStringExtra("category_id");
        address = getIntent().getStringExtra("address");
        // If no site name was passed, the title keeps the text it has in the layout.
        if (!TextUtils.isEmpty(siteName)) {
            tvTitle.setText(siteName);
        }
        loadVenues();//从网络获取场地数据
    }

    @Override
    public void loadDataOKWithCode(int typeId, ObjModeBean modeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int typeId, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        llVenue.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showData(ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A code of "0" is treated as success. Any exception thrown while casting the data or
        // building the tabs in showVenues falls back to the empty view.
        if (bean != null && bean.getCode().equals("0")) {
            try {
                List<VenueListBean> venues = (List<VenueListBean>) bean.getData();
                showVenues(venues);
            } catch (Exception ex) {
                ex.printStackTrace();
                llVenue.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            llVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showVenues(List<VenueListBean> venues) {
        if (venues == null || venues.size() == 0) {
            llVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        llVenue.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        for (int i = 0; i < venues.size(); i++) {
            VenueListBean venueBean = venues.get(i);
            // Each day gets a tab whose tag is its index. Only the first tab starts with the green
            // line, which matches the pager's initial page.
            View dateView = LayoutInflater.from(this).inflate(R.layout.venue_date, null);
            TextView tvWeek = (TextView) dateView.findViewById(R.id.tv_week);
            tvWeek.setText(venueBean.getWeekInfo());
            TextView tvDate = (TextView) dateView.findViewById(R.id.tv_date);
            tvDate.setText(venueBean.getTime());
            View vw_line = dateView.findViewById(R.id.vw_line);
            if (i == 0) {
                vw_line.setBackgroundColor(getResources().getColor(R.color.color_4ca939));
            } else {
                vw_line.setBackgroundColor(getResources().getColor(R.color.white));
            }
            dateView.setTag(i);
            dateView.setOnClickListener(new SelectVenueTagClick(this));
            dateLines.add(vw_line);
            dateViews.add(dateView);
            llDate.addView(dateView);

            SelectVenueFragment fragment = SelectVenueFragment.newInstance();
            fragment.setListener(fragmentListener);
            Bundle bundle = new Bundle();
            // The fragment receives its day's bean serialized to JSON under the "venue_list" key.
            String venueJson = new Gson().toJson(venueBean);
            bundle.putString("venue_list", venueJson);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Setting the offscreen limit to the fragment count keeps every day's page created while
        // the user swipes between days.
        vwNenue.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new PagerSlidingAdapter(
                getSupportFragmentManager(), null, fragments);
        vwNenue.setAdapter(pagerAdapter);
        vwNenue.addOnPageChangeListener(new SelectVenuePageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @OnClick({R.id.rl_order, R.id.btn_confirm, R.id.back_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_order:
                // rl_order toggles the popup: a tap while it is showing only dismisses it.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    break;
                }
                showPopup(v);
                break;
            case R.id.btn_confirm:
                // mergedPositions is created with the field and never set to null, so in practice
                // this checks for an empty list.
                if (mergedPositions == null || mergedPositions.size() == 0) {
                    AppUtils.showShortToast(this, "请选择场位信息");
                    break;
                }
                // A stored SignInfo row, read through LitePal, is treated as being logged in.
                SignInfo user = DataSupport.findFirst(SignInfo.class);
                if (user == null) {
                    //未登录的跳登录界面
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    AppUtils.slideInFromRight(SelectVenueActivity.this);
                } else {
                    //已经登录的，跳订单界面
                    Intent intent = new Intent(this, VenueBookActivity.class);
                    // Passes the merged blocks as JSON, plus the site extras; back_rule_str is
                    // forwarded unchanged from this activity's own intent.
                    intent.putExtra("venues", new Gson().toJson(mergedPositions));
                    intent.putExtra("site_name", siteName);
                    intent.putExtra("site_id", siteId);
                    intent.putExtra("address", address);
                    intent.putExtra("category_id", categoryId);
                    intent.putExtra("back_rule_str", getIntent().getStringExtra("back_rule_str"));
                    startActivity(intent);
                    AppUtils.slideInFromRight(SelectVenueActivity.this);
                }
                break;
            case R.id.back_img:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 显示半透明的选择列表框
     */
    private void showPopup(View parent) {
        final View popupView = getLayoutInflater().inflate(R.layout.pop_selected_venue, null);
        View vw_bg = popupView.findViewById(R.id.vw_bg);
        ListView lvVenue = (ListView) popupView.findViewById(R.id.lv_venue);
        // The adapter receives the live mergedPositions list.
        SelectedVenueAdapter adapter = new SelectedVenueAdapter(this, mergedPositions);
        lvVenue.setAdapter(adapter);
        // 创建一个PopuWidow对象
        int height = ScreenUtil.getInstance().getScreenHeight(this) - ScreenUtil.getInstance().dpToPx(this, 50.0F);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        vw_bg.setOnClickListener(new SelectVenueDismissListener(this));
        // The popup is neither focusable nor outside-touchable. It is closed by tapping vw_bg or
        // by tapping rl_order a second time.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // 设置背景，要为黑色，才有半透明的效果
        ColorDrawable dw = new ColorDrawable(0x66000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update();
    }

    /**
     * 下单后结果通知
     */
    @Subscribe
    public void onOrderResult(OrderResultEvent event) {
        // Only a successful order closes the screen; after a failure the user's selection stays in
        // place.
        if (event.isSuccess()) {
            finish();//关闭界面
        }
    }
}
