/*
 * Binds and releases the two views of the grant-management fragment. bind returns an unbinder
 * whose constructor finds the recycler view and the empty-state layout by id and writes them into
 * the fragment's package-visible fields. Each lookup is required and typed, so a missing id or a
 * view of the wrong class fails at bind time. unbind nulls both fields and then its own target.
 */
package com.dalrorel.dsports.user;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class MyGrantManagerFragment$$ViewBinder<T extends com.dalrorel.dsports.user.MyGrantManagerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new GrantManagerUnbinder<>(target, finder, source);
  }

  protected static class GrantManagerUnbinder<T extends com.dalrorel.dsports.user.MyGrantManagerFragment> implements Unbinder {
    protected T target;

    protected GrantManagerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call is caught here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.rlEmpty = null;

      this.target = null;
    }
  }
}
