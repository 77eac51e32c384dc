/*
 * Butter Knife view binder for TicketsOrderHistoryActivity, built like
 * TicketsHistoryActivity$$ViewBinder except that rl_empty is bound as a plain View to emptyView.
 * The unbinder's constructor fills the activity's view fields and sends debounced back_img clicks
 * to onClick. unbind clears those fields and the click listener, and a second call throws because
 * target is already null.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TicketsOrderHistoryActivity$$ViewBinder<T extends TicketsOrderHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TicketsOrderHistoryViewUnbinder<>(target, finder, source);
  }

  protected static class TicketsOrderHistoryViewUnbinder<T extends TicketsOrderHistoryActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected TicketsOrderHistoryViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcy = finder.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", SuperRecyclerView.class);
      // Uses findRequiredView with no type cast, which matches the plain View type of emptyView.
      target.emptyView = finder.findRequiredView(source, R.id.rl_empty, "field 'emptyView'");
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcy = null;
      target.emptyView = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
