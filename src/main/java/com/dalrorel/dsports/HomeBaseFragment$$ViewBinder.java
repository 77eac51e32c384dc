/*
 * Binds the fragment's views after its layout is inflated. bind returns a ViewBinding, which looks
 * up six required views by ID and stores them in the target's package-visible fields. It also
 * routes clicks on the city text and the scan button to the target's single onClick through
 * ButterKnife's debouncing listeners. unbind then clears those fields and listeners, and it can
 * succeed only once for each binding.
 */
package com.dalrorel.dsports;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class HomeBaseFragment$$ViewBinder<T extends HomeBaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends HomeBaseFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can still remove the click listener after the target's tvCity field has
     * been set to null.
     */
    private View viewTvCity;

    private View viewBtnScan;

    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted description tells what needs this view and is used in ButterKnife's error if
      // the ID is missing from the layout.
      view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
      target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
      viewTvCity = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClick'");
      target.btnScan = finder.castView(view, R.id.btn_scan, "field 'btnScan'");
      viewBtnScan = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
      target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
      target.rcyMain = finder.findRequiredViewAsType(source, R.id.rcy_main, "field 'rcyMain'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and fails fast instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvCity = null;
      target.btnScan = null;
      target.llTop = null;
      target.activityMain = null;
      target.swipeLayout = null;
      target.rcyMain = null;

      // Listeners are removed through the saved views, because the target's fields were set to
      // null just above.
      viewTvCity.setOnClickListener(null);
      viewTvCity = null;
      viewBtnScan.setOnClickListener(null);
      viewBtnScan = null;

      this.target = null;
    }
  }
}
