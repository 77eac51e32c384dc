/*
 * Connects a TrainDetailActivity to its inflated layout through ButterKnife. bind creates an
 * unbinder whose constructor looks up each view by resource id, casts it and stores it in the
 * activity's fields, and attaches click listeners to five of them. The unbinder keeps its own
 * references to those five clickable views so that unbind can later remove their listeners. unbind
 * nulls every activity field the constructor set and then drops the target, so it can succeed only
 * once per bind; a second call throws.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

/**
 * The type bound lets one binder serve TrainDetailActivity and its subclasses; source is whatever
 * object the finder searches for views.
 */
public class TrainDetailActivity$$ViewBinder<T extends TrainDetailActivity> implements
        ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups happen eagerly in the unbinder's constructor, so a required view missing
        // from the layout makes bind itself fail instead of leaving a null field to surface later.
        return new ViewBinderUnbinder<>(target, finder, source);
    }

    /**
     * Owns a bind's state: the target whose fields were filled and the five views that carry
     * listeners.
     */
    protected static class ViewBinderUnbinder<T extends TrainDetailActivity> implements Unbinder {
        protected T target;

        /**
         * Kept apart from the target's fields because unbind nulls those fields first; these are
         * then the only handles left for removing the click listeners.
         */
        private View btnGoView;
        private View btnPhoneView;
        private View tvLocationView;
        private View tvJoinedPersonView;
        private View ivBackView;

        protected ViewBinderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The description string names the field and method and is what the finder reports in
            // its error when the id is absent from the layout.
            View btnGoView = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
            // castView converts to the field's declared type, Button here, so a layout view of an
            // incompatible type fails at this point rather than at first use.
            target.btnGo = finder.castView(btnGoView, R.id.btn_go, "field 'btnGo'");
            this.btnGoView = btnGoView;
            // Each clickable view gets its own listener object, constructed with this unbinder and
            // the target; the phone, location, joined-people and back views below follow the same
            // pattern.
            btnGoView.setOnClickListener(new TrainDetailClickListener(this, target));
            target.topDrawee = finder.findRequiredViewAsType(source, R.id.top_drawee, "field 'topDrawee'", SimpleDraweeView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
            target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);

            View btnPhoneView = finder.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
            target.btnPhone = finder.castView(btnPhoneView, R.id.btn_phone, "field 'btnPhone'");
            this.btnPhoneView = btnPhoneView;
            btnPhoneView.setOnClickListener(new TrainDetailPhoneClickListener(this, target));

            View tvLocationView = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
            target.tvLocation = finder.castView(tvLocationView, R.id.tv_location, "field 'tvLocation'");
            this.tvLocationView = tvLocationView;
            tvLocationView.setOnClickListener(new TrainDetailDebouncedClickListener(this, target));

            target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
            target.tvRules = finder.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
            target.rcyHeadIc = finder.findRequiredViewAsType(source, R.id.rcy_head_ic, "field 'rcyHeadIc'", RecyclerView.class);


            View tvJoinedPersonView = finder.findRequiredView(source, R.id.tv_joined_pserson, "field 'tvJoinedPserson' and method 'onClick'");
            target.tvJoinedPserson = finder.castView(tvJoinedPersonView, R.id.tv_joined_pserson, "field 'tvJoinedPserson'");
            this.tvJoinedPersonView = tvJoinedPersonView;
            tvJoinedPersonView.setOnClickListener(new TrainDetailDebouncedTapListener(this, target));

            target.rcyReport = finder.findRequiredViewAsType(source, R.id.rcy_report, "field 'rcyReport'", SuperRecyclerView.class);
            // viewBg is bound without a type argument, so it stays a plain View.
            target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
            target.vpPager = finder.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", RecyclerViewPager.class);
            target.flyLayout = finder.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);

            View ivBackView = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
            target.ivBack = finder.castView(ivBackView, R.id.iv_back, "field 'ivBack'");
            this.ivBackView = ivBackView;
            ivBackView.setOnClickListener(new TrainDetailDebouncedPressListener(this, target));

            target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
            target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
            target.webDetail = finder.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
            target.svJoining = finder.findRequiredViewAsType(source, R.id.sv_joining, "field 'svJoining'", ObserveChangeScrollView.class);
            target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            target.llUsers = finder.findRequiredViewAsType(source, R.id.ll_users, "field 'llUsers'", LinearLayout.class);
            target.tvCoach = finder.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
            target.detailTitle = finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
            target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageButton.class);
        }


        @Override
        public void unbind() {
            // target doubles as the bound flag: it is null only after an earlier unbind has run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.btnGo = null;
            target.topDrawee = null;
            target.tvName = null;
            target.tvFee = null;
            target.tvEndTime = null;
            target.btnPhone = null;
            target.tvLocation = null;
            target.tvStart = null;
            target.tvRules = null;
            target.rcyHeadIc = null;
            target.tvJoinedPserson = null;
            target.rcyReport = null;
            target.viewBg = null;
            target.vpPager = null;
            target.flyLayout = null;
            target.ivBack = null;
            target.tvTitile = null;
            target.rlTopTitle = null;
            target.webDetail = null;
            target.svJoining = null;
            target.tipPic = null;
            target.tvTip = null;
            target.llUsers = null;
            target.tvCoach = null;
            target.detailTitle = null;
            target.btnShare = null;


            // Listeners are removed through the unbinder's own references, which still work even
            // though the activity's fields were just nulled.
            this.btnGoView.setOnClickListener(null);
            this.btnGoView = null;
            this.btnPhoneView.setOnClickListener(null);
            this.btnPhoneView = null;
            this.tvLocationView.setOnClickListener(null);
            this.tvLocationView = null;
            this.tvJoinedPersonView.setOnClickListener(null);
            this.tvJoinedPersonView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            // Clearing target last arms the check at the top, so any further unbind call throws.
            this.target = null;
        }
    }
}
