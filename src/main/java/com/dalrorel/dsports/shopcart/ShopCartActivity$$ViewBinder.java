/*
 * Wires ShopCartActivity's views for ButterKnife. bind() returns a ShopCartBinding that looks up
 * each required view in source and stores it in the activity's fields. It also attaches listeners
 * to the select-all text, the buy button and the back image, and unbind() clears all of these
 * once.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ShopCartActivity$$ViewBinder<T extends ShopCartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ShopCartBinding<>(target, finder, source);
  }

  /**
   * Keeps the three clickable views so that their listeners can be removed in unbind().
   */
  protected static class ShopCartBinding<T extends ShopCartActivity> implements Unbinder {
    protected T target;

    private View viewSelectAll;

    private View viewBuy;

    private View viewBack;

    protected ShopCartBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // tv_select_all is fetched once and then cast, so the field and the listener share one
      // instance.
      view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
      target.tvSelectAll = (TextView) finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
      viewSelectAll = view;
      view.setOnClickListener(new ShopCartSelectAllClickListener(this, target));
      // The tv_price view lands in the field named tvCount.
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
      target.btnBuy = (Button) finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
      viewBuy = view;
      view.setOnClickListener(new ShopCartBuyClickListener(this, target));
      // back_img only receives a listener; no activity field holds it.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
      viewBack = view;
      view.setOnClickListener(new ShopCartBackClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() throws, since target is nulled as the last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcyView = null;
      target.rlEmpty = null;
      target.tvSelectAll = null;
      target.tvCount = null;
      target.btnBuy = null;

      // Listeners are cleared before the references are dropped.
      viewSelectAll.setOnClickListener(null);
      viewSelectAll = null;
      viewBuy.setOnClickListener(null);
      viewBuy = null;
      viewBack.setOnClickListener(null);
      viewBack = null;

      this.target = null;
    }
  }
}
