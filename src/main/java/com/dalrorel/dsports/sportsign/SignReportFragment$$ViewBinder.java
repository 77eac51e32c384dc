/*
 * Binds SignReportFragment's views by resource id and wires its clickable views, then undoes this
 * on unbind. bind returns a ReportViewBinderUnbinder whose constructor fills the fragment's fields
 * and attaches debounced listeners to tv_right, ll_match and back_img. unbind clears those fields
 * and listeners and may run only once.
 */
package com.dalrorel.dsports.sportsign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SignReportFragment$$ViewBinder<T extends SignReportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ReportViewBinderUnbinder<>(target, finder, source);
  }

  protected static class ReportViewBinderUnbinder<T extends SignReportFragment> implements Unbinder {
    protected T fragment;

    /**
     * Each findRequired call throws when its id is missing from source, so the layout must contain
     * all eight views; binding stops at the first one that is missing.
     */
    protected ReportViewBinderUnbinder(T fragment, Finder finder, Object source) {
      this.fragment = fragment;
      fragment.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      fragment.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      fragment.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      View view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      fragment.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      // The raw view is kept only so unbind can detach its listener later.
      tvRightView = view;
      view.setOnClickListener(new ReportRightClickListener(this, fragment));
      fragment.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onClick'");
      fragment.llMatch = finder.castView(view, R.id.ll_match, "field 'llMatch'");
      llMatchView = view;
      view.setOnClickListener(new ReportMatchClickListener(this, fragment));
      fragment.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
      // back_img has no fragment field, so it is bound only for its click listener and this saved
      // view is its only reference.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      view.setOnClickListener(new ReportBackClickListener(this, fragment));
    }

    @Override
    public void unbind() {
      // A second unbind throws, because the first one clears the fragment reference at its end.
      if (this.fragment == null) throw new IllegalStateException("Bindings already cleared.");
      this.fragment.commonTitleText = null;
      this.fragment.rcyView = null;
      this.fragment.titleHead = null;
      this.fragment.tvRight = null;
      this.fragment.rlEmpty = null;
      this.fragment.llMatch = null;
      this.fragment.rlRoot = null;

      // Detaching the listeners stops the views from holding this unbinder and, through it, the
      // fragment after unbinding.
      tvRightView.setOnClickListener(null);
      tvRightView = null;
      llMatchView.setOnClickListener(null);
      llMatchView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.fragment = null;
    }

    private View tvRightView;

    private View llMatchView;

    private View backImgView;
  }
}
