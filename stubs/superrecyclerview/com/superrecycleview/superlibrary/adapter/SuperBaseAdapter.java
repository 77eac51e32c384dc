// Stand-in for SuperRecyclerView's SuperBaseAdapter (com.superrecycleview.superlibrary): a
// RecyclerView.Adapter laid out as [refresh header][header views][one row per item][footer
// views][load-more footer], with a layout per item, item clicks and child clicks.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_REFRESH = -1, TYPE_LOAD_MORE = -2, TYPE_HEADER = -1000, TYPE_FOOTER = -2000;

    protected Context mContext;
    public List<T> mData;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnRecyclerViewItemChildClickListener mItemChildClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(SuperBaseAdapter adapter, View view, int position);
    }

    /** Given to {@link BaseViewHolder#setOnClickListener(int, OnItemChildClickListener)}: a click
     *  reaches the adapter's child click listener with the row's item position. */
    public class OnItemChildClickListener implements View.OnClickListener {
        BaseViewHolder mHolder;

        @Override
        public void onClick(View v) {
            int position = mHolder == null ? -1 : itemPosition(mHolder);
            if (mItemChildClickListener != null && position >= 0) {
                mItemChildClickListener.onItemChildClick(SuperBaseAdapter.this, v, position);
            }
        }
    }

    public SuperBaseAdapter(Context context) {
        this(context, null);
    }

    public SuperBaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds a row in full. */
    protected abstract void convert(BaseViewHolder holder, T item, int position);

    /** Binds a row again for a change notified with a payload (notifyItemChanged(pos, payload)). */
    protected abstract void convertPartial(BaseViewHolder holder, T item, int position);

    /** The layout resource of the row at position; it is also the row's view type. */
    protected abstract int getItemViewLayoutId(int position, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        mItemChildClickListener = listener;
    }

    public void addHeaderView(View header) {
        mHeaderViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    public int getHeaderViewCount() {
        return mHeaderViews.size();
    }

    public View getHeaderView() {
        return mHeaderViews.isEmpty() ? null : mHeaderViews.get(0);
    }

    private int itemPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition() - 1 - mHeaderViews.size();
        return position >= 0 && position < mData.size() ? position : -1;
    }

    @Override
    public int getItemCount() {
        return 2 + mHeaderViews.size() + mData.size() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_REFRESH;
        position -= 1;
        if (position < mHeaderViews.size()) return TYPE_HEADER - position;
        position -= mHeaderViews.size();
        if (position < mData.size()) return getItemViewLayoutId(position, mData.get(position));
        position -= mData.size();
        return position < mFooterViews.size() ? TYPE_FOOTER - position : TYPE_LOAD_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperRecyclerView srv = parent instanceof SuperRecyclerView ? (SuperRecyclerView) parent : null;
        if (viewType == TYPE_REFRESH) {
            return new BaseViewHolder(srv != null ? srv.getRefreshView() : new View(parent.getContext()));
        } else if (viewType == TYPE_LOAD_MORE) {
            return new BaseViewHolder(srv != null ? srv.getLoadMoreView() : new View(parent.getContext()));
        } else if (viewType <= TYPE_FOOTER) {
            return new BaseViewHolder(mFooterViews.get(TYPE_FOOTER - viewType));
        } else if (viewType <= TYPE_HEADER) {
            return new BaseViewHolder(mHeaderViews.get(TYPE_HEADER - viewType));
        }
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = itemPosition(holder);
                if (mItemClickListener != null && position >= 0) {
                    mItemClickListener.onItemClick(v, mData.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int p = position - 1 - mHeaderViews.size();
        if (p >= 0 && p < mData.size()) convert(holder, mData.get(p), p);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        int p = position - 1 - mHeaderViews.size();
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (p >= 0 && p < mData.size()) {
            convertPartial(holder, mData.get(p), p);
        }
    }

    /** In a grid the refresh header, header, footer and load-more rows take a whole line. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup old = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) < 0 ? manager.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }
}
