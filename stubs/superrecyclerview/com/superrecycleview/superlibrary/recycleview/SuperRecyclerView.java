// Stand-in for SuperRecyclerView (com.superrecycleview.superlibrary): a RecyclerView that pulls
// to refresh (dragging down at the top shows the refresh header; released far enough it calls
// LoadingListener.onRefresh) and loads more (scrolled to its end it shows the load-more footer
// and calls LoadingListener.onLoadMore), each until the app calls completeRefresh/completeLoadMore.
// The two rows are the first and last rows of a SuperBaseAdapter.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class SuperRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mRefreshEnabled = true, mLoadMoreEnabled = true;
    private boolean mRefreshing, mLoadingMore, mNoMore;
    private View mEmptyView;
    private final TextView mRefreshView, mLoadMoreView;
    private final int mRefreshHeight;
    private float mLastY = -1;

    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mRefreshView = row(context);
        mLoadMoreView = row(context);
    }

    private static TextView row(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    private void setRowHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = Math.max(0, height);
        view.setLayoutParams(params);
    }

    public View getRefreshView() {
        return mRefreshView;
    }

    public View getLoadMoreView() {
        return mLoadMoreView;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) setRowHeight(mLoadMoreView, 0);
    }

    /** The stand-in draws one style of progress; the style number is not used. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The stand-in draws one style of progress; the style number is not used. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void completeRefresh() {
        mRefreshing = false;
        setRowHeight(mRefreshView, 0);
    }

    public void completeLoadMore() {
        mLoadingMore = false;
        if (!mNoMore) setRowHeight(mLoadMoreView, 0);
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
        mLoadMoreView.setText(noMore ? "没有更多了" : "");
        setRowHeight(mLoadMoreView, noMore && mLoadMoreEnabled ? mRefreshHeight : 0);
    }

    /** The empty view is shown instead of the list while the adapter holds no item. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) getAdapter().unregisterAdapterDataObserver(mEmptyObserver);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(mEmptyObserver);
        checkEmpty();
    }

    private void checkEmpty() {
        Adapter adapter = getAdapter();
        if (mEmptyView == null || adapter == null) return;
        boolean empty = adapter instanceof SuperBaseAdapter ? ((SuperBaseAdapter) adapter).mData.isEmpty() : adapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    /** Whether the first row (the refresh header) is shown at the top. */
    private boolean atTop() {
        View first = getChildAt(0);
        return first == null || getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) mLastY = e.getRawY();
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                int height = mRefreshView.getLayoutParams().height;
                if (mRefreshEnabled && !mRefreshing && atTop() && (dy > 0 || height > 0)) {
                    setRowHeight(mRefreshView, height + (int) (dy / 2));
                    mRefreshView.setText(height + dy / 2 >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
                break;
            default:
                mLastY = -1;
                if (mRefreshEnabled && !mRefreshing && mRefreshView.getLayoutParams().height > 0) {
                    if (mRefreshView.getLayoutParams().height >= mRefreshHeight && mLoadingListener != null) {
                        mRefreshing = true;
                        setNoMore(false);
                        mRefreshView.setText("正在刷新...");
                        setRowHeight(mRefreshView, mRefreshHeight);
                        mLoadingListener.onRefresh();
                    } else {
                        setRowHeight(mRefreshView, 0);
                    }
                    return true;
                }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter adapter = getAdapter();
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || adapter == null || !mLoadMoreEnabled
                || mLoadingMore || mNoMore || mRefreshing || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - (adapter instanceof SuperBaseAdapter ? 2 : 1)) {
            mLoadingMore = true;
            mLoadMoreView.setText("正在加载...");
            setRowHeight(mLoadMoreView, mRefreshHeight);
            mLoadingListener.onLoadMore();
        }
    }
}
