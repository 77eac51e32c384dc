/*
 * Binds TrainingFragment's views. The BoundViews constructor looks up five required views by id in
 * the given source, sets the fragment's fields, and wires the filter view to onViewClicked through
 * a debounced listener. unbind reverses this once, clearing the fields and the listener, and
 * throws on a second call.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TrainingFragment$$ViewBinder<T extends TrainingFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new BoundViews(target, finder, source);
    }

    protected static class BoundViews<T extends TrainingFragment> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can remove the listener even after the fragment's field is cleared.
         */
        private View filterView;

        protected BoundViews(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
            target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
            target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
            // A missing id or a wrong view type is reported at bind time with this description.
            view = finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
            target.tvFilter = finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
            filterView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                }
            });
        }

        @Override
        public void unbind() {
            // target is nulled last, and that is what marks this binding as already used.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

            this.target.tvTitle = null;
            this.target.rcyView = null;
            this.target.frLoading = null;
            this.target.rlEmpty = null;
            this.target.tvFilter = null;

            // The listener holds target, so it is removed before the view is dropped.
            this.filterView.setOnClickListener(null);
            this.filterView = null;

            this.target = null;
        }
    }
}
