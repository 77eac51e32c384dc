/*
 * Lowers a goods count by one on a minus tap, refreshes its row with a payload and reports the
 * change to the activity through countTotal with false.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.SaleGoodsBean;

class GoodsDecreaseClickListener implements View.OnClickListener {
    final BuyGoodsAdapter adapter;
    final SaleGoodsBean goods;
    final int position;

    GoodsDecreaseClickListener(BuyGoodsAdapter adapter, SaleGoodsBean goods, int position) {
        this.adapter = adapter;
        this.goods = goods;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A count of zero is left untouched, so this listener never makes a count negative.
        if (goods.getCount() < 1) {
            return;
        }

        goods.setCount(goods.getCount() - 1);
        adapter.notifyItemChanged(position+1, 1);
        adapter.activity.countTotal(goods, false);

    }
}
