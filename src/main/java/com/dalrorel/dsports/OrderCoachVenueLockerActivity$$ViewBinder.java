/*
 * Connects an OrderCoachVenueLockerActivity to the views of its layout and later releases them.
 * bind creates an ActivityUnbinder, whose constructor looks up each required view by id, stores it
 * in the activity's matching field and attaches listeners to the three clickable views. unbind
 * reverses this exactly once, clearing the fields and the listeners.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class OrderCoachVenueLockerActivity$$ViewBinder<T extends OrderCoachVenueLockerActivity>
    implements ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, final T target, Object obj)
    {
        // All lookups run eagerly in the constructor, so a required id missing from the layout
        // makes ButterKnife fail here, at bind time.
        return new ActivityUnbinder<>(target, finder, obj);
    }

    protected static class ActivityUnbinder<T extends OrderCoachVenueLockerActivity>
        implements Unbinder
    {

        /**
         * goView, backView and twoView are kept only so unbind can remove the listeners that were
         * set on them.
         */
        private View goView;

        protected T target;
        private View backView;
        private View twoView;

        protected ActivityUnbinder(final T target, Finder finder, Object obj)
        {
            this.target = target;
            target.rcyView = finder.findRequiredViewAsType(obj, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
            // Each clickable view is fetched untyped first, so the same View can be cast into the
            // activity's field and also receive a listener.
            View view = finder.findRequiredView(obj, R.id.btn_go, "field 'btnGo' and method 'onClick'");
            target.btnGo = (Button)finder.castView(view, R.id.btn_go, "field 'btnGo'");
            goView = view;
            // Each listener is constructed with this unbinder and the target.
            view.setOnClickListener(new OrderCoachVenueLockerClickListener(this, target));
            view = finder.findRequiredView(obj, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = (ImageView)finder.castView(view, R.id.back_img, "field 'backImg'");
            this.backView = view;
            view.setOnClickListener(new OrderCoachVenueLockerBackClickListener(this, target));
            target.commonTitleText = finder.findRequiredViewAsType(obj, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvRight = finder.findRequiredViewAsType(obj, R.id.tv_right, "field 'tvRight'", TextView.class);
            view = finder.findRequiredView(obj, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
            target.btnTwo = (Button)finder.castView(view, R.id.btn_two, "field 'btnTwo'");
            this.twoView = view;
            view.setOnClickListener(new OrderCoachVenueLockerButtonListener(this, target));
        }

        @Override
        public void unbind()
        {
            // unbind may succeed only once: target is set to null at the end, so a second call
            // reaches this check and throws.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            target.rcyView = null;
            target.btnGo = null;
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.btnTwo = null;

            // Listeners are removed before the view references are dropped, so the views no longer
            // hold listeners that were built with the target.
            goView.setOnClickListener(null);
            goView = null;
            backView.setOnClickListener(null);
            backView = null;
            twoView.setOnClickListener(null);
            twoView = null;

            this.target = null;
        }
    }
}
