/*
 * Applies the filter picked in the dialog: closes it, sets the filter's name as keyword and label
 * text, then reloads from page 1.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class TrainingFilterItemClickListener implements SuperBaseAdapter.OnItemClickListener {
  final TrainingFragment fragment;

  TrainingFilterItemClickListener(TrainingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View v, Object data, int position) {
    fragment.filterDialog.dismiss();
    fragment.keyword = fragment.filters.get(position).getName();
    fragment.tvFilter.setText(fragment.keyword);
    // Page 1 so results for the new keyword do not start from the old page number.
    fragment.page = 1;
    fragment.loadPage(fragment.page,fragment.pageSize);
  }
}
