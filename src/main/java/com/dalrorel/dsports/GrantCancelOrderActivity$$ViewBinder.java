/*
 * Looks up every view of the cancel-authorization screen through ButterKnife's Finder, stores each
 * one in the matching field of the activity, and attaches click listeners to the back image and
 * the go button. bind does no work itself: the CancelOrderViewUnbinder constructor performs all
 * lookups at once. findRequiredView and findRequiredViewAsType throw when an id is absent or has
 * the wrong type, and the description strings go into that error. The unbinder keeps the target
 * and the two clickable views so unbind can clear every field and detach both listeners. unbind
 * works once; a second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

/**
 * 取消授权页view和事件绑定
 */

public class GrantCancelOrderActivity$$ViewBinder<T extends GrantCancelOrderActivity> implements ViewBinder<T> {

    /**
     * Returns an unbinder that is already fully bound, so the caller only has to keep it for a
     * later unbind.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CancelOrderViewUnbinder<T>(target, finder, source);
    }

    /**
     * Owns the bindings for one target from construction until unbind.
     */
    protected static class CancelOrderViewUnbinder<T extends GrantCancelOrderActivity> implements Unbinder{

        /**
         * Set to null at the end of unbind, which makes this field the "already cleared" flag
         * checked at the start of unbind.
         */
        protected T target;
        /**
         * The raw clickable views are kept apart from the target's fields, so their listeners can
         * still be removed after those fields are nulled.
         */
        private View backImgView;
        private View btnGoView;

        protected CancelOrderViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description names both the field and the click method, so a missing back_img
            // view produces an error that mentions both.
            view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
            backImgView = view;
            // The listener receives both this unbinder and the target; unbind later replaces it
            // with null.
            backImgView.setOnClickListener(new GrantCancelOrderClickListener(this, target));
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
            target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
            target.tvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            target.tvAddressTitle = finder.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
            target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
            target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
            // The go button is found and cast in two steps, like back_img, because its raw view is
            // kept for listener removal.
            view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
            target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
            btnGoView = view;
            btnGoView.setOnClickListener(new GrantCancelOrderGoClickListener(this, target));
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.llTime = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
            target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
            target.llType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
            target.tvFeeTitle = finder.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
            target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", TextView.class);
            target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", TextView.class);
            target.tvTypeTitle = finder.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        }

        @Override
        public void unbind() {
            // Guards against a second unbind, which would otherwise hit the already-nulled
            // clickable views.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.titleHead = null;
            target.tvNameTitle = null;
            target.tvName = null;
            target.tvAddressTitle = null;
            target.tvAddress = null;
            target.tvFee = null;
            target.btnGo = null;
            target.tvTime = null;
            target.llTime = null;
            target.tvType = null;
            target.llType = null;
            target.tvFeeTitle = null;
            target.edtName = null;
            target.edtPhone = null;
            target.tvTypeTitle = null;
            // Listeners are detached only after the fields are cleared, using the retained views,
            // so neither view keeps a listener holding this unbinder or the activity.
            backImgView.setOnClickListener(null);
            backImgView = null;
            btnGoView.setOnClickListener(null);
            btnGoView = null;
            this.target = null;
        }

    }
}
