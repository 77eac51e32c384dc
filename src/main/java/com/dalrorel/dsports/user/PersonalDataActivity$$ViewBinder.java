/*
 * Connects PersonalDataActivity's annotated fields to the views of its layout. bind creates an
 * unbinder whose constructor looks up each view by id on the given source and stores it in the
 * matching activity field. For the four clickable views it also installs a click listener built
 * from this unbinder and the target. The unbinder keeps those four views so that unbind can later
 * strip their listeners, null every bound field and forget the target. bind must come first, and
 * unbind may run only once per unbinder.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All binding happens inside the constructor, so the returned object is already live.
        return new PersonalDataUnbinder<>(target, finder, source);
    }

    protected static class PersonalDataUnbinder<T extends PersonalDataActivity>
            implements Unbinder {
        /**
         * unbind sets this to null, which is how a second unbind call is detected.
         */
        protected T target;

        /**
         * Kept only so unbind can remove the click listener installed on this view; the three view
         * fields below serve the same purpose.
         */
        private View sdvPicView;

        private View backImgView;

        private View tvRightView;

        private View llUpdatePortraitView;

        protected PersonalDataUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails when the id is missing from the layout, and the description
            // string names the field and method for that error message.
            view = finder.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onClick'");
            target.sdvPic = finder.castView(view, R.id.sdv_pic, "field 'sdvPic'");
            sdvPicView = view;
            view.setOnClickListener(new PersonalDataClickListener(this, target));
            // Views without a click handler are fetched and cast to the expected type in one call.
            target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
            target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
            target.rbMale = finder.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
            target.rbFomale = finder.findRequiredViewAsType(source, R.id.rb_fomale, "field 'rbFomale'", RadioButton.class);
            target.edtSign = finder.findRequiredViewAsType(source, R.id.edt_sign, "field 'edtSign'", EditText.class);
            view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
            backImgView = view;
            view.setOnClickListener(new PersonalDataSecondClickListener(this, target));
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
            target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
            tvRightView = view;
            view.setOnClickListener(new PersonalDataDebouncedClick(this, target));
            view = finder.findRequiredView(source, R.id.ll_update_portrait, "field 'llUpdatePortrait' and method 'onClick'");
            target.llUpdatePortrait = finder.castView(view, R.id.ll_update_portrait, "field 'llUpdatePortrait'");
            llUpdatePortraitView = view;
            view.setOnClickListener(new PersonalDataDebouncedClickAlt(this, target));
            target.tvGender = finder.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
            target.rgGender = finder.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A cleared target means unbind already ran, so the repeat call is rejected instead of
            // dereferencing views that are already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.sdvPic = null;
            target.tvMobile = null;
            target.edtName = null;
            target.rbMale = null;
            target.rbFomale = null;
            target.edtSign = null;
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.llUpdatePortrait = null;
            target.tvGender = null;
            target.rgGender = null;

            // Removing the listeners breaks the link from view to listener to activity, so a view
            // that outlives the activity no longer keeps it reachable.
            sdvPicView.setOnClickListener(null);
            sdvPicView = null;
            backImgView.setOnClickListener(null);
            backImgView = null;
            tvRightView.setOnClickListener(null);
            tvRightView = null;
            llUpdatePortraitView.setOnClickListener(null);
            llUpdatePortraitView = null;

            this.target = null;
        }
    }
}
