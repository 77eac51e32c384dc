/*
 * Binds the ticket fragment's two lists and its empty layout from a content view. unbind nulls
 * those fields and fails if it is called a second time.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SelectTicketsFragment$$ViewBinder<T extends com.dalrorel.dsports.SelectTicketsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.dalrorel.dsports.SelectTicketsFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from the source view, so a layout without any of
      // these views fails at bind time.
      target.rcyPosition = finder.findRequiredViewAsType(source, R.id.rcy_position, "field 'rcyPosition'", RecyclerView.class);
      target.rcyTickets = finder.findRequiredViewAsType(source, R.id.rcy_tickets, "field 'rcyTickets'", SuperRecyclerView.class);
      target.layoutEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'layoutEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binder that was already unbound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyPosition = null;
      target.rcyTickets = null;
      target.layoutEmpty = null;

      this.target = null;
    }
  }
}
