/*
 * Self-drawn picker that adds no child views. It asks the WheelAdapter for one row View per drawn
 * slot, measures and lays each one out by hand, and draws it at a translated position.
 * currentItem, offset and itemHeight are the shared state: touch moves change offset and step
 * currentItem through setCurrentItem, which notifies listeners, and onDraw places the rows from
 * both. Touches and setCurrentItem have no effect until setViewAdapter has supplied an adapter
 * with items.
 */
package com.dalrorel.dsports.view.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalrorel.dsports.view.wheel.adapters.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of the adapter with the current item in the
 * middle. Dragging turns the wheel a row at a time and settles on the row nearest the middle;
 * a cyclic wheel wraps around at its ends. Listeners hear of every change of the current item.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    /**
     * Index into the adapter, kept within 0..count-1 while there are items, and 0 when the list is
     * empty.
     */
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * Height of one row in pixels, with 0 meaning not yet known; itemHeight(int) fills it lazily.
     */
    private int itemHeight;
    /**
     * Vertical drag displacement of the rows in pixels, kept within plus or minus itemHeight / 2
     * while dragging and animated back to 0 on release.
     */
    private float offset;
    private float lastY;
    /**
     * Row views reused across draws, one per slot (visibleItems + 2), handed back to the adapter
     * as convertView.
     */
    private View[] rows = new View[0];
    private GradientDrawable topShadow, bottomShadow;
    private final List<WheelChangedListener> changingListeners = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Clearing the cached height and rows forces both to be measured and created again
            // from the changed data.
            itemHeight = 0;
            rows = new View[0];
            // Pulls currentItem back into range when the list shrinks: at index 9, going from 10
            // items to 4 moves it to 3, and an empty list gives 0. Listeners are not called for
            // this change.
            if (currentItem >= adapter.getItemsCount()) {
                currentItem = Math.max(0, adapter.getItemsCount() - 1);
            }
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default shadow runs from near-black at each edge to transparent toward the middle
        // row.
        setShadowColor(0xFF111111, 0x00AAAAAA, 0x00AAAAAA);
    }

    public void setViewAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataObserver);
        // Calling onChanged at once brings the cached height, rows and currentItem in line with
        // the new adapter.
        dataObserver.onChanged();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        // Only remeasures; the row array is resized lazily in row().
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setShadowColor(int start, int middle, int end) {
        int[] colors = {start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // The call does nothing without an adapter or with an empty list.
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // The formula also wraps negative indexes: with 7 items, -1 gives (-1 % 7 + 7) % 7 =
            // 6, and 9 gives 2.
            index = (index % count + count) % count;
        }
        // Offset is cleared even when the index does not change, so the wheel snaps onto the row.
        offset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates over a copy so a listener may add listeners while it is being notified.
            for (WheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private View row(int slot, int index, int width) {
        // The array is rebuilt when visibleItems has changed, which drops the views kept for
        // reuse.
        if (rows.length != visibleItems + 2) {
            rows = new View[visibleItems + 2];
        }
        // The view last used in this slot is handed back for reuse. The parent is null, so an
        // inflated layout gets no parent layout params.
        View view = adapter.getItem(index, rows[slot], null);
        rows[slot] = view;
        // Exact width with unspecified height lets each row choose its own height.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
        return view;
    }

    private int itemHeight(int width) {
        if (itemHeight == 0) {
            // Measures item 0 in slot 0 to learn the row height; the width is at least 1 so a view
            // that has not been laid out yet can still measure.
            itemHeight = adapter != null && adapter.getItemsCount() > 0 ? row(0, 0, Math.max(width, 1)).getMeasuredHeight() : 0;
            if (itemHeight == 0) {
                // Falls back to 40dp when there are no items or the row measures to a height of 0.
                itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for exactly visibleItems rows plus padding, e.g. 5 rows of 40px gives 200;
        // resolveSize lets an exact or at-most limit from the parent take precedence.
        int height = itemHeight(width) * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int width = getWidth();
        int h = itemHeight(width);
        // Top of the middle row: centred vertically, then shifted by the drag offset.
        float centerTop = (getHeight() - h) / 2f + offset;
        // One extra row is drawn beyond each end so rows sliding in during a drag are already
        // there. With 5 visible items half is 3, so seven slots, -3..3, are drawn into rows[0..6].
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            // A non-cyclic wheel leaves the slots before the first item and after the last one
            // empty.
            if (count == 0 || (!cyclic && (index < 0 || index >= count))) {
                continue;
            }
            index = (index % count + count) % count;
            View view = row(i + half, index, width);
            canvas.save();
            // A row shorter than itemHeight is centred within its slot.
            canvas.translate(0, centerTop + i * h + (h - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        // The shadows cover everything above and below the middle row.
        int shadowHeight = (getHeight() - h) / 2;
        topShadow.setBounds(0, 0, width, shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - shadowHeight, width, getHeight());
        bottomShadow.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        int h = itemHeight(getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Total displacement since the rows were last centred on currentItem.
                float moved = offset + event.getY() - lastY;
                lastY = event.getY();
                // Each half row dragged past the middle makes the next row current.
                while (moved > h / 2f && (cyclic || currentItem > 0)) {
                    setCurrentItem(currentItem - 1);
                    // Example with h = 40: a 90px downward drag gives moved = 90, which takes two
                    // steps back (90 to 50 to 10) and leaves an offset of 10.
                    moved -= h;
                }
                // Stops at the last item unless the wheel is cyclic; any leftover drag is then
                // clamped by the next line.
                while (moved < -h / 2f && (cyclic || currentItem < adapter.getItemsCount() - 1)) {
                    setCurrentItem(currentItem + 1);
                    moved += h;
                }
                // Clamped to half a row, so the rows never shift past the point where the next row
                // would become current.
                offset = Math.max(-h / 2f, Math.min(h / 2f, moved));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Animates the offset back to 0 over 150ms so the current row lands in the middle;
                // the index does not change here.
                ValueAnimator settle = ValueAnimator.ofFloat(offset, 0).setDuration(150);
                settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        offset = (Float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                settle.start();
                break;
        }
        // Consumes every event once there are items, so the wheel receives the whole gesture.
        return true;
    }
}
