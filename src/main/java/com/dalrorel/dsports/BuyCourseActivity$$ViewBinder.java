/*
 * Binds the buy-course confirmation screen's views by id into the fields of a BuyCourseActivity,
 * and routes taps on the back image to a BuyCourseClickListener. The work happens in the
 * ViewUnbinder constructor, which bind calls at once. The returned ViewUnbinder later undoes the
 * binding: unbind nulls every field it filled, detaches the back-image listener and marks itself
 * cleared. Unbind must be called at most once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

/**
 * bind only hands off to ViewUnbinder, whose constructor does all lookups right away; the caller
 * keeps the returned object so it can clear them later.
 */
public class BuyCourseActivity$$ViewBinder<T extends BuyCourseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends BuyCourseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view after the target's fields have
     * been cleared.
     */
    private View backImgView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails if the layout has no view with that id, so the layout must
      // contain all twelve views below plus back_img.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.btnGotoPay = finder.findRequiredViewAsType(source, R.id.btn_goto_pay, "field 'btnGotoPay'", Button.class);
      target.llOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCoach = finder.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
      target.tvCourse = finder.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvCourseVenue = finder.findRequiredViewAsType(source, R.id.tv_course_venue, "field 'tvCourseVenue'", TextView.class);
      target.tvVenueAddress = finder.findRequiredViewAsType(source, R.id.tv_venue_address, "field 'tvVenueAddress'", TextView.class);
      target.tvIsVenueFee = finder.findRequiredViewAsType(source, R.id.tv_is_venue_fee, "field 'tvIsVenueFee'", TextView.class);
      target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
      target.edtMobileNum = finder.findRequiredViewAsType(source, R.id.edt_mobile_num, "field 'edtMobileNum'", EditText.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      // Only back_img is wired here, through BuyCourseClickListener, which gets this unbinder and
      // the target; btn_goto_pay is bound as a field, and the activity attaches its listener in
      // onCreate.
      view.setOnClickListener(new BuyCourseClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag, so a second unbind finds null and throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.btnGotoPay = null;
      target.llOperate = null;
      target.tvName = null;
      target.tvCoach = null;
      target.tvCourse = null;
      target.tvPrice = null;
      target.tvCourseVenue = null;
      target.tvVenueAddress = null;
      target.tvIsVenueFee = null;
      target.edtName = null;
      target.edtMobileNum = null;

      // The listener is detached before the view reference is dropped, so the view no longer holds
      // a path back to the target.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
