/*
 * Page holder that builds a RecyclerView on a five-column grid and fills it with a
 * HomeCategoryAdapter over the item's page entries. updateUI relies on the view kept by
 * createView, so each holder must build its view first.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrorel.dsports.bean.HomeCategoryItem;
import com.dalrorel.dsports.uiadapter.HomeCategoryAdapter;

/**
 * Banner page of sport categories, five to a row; a tap on one posts its CbItem.
 */
public class HomeCategoryHolder implements HolderView<HomeCategoryItem> {

    private RecyclerView recyclerView;

    @Override
    public View createView(Context context) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        return recyclerView;
    }

    @Override
    public void updateUI(Context context, int position, HomeCategoryItem data) {
        // A new adapter per call replaces the previous contents entirely.
        recyclerView.setAdapter(new HomeCategoryAdapter(context, data.getPageBean()));
    }
}
