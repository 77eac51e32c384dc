/*
 * Connects a SignContentFragment to its inflated layout by storing four required views (a
 * RecyclerView, a TextView, a WebView and a LinearLayout) in the fragment's fields. It also routes
 * clicks on the lin_per view to the fragment's onClick. The Unbinder returned by bind holds the
 * target until unbind nulls those fields and detaches the click listener, so bind must come first
 * and unbind can run only once.
 */
package com.dalrorel.dsports.sportsign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class SignContentFragment$$ViewBinder<T extends SignContentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SignContentFragment$$ViewBinder.FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends SignContentFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener that the constructor attaches.
     */
    private View linPer;

    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rcyHeadIc = finder.findRequiredViewAsType(source, R.id.rcy_head_ic, "field 'rcyHeadIc'", RecyclerView.class);
      target.tvJoinedPserson = finder.findRequiredViewAsType(source, R.id.tv_joined_pserson, "field 'tvJoinedPserson'", TextView.class);
      target.webDetail = finder.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
      target.layoutRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'layoutRoot'", LinearLayout.class);
      // Only a plain View is needed here because this view is used just for its click, not stored
      // on the fragment.
      linPer = finder.findRequiredView(source, R.id.lin_per, "method 'onClick'");
      // The debouncing listener drops a click that arrives right after another one, so a fast
      // double tap calls target.onClick only once.
      linPer.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyHeadIc = null;
      target.tvJoinedPserson = null;
      target.webDetail = null;
      target.layoutRoot = null;

      // The listener is removed before the field is nulled, so the view no longer holds a
      // reference to the fragment.
      linPer.setOnClickListener(null);
      linPer = null;

      this.target = null;
    }
  }
}
