/*
 * On click, takes the adapter's selected position, stores that category's price on the activity,
 * selects the category, then dismisses the dialog and nulls the activity's reference to it.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.uiadapter.PopCategoryAdapter;

class CategoryClickListener implements View.OnClickListener {
    final SingUpActivityActivity activity;
    final PopCategoryAdapter adapter;

    CategoryClickListener(SingUpActivityActivity activity, PopCategoryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = adapter.getSelectedPosition();
        activity.price = activity.categories.get(position).getPrice();
        activity.selectCategory(position);
        activity.categoryDialog.dismiss();
        activity.categoryDialog = null;
    }
}
