/*
 * Connects an AllUserActivity to its layout. Creating the unbinder looks up the title, the list
 * and the empty view into the activity's fields and gives back_img a debouncing listener that
 * calls the no-argument onClick. unbind nulls those fields and detaches that listener, and it may
 * run only once per unbinder.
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

public class AllUserActivity$$ViewBinder<T extends com.dalrorel.dsports.AllUserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AllUserActivityUnbinder<>(target, finder, source);
  }

  protected static class AllUserActivityUnbinder<T extends com.dalrorel.dsports.AllUserActivity> implements Unbinder {
    protected T target;

    private View view2131296334;

    protected AllUserActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // back_img has no field and is looked up only to attach the listener, which is kept in
      // view2131296334 for unbind.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      view2131296334 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcyView = null;
      target.rlEmpty = null;

      view2131296334.setOnClickListener(null);
      view2131296334 = null;

      this.target = null;
    }
  }
}
