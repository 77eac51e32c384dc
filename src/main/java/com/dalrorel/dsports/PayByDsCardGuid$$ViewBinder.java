/*
 * Binds the views of a PayByDsCardGuid screen to its fields and undoes that binding. bind builds a
 * GuidBindingUnbinder whose constructor finds each required view by id in the source and stores it
 * on the target. It also routes clicks on the back and buy views to the target's onClick. unbind
 * clears the fields and those two listeners, and may run only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class PayByDsCardGuid$$ViewBinder<T extends PayByDsCardGuid> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PayByDsCardGuid$$ViewBinder.GuidBindingUnbinder<>(target, finder, source);
  }

  protected static class GuidBindingUnbinder<T extends PayByDsCardGuid> implements Unbinder {
    protected T target;

    /**
     * The two views with click listeners are kept so unbind can remove the listeners after nulling
     * the target's fields.
     */
    private View backImgView;

    private View btnBuyView;

    protected GuidBindingUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
      target.tvDescrip = finder.findRequiredViewAsType(source, R.id.tv_descrip, "field 'tvDescrip'", TextView.class);
      // A missing btn_buy id makes findRequiredView fail at bind time, with this description in
      // its message.
      view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
      target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
      btnBuyView = view;
      // Both listeners call the same target.onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.title = null;
      target.tvDescrip = null;
      target.btnBuy = null;

      backImgView.setOnClickListener(null);
      backImgView = null;
      btnBuyView.setOnClickListener(null);
      btnBuyView = null;
      this.target = null;
    }
  }
}
