/*
 * Binds the top fragment's views for ButterKnife. It fills eleven of the fragment's fields. It
 * also attaches click listeners to the phone, address, package and close-notice views, three of
 * which are also stored in fields. The returned unbinder keeps those four clickable views so that
 * unbind can null the fragment's fields, remove the listeners and then refuse a second call. The
 * fragment calls unbind from onDestroyView.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.widget.DetailScrollView;

public class VenueDetailTopFragment$$ViewBinder<T extends VenueDetailTopFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Building the unbinder does all the lookups and wiring at once.
    return new TopFragmentUnbinder<>(target, finder, source);
  }

  protected static class TopFragmentUnbinder<T extends VenueDetailTopFragment> implements Unbinder {
    protected T target;

    private View phoneView;

    private View addressView;

    private View preView;

    private View closeNoticeView;

    /**
     * Views that are only read are fetched typed in one step. Views that are both fields and click
     * targets are fetched once, cast for the field, and kept as plain views for unbinding.
     */
    protected TopFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.sdvImage = finder.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      // The same view instance serves as the ivPhone field and as the click target, so both refer
      // to one view.
      view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
      target.ivPhone = (ImageView) finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
      phoneView = view;
      // Each listener is given this unbinder and the fragment.
      view.setOnClickListener(new VenueDetailTopPhoneClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
      target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
      addressView = view;
      view.setOnClickListener(new VenueDetailTopAddressClickListener(this, target));
      target.cbBanner = finder.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
      target.svScroll = finder.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", DetailScrollView.class);
      target.tvRead = finder.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
      target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
      target.llNotice = finder.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onClick'");
      target.tvPre = (TextView) finder.castView(view, R.id.tv_pre, "field 'tvPre'");
      preView = view;
      view.setOnClickListener(new VenueDetailTopPreClickListener(this, target));
      // close_notice has a listener but no field, so only this unbinder holds it.
      view = finder.findRequiredView(source, R.id.close_notice, "method 'onClick'");
      closeNoticeView = view;
      view.setOnClickListener(new VenueDetailTopCloseNoticeClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind the target is null, so calling it again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sdvImage = null;
      target.tvName = null;
      target.tvPrice = null;
      target.ivPhone = null;
      target.tvAddress = null;
      target.cbBanner = null;
      target.svScroll = null;
      target.tvRead = null;
      target.tvNotice = null;
      target.llNotice = null;
      target.tvPre = null;

      // Removing the listeners before dropping the views stops them from keeping the fragment
      // reachable once its view is destroyed.
      phoneView.setOnClickListener(null);
      phoneView = null;
      addressView.setOnClickListener(null);
      addressView = null;
      preView.setOnClickListener(null);
      preView = null;
      closeNoticeView.setOnClickListener(null);
      closeNoticeView = null;

      this.target = null;
    }
  }
}
