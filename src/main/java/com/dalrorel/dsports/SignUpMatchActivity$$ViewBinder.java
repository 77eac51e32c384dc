/*
 * Binds the views of SignUpMatchActivity's layout into the activity's fields and wires their click
 * listeners, then undoes both on unbind. bind hands all the work to an InnerUnbinder, whose
 * constructor looks up each view by resource id against source through the Finder. For the six
 * views that take clicks, the unbinder keeps its own reference so that unbind can detach the
 * listener later. unbind nulls every field it bound, clears those six listeners and drops the
 * target last, so a second call throws IllegalStateException.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.FlowLayout;
import com.dalrorel.dsports.widget.ScrollListView;
import com.dalrorel.dsports.widget.UMExpandLayout;

/**
 * Generic over the activity type, so any subclass of SignUpMatchActivity can be bound with the
 * same lookups.
 */
public class SignUpMatchActivity$$ViewBinder<T extends SignUpMatchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The constructor does every lookup and listener assignment before this returns; the
        // caller keeps the result only to call unbind later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SignUpMatchActivity> implements Unbinder {
        /**
         * Held until unbind; null afterwards is what the guard in unbind treats as already
         * cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Views that need a click handler are fetched as a plain View first and cast
            // separately, because the same object is stored in the target field, saved on the
            // unbinder and given the listener; the quoted text describes the field and handler
            // this lookup serves.
            View view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
            target.btnGo = (Button) finder.castView(view, R.id.btn_go, "field 'btnGo'");
            // Saved so unbind can still reach the view to detach its listener after target.btnGo
            // has been nulled.
            viewBtnGo = view;
            view.setOnClickListener(new SignUpMatchGoClickListener(this, target));
            view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
            viewBackImg = view;
            view.setOnClickListener(new SignUpMatchBackClickListener(this, target));
            // Fields with no click handler use findRequiredViewAsType, which looks up and casts in
            // one call and keeps no extra reference.
            target.commonTitleText = (TextView) finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvRight = (TextView) finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
            target.tvName = (TextView) finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            target.tvTime = (TextView) finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.tvAddress = (TextView) finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
            target.tvFee = (TextView) finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
            target.scContent = (ScrollView) finder.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
            target.tvTimeLine = (TextView) finder.findRequiredViewAsType(source, R.id.tv_time_line, "field 'tvTimeLine'", TextView.class);
            target.tvTips = (TextView) finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
            target.tvCategory = (TextView) finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
            target.rcyView = (ScrollListView) finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", ScrollListView.class);
            target.edtMail = (EditText) finder.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
            target.edtMark = (EditText) finder.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
            target.expandLayout = (UMExpandLayout) finder.findRequiredViewAsType(source, R.id.ex_layout, "field 'expandLayout'", UMExpandLayout.class);
            target.flowLayout = (FlowLayout) finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
            view = finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
            target.ivExpand = (ImageView) finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
            viewIvExpand = view;
            view.setOnClickListener(new SignUpMatchExpandIconClickListener(this, target));
            target.tvSelectTitle = (TextView) finder.findRequiredViewAsType(source, R.id.tv_ex_title, "field 'tvSelectTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_ex_add_user, "field 'tvSelectAdd' and method 'onClick'");
            target.tvSelectAdd = (TextView) finder.castView(view, R.id.tv_ex_add_user, "field 'tvSelectAdd'");
            viewTvSelectAdd = view;
            view.setOnClickListener(new SignUpMatchAddUserClickListener(this, target));
            target.gvContacts = (GridView) finder.findRequiredViewAsType(source, R.id.gv_contacts, "field 'gvContacts'", GridView.class);
            // ll_category and tv_expand get only a handler and no field, so this saved reference
            // is the only way unbind can reach them.
            view = finder.findRequiredView(source, R.id.ll_category, "method 'onClick'");
            viewLlCategory = view;
            view.setOnClickListener(new SignUpMatchCategoryClickListener(this, target));
            view = finder.findRequiredView(source, R.id.tv_expand, "method 'onClick'");
            viewTvExpand = view;
            view.setOnClickListener(new SignUpMatchExpandTextClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, because the final step below nulls the target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.btnGo = null;
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.tvName = null;
            target.tvTime = null;
            target.tvAddress = null;
            target.tvFee = null;
            target.scContent = null;
            target.tvTimeLine = null;
            target.tvTips = null;
            target.tvCategory = null;
            target.rcyView = null;
            target.edtMail = null;
            target.edtMark = null;
            target.expandLayout = null;
            target.flowLayout = null;
            target.ivExpand = null;
            target.tvSelectTitle = null;
            target.tvSelectAdd = null;
            target.gvContacts = null;
            // Listeners are cleared through the saved views rather than the target fields, which
            // is why nulling the fields first does not stop this step.
            this.viewBtnGo.setOnClickListener(null);
            this.viewBtnGo = null;
            this.viewBackImg.setOnClickListener(null);
            this.viewBackImg = null;
            this.viewIvExpand.setOnClickListener(null);
            this.viewIvExpand = null;
            this.viewTvSelectAdd.setOnClickListener(null);
            this.viewTvSelectAdd = null;
            this.viewLlCategory.setOnClickListener(null);
            this.viewLlCategory = null;
            this.viewTvExpand.setOnClickListener(null);
            this.viewTvExpand = null;
            // Done last so that every step above can still use target, and any later call stops at
            // the guard.
            this.target = null;
        }

        /**
         * One saved view per listener set in the constructor; each is cleared and nulled in
         * unbind.
         */
        private View viewBtnGo;
        private View viewBackImg;
        private View viewIvExpand;
        private View viewTvSelectAdd;
        private View viewLlCategory;
        private View viewTvExpand;
    }
}
