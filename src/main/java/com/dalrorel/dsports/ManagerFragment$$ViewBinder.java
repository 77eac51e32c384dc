/*
 * Binds ManagerFragment's four view fields from a layout source and clears them again. bind
 * returns a ManagerFragmentBinding whose constructor looks up each view by id and casts it to the
 * field's type. The binding keeps the target until unbind nulls the four fields and then the
 * target itself.
 */
package com.dalrorel.dsports;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ManagerFragment$$ViewBinder<T extends ManagerFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ManagerFragmentBinding<>(target, finder, source);
  }

  protected static class ManagerFragmentBinding<T extends ManagerFragment>
      implements Unbinder {

    protected T target;

    protected ManagerFragmentBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is not in the layout or the view has another type;
      // the quoted field name is used in that error.
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.llButtom = finder.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call is rejected rather than silently
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.llButtom = null;
      target.rlEmpty = null;
      target.frLoading = null;

      this.target = null;
    }
  }
}
