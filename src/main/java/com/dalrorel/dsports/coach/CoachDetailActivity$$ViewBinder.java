/*
 * Binds the views of a CoachDetailActivity: it looks each id up in source through the Finder,
 * fills the activity's view fields and attaches three debounced click listeners that forward to
 * the activity's onClick methods. bind returns an ActivityUnbinder that keeps the clicked views,
 * so that unbind can later detach their listeners and null the fields; unbind may run only once.
 */
package com.dalrorel.dsports.coach;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class CoachDetailActivity$$ViewBinder<T extends CoachDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Every call builds a fresh unbinder, and all view lookups and listener wiring happen in
        // its constructor.
        return new ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends CoachDetailActivity> implements Unbinder {
        protected T target;
        /**
         * Clickable views are kept only so that unbind can remove their listeners.
         */
        private View bookCoachView;
        private View backView;
        private View shareView;

        protected ActivityUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // A missing id or a view of another class fails the lookup, and the quoted text names
            // the field in that failure message.
            target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
            target.llOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
            target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            // The share button is looked up once and serves as both the activity field and the
            // click source; its taps go to the no-argument onClick.
            View view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
            target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
            shareView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick();
                }
            });
            // The back and book buttons bind no field; their taps pass the view so the activity
            // can switch on its id.
            backView = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            bookCoachView = finder.findRequiredView(source, R.id.btn_book_coach, "method 'onClick'");
            bookCoachView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        @Override
        public void unbind() {
            // target is nulled at the end of unbind, so a second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rlTitle = null;
            target.llOperate = null;
            target.rlEmpty = null;
            target.tvTitle = null;
            target.btnShare = null;

            shareView.setOnClickListener(null);
            shareView = null;
            backView.setOnClickListener(null);
            backView = null;
            bookCoachView.setOnClickListener(null);
            bookCoachView = null;

            target = null;
        }
    }
}
