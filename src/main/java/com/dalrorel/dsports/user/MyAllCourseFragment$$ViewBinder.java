/*
 * Binds the three views of MyAllCourseFragment (the course list, the empty-state layout and the
 * loading frame) onto its fields, and clears them again. bind creates an InnerUnbinder, whose
 * constructor looks up each required view by id in source and casts it to the field's type. unbind
 * then nulls those fields and the stored target.
 */
package com.dalrorel.dsports.user;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyAllCourseFragment$$ViewBinder<T extends MyAllCourseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends MyAllCourseFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.rlEmpty = null;
      target.frLoading = null;

      this.target = null;
    }
  }
}
