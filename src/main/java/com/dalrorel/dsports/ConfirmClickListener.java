/*
 * Applies the category chosen in the popup: reads the adapter's selected position, copies that
 * category's price into the activity's fee, selects it, then closes the dialog.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.CategoryBean;
import com.dalrorel.dsports.uiadapter.PopCategoryAdapter;

class ConfirmClickListener implements View.OnClickListener {
    final SignUpMatchActivity activity;
    final PopCategoryAdapter adapter;

    ConfirmClickListener(SignUpMatchActivity activity, PopCategoryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = adapter.getSelectedPosition();
        activity.fee = ((CategoryBean) activity.categories.get(position)).getPrice();
        activity.selectCategory(position);
        // Unlike CategoryDialogDismissListener there is no null check here, so the dialog must
        // still be open when this runs.
        activity.categoryDialog.dismiss();
        activity.categoryDialog = null;
    }
}
