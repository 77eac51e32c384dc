/*
 * Page holder that builds a RecyclerView on a four-column grid and fills it with a
 * HomeVenueAdapter over the item's page entries. updateUI depends on the view saved by createView,
 * so createView must run first.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrorel.dsports.bean.HomeCategoryItem;
import com.dalrorel.dsports.uiadapter.HomeVenueAdapter;

/**
 * Banner page of up to four venues in a row; a tap opens the venue.
 */
public class HomeVuenenHolder implements HolderView<HomeCategoryItem> {

    private RecyclerView recyclerView;

    @Override
    public View createView(Context context) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        return recyclerView;
    }

    @Override
    public void updateUI(Context context, int position, HomeCategoryItem data) {
        // Setting a new adapter on each call drops whatever the grid showed before.
        recyclerView.setAdapter(new HomeVenueAdapter(context, data.getPageBean()));
    }
}
