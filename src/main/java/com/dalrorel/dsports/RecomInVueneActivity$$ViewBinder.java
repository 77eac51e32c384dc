/*
 * Binds RecomInVueneActivity's views with ButterKnife. bind builds an unbinder whose constructor
 * looks up five views in source, stores them in the activity's fields and wires the back image to
 * a click listener. unbind reverses this by nulling the fields and detaching the listener, and it
 * can run only once.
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

public class RecomInVueneActivity$$ViewBinder<T extends RecomInVueneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RecomInVueneUnbinder<>(target, finder, source);
  }

  protected static class RecomInVueneUnbinder<T extends RecomInVueneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener even after target.backImg has been nulled.
     */
    private View backImgView;

    protected RecomInVueneUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
      // Looked up as a plain View first so the same object can both be cast into backImg and
      // receive the listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new RecomInVenueClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, since the first call cleared it at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.rlEmpty = null;
      target.swipeLayout = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
