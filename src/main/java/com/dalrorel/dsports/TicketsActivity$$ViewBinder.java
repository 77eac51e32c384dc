/*
 * Binds the invoice menu screen: it stores the title text view in its activity field and gives the
 * back, history and apply views their own click listeners, each of which leads to the activity's
 * onClick. unbind clears the field and all three listeners and throws if it is called again.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class TicketsActivity$$ViewBinder<T extends TicketsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new TicketsBinding<>(target, finder, source);
  }

  protected static class TicketsBinding<T extends TicketsActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewHistory;

    private View viewApply;

    protected TicketsBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // The back, history and apply views are not kept as activity fields; they are held here only
      // so unbind can remove their listeners.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      viewBackImg = view;
      view.setOnClickListener(new TicketsClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_history, "method 'onClick'");
      viewHistory = view;
      view.setOnClickListener(new TicketsOpenHistoryClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
      viewApply = view;
      view.setOnClickListener(new TicketsOpenApplyClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call fails at this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the title was stored on the activity, so it is the only field to clear.
      target.commonTitleText = null;

      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewHistory.setOnClickListener(null);
      viewHistory = null;
      viewApply.setOnClickListener(null);
      viewApply = null;

      this.target = null;
    }
  }
}
