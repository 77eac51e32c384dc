/*
 * Connects HomeFragment's annotated fields to views in an inflated layout, and gives each binding
 * a way to undo itself. bind creates a HomeBinding. Its constructor looks up each required view by
 * id, casts it into the fragment field and attaches listeners to the two clickable views. unbind
 * clears those fields and listeners, and it can run only once per binding.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new HomeBinding<>(target, finder, source);
  }

  protected static class HomeBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View tvCityView;

    private View btnScanView;

    protected HomeBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The city label and the scan button are kept in fields so that unbind can remove their
      // click listeners later. The other three views only need to be assigned to the fragment.
      view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
      target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
      tvCityView = view;
      view.setOnClickListener(new HomeBindingClickListener(this, target));

      view = finder.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClick'");
      target.btnScan = finder.castView(view, R.id.btn_scan, "field 'btnScan'");
      btnScanView = view;
      view.setOnClickListener(new HomeBindingScanListener(this, target));

      target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
      target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
      target.rcyMain = finder.findRequiredViewAsType(source, R.id.rcy_main, "field 'rcyMain'", SuperRecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails fast instead of
      // clearing the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvCity = null;
      target.btnScan = null;
      target.llTop = null;
      target.activityMain = null;
      target.rcyMain = null;

      // Removing the listeners ends the views' references to this binding and to the fragment
      // through the listener objects.
      tvCityView.setOnClickListener(null);
      tvCityView = null;
      btnScanView.setOnClickListener(null);
      btnScanView = null;

      this.target = null;
    }
  }
}
