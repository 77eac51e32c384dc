// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (com.chad.library.adapter.base):
// a RecyclerView.Adapter of [header layout][one row per item] with a layout per view type,
// item clicks, a span size per item in a grid, an empty view and expandable items.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private View mEmptyView;
    private SpanSizeLookup mSpanSizeLookup;
    private OnItemClickListener mOnItemClickListener;

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** The empty view shows while the adapter holds no item and hides once it holds some. */
    public void setEmptyView(View emptyView) {
        // Unlike BRVAH, which shows the empty view as the list's only row, this stub never adds it
        // to the list. It only switches the given view between visible and gone. It does so only
        // on notifyDataSetChanged, not on the range notifications sent by expand or collapse.
        if (mEmptyView == null) {
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    mEmptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
        }
        mEmptyView = emptyView;
        emptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The load-more row exists only for a RequestLoadMoreListener set on the adapter; the app
     *  sets none, so there is no row to enable or end here. */
    public void setEnableLoadMore(boolean enable) {
    }

    public void loadMoreEnd(boolean gone) {
    }

    /** Shows the sub items of the expandable item at adapter position. */
    public int expand(int position, boolean animate) {
        // animate is ignored here: the stub always notifies the changed row and the inserted
        // range, while BRVAH notifies the whole data set when animate is false.
        int p = position - getHeaderLayoutCount();
        IExpandable item = (IExpandable) getItem(p);
        if (item == null || item.isExpanded()) return 0;
        List subItems = item.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) mData.addAll(p + 1, subItems);
        item.setExpanded(true);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, count);
        return count;
    }

    /** Hides the sub items of the expandable item at adapter position. */
    public int collapse(int position, boolean animate) {
        // animate is ignored here as well, and the removed rows are always notified as a range.
        int p = position - getHeaderLayoutCount();
        IExpandable item = (IExpandable) getItem(p);
        if (item == null || !item.isExpanded()) return 0;
        List subItems = item.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        mData.subList(p + 1, p + 1 + count).clear();
        item.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderLayoutCount() ? HEADER_VIEW : getDefItemViewType(position - getHeaderLayoutCount());
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            if (mHeaderLayout.getParent() != null) ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            return (K) new BaseViewHolder(mHeaderLayout);
        }
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (mOnItemClickListener != null && position >= 0) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    /** In a grid the header takes a whole line and each item the spans its SpanSizeLookup gives. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == HEADER_VIEW) return manager.getSpanCount();
                    return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(manager, position - getHeaderLayoutCount());
                }
            });
        }
    }
}
