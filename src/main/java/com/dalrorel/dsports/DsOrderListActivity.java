/*
 * Shows the user's orders as four swipeable tabs and lets them pick an order category from a
 * dialog. onCreate reads the starting tab from the intent, binds views, then initData fills the
 * title bar, builds one OrderFragment per tab and prepares the fixed category list. Tapping the
 * right-hand title text opens a dialog listing those categories; OrderTypeItemClickListener reads
 * serviceOffers and tvRight back from this activity when an entry is picked. A main-thread string
 * event can jump the pager back to the first tab.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.uiadapter.ServiceOfferAdapter;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.PagerSlidingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DsOrderListActivity extends TranSlucentActivity {
    /**
     * Both bound ids share this handler, so the switch on the view id picks the action; any other
     * id falls through and does nothing.
     */
    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_right:
                showServiceWidnow();
                break;
        }
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Tab titles come from a string array resource and must line up by index with the fragments
     * list below.
     */
    private String[] tabTitles;
    private PagerSlidingAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Starting tab, set from the intent in onCreate before initData applies it.
     */
    private int currentPage = 0;
    /**
     * Package-visible because the category item click listener indexes this list by the clicked
     * row position.
     */
    List<ServiceOffer> serviceOffers;
    /**
     * Must run after ButterKnife.bind, since every bound view field is used here and is null
     * before binding.
     */
    private void initData() {
        commonTitleText.setText(getString(R.string.my_order));
        tvRight.setText(R.string.order_type);
        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.venues_choose, 0);
        tvRight.setBackground(getResources().getDrawable(R.drawable.bg_stoke_white));
        tvRight.setVisibility(View.VISIBLE);

        tabTitles = getResources().getStringArray(
                R.array.tab_order_title);

        // With four pages, a limit of three keeps every tab's fragment alive while swiping, so
        // none is recreated.
        pager.setOffscreenPageLimit(3);

        // Each tab gets an OrderFragment built from one int argument; tab order is -1, 0, 2, 3, so
        // a tab's index differs from its argument.
        fragments.add(0, OrderFragment.newInstance(-1));
        fragments.add(1, OrderFragment.newInstance(0));
        fragments.add(2, OrderFragment.newInstance(2));
        fragments.add(3, OrderFragment.newInstance(3));

        pagerAdapter = new PagerSlidingAdapter(getSupportFragmentManager(),
                tabTitles, fragments);
        pager.setAdapter(pagerAdapter);
        tabs.setViewPager(pager);
        // ViewPager clamps out-of-range indexes, so a "page" extra of 9 lands on the last tab,
        // index 3.
        pager.setCurrentItem(currentPage);

        // Each entry pairs an id string with a display label; the ids are not contiguous, so list
        // position and id differ, e.g. position 6 holds id "15".
        serviceOffers = new ArrayList<>();
        ServiceOffer allService = new ServiceOffer("-1", "全部");
        ServiceOffer sports = new ServiceOffer("0", "赛事");
        ServiceOffer active = new ServiceOffer("1", "活动");
        ServiceOffer custall = new ServiceOffer("2", "公益");
        ServiceOffer train = new ServiceOffer("3", "培训");

        ServiceOffer order = new ServiceOffer("4", "订场");
        ServiceOffer ticket = new ServiceOffer("15", "门票");
        ServiceOffer coach = new ServiceOffer("5", "教练");
        ServiceOffer course = new ServiceOffer("10", "课程");

        ServiceOffer pre = new ServiceOffer("6", "预存");
        ServiceOffer coupon = new ServiceOffer("99", "优惠券");
        ServiceOffer extendCardTime = new ServiceOffer("21", "卡延期");

        // Insertion order is the order shown in the category dialog and the order the click
        // listener's position indexes into.
        serviceOffers.add(allService);
        serviceOffers.add(sports);
        serviceOffers.add(active);
        serviceOffers.add(custall);
        serviceOffers.add(train);
        serviceOffers.add(order);
        serviceOffers.add(ticket);
        serviceOffers.add(coach);
        serviceOffers.add(course);
        serviceOffers.add(pre);
        serviceOffers.add(coupon);
        serviceOffers.add(extendCardTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // Returns to the first tab when a payment result asks for the order page
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HandEvent(String event) {
        // Only this exact string reacts; other String events posted on the bus are ignored.
        if (event.equals("pay_result_choose_order_page")) {
            // The null check covers an event arriving while the pager field is unbound.
            if (pager != null)
                pager.setCurrentItem(0, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_list);

        // Defaults to the first tab when the intent carries no "page" extra.
        currentPage = getIntent().getIntExtra("page", 0);

        ButterKnife.bind(this);

        initData();
    }

    /**
     * Builds the category picker each time it is called, reusing the same serviceOffers list as
     * the adapter's data.
     */
    public void showServiceWidnow() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, so the custom layout set
        // below becomes the dialog's content.
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is 320 dp converted to pixels for this screen; height follows the content.
        params.width = ScreenUtil.getInstance().dpToPx(this, 320.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Clearing this flag lets the dialog window take input-method focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_call_service);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("选择订单类别");

        SuperRecyclerView recyclerView = (SuperRecyclerView) window.findViewById(R.id.rcylist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The category list is fixed in memory, so pull-to-refresh and load-more are turned off.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        ServiceOfferAdapter mAdapter = new ServiceOfferAdapter(this, serviceOffers);
        recyclerView.setAdapter(mAdapter);

        // The listener gets the dialog so it can dismiss it after a pick.
        mAdapter.setOnItemClickListener(new OrderTypeItemClickListener(this, dialog));
    }
}
