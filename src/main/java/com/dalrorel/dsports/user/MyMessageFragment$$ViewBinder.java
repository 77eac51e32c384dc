/*
 * Connects MyMessageFragment to its layout. bind returns an unbinder whose constructor finds five
 * views by id: the refreshable list, the tip image and text, the empty layout and the loading
 * overlay. It writes each into the fragment's matching field. Every lookup is required and typed,
 * so a missing id or a view of another class fails at bind time, with the quoted field name in the
 * message. unbind nulls all five fields and then its own target.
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

public class MyMessageFragment$$ViewBinder<T extends com.dalrorel.dsports.user.MyMessageFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MessageFragmentUnbinder<>(target, finder, source);
  }

  protected static class MessageFragmentUnbinder<T extends com.dalrorel.dsports.user.MyMessageFragment> implements Unbinder {
    protected T target;

    protected MessageFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Because target is cleared last, a repeated unbind is caught here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.frLoading = null;

      this.target = null;
    }
  }
}
