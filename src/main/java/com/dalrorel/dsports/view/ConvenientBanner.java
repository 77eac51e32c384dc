/*
 * Banner widget whose pager adapter asks the factory for a fresh holder per page and fills it from
 * the shared item list. A dot row sits over the pager and follows page changes. Auto-turning is
 * one Runnable posted on this view's message queue that re-posts itself each interval while the
 * turning flag is set. Touch dispatch pulls that Runnable while a finger is down and re-posts it
 * on release. setPages must come before turning or item clicks can do anything, because the
 * adapter reads the factory and list it stores.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages over a ViewPager, with a row of page dots. Each page is a holder from the
 * factory given to setPages, filled with the item at its position. startTurning moves on a page
 * every interval; with canLoop it goes from the last page back to the first, without it stops
 * there. A touch pauses the turning.
 */
public class ConvenientBanner extends RelativeLayout {

    /**
     * Horizontal placement of the dot row; the row is always at the bottom.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * One dot per item, rebuilt together with the pages so index i matches page i.
     */
    private final List<ImageView> indicators = new ArrayList<>();
    private HolderView.ViewFactory factory;
    /**
     * Held by reference, so a caller can refill the list in place and then call
     * notifyDataSetChanged.
     */
    private List datas = new ArrayList();
    /**
     * Index 0 is the drawable for an unselected dot and index 1 for the selected one.
     */
    private int[] pageIndicatorIds;
    private OnItemClickListener onItemClickListener;
    private boolean canLoop = true;
    private boolean manualPageable = true;
    private boolean turning;
    /**
     * Interval in milliseconds, used both for posting the next turn and for resuming after a
     * touch.
     */
    private long autoTurningTime;

    /**
     * Re-posts itself after each turn; clearing turning or removing the callback ends the chain.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning || datas.isEmpty()) {
                return;
            }
            // With 3 items on page 2, next is 3, which is past the end: looping gives 0, otherwise
            // it stays at 2 and the task keeps re-posting without moving.
            int next = viewPager.getCurrentItem() + 1;
            if (next >= datas.size()) {
                next = canLoop ? 0 : viewPager.getCurrentItem();
            }
            // Smooth scrolling only when moving forward; the wrap to page 0 jumps so the pages
            // don't scroll back through every one in between.
            viewPager.setCurrentItem(next, next != 0);
            postDelayed(this, autoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A generated id lets the pager save and restore its state like any view with an id.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        // Added after the pager so the dot row draws on top of the pages.
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setPageIndicatorAlign(PageIndicatorAlign.CENTER_HORIZONTAL);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * Replaces the adapter, so every page is rebuilt from the new factory and list.
     */
    public ConvenientBanner setPages(HolderView.ViewFactory factory, List datas) {
        this.factory = factory;
        this.datas = datas;
        viewPager.setAdapter(new BannerAdapter());
        // Also rebuilds the dots when setPageIndicator was called earlier, so the two can be
        // called in either order.
        notifyDataSetChanged();
        return this;
    }

    /**
     * Rebuilds the pages and dots from the list given to setPages, which callers refill in place.
     */
    public void notifyDataSetChanged() {
        // Guards calls made before setPages, when no adapter exists yet.
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        if (pageIndicatorIds != null) {
            setPageIndicator(pageIndicatorIds);
        }
    }

    /**
     * Builds one dot per current item; with an empty list no dots are made.
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        this.pageIndicatorIds = pageIndicatorIds;
        indicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicators.add(dot);
            indicatorLayout.addView(dot);
        }
        // Marks the pager's current page so the dots match after a rebuild.
        selectIndicator(viewPager.getCurrentItem());
        return this;
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            // The selected page shows pageIndicatorIds[1] and every other dot pageIndicatorIds[0],
            // so the array needs at least two entries.
            indicators.get(i).setImageResource(pageIndicatorIds[i == position ? 1 : 0]);
        }
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // Passing 0 removes a rule, so only the chosen alignment stays active when alignment is
        // changed.
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        params.addRule(ALIGN_PARENT_BOTTOM);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setPageIndicatorMarginBottom(int margin) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.bottomMargin = margin;
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /**
     * Without manual paging a swipe does not move the pages; taps still reach them.
     */
    public void setManualPageable(boolean manualPageable) {
        this.manualPageable = manualPageable;
    }

    /**
     * Removing any pending task first keeps repeated calls from stacking several self-posting
     * tasks.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // The first turn happens one full interval after starting, not at once.
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down pauses turning; up or cancel restarts the wait with a full interval, so a
        // page never turns right after release.
        if (turning && action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnTask);
        } else if (turning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, autoTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && binds before ||: without manual paging every move is intercepted so the pager never
        // sees a drag, while down and up still reach the pages as taps.
        return !manualPageable && ev.getActionMasked() == MotionEvent.ACTION_MOVE || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without manual paging this view consumes every event it gets, including the moves it
        // intercepted.
        return !manualPageable || super.onTouchEvent(ev);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so refilled data always shows.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page gets its own holder because a holder keeps a reference to the single view
            // it built.
            HolderView holder = factory.create();
            View view = holder.createView(getContext());
            holder.updateUI(getContext(), position, datas.get(position));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the pages were built
                    // still receives taps.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
