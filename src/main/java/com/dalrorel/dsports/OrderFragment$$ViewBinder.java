/*
 * Connects OrderFragment's view fields to views found in a layout, and later detaches them. bind
 * creates a binder whose constructor looks up each required view, stores it on the target and sets
 * up the click handling. unbind reverses all of it, once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class OrderFragment$$ViewBinder<T extends com.dalrorel.dsports.OrderFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) { return new OrderFragmentBinder<>(target, finder, source); }

  protected static class OrderFragmentBinder<T extends com.dalrorel.dsports.OrderFragment> implements Unbinder {
    protected T target;

    private View rcyViewClick;

    protected OrderFragmentBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click listener. The view is also kept in
      // rcyViewClick so that unbind can remove the listener later.
      view = finder.findRequiredView(source, R.id.rcy_view, "field 'rcyView' and method 'onClick'");
      target.rcyView = finder.castView(view, R.id.rcy_view, "field 'rcyView'");
      rcyViewClick = view;
      view.setOnClickListener(new OrderFragmentRcyViewClickListener(this, target));
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of the first unbind, so a second call fails at once instead
      // of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rcyView = null;
      target.frLoading = null;
      target.rlEmpty = null;

      rcyViewClick.setOnClickListener(null);
      rcyViewClick = null;

      this.target = null;
    }
  }
}
