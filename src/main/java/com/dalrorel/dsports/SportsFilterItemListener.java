/*
 * Applies a filter picked from SportsFragment's list: closes the filter dialog, makes the chosen
 * entry's name the keyword and label text, then reloads.
 */
package com.dalrorel.dsports;

import android.view.View;

class SportsFilterItemListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
  final SportsFragment fragment;

  SportsFilterItemListener(SportsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View view, Object item, int position) {
    fragment.filterDialog.dismiss();
    fragment.keyword = fragment.filters.get(position).getName();
    fragment.tvFilter.setText(fragment.keyword);
    // Reset before loading; for example, after paging to page 3, picking a filter still loads page
    // 1.
    fragment.page = 1;
    fragment.loadData(fragment.page, fragment.pageSize, true);
  }
}
