/*
 * Binds the coupon fragment's five views from its inflated layout into the fragment's fields, and
 * later sets them back to null. bind creates an unbinder that looks the views up straight away and
 * holds the fragment until unbind is called.
 */
package com.dalrorel.dsports.user;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyCouPonFragment$$ViewBinder<T extends MyCouPonFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends MyCouPonFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails at once if the id is missing from the layout or the view has a
      // different class, so the layout must contain all five ids.
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.frLoading = null;

      // Dropping the reference here is what marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
