/*
 * Shows a titled screen with a tab strip over a ViewPager. Each entry in the tab_my_course_all
 * string array gets one MyAllCourseFragment, whose type is its tab index. onCreate binds the views
 * and then builds the pages; the back image closes the screen with a slide animation.
 */
package com.dalrorel.dsports.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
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

public class MyAllCourseListActivity extends TranSlucentActivity {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    private PagerSlidingAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;

    private void initView() {
        commonTitleText.setText(R.string.my_course_all);
        tabTitles = getResources().getStringArray(R.array.tab_my_course_all);

        // Keeps up to three pages on each side alive, so with four tabs no fragment's view is
        // recreated and none repeats its initial load.
        pager.setOffscreenPageLimit(3);

        // The tab index becomes the fragment's type; four titles give fragments with types 0 to 3,
        // in tab order.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(i, MyAllCourseFragment.newInstance(i));
        }
        pagerAdapter = new PagerSlidingAdapter(getSupportFragmentManager(), tabTitles, fragments);
        pager.setAdapter(pagerAdapter);
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
    }

    @OnClick(R.id.back_img)
    public void onClick(View view) {
        // Finishes first and then applies the slide transition to this activity.
        if (view.getId() == R.id.back_img) {
            finish();
            AppUtils.slideInFromLeft(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initView();
    }

}
