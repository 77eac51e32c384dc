/*
 * Butter Knife view binder for TicketsHistoryActivity. bind creates an unbinder whose constructor
 * looks up the title text, list and empty-state views in the source and stores them in the
 * activity's fields, then routes back_img clicks through a debouncing listener to the activity's
 * onClick. unbind reverses all of this and may be called only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TicketsHistoryActivity$$ViewBinder<T extends TicketsHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TicketsHistoryViewUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the back button view so unbind can clear exactly what the constructor
   * set; a null target means the bindings are already cleared.
   */
  protected static class TicketsHistoryViewUnbinder<T extends TicketsHistoryActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected TicketsHistoryViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcy = finder.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // findRequiredView fails when the id is absent from the source, so the layout must contain
      // back_img as well as the three bound fields.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcy = null;
      target.rlEmpty = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
