/*
 * Starts GoodsDialogActivity for a tapped goods icon, sending the icon address unresized under
 * "url" and the goods name under "content". The adapter's activity serves as both the intent
 * context and the launcher.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.GoodsDialogActivity;
import com.dalrorel.dsports.bean.SaleGoodsBean;

class GoodsDialogClickListener implements View.OnClickListener {
    final BuyGoodsAdapter adapter;
    final SaleGoodsBean goods;

    GoodsDialogClickListener(BuyGoodsAdapter adapter, SaleGoodsBean goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, GoodsDialogActivity.class);
        intent.putExtra("url", goods.getgIcon());
        intent.putExtra("content", goods.getName());
        adapter.activity.startActivity(intent);
    }
}
