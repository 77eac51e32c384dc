/*
 * ButterKnife view binder for VenueFragment: bind finds the title text, view pager and sliding tab
 * layout in the source and assigns them to the fragment's fields, and the returned Unbinder clears
 * those fields again. Each lookup is required, so a layout lacking any of the three ids fails at
 * bind time rather than later.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayoutWithIcon;

public class VenueFragment$$ViewBinder<T extends VenueFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned Unbinder keeps the target so unbind can clear exactly the fields set here.
        return new FragmentUnbinder<>(target, finder, source);
    }

    protected static class FragmentUnbinder<T extends VenueFragment> implements Unbinder {
        protected T target;

        protected FragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title,
                    "field 'tvTitle'", TextView.class);
            target.vwNenue = finder.findRequiredViewAsType(source, R.id.vw_nenue,
                    "field 'vwNenue'", ViewPager.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout,
                    "field 'tabLayout'", SlidingTabLayoutWithIcon.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each Unbinder may be used
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvTitle = null;

            target.vwNenue = null;
            target.tabLayout = null;
            // Dropping the target reference marks the binding as cleared and lets the fragment be
            // collected.
            this.target = null;
        }
    }
}
