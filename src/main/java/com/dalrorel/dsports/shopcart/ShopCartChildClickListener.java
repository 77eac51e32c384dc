/*
 * Handles taps on a cart row's check box and plus/minus buttons by editing the matching
 * SaleGoodsBean in ShopCartActivity.cartGoods in place. It then refreshes the adapter and
 * recomputes totals through countTotal. Count changes go to the server as a one-unit change
 * through the activity's presenter, while toggling the check box stays local.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;
import android.widget.Toast;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SaleGoodsBean;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class ShopCartChildClickListener implements SuperBaseAdapter.OnRecyclerViewItemChildClickListener {
  final ShopCartActivity activity;

  ShopCartChildClickListener(ShopCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(SuperBaseAdapter helper, View view, int position) {
    // position indexes cartGoods directly.
    SaleGoodsBean goods = activity.cartGoods.get(position);
    // change of the item count sent to the server
    int countDelta = 0;
    if (view.getId() == R.id.img_check) {
      goods.setChoose(!goods.isChoose());
      helper.notifyDataSetChanged();
      activity.countTotal();
      return;
    } else if (view.getId() == R.id.btn_add) {
      // The increase is refused with a toast once the count reaches the stock value, so this
      // button never pushes the local count above getStore().
      if (goods.getCount() >= goods.getStore()) {
        Toast.makeText(activity.activityContext, "库存不足", Toast.LENGTH_SHORT).show();
        return;
      }
      goods.setCount(goods.getCount() + 1);
      goods.setChoose(true);
      helper.notifyItemChanged(position+1, Integer.valueOf(1));
      activity.countTotal();
      countDelta = 1;
    } else if (view.getId() == R.id.btn_minus) {
      if (goods.getCount() > 0) {
        goods.setCount(goods.getCount() - 1);
        // An item whose count reaches zero is unchecked and removed from the list, which shifts
        // later rows; that is why a full refresh is used instead of a single-item one.
        goods.setChoose(goods.getCount() > 0);
        if (goods.getCount() <= 0) {
          activity.cartGoods.remove(goods);
          helper.notifyDataSetChanged();
        } else {
          helper.notifyItemChanged(position+1, Integer.valueOf(1));
        }
        activity.countTotal();
      }
      countDelta = -1;
    }
    // Sends the change under request code 11; for example, minus on a row at count 2 leaves 1
    // locally and sends -1. A child id matching no branch still sends a request, with countDelta
    // 0.
    activity.presenter.addToCart(11, activity.siteId, goods.getgId(), countDelta, goods.getName(), goods.getgIcon());
  }
}
