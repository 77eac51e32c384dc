/*
 * Lets the user pick tickets for a site by date and pass the choice to booking. onCreate reads the
 * site extras and asks DateTicketsPresenter for dated ticket data, which comes back through
 * showData. showVenues then builds one date tab and one SelectTicketsFragment page per date, with
 * tab index, line index and page index all matching. addTickets and subTickets keep ticketSales
 * and the count badge in step. Confirm needs at least one ticket and a stored SignInfo before it
 * opens TicketBookActivity, and a RESULT_OK from that screen closes this one.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.dalrorel.dsports.bean.DateTicketsBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.bookvenue.TicketSelectCallback;
import com.dalrorel.dsports.presenter.DateTicketsPresenter;
import com.dalrorel.dsports.uiadapter.SelectedTicketsAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.view.PagerSlidingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SelectTicketsActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.hsv_date)
    HorizontalScrollView hsvDate;
    @BindView(R.id.vw_nenue)
    ViewPager vwNenue;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_venue)
    LinearLayout llVenue;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    PopupWindow orderPopup;

    /**
     * Parallel to lineViews and to the pager's fragments: entry i of each belongs to date i.
     */
    List<View> dateViews = new ArrayList<>();

    private List<View> lineViews = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PagerSlidingAdapter pagerAdapter;
    /**
     * Stays null until the first addTickets call, so every reader must allow for null.
     */
    private List<TicketSale> ticketSales;
    private String siteName;
    private String siteId;
    private String address;
    private String categoryId;
    private DateTicketsPresenter presenter;
    /**
     * Each date's fragment is given this one callback, so all pages report into the same activity.
     */
    private TicketSelectCallback ticketCallback = new SelectTicketsCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tickets);
        ButterKnife.bind(this);
        siteName = getIntent().getStringExtra("site_name");
        siteId = getIntent().getStringExtra("site_id");
        categoryId = getIntent().getStringExtra("category_id");
        address = getIntent().getStringExtra("address");
        presenter = new DateTicketsPresenter(this);

        // The presenter answers through the ObjDataView methods, showData or
        // loadDataFailureWithCode, and these build or blank the date and ticket views.
        requestVenues();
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
    protected void onDestroy() {
        // A PopupWindow still on screen when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (orderPopup != null && orderPopup.isShowing()) {
            orderPopup.dismiss();
        }
        super.onDestroy();
    }

    private void requestVenues() {
        LoadingDialogHelper.getInstance().dismissLoading();
        presenter.loadDateTickets(siteId, categoryId);
    }

    @OnClick({R.id.back_img, R.id.rl_order, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.rl_order:
                // The order bar toggles the popup: a tap while it shows closes it, and a tap while
                // it is hidden builds a new one.
                if (orderPopup != null && orderPopup.isShowing()) {
                    orderPopup.dismiss();
                } else {
                    showOrderPopup(view);
                }
                break;
            case R.id.btn_confirm:
                // Covers both "never added" (null) and "all removed" (empty) before leaving this
                // screen.
                if (ticketSales == null || ticketSales.size() == 0) {
                    AppUtils.showShortToast(this, "请选择需要的门票");
                    return;
                }
                // With no SignInfo row stored locally, the user is sent to log in and the confirm
                // is dropped; they must tap confirm again afterwards.
                SignInfo userInfo = DataSupport.findFirst(SignInfo.class);
                if (userInfo == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    AppUtils.slideInFromRight(this);
                    return;
                }
                Intent intent = new Intent(this, TicketBookActivity.class);
                // The chosen tickets travel as one JSON string, and the site extras from the
                // launching intent are passed on unchanged.
                intent.putExtra("venues", new Gson().toJson(ticketSales));
                intent.putExtra("site_name", siteName);
                intent.putExtra("site_id", siteId);
                intent.putExtra("address", address);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("back_rule_str", getIntent().getStringExtra("back_rule_str"));
                // Request code 1 is what onActivityResult checks to close this screen after a
                // successful booking.
                startActivityForResult(intent, 1);
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the booking screen finishes this activity; cancelling there leaves
        // the current selection in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void showVenues(List<DateTicketsBean> venueDates) {
        // A null or empty result hides the venue area and shows the empty layout, and no tabs or
        // pages are built.
        if (venueDates == null || venueDates.size() == 0) {
            llVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        llVenue.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        for (int i = 0; i < venueDates.size(); i++) {
            DateTicketsBean date = venueDates.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.venue_date, null);
            TextView tvWeek = (TextView) view.findViewById(R.id.tv_week);
            tvWeek.setText(DateUtil.getInstance().getWeekOfDate(date.getDay()));
            TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvDate.setText(date.getDay());
            View vwLine = view.findViewById(R.id.vw_line);
            // The first date starts highlighted to match the pager, which opens on page 0.
            if (i == 0) {
                vwLine.setBackgroundColor(getResources().getColor(R.color.color_4ca939));
            } else {
                vwLine.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The tag stores the date index, so a tab's click can be mapped back to the matching
            // line and page.
            view.setTag(i);
            view.setOnClickListener(new DateClickListener(this));
            lineViews.add(vwLine);
            dateViews.add(view);
            llDate.addView(view);
            // Only the first page is created with measure set to true.
            Fragment selectTicketFragment = SelectTicketsFragment.newInstance(i == 0);
            ((SelectTicketsFragment) selectTicketFragment).setTicketListener(ticketCallback);
            Bundle listBundle = new Bundle();
            // This new arguments bundle replaces the one set in newInstance, and it carries that
            // date's data as JSON under "venue_list".
            listBundle.putString("venue_list", new Gson().toJson(date));
            selectTicketFragment.setArguments(listBundle);
            fragments.add(selectTicketFragment);
        }
        // Keeping every page alive lets each date's fragment keep its state while the user pages
        // between dates.
        vwNenue.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new PagerSlidingAdapter(getSupportFragmentManager(), null, fragments);
        vwNenue.setAdapter(pagerAdapter);
        vwNenue.addOnPageChangeListener(new SelectTicketsPageListener(this));
    }

    /**
     * Highlights one tab and moves the pager to match. For example, with four dates and position
     * 2, tab 2 gets the green line and selected state, tabs 0, 1 and 3 get white lines, and the
     * pager shows page 2.
     */
    final void selectDate(int position) {
        for (int i = 0; i < dateViews.size(); i++) {
            if (i == position) {
                lineViews.get(i).setBackgroundColor(getResources().getColor(R.color.color_4ca939));
                dateViews.get(i).setSelected(true);
            } else {
                lineViews.get(i).setBackgroundColor(getResources().getColor(R.color.white));
                dateViews.get(i).setSelected(false);
            }
        }
        vwNenue.setCurrentItem(position);
    }

    /**
     * Returns false, without changing anything, when the same day and position already hold a
     * different ticket type. Suppose the list holds A (stp 1, day D, pos P). Adding stp 2, D, P
     * conflicts and is refused. Adding stp 1, D, P replaces A, so the size stays 1. Adding stp 1,
     * D, Q is appended, so the badge reads 2.
     */
    public boolean addTickets(TicketSale ticketSale) {
        if (ticketSales == null) {
            ticketSales = new ArrayList<>();
            ticketSales.add(ticketSale);
        } else if (ticketSales.size() > 0) {
            if (hasConflict(ticketSale)) return false;
            boolean isAdded = false;
            for (TicketSale s : ticketSales) {
                if (s.getStp_id().equals(ticketSale.getStp_id()) && s.getDay().equals(ticketSale.getDay()) && s.getPosId().equals(ticketSale.getPosId())) {
                    // Removing inside the for-each is safe only because the loop breaks right
                    // after, before the iterator advances.
                    ticketSales.remove(s);
                    ticketSales.add(ticketSale);
                    isAdded = true;
                    break;
                }
            }
            if (!isAdded) ticketSales.add(ticketSale);
        } else {
            ticketSales.add(ticketSale);
        }

        // The badge shows the number of distinct entries in ticketSales, not the sum of their
        // counts.
        if (ticketSales.size() > 0) {
            tvCount.setText(ticketSales.size() + "");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setText("0");
            tvCount.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Matches on stp_id and day only, not position, and updates only the first match. A count
     * above zero replaces that entry with the new one, and a count of zero or less removes it.
     * This method reads ticketSales without a null check, so it relies on addTickets having run
     * first.
     */
    public boolean subTickets(TicketSale ticketSale) {
        for (TicketSale s : ticketSales) {
            if (s.getStp_id().equals(ticketSale.getStp_id()) && s.getDay().equals(ticketSale.getDay())) {
                if (ticketSale.getCount() > 0) {
                    ticketSales.remove(s);
                    ticketSales.add(ticketSale);
                } else {
                    ticketSales.remove(s);
                }
                break;
            }
        }
        if (ticketSales.size() > 0) {
            tvCount.setText(ticketSales.size() + "");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setText("0");
            tvCount.setVisibility(View.GONE);
        }
        return true;
    }

    // A different ticket type already chosen for the same day and position
    private boolean hasConflict(TicketSale ticketSale) {
        for (TicketSale s : ticketSales) {
            if (s.getDay().equals(ticketSale.getDay()) && !s.getStp_id().equals(ticketSale.getStp_id()) && s.getPosId().equals(ticketSale.getPosId())) {
                return true;
            }
        }
        return false;
    }

    private void showOrderPopup(View anchor) {
        View popupView = getLayoutInflater().inflate(R.layout.pop_selected_venue, null);
        View transparentView = popupView.findViewById(R.id.vw_bg);
        TextView tvSite = (TextView) popupView.findViewById(R.id.tv_site);
        tvSite.setText(R.string.tickets_info);
        ListView lvVenue = (ListView) popupView.findViewById(R.id.lv_venue);
        SelectedTicketsAdapter adapter = new SelectedTicketsAdapter(this,ticketSales);
        lvVenue.setAdapter(adapter);
        // The height leaves a strip at the bottom. For example, if getScreenHeight returns 1920
        // and dpToPx returns 150 for 50, the popup is 1770 tall.
        orderPopup = new PopupWindow(popupView, ViewPager.LayoutParams.MATCH_PARENT,
                ScreenUtil.getInstance().getScreenHeight(this) - ScreenUtil.getInstance().dpToPx(this, 50.0F));
        // Not outside-touchable and not focusable, so the popup is closed by tapping its
        // transparent area or the order bar again.
        transparentView.setOnClickListener(new DismissClickListener(this));
        orderPopup.setOutsideTouchable(false);
        orderPopup.setFocusable(false);
        // A semi-transparent black backdrop behind the popup content.
        ColorDrawable dw = new ColorDrawable(0x66000000);
        orderPopup.setBackgroundDrawable(dw);
        orderPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        orderPopup.update();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String msgError) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, msgError);
    }

    @Override
    public void showData(ObjModeBean modeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        try {
            // If getData is not a List, the cast throws here and the catch shows the empty layout.
            // Element types are not checked at this point.
            List<DateTicketsBean> dateList = (List<DateTicketsBean>) modeBean.getData();
            showVenues(dateList);
        } catch (Exception e) {
            e.printStackTrace();
            llVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }
}
