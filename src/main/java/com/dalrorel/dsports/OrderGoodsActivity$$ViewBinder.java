/*
 * Connects OrderGoodsActivity's view fields to its layout, and later detaches them. The binder
 * constructor looks up each required view, stores it on the activity and installs click listeners
 * on the back image and the go button. unbind clears the fields and the listeners, once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class OrderGoodsActivity$$ViewBinder<T extends com.dalrorel.dsports.OrderGoodsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) { return new OrderGoodsActivityBinder<>(target, finder, source); }

  protected static class OrderGoodsActivityBinder<T extends com.dalrorel.dsports.OrderGoodsActivity> implements Unbinder {
    protected T target;

    private View btnGoClick;
    private View backImgClick;

    protected OrderGoodsActivityBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType also checks the view's class. The description string is what
      // ButterKnife reports when the view is missing or has another type.
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      // The same view serves as the field and the listener's host, and is kept so that unbind can
      // remove the listener. backImgClick below works the same way.
      btnGoClick = view;
      view.setOnClickListener(new OrderGoodsBtnGoClickListener(this, target));
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgClick = view;
      view.setOnClickListener(new OrderGoodsBackImgClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first unbind, so a second call throws instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rcyView = null;
      target.btnGo = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;

      btnGoClick.setOnClickListener(null);
      btnGoClick = null;
      backImgClick.setOnClickListener(null);
      backImgClick = null;

      this.target = null;
    }
  }
}
