/*
 * Looks up the views of the add-authorization screen through ButterKnife's Finder, fills the
 * activity's fields, and wires click listeners to three views: the back image, the right-hand text
 * and the more icon. All lookups run in the NewUserViewUnbinder constructor and throw when an id
 * is missing or has the wrong type. The unbinder keeps the target and the three clickable views.
 * unbind then clears the fields and removes the listeners, and a second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * 添加新的授权页view以及控件事件绑定
 */

public class GrantNewUserActivity$$ViewBinder<T extends GrantNewUserActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new NewUserViewUnbinder<T>(target, finder, source);
    }

    /**
     * Holds one target's bindings until unbind; the target field doubles as the cleared flag.
     */
    protected static class NewUserViewUnbinder<T extends GrantNewUserActivity> implements Unbinder{

        protected T target;
        private View backImgView;
        /**
         * Retained so its listener can be removed in unbind after target.tvRight is nulled.
         */
        private View tvRightView;
        private View ivMoreView;

        protected NewUserViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            View view;
            view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
            backImgView = view;
            backImgView.setOnClickListener(new GrantNewUserClickListener(this, target));
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            // tv_right serves as the confirm action, so it is found as a plain view, cast, and
            // given its own listener.
            view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
            target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
            tvRightView = view;
            tvRightView.setOnClickListener(new GrantNewUserSubmitClickListener(this, target));
            target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
            target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
            view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
            target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
            ivMoreView = view;
            ivMoreView.setOnClickListener(new GrantNewUserMoreClickListener(this, target));
            // rcyView is found with its concrete SuperRecyclerView type, because the activity
            // configures it through that type.
            target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
        }

        @Override
        public void unbind() {
            // Guards against calling unbind twice, which would otherwise use the nulled clickable
            // views.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.etName = null;
            target.etPhone = null;
            target.ivMore = null;
            target.rcyView = null;
            // Each retained view drops its listener, so the activity cannot be reached through the
            // view tree after unbind.
            backImgView.setOnClickListener(null);
            backImgView = null;
            tvRightView.setOnClickListener(null);
            tvRightView = null;
            ivMoreView.setOnClickListener(null);
            ivMoreView = null;
            this.target = null;
        }

    }
}
