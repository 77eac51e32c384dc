/*
 * Binds the payment screen's views to the target's fields and wires its two clickable views. bind
 * hands all of the work to an unbinder whose constructor looks up each id with the finder and
 * assigns the view to the target. Its unbind later clears those fields and removes the click
 * listeners. A second call to unbind finds target already null and throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class PayBySelf$$ViewBinder<T extends com.dalrorel.dsports.PayBySelf> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely in the unbinder's constructor, so the returned object both holds
    // the bindings and is the handle that undoes them.
    return new PayBySelfUnbinder<>(target, finder, source);
  }

  protected static class PayBySelfUnbinder<T extends com.dalrorel.dsports.PayBySelf> implements Unbinder {
    protected T target;

    /**
     * Held separately because unbind nulls the target's field before it removes this view's click
     * listener.
     */
    private View backImgView;

    private View bookVenueView;

    protected PayBySelfUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This view is both stored in a field and given a click listener, so it is fetched once as a
      // plain View and then cast for the field.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The listener gets both the unbinder and the target, so a click is routed back to the
      // target.
      view.setOnClickListener(new PayBySelfBackClickListener(this,
          target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.edtMoney = finder.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_book_venue, "field 'btnBookVenue' and method 'onClick'");
      target.btnBookVenue = finder.castView(view, R.id.btn_book_venue, "field 'btnBookVenue'");
      bookVenueView = view;
      view.setOnClickListener(new PayBySelfBookClickListener(this,
          target));
      target.lvPay = finder.findRequiredViewAsType(source, R.id.lv_pay, "field 'lvPay'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings that were already cleared, so a second unbind fails instead
      // of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.edtMoney = null;
      target.btnBookVenue = null;
      target.lvPay = null;

      backImgView.setOnClickListener(null);
      backImgView = null;
      bookVenueView.setOnClickListener(null);
      bookVenueView = null;

      // Clearing target last makes it the marker that the start of unbind checks.
      this.target = null;
    }
  }
}
