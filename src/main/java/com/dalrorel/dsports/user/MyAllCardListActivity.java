/*
 * Shows a tab strip over a ViewPager with one MyAllCardFragment per title in tab_all_card_title,
 * and a right-hand title action whose text and visibility follow the page. Clicking that action
 * calls the current fragment: pages 0 and 1 open the consumption records, and page 2 opens the
 * validity extension with requestCode 101. An OK result for that request refreshes the fragment.
 * showPhotoAnimator zooms a card picture from its source view into the full-screen flyLayout, and
 * back press runs hidePhotoAnimator while that layout is visible.
 */
package com.dalrorel.dsports.user;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.util.ZoomAnimator;
import com.dalrorel.dsports.view.PagerSlidingAdapter;
import com.dalrorel.dsports.view.photodraweeview.PhotoDraweeView;

import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class MyAllCardListActivity extends TranSlucentActivity {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.fly_layout)
    FrameLayout flyLayout;
    @BindView(R.id.card_head_pic_max)
    PhotoDraweeView cardHeadMax;
    @BindView(R.id.view_bg)
    View viewBg;

    ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Passed to openDelayedValid and matched in onActivityResult to recognise the extension
     * screen's result.
     */
    private final int requestCode = 101;
    private String[] tabTitles;
    private PagerSlidingAdapter pagerAdapter;

    private Point touchPoint = new Point(); //flyLayout的全局偏移
    private boolean photoShowing;
    private Rect photoStartRect; //记录点击的Item视图的位置
    /**
     * Set as a copy of photoStartRect, so the collapse returns the picture to where it came from.
     */
    private Rect photoEndRect; //收起动画的目标位置
    private Rect globalRect = new Rect(); //flyLayout的可见区域

    /**
     * Holds whichever zoom animation ran last so hidePhotoAnimator can cancel it.
     */
    AnimatorSet photoAnimator;
    private AnimatorListenerAdapter showListener = new MyAllCardListAnimListener(this);
    private AnimatorListenerAdapter hideListener = new MyAllCardListCollapseAnimListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, and initViews must follow bind because it
        // uses the bound views.
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initViews();
    }

    private MyAllCardFragment currentFragment() {
        // Relies on fragments being in the same order as the pager pages, which initViews sets up
        // by adding fragment i at index i.
        Fragment fragment = fragments.get(pager.getCurrentItem());
        if (fragment instanceof MyAllCardFragment) {
            return (MyAllCardFragment) fragment;
        } else {
            return null;
        }
    }

    private void initViews() {
        commonTitleText.setText(R.string.my_all_call);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("消费明细");
        tabTitles = getResources().getStringArray(R.array.tab_all_card_title);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild those fragments.
        pager.setOffscreenPageLimit(3);

        for (int i = 0; i < tabTitles.length; i++) {
            Fragment mFragment = MyAllCardFragment.newInstance(i);
            fragments.add(i, mFragment);
        }
        pagerAdapter = new PagerSlidingAdapter(getSupportFragmentManager(), tabTitles, fragments);
        pager.setAdapter(pagerAdapter);
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new MyAllCardListPageChangeListener(this));
    }

    public void showRightText(int position) {
        // Example with three titles: position 2 is the last tab and shows "延长有效期" only if the
        // pager is on it and its fragment has packages; positions 0 and 1 show "消费明细". When the
        // pager is elsewhere, position 2 leaves tvRight unchanged.
        if (position == tabTitles.length - 1) {
            if (pager.getCurrentItem() == tabTitles.length - 1) {
                MyAllCardFragment fragment = currentFragment();
                if (fragment != null && fragment.hasPackages()) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("延长有效期");
                } else {
                    tvRight.setVisibility(View.GONE);
                }
            }
        } else if (position == 0 || position == 1) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("消费明细");
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the OK result and this screen's own request code are required before the fragment
        // is refreshed.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) { //延长有效期返回
            // 更新*可延长卡片*列表数据
            MyAllCardFragment fragment = currentFragment();
            if (fragment != null) {
                fragment.refreshData(true);
            }
        }
    }

    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_right:
                MyAllCardFragment fragment = currentFragment();
                // Nothing happens if the current page's fragment is not a MyAllCardFragment.
                if (fragment == null) return;
                // 转到卡券消费明细
                if (pager.getCurrentItem() == 0 || pager.getCurrentItem() == 1) {
                    fragment.openRecordList();
                } else if (pager.getCurrentItem() == 2) {
                    // 延长有效期
                    fragment.openDelayedValid(requestCode);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the enlarged picture is visible, back collapses it instead of leaving the screen.
        if (flyLayout.getVisibility() == View.VISIBLE) {
            hidePhotoAnimator();
        } else {
            finish();
            // The slide transition is requested after finish and before the base back handling.
            AppUtils.slideInFromLeft(MyAllCardListActivity.this);
            super.onBackPressed();
        }
    }

    public void showPhotoAnimator(String url, View sourceView) {
        // A second call while a picture is shown is ignored until hidePhotoAnimator clears the
        // flag.
        if (photoShowing) {
            return;
        }
        if (touchPoint == null) {
            touchPoint = new Point();
        }
        if (globalRect == null) {
            globalRect = new Rect();
        }
        // The start of the zoom is the part of the tapped view that is visible on screen.
        photoStartRect = AppUtils.getVisibleRect(sourceView);

        photoEndRect = new Rect();
        photoEndRect.set(photoStartRect.left, photoStartRect.top, photoStartRect.right, photoStartRect.bottom);

        // Fills globalRect with flyLayout's visible area and touchPoint with its global offset,
        // which the animator uses together with the start rect.
        flyLayout.getGlobalVisibleRect(globalRect, touchPoint);

        flyLayout.setVisibility(View.VISIBLE);
        // The backdrop is made opaque before the zoom-in starts.
        ViewHelper.setAlpha(viewBg, 1.0F);

        photoAnimator = ZoomAnimator.createZoomInAnimator(cardHeadMax, globalRect, photoStartRect, touchPoint, showListener);
        photoAnimator.start();

        cardHeadMax.setOnPhotoTapListener(new MyAllCardListPhotoTapListener(this));

        // Loads the full picture into the enlarged view, with mr_pic as the placeholder.
        FrescoImageUtils.displayPhoto(cardHeadMax, url, R.mipmap.mr_pic);
        photoShowing = true;
    }

    final void hidePhotoAnimator() {
        if (photoAnimator != null) {
            // Stops a running zoom-in so it does not play at the same time as the collapse.
            photoAnimator.cancel();
        }
        ViewHelper.setAlpha(viewBg, 0.0F);
        // Re-measured here because flyLayout's position may have changed since the zoom-in.
        flyLayout.getGlobalVisibleRect(globalRect, touchPoint);

        photoAnimator = ZoomAnimator.createZoomOutAnimator(this, cardHeadMax, globalRect,
                photoEndRect, touchPoint, hideListener);
        photoAnimator.start();
        // Cleared when the collapse starts rather than when it ends, so a new zoom-in can begin
        // while the collapse is still running.
        photoShowing = false;
    }
}
