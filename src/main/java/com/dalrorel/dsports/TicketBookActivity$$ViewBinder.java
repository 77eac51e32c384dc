/*
 * Binds the ticket booking screen's views into its activity fields and undoes that binding later.
 * bind creates a binding object that looks up each required view by id, stores it in the matching
 * target field and gives the back image a click listener. unbind clears the fields and that
 * listener, and may run only once per binding.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class TicketBookActivity$$ViewBinder<T extends TicketBookActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new TicketBookBinding<>(target, finder, source);
  }

  protected static class TicketBookBinding<T extends TicketBookActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    protected TicketBookBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back image is both a field and a click source, so it is looked up once, cast for the
      // field and kept in viewBackImg so unbind can detach its listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new TicketBookBackClickListener(this, target));
      // The remaining views are only assigned to fields; the pay button gets its listener in the
      // activity's onCreate, not here.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvVenueName = finder.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
      target.llBookInfo = finder.findRequiredViewAsType(source, R.id.ll_book_info, "field 'llBookInfo'", LinearLayout.class);
      target.tvTotalFee = finder.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
      target.btnPay = finder.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding is unbound at most
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvVenueName = null;
      target.llBookInfo = null;
      target.tvTotalFee = null;
      target.btnPay = null;

      // Removing the listener stops the back image from keeping this binding and the activity
      // reachable after unbinding.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;

      this.target = null;
    }
  }
}
