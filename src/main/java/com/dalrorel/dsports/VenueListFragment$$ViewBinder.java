/*
 * ButterKnife view binder for VenueListFragment: it assigns the recycler view, loading overlay and
 * empty-state layout to the fragment and installs a debounced click listener on the empty-state
 * view that calls back into the fragment. The Unbinder keeps that view so unbind can remove the
 * listener as well as clearing the fields.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class VenueListFragment$$ViewBinder<T extends VenueListFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The Unbinder returned here owns the listener registration and must be unbound once the
        // views are gone.
        return new ListFragmentUnbinder<>(target, finder, source);
    }

    protected static class ListFragmentUnbinder<T extends VenueListFragment> implements Unbinder {
        protected T target;
        private View emptyView;

        protected ListFragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.rvVenue = finder.findRequiredViewAsType(source, R.id.rv_venue,
                    "field 'rvVenue'", SuperRecyclerView.class);
            target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading,
                    "field 'frLoading'", FrameLayout.class);
            // The same view is both the rlEmpty field and the click target, so it is found once
            // and reused.
            View eV = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onClick'");
            target.rlEmpty = finder.castView(eV, R.id.rl_empty,
                    "field 'rlEmpty'");
            // Kept so unbind can detach the listener even after the fragment's field has been
            // cleared.
            emptyView = eV;
            eV.setOnClickListener(new VenueListFragmentClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, because the first one nulls target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.rvVenue = null;
            target.frLoading = null;

            target.rlEmpty = null;
            // Removing the listener breaks the view's reference to the listener, which holds the
            // fragment.
            emptyView.setOnClickListener(null);
            emptyView = null;
            this.target = null;
        }
    }
}
