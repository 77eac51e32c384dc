/*
 * Handles taps on child views of a goods list row: after a login check it adjusts the row's count
 * within stock, refreshes that row, updates the fragment's selection and reports the change to the
 * presenter as a cart delta.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Toast;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SaleGoodsBean;

class GoodsFragmentItemClick implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnRecyclerViewItemChildClickListener {
  final GoodsFragment fragment;

  GoodsFragmentItemClick(GoodsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int pos) {
    // Nothing changes and nothing is sent unless checkLogin passes.
    if(!fragment.checkLogin()){
      return;
    }
    SaleGoodsBean bean = fragment.goodsList.get(pos);
    if(view.getId() == R.id.img_check){
      return;
    }
    int delta;
    if(view.getId() == R.id.btn_add){
      int count = 0;
      // Finds the count already selected for this goods id; it stays 0 when the goods is not yet
      // selected.
      for(SaleGoodsBean b:fragment.selectedGoods){
        if(b.getgId().equals(bean.getgId())){
          count = b.getCount();
          break;
        }
      }
      // With store 3 and 3 already selected, the add is refused with a toast and nothing is sent.
      if(count >= bean.getStore()){
        Toast.makeText(fragment.getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
        return;
      }
      bean.setCount(bean.getCount() + 1);
      // The adapter item is pos+1, one after the data index, and the payload lets only that row
      // rebind.
      adapter.notifyItemChanged(pos+1, Integer.valueOf(1));
      fragment.updateGoodsSelection(bean, true);
      delta = 1;
    }else if(view.getId() == R.id.btn_minus){
      if(bean.getCount() > 0){
        bean.setCount(bean.getCount() - 1);
        adapter.notifyItemChanged(pos+1, Integer.valueOf(1));
        fragment.updateGoodsSelection(bean, false);
      }else{
        return;
      }
      // Only reached when the count was above zero, so a removal is recorded.
      delta = -1;
    }else{
      // Any other child view sends a delta of 0 with no local change.
      delta = 0;
    }

    fragment.presenter.addToShopCart(4, fragment.siteId, bean.getgId(), delta, bean.getName(), bean.getgIcon());
  }
}
