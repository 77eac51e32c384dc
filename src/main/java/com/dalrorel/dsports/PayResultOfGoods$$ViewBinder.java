/*
 * Binds PayResultOfGoods's back button, title and right-hand text view, and attaches click
 * listeners to the two clickable ones. The clickable views are remembered so unbind can detach
 * their listeners. unbind clears everything and may run only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class PayResultOfGoods$$ViewBinder<T extends PayResultOfGoods> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new GoodsUnbinder<>(target, finder, source);
  }

  /**
   * Owns the target and its two listeners until unbind.
   */
  protected static class GoodsUnbinder<T extends PayResultOfGoods> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewTvRight;

    /**
     * Every lookup is required, so a missing id or a view of the wrong type fails the bind.
     */
    protected GoodsUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new PayResultOfGoodsBackClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
      viewTvRight = view;
      view.setOnClickListener(new PayResultOfGoodsDebounceClick(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;

      // The listeners are removed through the remembered views, because the target's fields are
      // already null.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewTvRight.setOnClickListener(null);
      viewTvRight = null;

      this.target = null;
    }
  }
}
