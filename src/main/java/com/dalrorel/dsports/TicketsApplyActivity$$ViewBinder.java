/*
 * Wires the views of a TicketsApplyActivity to its fields and click handlers, and undoes that
 * wiring on request. bind creates an ApplyBinding, whose constructor looks up each required view
 * in source through the Finder, assigns it to the target's field, and attaches listeners to the
 * pay row and the back button. unbind then clears those fields and listeners in one pass, and it
 * may run only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TicketsApplyActivity$$ViewBinder<T extends com.dalrorel.dsports.TicketsApplyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ApplyBinding<>(target, finder, source);
  }

  protected static class ApplyBinding<T extends com.dalrorel.dsports.TicketsApplyActivity> implements Unbinder {
    protected T target;

    private View llPayView;

    private View backImgView;

    /**
     * Each findRequired call fails if its id is missing from source, and the quoted text names the
     * field or method in that error. The pay row and back button views are kept in fields so that
     * unbind can detach their listeners later.
     */
    protected ApplyBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
      target.llPay = (LinearLayout) finder.castView(view, R.id.ll_pay, "field 'llPay'");
      llPayView = view;
      view.setOnClickListener(new TicketsApplyClickListener(this,target));
      target.rlEmpty = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
      target.tvSum = finder.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
      target.tvPay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      view.setOnClickListener(new TicketsApplyOnClickListener(this,target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call is refused instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.recyclerView = null;
      target.llPay = null;
      target.rlEmpty = null;
      target.tvSum = null;
      target.tvPay = null;

      llPayView.setOnClickListener(null);
      llPayView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
