// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener: added with
// RecyclerView.addOnItemTouchListener, it turns a tap on an item row into onSimpleItemClick and a
// tap on a child view registered with BaseViewHolder.addOnClickListener into onItemChildClick,
// each with the item's position in the adapter's data (header rows are not reported).
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private float downX, downY;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Only a tap is recognised, from the down and up points alone; no long press is reported here,
     * unlike the library's listener, which also offers long-click callbacks.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            if (Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop) {
                onTap(rv, e.getX(), e.getY());
            }
        }
        return false;
    }

    private void onTap(RecyclerView rv, float x, float y) {
        View row = rv.findChildViewUnder(x, y);
        if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)
                || !(rv.getChildViewHolder(row) instanceof BaseViewHolder)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(row);
        int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child != null && child.isShown() && contains(row, child, x - row.getLeft(), y - row.getTop())) {
                onItemChildClick(adapter, child, position);
                return;
            }
        }
        onSimpleItemClick(adapter, row, position);
    }

    /** Whether (x, y), in row coordinates, falls on child (a view inside row). */
    private static boolean contains(View row, View child, float x, float y) {
        int left = 0, top = 0;
        for (View v = child; v != row; v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
        }
        return x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight();
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
