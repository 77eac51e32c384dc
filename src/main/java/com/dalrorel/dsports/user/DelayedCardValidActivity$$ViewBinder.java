/*
 * Wires the renewal screen's views and click handlers to a DelayedCardValidActivity, and clears
 * them again. bind returns an unbinder whose constructor looks up six views by id and stores them
 * in the target's fields. It also sends clicks on the pay button and the back image to
 * target.onClick through debouncing listeners. unbind then nulls the same fields, detaches both
 * listeners and drops the target, so a second unbind throws IllegalStateException.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DelayedCardValidActivity$$ViewBinder<T extends DelayedCardValidActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DelayedCardValidUnbinder<>(target, finder, source);
  }

  protected static class DelayedCardValidUnbinder<T extends DelayedCardValidActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can still remove the pay listener after the target's btnPay field has been
     * nulled.
     */
    private View btnPayView;

    /**
     * The back image has no field on the target, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View backImgView;

    protected DelayedCardValidUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      // One lookup serves both the btnPay field and the click listener, and the description names
      // both uses in the error a missing view raises.
      view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
      target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
      btnPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.rgSelectorDay = finder.findRequiredViewAsType(source, R.id.rg_selector_day, "field 'rgSelectorDay'", RadioGroup.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvCardValid = finder.findRequiredViewAsType(source, R.id.tv_card_valid, "field 'tvCardValid'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a repeated unbind fails here
      // instead of touching views it no longer holds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcyView = null;
      target.btnPay = null;
      target.rgSelectorDay = null;
      target.tvPrice = null;
      target.tvCardValid = null;

      btnPayView.setOnClickListener(null);
      btnPayView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
