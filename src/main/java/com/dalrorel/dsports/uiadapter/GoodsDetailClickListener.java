/*
 * Opens the goods detail screen for the tapped item. It hands over the item's id and current
 * count, along with the category name, category id, type id and filter held by the launching
 * SaleGoodsAdapter.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.shopcart.GoodsDetailActivity;

class GoodsDetailClickListener implements View.OnClickListener {
    final SaleGoodsAdapter launcher;
    final SaleGoodsBean goods;

    GoodsDetailClickListener(SaleGoodsAdapter launcher, SaleGoodsBean goods) {
        this.launcher = launcher;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        GoodsDetailActivity.startInstnace(launcher.activity, goods.getgId(), launcher.categoryName, launcher.categoryId, launcher.typeId, launcher.filter, goods.getCount());
    }
}
