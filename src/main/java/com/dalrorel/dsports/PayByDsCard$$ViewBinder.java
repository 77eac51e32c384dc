/*
 * Wires the views of a PayByDsCard screen to its fields and click handler, and later undoes that
 * wiring. bind creates a BindingUnbinder whose constructor finds each view by id in the source
 * through the Finder and stores it on the target. It also routes clicks on the back and pay views
 * to the target's onClick. unbind then clears those fields and listeners, and it may run only once
 * per binding.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class PayByDsCard$$ViewBinder<T extends PayByDsCard> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PayByDsCard$$ViewBinder.BindingUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two views that got click listeners, because unbind must still reach
   * those views after the target's own fields are set to null.
   */
  protected static class BindingUnbinder<T extends PayByDsCard> implements Unbinder {
    protected T target;

    private View backImgView;

    private View btnBookVenueView;

    protected BindingUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error that quotes this description if the layout has no
      // view with this id, so a renamed id shows up at bind time.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // Both clickable views forward to the same target.onClick, which tells them apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Views without a listener are looked up and cast to their field type in one step.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.edtMoney = finder.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_book_venue, "field 'btnBookVenue' and method 'onClick'");
      target.btnBookVenue = finder.castView(view, R.id.btn_book_venue, "field 'btnBookVenue'");
      btnBookVenueView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
      target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.rlCard = finder.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
      target.tvNeed = finder.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
      target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
      target.llParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that was already undone, so a second call throws instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.edtMoney = null;
      target.btnBookVenue = null;
      target.title = null;
      target.tvTotal = null;
      target.tvPhone = null;
      target.rlCard = null;
      target.tvNeed = null;
      target.tvDiscount = null;
      target.llParent = null;

      // Listeners are removed through the stored views because the target's fields were just
      // nulled. Dropping the views and the target afterwards leaves this object with no reference
      // to the screen.
      backImgView.setOnClickListener(null);
      backImgView = null;
      btnBookVenueView.setOnClickListener(null);
      btnBookVenueView = null;
      this.target = null;
    }
  }
}
