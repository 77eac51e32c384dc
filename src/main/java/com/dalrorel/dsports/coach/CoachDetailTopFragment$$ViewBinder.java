/*
 * Binds the views of a coach detail layout into the fields of a CoachDetailTopFragment, and undoes
 * that binding later. bind creates a DetailTopUnbinder, and its constructor does every lookup at
 * once. Each view is looked up by ID in source and cast to the field's type, so each one must be
 * present in the layout. The re_rong and txt_showall views also get click listeners, and the
 * unbinder keeps references to those two views. unbind nulls every field, removes the two
 * listeners and clears target, so a second call throws.
 */
package com.dalrorel.dsports.coach;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.widget.DetailScrollView;
import com.dalrorel.dsports.widget.ScrollListView;

public class CoachDetailTopFragment$$ViewBinder<T extends CoachDetailTopFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new DetailTopUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment being bound. Clearing this in unbind is what makes a later unbind call
   * throw.
   */
  protected static class DetailTopUnbinder<T extends CoachDetailTopFragment> implements Unbinder {
    protected T target;

    /**
     * The view is kept here so unbind can still reach it to remove its click listener after
     * target.reRong has been set to null.
     */
    private View reRongView;

    private View txtShowallView;

    protected DetailTopUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.sdvImage = finder.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCoachYear = finder.findRequiredViewAsType(source, R.id.tv_coach_year, "field 'tvCoachYear'", TextView.class);
      target.tvOther = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", ScrollListView.class);
      target.svScroll = finder.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", DetailScrollView.class);
      target.tvPayVeuen = finder.findRequiredViewAsType(source, R.id.tv_pay_veuen, "field 'tvPayVeuen'", TextView.class);
      target.cbBanner = finder.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
      target.llInfos = finder.findRequiredViewAsType(source, R.id.ll_infos, "field 'llInfos'", LinearLayout.class);
      // The description names both the field and the onViewClicked method, so an error for a
      // missing view reports both uses. The view is found once, cast into the field, saved in
      // reRongView and then given its listener.
      view = finder.findRequiredView(source, R.id.re_rong, "field 'reRong' and method 'onViewClicked'");
      target.reRong = (RelativeLayout) finder.castView(view, R.id.re_rong, "field 'reRong'");
      reRongView = view;
      view.setOnClickListener(new CoachDetailTopFragmentClickListener(this, target));
      // Same pattern as re_rong: one lookup serves the txtShowall field, the saved txtShowallView
      // reference and the click listener.
      view = finder.findRequiredView(source, R.id.txt_showall, "field 'txtShowall' and method 'onViewClicked'");
      target.txtShowall = (TextView) finder.castView(view, R.id.txt_showall, "field 'txtShowall'");
      txtShowallView = view;
      view.setOnClickListener(new CoachDetailTopFragmentTapListener(this, target));
      target.tvTeachExperience = finder.findRequiredViewAsType(source, R.id.tv_teach_experience, "field 'tvTeachExperience'", TextView.class);
      target.llTeachExperience = finder.findRequiredViewAsType(source, R.id.ll_teach_experience, "field 'llTeachExperience'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so repeated calls fail loudly instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sdvImage = null;
      target.tvName = null;
      target.tvCoachYear = null;
      target.tvOther = null;
      target.rcyView = null;
      target.svScroll = null;
      target.tvPayVeuen = null;
      target.cbBanner = null;
      target.tvCoupon = null;
      target.tvTag = null;
      target.llInfos = null;
      target.reRong = null;
      target.txtShowall = null;
      target.tvTeachExperience = null;
      target.llTeachExperience = null;

      // The listeners are removed through the saved references because the matching target fields
      // were already nulled above.
      reRongView.setOnClickListener(null);
      reRongView = null;
      txtShowallView.setOnClickListener(null);
      txtShowallView = null;

      this.target = null;
    }
  }
}
