/*
 * ButterKnife view binding for SportsActivity. bind hands the work to an ActivityUnbinder, whose
 * constructor finds four required views in source, stores them in the activity's fields and routes
 * back-image clicks to target.onClick through a debounced listener. unbind undoes each step in
 * turn: it nulls the fields, detaches the listener and clears target, so a binding can be released
 * only once, and a second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SportsActivity$$ViewBinder<T extends com.dalrorel.dsports.SportsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends com.dalrorel.dsports.SportsActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can still detach the listener after target.backImg has been set to null.
     */
    private View backImgView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      View view;
      // One lookup serves both the field and the click handler, so the description names both for
      // the error raised when the view is missing.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick();
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.rlEmpty = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
