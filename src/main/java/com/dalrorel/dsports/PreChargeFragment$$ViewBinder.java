/*
 * ButterKnife view binding for PreChargeFragment. bind creates a FragmentUnbinder, whose
 * constructor finds the combo recycler, the open button and the empty-state layout in the source
 * and assigns them to the fragment's fields. The open button gets a debounced listener that calls
 * the fragment's onClick. unbind undoes this once by clearing the fields and the listener.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PreChargeFragment$$ViewBinder<T extends com.dalrorel.dsports.PreChargeFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new FragmentUnbinder<>(target, finder, source);
    }

    protected static class FragmentUnbinder<T extends com.dalrorel.dsports.PreChargeFragment> implements Unbinder {

        protected T target;
        private View sourceView;

        protected FragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.rcyCombo = finder.findRequiredViewAsType(source, R.id.rcy_combo, "field 'rcyCombo'", SuperRecyclerView.class);
            // The button is looked up as a plain View and kept in sourceView, so unbind can still
            // remove its listener after target.btnOpen has been set to null.
            View view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
            target.btnOpen = (Button) finder.castView(view, R.id.btn_open, "field 'btnOpen'");
            sourceView = view;
            view.setOnClickListener(new PreChargeFragmentClickListener(this, target));
            target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target marks a finished unbind, so a second call fails at once instead of
            // touching fields that are already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.rcyCombo = null;
            target.btnOpen = null;
            target.rlEmpty = null;

            // Removing the listener drops its reference to the fragment along with the view.
            sourceView.setOnClickListener(null);
            sourceView = null;

            this.target = null;
        }
    }
}
