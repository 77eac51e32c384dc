/*
 * Wires the order-locker screen's views into the activity's fields through ButterKnife's Finder,
 * and attaches click listeners to the go button and the back image. bind creates an
 * OrderLockerUnbinder, and its constructor does all the lookups. Its unbind later nulls those
 * fields and detaches the listeners. It keeps the two clickable views itself so it can still reach
 * them after the activity's fields are cleared.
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

public class OrderLockerFromWebActivity$$ViewBinder<T extends OrderLockerFromWebActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new OrderLockerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the two clickable views so that unbind can undo exactly what the
     * constructor set.
     */
    protected static class OrderLockerUnbinder<T extends OrderLockerFromWebActivity> implements Unbinder {
        protected T target;

        private View btnGoView;
        private View backImgView;

        /**
         * Each findRequired call fails when its id is absent from the source, so the layout must
         * contain all five views.
         */
        protected OrderLockerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'",
                    SuperRecyclerView.class);
            View btnGo = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
            target.btnGo = (Button) finder.castView(btnGo, R.id.btn_go, "field 'btnGo'");
            btnGoView = btnGo;
            btnGo.setOnClickListener(new OrderLockerWebClickListener(this, target));
            View backImg = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = (ImageView) finder.castView(backImg, R.id.back_img, "field 'backImg'");
            backImgView = backImg;
            backImg.setOnClickListener(new OrderLockerWebBackClickListener(this, target));
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text,
                    "field 'commonTitleText'", TextView.class);
            target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",
                    TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, because the first one sets target to null at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rcyView = null;
            target.btnGo = null;
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;

            // The listeners are detached through the stored views, because the target's fields are
            // already null at this point.
            btnGoView.setOnClickListener(null);
            btnGoView = null;
            backImgView.setOnClickListener(null);
            backImgView = null;

            this.target = null;
        }
    }
}
