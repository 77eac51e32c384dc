/*
 * Raises a goods count by one on a plus tap, with no upper limit. It then refreshes row position +
 * 1 with a payload and reports the change to the activity through countTotal with true.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.SaleGoodsBean;

class GoodsIncreaseClickListener implements View.OnClickListener {
    final BuyGoodsAdapter adapter;
    final SaleGoodsBean goods;
    final int position;

    GoodsIncreaseClickListener(BuyGoodsAdapter adapter, SaleGoodsBean goods, int position) {
        this.adapter = adapter;
        this.goods = goods;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        goods.setCount(goods.getCount() + 1);
        adapter.notifyItemChanged(position+1, 1);
        adapter.activity.countTotal(goods, true);
    }
}
