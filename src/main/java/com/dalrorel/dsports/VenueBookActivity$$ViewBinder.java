/*
 * Binds VenueBookActivity's annotated fields to views in the layout and wires the back image's
 * click. bind creates a VenueBookUnbinder, whose constructor looks up each required view, casts it
 * to the field's type and assigns it to the target. It also attaches a debounced
 * VenueBookClickListener to the back image. unbind clears those fields and that listener, and can
 * succeed only once.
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

public class VenueBookActivity$$ViewBinder<T extends VenueBookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new VenueBookUnbinder<>(target, finder, source);
  }

  protected static class VenueBookUnbinder<T extends VenueBookActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    protected VenueBookUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so a missing back_img view fails with
      // a message naming both.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      // The view is kept here so unbind can still remove its listener after the target's field is
      // cleared.
      viewBackImg = view;
      view.setOnClickListener(new VenueBookClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvVenueName = finder.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
      target.llBookInfo = finder.findRequiredViewAsType(source, R.id.ll_book_info, "field 'llBookInfo'", LinearLayout.class);
      target.tvTotalTime = finder.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
      target.tvTotalFee = finder.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
      target.btnPay = finder.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvVenueName = null;
      target.llBookInfo = null;
      target.tvTotalTime = null;
      target.tvTotalFee = null;
      target.btnPay = null;

      viewBackImg.setOnClickListener(null);
      viewBackImg = null;

      this.target = null;
    }
  }
}
