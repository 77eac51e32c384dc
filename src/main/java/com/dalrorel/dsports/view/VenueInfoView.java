/*
 * Banner page holder that shows one category's sub-venues as a five-column grid in a RecyclerView.
 * Each updateUI call builds a fresh VenueTileAdapter for that page's list and hands it the click
 * listener stored by setClickListener.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrorel.dsports.bean.VenuenCategoryList;
import com.dalrorel.dsports.uiadapter.VenueTileAdapter;

/**
 * Banner page of up to five sub-venues in a row; the "more" tile goes to the click listener.
 */
public class VenueInfoView implements HolderView<VenuenCategoryList> {

    private RecyclerView recyclerView;
    /**
     * Read only when updateUI builds an adapter, so it must be set before pages are bound for
     * their tiles to receive it.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View createView(Context context) {
        recyclerView = new RecyclerView(context);
        // Five columns, so up to five tiles share one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        return recyclerView;
    }

    @Override
    public void updateUI(Context context, int position, VenuenCategoryList data) {
        VenueTileAdapter adapter = new VenueTileAdapter(context, data.getVenueSimpleList());
        adapter.setMoreClickListener(clickListener);
        recyclerView.setAdapter(adapter);
    }
}
