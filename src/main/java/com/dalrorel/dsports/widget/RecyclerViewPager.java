package com.dalrorel.dsports.widget;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that settles on one page at a time, like a ViewPager: the snap helper moves a fling
 * on by one page only. Listeners hear of each settled page change.
 */
public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void onPageSelected(int oldPosition, int newPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> pageListeners = new ArrayList<>();
    private int currentPosition;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The own snap helper is attached only where the caller attached none of its own.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(this);
        }
    }

    /**
     * Paging is always one page per fling here, so the flag changes nothing.
     */
    public void setSinglePageFling(boolean singlePageFling) {
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        pageListeners.add(listener);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        pageTo(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snap = snapHelper.findSnapView(getLayoutManager());
            if (snap != null) {
                pageTo(getChildAdapterPosition(snap));
            }
        }
    }

    private void pageTo(int position) {
        if (position < 0 || position == currentPosition) {
            return;
        }
        int old = currentPosition;
        currentPosition = position;
        for (OnPageChangedListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageSelected(old, position);
        }
    }
}
