/*
 * Connects a BookTicketFragment to its inflated layout for ButterKnife.bind. bind returns a
 * BookTicketBinder, which fills the fragment's view fields from the source and attaches click
 * listeners to the confirm button and the order row. The binder keeps the target and both
 * clickable views, so unbind can undo exactly what the constructor set up. A binder can be unbound
 * only once.
 */
package com.dalrorel.dsports.bookvenue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class BookTicketFragment$$ViewBinder<T extends BookTicketFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BookTicketBinder<>(target, finder, source);
  }

  protected static class BookTicketBinder<T extends BookTicketFragment> implements Unbinder {
    protected T target;

    private View confirmView;

    private View orderView;

    protected BookTicketBinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a layout missing one of these ids fails the bind instead of
      // leaving a fragment field null. The quoted text names the field in that failure.
      target.backImg = finder.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlHead = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
      target.llDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
      target.hsvDate = finder.findRequiredViewAsType(source, R.id.hsv_date, "field 'hsvDate'", HorizontalScrollView.class);
      target.vwNenue = finder.findRequiredViewAsType(source, R.id.vw_nenue, "field 'vwNenue'", ViewPager.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.llVenue = finder.findRequiredViewAsType(source, R.id.ll_venue, "field 'llVenue'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // Both clickable views route through debouncing listeners to the same target.onClick, which
      // tells them apart by view id.
      confirmView = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
      confirmView.setOnClickListener(new BookTicketConfirmClickListener(this, target));
      orderView = finder.findRequiredView(source, R.id.rl_order, "method 'onClick'");
      orderView.setOnClickListener(new BookTicketOrderClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag. It is cleared last, so a second unbind throws here
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.tvTitle = null;
      target.rlHead = null;
      target.llDate = null;
      target.hsvDate = null;
      target.vwNenue = null;
      target.tvCount = null;
      target.llVenue = null;
      target.rlEmpty = null;

      // Listeners are detached before the view references are dropped, so the views stop referring
      // to the fragment through them.
      confirmView.setOnClickListener(null);
      confirmView = null;
      orderView.setOnClickListener(null);
      orderView = null;

      this.target = null;
    }
  }
}
