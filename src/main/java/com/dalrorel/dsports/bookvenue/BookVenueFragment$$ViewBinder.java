/*
 * Fills the fragment's view fields by resource id and wires click listeners on the confirm button
 * and the order row, then undoes all of it on unbind. bind returns an unbinder whose constructor
 * does every lookup at once, so the fragment's inflated layout must already contain every id used
 * here. unbind nulls the same fields and listeners and may run only once.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.SyncHorizontalScrollView;

public class BookVenueFragment$$ViewBinder<T extends BookVenueFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BookVenueUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target and the two clickable views so unbind can detach exactly the listeners set
     * in the constructor.
     */
    protected static class BookVenueUnbinder<T extends BookVenueFragment> implements Unbinder {
        protected T target;

        private View orderView;
        private View confirmView;

        protected BookVenueUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup fails if the id is absent or the view is not of the given
            // class; the quoted string names the field in that error.
            target.rlHead = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
            target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
            target.llDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
            target.hsvDate = finder.findRequiredViewAsType(source, R.id.hsv_date, "field 'hsvDate'", HorizontalScrollView.class);
            target.llVenue = finder.findRequiredViewAsType(source, R.id.ll_venue, "field 'llVenue'", LinearLayout.class);
            target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.scContent = finder.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", SyncHorizontalScrollView.class);
            target.gvSite = finder.findRequiredViewAsType(source, R.id.gv_site, "field 'gvSite'", GridView.class);
            target.scTop = finder.findRequiredViewAsType(source, R.id.sc_top, "field 'scTop'", SyncHorizontalScrollView.class);
            target.gvTop = finder.findRequiredViewAsType(source, R.id.gv_top, "field 'gvTop'", GridView.class);

            // Both clickable views are kept in fields because unbind needs them again to remove
            // their listeners.
            confirmView = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
            confirmView.setOnClickListener(new BookVenueConfirmClickListener(this, target));

            orderView = finder.findRequiredView(source, R.id.rl_order, "method 'onClick'");
            orderView.setOnClickListener(new BookVenueUmengClick(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; a second call throws instead of touching
            // cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rlHead = null;
            target.tvCount = null;
            target.llDate = null;
            target.hsvDate = null;
            target.llVenue = null;
            target.rlEmpty = null;
            target.tvTitle = null;
            target.scContent = null;
            target.gvSite = null;
            target.scTop = null;
            target.gvTop = null;

            // Listeners are cleared before the view references are dropped, so the views no longer
            // hold listener objects that point back at the target.
            orderView.setOnClickListener(null);
            orderView = null;

            confirmView.setOnClickListener(null);
            confirmView = null;

            this.target = null;
        }
    }
}
