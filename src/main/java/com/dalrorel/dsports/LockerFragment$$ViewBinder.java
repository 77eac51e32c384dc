/*
 * Binds LockerFragment's view fields and click listeners from source, and later undoes both. bind
 * does no work itself: the LockerUnbinder constructor performs every lookup. The unbinder keeps
 * the three views that got listeners, so unbind can detach them after nulling the fragment's
 * fields. unbind may run only once per binding.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class LockerFragment$$ViewBinder<T extends LockerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LockerUnbinder<>(target, finder, source);
  }

  protected static class LockerUnbinder<T extends LockerFragment> implements Unbinder {
    protected T target;

    /**
     * Held only for unbind; tv_count and btn_buy have no field on the fragment, so these
     * references are the sole way to reach them.
     */
    private View rcyViewRef;

    private View tvCountRef;

    private View btnBuyRef;

    protected LockerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if its id is missing from source, so all of these ids must
      // exist in the bound layout.
      target.topView = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
      target.tvVenue = finder.findRequiredViewAsType(source, R.id.tv_venue, "field 'tvVenue'", TextView.class);
      target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
      target.tvEnd = finder.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
      target.tvLocker = finder.findRequiredViewAsType(source, R.id.tv_locker, "field 'tvLocker'", TextView.class);
      // rcy_view is both a field and a click source, so one lookup serves the cast, the kept
      // reference and the listener.
      view = finder.findRequiredView(source, R.id.rcy_view, "field 'rcyView' and method 'onClick'");
      target.rcyView = finder.castView(view, R.id.rcy_view, "field 'rcyView'");
      rcyViewRef = view;
      view.setOnClickListener(new LockerFragmentClickListener(this, target));
      target.btnGo = finder.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
      view = finder.findRequiredView(source, R.id.tv_count, "method 'onClick'");
      tvCountRef = view;
      view.setOnClickListener(new LockerFragmentButtonListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
      btnBuyRef = view;
      view.setOnClickListener(new LockerFragmentBuyClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an already released binding, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topView = null;
      target.tvVenue = null;
      target.tvStart = null;
      target.tvEnd = null;
      target.tvLocker = null;
      target.rcyView = null;
      target.btnGo = null;

      rcyViewRef.setOnClickListener(null);
      rcyViewRef = null;
      tvCountRef.setOnClickListener(null);
      tvCountRef = null;
      btnBuyRef.setOnClickListener(null);
      btnBuyRef = null;

      this.target = null;
    }
  }
}
