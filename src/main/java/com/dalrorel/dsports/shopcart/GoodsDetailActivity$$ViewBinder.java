/*
 * Wires GoodsDetailActivity's views for ButterKnife. bind() returns a GoodsDetailBinding whose
 * constructor looks up each view by id in source, writes it into the activity's package-visible
 * fields, and attaches a click listener to the five clickable views. unbind() later clears those
 * fields and listeners, and may be called only once per binding.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new GoodsDetailBinding<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views so that unbind() can still detach their listeners
   * after the activity fields are cleared.
   */
  protected static class GoodsDetailBinding<T extends GoodsDetailActivity> implements Unbinder {
    protected T target;

    /**
     * back_img has no activity field, so this reference is the only handle left for removing its
     * listener.
     */
    private View viewBack;

    private View viewMinus;

    private View viewAdd;

    private View viewCartCount;

    private View viewBuy;

    /**
     * Every lookup uses a required variant, so a layout that lacks one of these ids fails here,
     * and the quoted description names the field or method involved.
     */
    protected GoodsDetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.simpleDraweeView = finder.findRequiredViewAsType(source, R.id.simple_view, "field 'simpleDraweeView'", SimpleDraweeView.class);
      target.tvGoodsTitle = finder.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
      target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
      // A view that carries both a field and a click handler is fetched once with findRequiredView
      // and then cast. The same instance is stored in the field, kept in viewMinus and given the
      // listener.
      view = finder.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClick'");
      target.btnMinus = (ImageButton) finder.castView(view, R.id.btn_minus, "field 'btnMinus'");
      viewMinus = view;
      // Each listener receives this binding and the target activity.
      view.setOnClickListener(new GoodsDetailClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClick'");
      target.btnAdd = (ImageButton) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
      viewAdd = view;
      view.setOnClickListener(new GoodsDetailAddClickListener(this, target));
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_count_cart, "field 'tvCartCount' and method 'onViewClick'");
      target.tvCartCount = (TextView) finder.castView(view, R.id.tv_count_cart, "field 'tvCartCount'");
      viewCartCount = view;
      view.setOnClickListener(new GoodsDetailCartClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClick'");
      target.btnBuy = (Button) finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
      viewBuy = view;
      view.setOnClickListener(new GoodsDetailBuyClickListener(this, target));
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
      // back_img only gets a click listener; no activity field receives it.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
      viewBack = view;
      view.setOnClickListener(new GoodsDetailBackClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled as the last step of unbind(), so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.simpleDraweeView = null;
      target.tvGoodsTitle = null;
      target.tvGoodsPrice = null;
      target.btnMinus = null;
      target.btnAdd = null;
      target.tvCount = null;
      target.tvCartCount = null;
      target.btnBuy = null;
      target.tvRemark = null;

      // Listeners are removed before the references are dropped, so the views stop calling into
      // the activity.
      viewMinus.setOnClickListener(null);
      viewMinus = null;
      viewAdd.setOnClickListener(null);
      viewAdd = null;
      viewCartCount.setOnClickListener(null);
      viewCartCount = null;
      viewBuy.setOnClickListener(null);
      viewBuy = null;
      viewBack.setOnClickListener(null);
      viewBack = null;

      this.target = null;
    }
  }
}
