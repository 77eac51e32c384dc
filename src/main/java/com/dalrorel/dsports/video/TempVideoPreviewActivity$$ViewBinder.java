/*
 * Butter Knife binder for the preview activity: bind builds an unbinder that looks up the required
 * loading overlay into frLoading, and unbind clears that field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.dalrorel.dsports.video;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class TempVideoPreviewActivity$$ViewBinder<T extends TempVideoPreviewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends TempVideoPreviewActivity> implements Unbinder {
    protected T target;

    protected ActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if the layout lacks this id or the view isn't a FrameLayout.
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.frLoading = null;

      this.target = null;
    }
  }
}
