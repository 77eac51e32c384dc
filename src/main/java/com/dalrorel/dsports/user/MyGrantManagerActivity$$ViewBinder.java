/*
 * Binds the grant manager screen's back image, title, tab strip and pager onto the activity's
 * fields by resource id, and attaches a click listener to the back image. GrantManagerBinder does
 * the lookups in its constructor. unbind nulls those fields, removes the listener and throws if
 * called twice.
 */
package com.dalrorel.dsports.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyGrantManagerActivity$$ViewBinder<T extends MyGrantManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new GrantManagerBinder<>(target, finder, source);
  }

  protected static class GrantManagerBinder<T extends MyGrantManagerActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the listener after target.backImg has been nulled.
     */
    private View backView;

    protected GrantManagerBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back image is bound both as a field and as a click source, so a single lookup serves
      // the cast and the listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      view.setOnClickListener(new MyGrantManagerClickListener(this,target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a repeat call stops here before it
      // reaches the already-nulled backView.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tabs = null;
      target.pager = null;

      // The listener, built from this binder and the activity, is removed before the view
      // reference is dropped.
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
