/*
 * Shows the ticket dates of one site and category as a strip of date tabs over a ViewPager of
 * SelectTicketsFragment pages, and collects the tickets picked on those pages. initArguments, run
 * from onCreateView, reads the newInstance arguments and asks DateTicketsPresenter to load. When
 * showData receives the list, it builds one tab and one page per DateTicketsBean. Pages report
 * picks through callback into addTicket and updateTicket, which edit selectedTickets and ask a
 * VenueDetailInfoView host to refresh its booking view. The confirm button hands the selection to
 * TicketBookActivity after a login check, and the order row toggles a popup listing it.
 */
package com.dalrorel.dsports.bookvenue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.dalrorel.dsports.SelectTicketsFragment;
import com.dalrorel.dsports.TicketBookActivity;
import com.dalrorel.dsports.VenueDetailInfoView;
import com.dalrorel.dsports.bean.DateTicketsBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.presenter.DateTicketsPresenter;
import com.dalrorel.dsports.uiadapter.SelectedTicketsAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.view.PagerSlidingAdapter;
import com.dalrorel.dsports.widget.StickyScrollView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class BookTicketFragment extends Fragment implements ObjDataView, BookVenueCallback {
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
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_venue)
    LinearLayout llVenue;
    /**
     * Null until the first addTicket. Entries are matched by stp_id and day, and addTicket also
     * matches on posId. The list is handed to the popup adapter and turned into JSON when booking.
     */
    private List<TicketSale> selectedTickets;
    private String siteName;
    private String siteId;
    private String categoryId;
    private String address;
    private String backRuleStr;
    private PagerSlidingAdapter pagerAdapter;
    /**
     * Public and set from outside this class. It may be null, which the date-strip touch listener
     * checks before notifying it.
     */
    public StickyScrollView stickyScrollView;
    /**
     * dateViews, lineViews and fragments are parallel: index i holds the tab, its underline and
     * the page for the i-th date.
     */
    List<View> dateViews = new ArrayList<>();
    private List<View> lineViews = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Handed to every page. isTicketAvailable runs updateTicket, and isTicketSelectable runs
     * addTicket, so it returns false on a conflict. onSelectIndex asks a VenueDetailInfoView host
     * to scroll.
     */
    private TicketSelectCallback callback = new TicketSelectCallback() {
        @Override
        public boolean isTicketAvailable(TicketSale ticketSale) {
            return updateTicket(ticketSale);
        }

        @Override
        public boolean isTicketSelectable(TicketSale ticketSale) {
            return addTicket(ticketSale);
        }

        @Override
        public void onSelectIndex(int index) {
            if (getActivity() instanceof VenueDetailInfoView) {
                ((VenueDetailInfoView) getActivity()).viewScroll(index);
            }
        }

    };
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private DateTicketsPresenter presenter;
    /**
     * Package-visible and null until the first showPopup; onConfirm and onDestroy check it before
     * dismissing.
     */
    PopupWindow popupWindow;

    /**
     * The argument keys written here are the ones initArguments reads back, so both must change
     * together.
     */
    public static BookTicketFragment newInstance(String name, String id, String categoryId, String address, String backRule) {
        BookTicketFragment fragment = new BookTicketFragment();
        Bundle args = new Bundle();//创建Bundle实例
        //传递参数
        args.putString("site_name", name);
        args.putString("site_id", id);
        args.putString("category_id", categoryId);
        args.putString("address", address);
        args.putString("back_rule_str", backRule);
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
        View view = inflater.inflate(R.layout.activity_select_tickets, container, false);
        // Binding must come before initArguments, which hides rlHead, and before the touch
        // listener, which uses hsvDate.
        ButterKnife.bind(this, view);
        initArguments();
        // Returning false leaves the touch to the scroll view itself. The listener only tells
        // stickyScrollView, when set, to recheck its sticky state.
        hsvDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (stickyScrollView != null) {
                    stickyScrollView.notifyStickyAttributeChanged();
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String error) {
        AppUtils.showShortToast(getContext(), error);
    }

    @Override
    public void showData(ObjModeBean data) {
        try {
            // The cast does not check element types. A payload that is not a List, or whose items
            // are not DateTicketsBean, throws inside this try, and the empty state is shown
            // instead.
            List<DateTicketsBean> list = (List<DateTicketsBean>) data.getData();
            showDates(list);
        } catch (Exception e) {
            e.printStackTrace();
            llVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assumes the fragment came from newInstance, since without setArguments there is no bundle to
     * read. It starts a fresh date load each time the view is created.
     */
    private void initArguments() {
        rlHead.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        siteName = bundle.getString("site_name");
        siteId = bundle.getString("site_id");
        categoryId = bundle.getString("category_id");
        address = bundle.getString("address");
        backRuleStr = bundle.getString("back_rule_str");
        presenter = new DateTicketsPresenter(this);
        presenter.loadDateTickets(siteId, categoryId);
    }


    /**
     * Treats null the same as empty, so it can be called before any ticket is picked.
     */
    public int getTicketCount() {
        return selectedTickets == null ? 0 : selectedTickets.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Finds the first entry with the same stp_id and day, ignoring posId. A count of zero or less
     * removes it; otherwise the new sale replaces it at the end of the list. Relies on addTicket
     * having created the list, and returns true whether or not an entry matched.
     */
    public boolean updateTicket(TicketSale ticketSale) {
        for (TicketSale sale : selectedTickets) {
            if (sale.getStp_id().equals(ticketSale.getStp_id()) && sale.getDay().equals(ticketSale.getDay())) {
                if (ticketSale.getCount() > 0) {
                    selectedTickets.remove(sale);
                    selectedTickets.add(ticketSale);
                } else {
                    selectedTickets.remove(sale);
                }
                // The loop stops right after changing the list; carrying on with the for-each
                // after remove would throw ConcurrentModificationException.
                break;
            }
        }
        if (getActivity() instanceof VenueDetailInfoView) {
            ((VenueDetailInfoView) getActivity()).updateBookView(this);
        }
        return true;
    }

    /**
     * Returns false only when hasConflict finds a clash, leaving the list and the host untouched.
     * Otherwise a sale with the same stp_id, day and posId is replaced, and any other sale is
     * appended. The null and empty branches skip the conflict check, since there is nothing to
     * clash with.
     */
    public boolean addTicket(TicketSale ticketSale) {
        if (selectedTickets == null) {
            selectedTickets = new ArrayList<>();
            selectedTickets.add(ticketSale);
        } else if (selectedTickets.size() > 0) {
            if (hasConflict(ticketSale)) {
                return false;
            }
            boolean isExist = false;
            for (TicketSale sale : selectedTickets) {
                if (sale.getStp_id().equals(ticketSale.getStp_id()) && sale.getDay().equals(ticketSale.getDay()) && sale.getPosId().equals(ticketSale.getPosId())) {
                    selectedTickets.remove(sale);
                    selectedTickets.add(ticketSale);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                selectedTickets.add(ticketSale);
            }
        } else {
            selectedTickets.add(ticketSale);
        }
        if (getActivity() instanceof VenueDetailInfoView) {
            ((VenueDetailInfoView) getActivity()).updateBookView(this);
        }
        return true;
    }

    /**
     * A clash is the same day and posId under a different stp_id. Example: with {day D, stp A, pos
     * P} selected, {D, B, P} clashes, while {D, A, P} does not and is replaced by addTicket.
     */
    private boolean hasConflict(TicketSale ticketSale) {
        for (TicketSale sale : selectedTickets) {
            if (sale.getDay().equals(ticketSale.getDay()) && !sale.getStp_id().equals(ticketSale.getStp_id()) && sale.getPosId().equals(ticketSale.getPosId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Null or empty input shows rlEmpty in place of the venue area. Tabs, underlines and pages are
     * appended to the existing lists. The first date starts highlighted and is told so through
     * newInstance(i == 0).
     */
    private void showDates(List<DateTicketsBean> list) {
        if (list == null || list.size() == 0) {
            llVenue.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        llVenue.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        for (int i = 0; i < list.size(); i++) {
            DateTicketsBean bean = list.get(i);
            View dateView = LayoutInflater.from(getActivity()).inflate(R.layout.venue_date, null);
            TextView tvWeek = dateView.findViewById(R.id.tv_week);
            tvWeek.setText(DateUtil.getInstance().getWeekName(bean.getDay()));
            TextView tvDay = dateView.findViewById(R.id.tv_date);
            tvDay.setText(bean.getDay());
            View vwLine = dateView.findViewById(R.id.vw_line);
            if (i == 0) {
                vwLine.setBackgroundColor(getResources().getColor(R.color.color_4ca939));
            } else {
                vwLine.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The index stored as the tag is read back by the click listener to pick the matching
            // tab and page.
            dateView.setTag(i);
            dateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    selectDate(position);
                }
            });
            lineViews.add(vwLine);
            dateViews.add(dateView);
            llDate.addView(dateView);
            SelectTicketsFragment fragment = SelectTicketsFragment.newInstance(i == 0);
            fragment.setTicketListener(callback);
            Bundle bundle = new Bundle();//创建Bundle实例
            //传递参数
            bundle.putString("venue_list", new Gson().toJson(bean));

            // Each page receives its DateTicketsBean as JSON under venue_list, set on its
            // arguments before the page is added.
            fragment.setArguments(bundle);
            fragments.add(fragment);

        }
        // The limit equals the page count, so every page stays alive while dates are switched.
        vwNenue.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new PagerSlidingAdapter(getChildFragmentManager(), null, fragments);
        vwNenue.setAdapter(pagerAdapter);
        vwNenue.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Scrolling assumes equal tab widths: with tabs 200 px wide, selecting page 3
                // scrolls the strip to x = 600.
                int width = dateViews.get(0).getWidth();
                hsvDate.scrollTo(width * position, 0);
                selectDate(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * btn_confirm starts booking through onCancel, and rl_order toggles the selection popup
     * through onConfirm. Any other id does nothing.
     */
    @OnClick({R.id.btn_confirm, R.id.rl_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                onCancel();
                break;
            case R.id.rl_order:
                onConfirm(v);
                break;
        }
    }

    private void showPopup(View v) {
        View view = getLayoutInflater().inflate(R.layout.pop_selected_venue, null);
        final View bgView = view.findViewById(R.id.vw_bg);
        TextView tvSite = view.findViewById(R.id.tv_site);
        tvSite.setText(R.string.tickets_info);
        ListView lvVenles = view.findViewById(R.id.lv_venue);
        SelectedTicketsAdapter ticketCheckAdapter = new SelectedTicketsAdapter(getActivity(), selectedTickets);
        lvVenles.setAdapter(ticketCheckAdapter);
        // The popup is as wide as the parent and as tall as the screen minus 50 dp, e.g. 1920 −
        // 150 = 1770 px at three pixels per dp. It is drawn from the top-left corner of v's
        // window.
        popupWindow = new PopupWindow(view,
                RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance().getScreenHeight(getActivity()) - ScreenUtil.getInstance().dpToPx(getActivity(), 50.0F));
        // Outside touches and focus are turned off, so the popup closes when vw_bg is tapped or
        // when onConfirm runs while it is showing.
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(false);//设置PopupWindow不能相应外部点击事件
        popupWindow.setFocusable(false);
        // 0x66000000 is black at about 40 percent opacity, giving a translucent backdrop.
        ColorDrawable dw = new ColorDrawable(0x66000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update();
    }

    /**
     * Called for tab clicks and page changes. It highlights only the chosen tab's underline and
     * selected state, resets the rest to white and unselected, then moves the pager to that page.
     */
    private void selectDate(int position) {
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
     * Runs for btn_confirm. With nothing selected it only shows a toast. With no SignInfo row
     * stored it opens LoginActivity under request code 100; since onActivityResult only calls
     * super, the user must tap again after logging in.
     */
    @Override
    public void onCancel() {
        if (selectedTickets == null || selectedTickets.size() == 0) {
            AppUtils.showShortToast(getContext(), "请选择需要的门票");
            return;
        }
        SignInfo sign = DataSupport.findFirst(SignInfo.class);
        if (sign == null) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivityForResult(intent, 100);
            AppUtils.slideInFromRight(getActivity());
            return;
        }
        // The selection travels as JSON, next to the site fields read in initArguments.
        Intent intent = new Intent(getActivity(), TicketBookActivity.class);
        intent.putExtra("venues", new Gson().toJson(selectedTickets));
        intent.putExtra("site_name", siteName);
        intent.putExtra("site_id", siteId);
        intent.putExtra("address", address);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("back_rule_str", backRuleStr);
        startActivityForResult(intent, 1);
        AppUtils.slideInFromRight(getActivity());
    }


    /**
     * Runs for rl_order. It dismisses the popup when it is showing, and otherwise builds a new one
     * listing the current selection.
     */
    @Override
    public void onConfirm(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            showPopup(view);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the popup from staying on screen after the fragment is destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

}
