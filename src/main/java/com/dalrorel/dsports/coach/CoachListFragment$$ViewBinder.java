/*
 * Binds CoachListFragment's recycler, loading overlay and empty-state layout to their fields, and
 * makes a click on the empty layout call the fragment's onClick through CoachListClickListener.
 * Unbinding clears those fields and the listener and leaves the unbinder with no target, so it
 * works only once.
 */
package com.dalrorel.dsports.coach;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CoachListFragment$$ViewBinder<T extends CoachListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CoachListFragmentUnbinder<>(target, finder, source);
  }

  protected static class CoachListFragmentUnbinder<T extends CoachListFragment> implements Unbinder {
    protected T target;

    private View view2131296832;

    protected CoachListFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rvVenue = finder.findRequiredViewAsType(source, R.id.rv_venue, "field 'rvVenue'", SuperRecyclerView.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      // The empty layout is looked up once as a plain View, kept for unbinding, then cast for the
      // field; findRequiredView throws if the view is absent.
      view2131296832 = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onClick'");
      target.rlEmpty = (RelativeLayout) finder.castView(view2131296832, R.id.rl_empty, "field 'rlEmpty'");
      view2131296832.setOnClickListener(new CoachListClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is cleared at the end, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvVenue = null;
      target.frLoading = null;
      target.rlEmpty = null;

      // Removing the listener stops the view from holding it, since the listener references the
      // fragment.
      view2131296832.setOnClickListener(null);
      view2131296832 = null;

      this.target = null;
    }
  }
}
