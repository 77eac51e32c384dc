/*
 * When a category row is tapped, replaces the shown goods with that category's goods and marks the
 * row as selected.
 */
package com.dalrorel.dsports;

import android.view.View;

class BuyGoodsCategorySelectListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
  final BuyGoodsActivity target;

  BuyGoodsCategorySelectListener(BuyGoodsActivity target) {
    this.target = target;
  }

  @Override public void onItemClick(View view, Object item, int position) {
    target.goodsList.clear();
    // position indexes target.categories, so it must match the category adapter's row order.
    target.goodsList.addAll(target.categories.get(position).getGoodsList());
    target.goodsAdapter.notifyDataSetChanged();
    target.categoryAdapter.setSelectedPosition(position);
  }
}
