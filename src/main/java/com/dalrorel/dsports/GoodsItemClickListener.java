/*
 * Handles a tap on a category row: it replaces the fragment's goods list with that category's
 * goods, redraws the goods adapter, then marks the tapped row selected in the category adapter.
 */
package com.dalrorel.dsports;

import android.view.View;

class GoodsItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
  final GoodsFragment fragment;

  GoodsItemClickListener(GoodsFragment finder) {
    this.fragment = finder;
  }

  @Override
  public void onItemClick(View view, Object object, int index) {
    fragment.goodsList.clear();
    fragment.goodsList.addAll(fragment.categories.get(index).getGoodsList());
    fragment.goodsAdapter.notifyDataSetChanged();
    fragment.categoryAdapter.setSelectedPosition(index);
  }


}
