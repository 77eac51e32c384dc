/*
 * Shows the user's coupons as three swipeable tabs, each a MyCouPonFragment for one type string.
 * initViews, run from onCreate after binding, sets the title, reads the tab titles from a string
 * array and hands the fragments and titles to a pager adapter. The sliding tab strip follows the
 * pager. The back button closes the screen with a closing transition.
 */
package com.dalrorel.dsports.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.PagerSlidingAdapter;

import java.util.ArrayList;

/**
 * 我的优惠券列表
 *
 */
public class MyCouponListActivity extends TranSlucentActivity{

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

    private PagerSlidingAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList();
    private String[] tabTitles;

    private void initViews() {
        commonTitleText.setText(R.string.my_coupon);
        // The string array is expected to hold one title per fragment, three in all, in the same
        // order.
        tabTitles = getResources().getStringArray(R.array.tab_coupon_title);

        // With three pages, a limit of 3 keeps every coupon fragment alive when switching tabs, so
        // each loads once rather than on every swipe.
        pager.setOffscreenPageLimit(3);
        // Types "0", "1" and "2" go to tab positions 0, 1 and 2; each fragment sends its type with
        // its own request.
        fragments.add(0, MyCouPonFragment.newInstance("0"));
        fragments.add(1, MyCouPonFragment.newInstance("1"));
        fragments.add(2, MyCouPonFragment.newInstance("2"));

        pagerAdapter = new PagerSlidingAdapter(getSupportFragmentManager(), tabTitles, fragments);
        pager.setAdapter(pagerAdapter);

        // The tab strip is linked only after the pager has its adapter, so it can read the page
        // titles.
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
        AppUtils.finishTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
