/*
 * Connects the card fragment to its inflated layout: bind hands back a ViewHolder whose
 * constructor fills each view field of the target from the source, and whose unbind later clears
 * them. The lookups happen in one pass in the constructor. Nine of the views also get a click
 * listener, and the holder keeps those views in its own fields so that unbind can detach the
 * listeners. unbind may run only once: it nulls the target reference and throws on a second call.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

/**
 * Typed on T so that a subclass of the fragment can use the same binder.
 */
public class MyAllCardFragment$$ViewBinder<T extends MyAllCardFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder holds every binding, so the caller must keep it until it wants the
        // views released.
        return new ViewHolder<>(target, finder, source);
    }

    /**
     * Owns both the target reference and the clickable views, because the fragment's fields alone
     * give unbind no handle on the listeners.
     */
    protected static class ViewHolder<T extends MyAllCardFragment> implements Unbinder {
        protected T target;

        /**
         * Only the views that receive a click listener are stored here; views bound purely to
         * fields need no cleanup beyond nulling the target field.
         */
        private View viewBtnGo;
        private View viewBtnOpen;
        private View viewSwitchQrc;
        private View viewVenueListEmpty;
        private View viewCardHead;
        private View viewVenueList;
        private View viewCardRecord;
        private View viewModifyCardHead;
        private View viewCardExplain;

        /**
         * Every lookup is "required", so ButterKnife throws if the layout lacks any of these ids,
         * and the description string is the text used in that error.
         */
        protected ViewHolder(final T target, Finder finder, Object source) {
            this.target = target;

            // Finds and casts in one step; a view of another class makes the cast fail with the
            // field name in the message.
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcy_combo, "field 'mRecyclerView'", RecyclerViewPager.class);
            View view;
            // Clickable views are fetched as plain Views first, so the same reference can be cast
            // for the field, kept for unbind and given a listener.
            view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGrant' and method 'onClick'");
            target.btnGrant = (Button) finder.castView(view, R.id.btn_go, "field 'btnGrant'");
            viewBtnGo = view;
            // Each listener is built with the holder and the target.
            view.setOnClickListener(new MyAllCardClickListener(ViewHolder.this, target));

            view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
            target.btnOpen = (Button) finder.castView(view, R.id.btn_open, "field 'btnOpen'");
            viewBtnOpen = view;
            view.setOnClickListener(new MyAllCardOpenClickListener(ViewHolder.this, target));

            target.llInfos = finder.findRequiredViewAsType(source, R.id.ll_infos, "field 'llInfos'", LinearLayout.class);
            target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
            target.emptyCard = finder.findRequiredViewAsType(source, R.id.rl_card_empty, "field 'emptyCard'", RelativeLayout.class);
            target.allCard = finder.findRequiredViewAsType(source, R.id.ll_card_all, "field 'allCard'", LinearLayout.class);
            target.llVenue = finder.findRequiredViewAsType(source, R.id.ll_venue, "field 'llVenue'", LinearLayout.class);
            target.cardDescript = finder.findRequiredViewAsType(source, R.id.tv_descrip, "field 'cardDescript'", TextView.class);
            target.layoutQRC = finder.findRequiredViewAsType(source, R.id.ll_qrc, "field 'layoutQRC'", LinearLayout.class);
            target.stopUse = finder.findRequiredViewAsType(source, R.id.tv_stop_use, "field 'stopUse'", TextView.class);
            target.picQrcode = finder.findRequiredViewAsType(source, R.id.pic_qrcode, "field 'picQrcode'", SimpleDraweeView.class);
            target.picBar = finder.findRequiredViewAsType(source, R.id.pic_bar, "field 'picBar'", SimpleDraweeView.class);
            view = finder.findRequiredView(source, R.id.tv_switch_qrc, "field 'switchQrc' and method 'onClick'");
            target.switchQrc = (TextView) finder.castView(view, R.id.tv_switch_qrc, "field 'switchQrc'");
            viewSwitchQrc = view;
            view.setOnClickListener(new MyAllCardSwitchQrcClickListener(ViewHolder.this, target));

            target.layoutCradHead = finder.findRequiredViewAsType(source, R.id.rl_card_head, "field 'layoutCradHead'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.card_head_pic, "field 'cardHead' and method 'onClick'");
            target.cardHead = (SimpleDraweeView) finder.castView(view, R.id.card_head_pic, "field 'cardHead'");
            viewCardHead = view;
            view.setOnClickListener(new MyAllCardHeadClickListener(ViewHolder.this, target));

            target.dscardExplain = finder.findRequiredViewAsType(source, R.id.dscard_explain, "field 'dscardExplain'", TextView.class);
            view = finder.findRequiredView(source, R.id.venue_list_empty, "field 'venueListEmpty' and method 'onClick'");
            target.venueListEmpty = (TextView) finder.castView(view, R.id.venue_list_empty, "field 'venueListEmpty'");
            viewVenueListEmpty = view;
            view.setOnClickListener(new MyAllCardVenueListEmptyClickListener(ViewHolder.this, target));

            view = finder.findRequiredView(source, R.id.card_record, "field 'cardRecord' and method 'onClick'");
            target.cardRecord = (TextView) finder.castView(view, R.id.card_record, "field 'cardRecord'");
            viewCardRecord = view;
            view.setOnClickListener(new MyAllCardRecordClickListener(ViewHolder.this, target));

            view = finder.findRequiredView(source, R.id.venue_list, "field 'venueList' and method 'onClick'");
            target.venueList = (TextView) finder.castView(view, R.id.venue_list, "field 'venueList'");
            viewVenueList = view;
            view.setOnClickListener(new MyAllCardVenueListClickListener(ViewHolder.this, target));

            view = finder.findRequiredView(source, R.id.card_explain, "field 'cardExplain' and method 'onClick'");
            target.cardExplain = (TextView) finder.castView(view, R.id.card_explain, "field 'cardExplain'");
            viewCardExplain = view;
            view.setOnClickListener(new MyAllCardExplainClickListener(ViewHolder.this, target));

            view = finder.findRequiredView(source, R.id.tv_modify_card_head, "field 'tvModifyCardHead' and method 'onClick'");
            target.tvModifyCardHead = (TextView) finder.castView(view, R.id.tv_modify_card_head, "field 'tvModifyCardHead'");
            viewModifyCardHead = view;
            view.setOnClickListener(new MyAllCardModifyHeadClickListener(ViewHolder.this, target));

            target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            // vLine is declared as a plain View, so no cast step is needed.
            target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
            target.tvPayCode = finder.findRequiredViewAsType(source, R.id.tv_pay_code, "field 'tvPayCode'", TextView.class);
            target.scrollView = finder.findRequiredViewAsType(source, R.id.sv_layout, "field 'scrollView'", ScrollView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind; after the first call target is null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Dropping the fragment's view references lets the view tree be collected even while
            // the fragment instance lives on.
            target.mRecyclerView = null;
            target.btnGrant = null;
            target.btnOpen = null;
            target.llInfos = null;
            target.rlEmpty = null;
            target.emptyCard = null;
            target.allCard = null;
            target.llVenue = null;
            target.cardDescript = null;
            target.layoutQRC = null;
            target.stopUse = null;
            target.picQrcode = null;
            target.picBar = null;
            target.switchQrc = null;
            target.layoutCradHead = null;
            target.cardHead = null;
            target.dscardExplain = null;
            target.venueListEmpty = null;
            target.cardRecord = null;
            target.venueList = null;
            target.cardExplain = null;
            target.tvModifyCardHead = null;
            target.tipPic = null;
            target.tvTip = null;
            target.vLine = null;
            target.tvPayCode = null;
            target.scrollView = null;

            // Listeners are detached before the stored views are released, because those listeners
            // hold the target.
            viewBtnGo.setOnClickListener(null);
            viewBtnGo = null;
            viewBtnOpen.setOnClickListener(null);
            viewBtnOpen = null;
            viewSwitchQrc.setOnClickListener(null);
            viewSwitchQrc = null;
            viewCardHead.setOnClickListener(null);
            viewCardHead = null;
            viewVenueListEmpty.setOnClickListener(null);
            viewVenueListEmpty = null;
            viewCardRecord.setOnClickListener(null);
            viewCardRecord = null;
            viewVenueList.setOnClickListener(null);
            viewVenueList = null;
            viewCardExplain.setOnClickListener(null);
            viewCardExplain = null;
            viewModifyCardHead.setOnClickListener(null);
            viewModifyCardHead = null;

            // Cleared last, so a second call reaches the guard above and throws.
            this.target = null;
        }
    }
}
