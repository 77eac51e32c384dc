/*
 * Shows a tabbed pager with one fragment per entry of a string-array resource of tab titles.
 * onCreate binds the views and calls initViews, which builds the fragments, wraps them and the
 * titles in a PagerSlidingAdapter, and links the tab strip to the pager, opening on the first tab.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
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
 * @category 我的授权管理
 */

public class MyGrantManagerActivity extends TranSlucentActivity {

    private PagerSlidingAdapter adapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    private void initViews() {
        commonTitleText.setText(R.string.my_grant_manager);
        titles = getResources().getStringArray(R.array.tab_grant_manager);

        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments on swipe.
        pager.setOffscreenPageLimit(3);

        for (int i = 0; i < titles.length; i++) {
            // Each fragment gets its tab index and an empty string, so a three-title array yields
            // fragments for indexes 0, 1 and 2 in tab order.
            fragments.add(i, MyGrantManagerFragment.newInstance(i, ""));
        }
        // titles and fragments are passed side by side and have the same length, since the loop
        // makes one fragment per title.
        adapter = new PagerSlidingAdapter(getSupportFragmentManager(), titles, fragments);


        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        initViews();
    }


    /**
     * Only calls super; this screen handles no request codes itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back_img})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_img:
                // The back image finishes the screen with a slide-from-left transition; the system
                // back key does not pass through here.
                finish();
                AppUtils.slideInFromLeft(this);
                break;
        }
    }


}
