/*
 * Binder for ApplicantListActivity. The unbinder's constructor fills nine view fields on the
 * activity and hooks the back image and the right-hand title text to two click listeners, each
 * given both the unbinder and the activity. unbind sets those fields to null, removes both
 * listeners and clears the target; a second unbind throws.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ApplicantListActivity$$ViewBinder<T extends ApplicantListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ApplicantListUnbinder(target, finder, source);
    }

    protected static class ApplicantListUnbinder<T extends ApplicantListActivity> implements Unbinder {
        protected T target;
        /**
         * Kept only so unbind can remove the back image's listener.
         */
        private View view2131296334;
        /**
         * Kept only so unbind can remove the right-hand title text's listener.
         */
        private View view2131297147;

        protected ApplicantListUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The back image is both a field and a click target. It is found once as a plain View,
            // cast into the field, and then given its listener.
            view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
            view2131296334 = view;
            view.setOnClickListener(new ApplicantListClickListener(this, target));
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            // Same pattern for tvRight, whose listener is ApplicantListTapListener instead of the
            // back image's listener.
            view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
            target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
            view2131297147 = view;
            view.setOnClickListener(new ApplicantListTapListener(this, target));
            target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
            target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
            target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
            target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.titleHead = null;
            target.rcyView = null;
            target.frLoading = null;
            target.tipPic = null;
            target.tvTip = null;
            target.rlEmpty = null;

            // Listeners are removed before the stored views are dropped, so neither view keeps
            // pointing at the target.
            view2131296334.setOnClickListener(null);
            view2131296334 = null;
            view2131297147.setOnClickListener(null);
            view2131297147 = null;

            this.target = null;
        }
    }
}
