/*
 * Wires the views of a UserFragment's inflated layout into the fragment's fields and routes their
 * clicks to its two click handlers, in the form ButterKnife's runtime binder expects. bind creates
 * a FragmentBinding. Its constructor looks up each view id in source through the Finder, casts the
 * view to the field's declared type and stores it on the target. For clickable ids it also
 * installs a debouncing listener that forwards to onClick or onClickList. The binding keeps its
 * own reference to every view that got a listener, so unbind can detach those listeners after
 * nulling the fragment's fields. The binding is single use: unbind clears target, and a second
 * unbind throws.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ButterKnife's runtime binder for UserFragment and its subclasses. The type bound lets the
 * generated code write the fragment's package-private view fields directly, so those fields must
 * stay non-private and in this package.
 */
public class UserFragment$$ViewBinder<T extends UserFragment> implements ViewBinder<T> {
  /**
   * Does all lookups and listener wiring immediately in the FragmentBinding constructor. It
   * returns that binding as the Unbinder, which is the only handle that can later undo the work.
   * source is the object the Finder searches, such as the inflated root view passed to
   * ButterKnife.bind.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new UserFragment$$ViewBinder.FragmentBinding<>(target, finder, source);
  }

  /**
   * Holds the state needed to undo one bind call: the target whose fields were filled, and one
   * reference per view that received a click listener. Protected and static, so a binder for a
   * subclass of UserFragment can extend it without holding an outer instance.
   */
  protected static class FragmentBinding<T extends UserFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its marker that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these fields keeps the view that got a click listener, apart from the fragment's own
     * field. unbind can then remove the listener even after it has nulled the matching fragment
     * field, and tv_cer, which has no fragment field at all, still gets its listener removed.
     */
    private View sdvPicView;

    private View tvInvoiceView;

    private View tvSetView;

    private View tvLoginView;

    private View llMyorderView;

    private View tvPendingView;

    private View tvPayedView;

    private View tvFinishView;

    private View tvPreView;

    private View tvSellshareView;

    private View btnScanView;

    private View tvSView;

    private View flSystemMsgView;

    private View tvCancelView;

    private View tvAllOrderView;

    private View tvAdrView;

    private View tvQView;

    private View tvAccView;

    private View tvTrrView;

    private View tvBbView;

    private View tvFaView;

    private View llSubscribeView;

    private View tvYyView;

    private View tvCardView;

    private View tvCouponView;

    private View tvGrantView;

    private View tvSiteGrantView;

    private View tvApplicantView;

    private View tvCourseView;

    private View tvMsgView;

    private View tvFeedbackView;

    private View tvCerView;

    /**
     * Runs every lookup in a fixed order. If any required id is absent from source, or a view has
     * the wrong class, the Finder throws and binding stops at that point. Fields assigned before
     * the failure stay set, and no Unbinder is returned for them.
     */
    protected FragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType combines the lookup and the cast for views that only need a field.
      // The quoted text is used in the exception message if the id is missing or the type does not
      // match.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view;
      // Views that need both a field and a listener are found once as a plain View. The same
      // instance is then cast for the field, kept for unbind, and given the listener. The
      // description names both the field and the handler so a failure message points at both
      // bindings.
      view = finder.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onClick'");
      // castView turns a ClassCastException into an exception that carries the id and this
      // description. A layout that declares sdv_pic as a different widget therefore fails here
      // with a readable message.
      target.sdvPic = (SimpleDraweeView) finder.castView(view, R.id.sdv_pic, "field 'sdvPic'");
      sdvPicView = view;
      // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
      // re-enable it posts after a handled click. A quick double tap therefore reaches the
      // fragment once. The anonymous listener captures the final target parameter rather than the
      // field, so it does not depend on this.target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every id in the fragment's first @OnClick list forwards here, and the handler tells
          // the sources apart by view id.
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onClick'");
      target.tvInvoice = (TextView) finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
      tvInvoiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
      target.tvSet = (TextView) finder.castView(view, R.id.tv_set, "field 'tvSet'");
      tvSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // A field-only binding: sdv_pic_bg gets no listener, so no extra view reference is kept for
      // it.
      target.sdvPicBg = finder.findRequiredViewAsType(source, R.id.sdv_pic_bg, "field 'sdvPicBg'", SimpleDraweeView.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
      target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      tvLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_myorder, "field 'llMyorder' and method 'onClick'");
      target.llMyorder = (LinearLayout) finder.castView(view, R.id.ll_myorder, "field 'llMyorder'");
      llMyorderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pending, "field 'tvPending' and method 'onClick'");
      target.tvPending = (TextView) finder.castView(view, R.id.tv_pending, "field 'tvPending'");
      tvPendingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_payed, "field 'tvPayed' and method 'onClick'");
      target.tvPayed = (TextView) finder.castView(view, R.id.tv_payed, "field 'tvPayed'");
      tvPayedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
      target.tvFinish = (TextView) finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
      tvFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onClick'");
      target.tvPre = (TextView) finder.castView(view, R.id.tv_pre, "field 'tvPre'");
      tvPreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvUnread = finder.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_sellshare, "field 'tvSellshare' and method 'onClick'");
      target.tvSellshare = (TextView) finder.castView(view, R.id.tv_sellshare, "field 'tvSellshare'");
      tvSellshareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // From here the handler is onClickList instead of onClick. Each id must be wired to the same
      // method that lists it in its @OnClick annotation, or clicks reach the wrong switch.
      view = finder.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClickList'");
      target.btnScan = (ImageView) finder.castView(view, R.id.btn_scan, "field 'btnScan'");
      btnScanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_s, "field 'tvS' and method 'onClickList'");
      // The cast follows the field's declared type, not the id's prefix. A layout change that
      // makes tv_s a TextView would make this cast fail at bind time.
      target.tvS = (ImageView) finder.castView(view, R.id.tv_s, "field 'tvS'");
      tvSView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      target.tvSystemMsg = finder.findRequiredViewAsType(source, R.id.tv_system_msg, "field 'tvSystemMsg'", TextView.class);
      view = finder.findRequiredView(source, R.id.fl_system_msg, "field 'flSystemMsg' and method 'onClickList'");
      target.flSystemMsg = (FrameLayout) finder.castView(view, R.id.fl_system_msg, "field 'flSystemMsg'");
      flSystemMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      // Both ll_user and rl_user are bound as RelativeLayout, again following the field
      // declarations rather than the id names.
      target.llUser = finder.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
      target.rlUser = finder.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
      target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
      tvCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClickList'");
      target.tvAllOrder = (TextView) finder.castView(view, R.id.tv_all_order, "field 'tvAllOrder'");
      tvAllOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_adr, "field 'tvAdr' and method 'onClickList'");
      target.tvAdr = (TextView) finder.castView(view, R.id.tv_adr, "field 'tvAdr'");
      tvAdrView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_q, "field 'tvQ' and method 'onClickList'");
      target.tvQ = (TextView) finder.castView(view, R.id.tv_q, "field 'tvQ'");
      tvQView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_acc, "field 'tvAcc' and method 'onClickList'");
      target.tvAcc = (TextView) finder.castView(view, R.id.tv_acc, "field 'tvAcc'");
      tvAccView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_trr, "field 'tvTrr' and method 'onClickList'");
      target.tvTrr = (TextView) finder.castView(view, R.id.tv_trr, "field 'tvTrr'");
      tvTrrView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bb, "field 'tvBb' and method 'onClickList'");
      target.tvBb = (TextView) finder.castView(view, R.id.tv_bb, "field 'tvBb'");
      tvBbView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fa, "field 'tvFa' and method 'onClickList'");
      target.tvFa = (TextView) finder.castView(view, R.id.tv_fa, "field 'tvFa'");
      tvFaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      target.txtNiu = finder.findRequiredViewAsType(source, R.id.txt_niu, "field 'txtNiu'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'onClickList'");
      target.llSubscribe = (LinearLayout) finder.castView(view, R.id.ll_subscribe, "field 'llSubscribe'");
      llSubscribeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_yy, "field 'tvYy' and method 'onClickList'");
      target.tvYy = (TextView) finder.castView(view, R.id.tv_yy, "field 'tvYy'");
      tvYyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onClick'");
      target.tvCard = (TextView) finder.castView(view, R.id.tv_card, "field 'tvCard'");
      tvCardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onClick'");
      target.tvCoupon = (TextView) finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
      tvCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_grant, "field 'tvGrant' and method 'onClick'");
      target.tvGrant = (TextView) finder.castView(view, R.id.tv_grant, "field 'tvGrant'");
      tvGrantView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_site_grant, "field 'tvSiteGrant' and method 'onClick'");
      target.tvSiteGrant = (TextView) finder.castView(view, R.id.tv_site_grant, "field 'tvSiteGrant'");
      tvSiteGrantView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_applicant, "field 'tvApplicant' and method 'onClick'");
      target.tvApplicant = (TextView) finder.castView(view, R.id.tv_applicant, "field 'tvApplicant'");
      tvApplicantView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onClick'");
      target.tvCourse = (TextView) finder.castView(view, R.id.tv_course, "field 'tvCourse'");
      tvCourseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onClick'");
      target.tvMsg = (TextView) finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
      tvMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
      target.tvFeedback = (TextView) finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
      tvFeedbackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // tv_cer is bound only for its click handler. The description mentions just the method,
      // there is no target assignment, and tvCerView is the only reference kept to it.
      view = finder.findRequiredView(source, R.id.tv_cer, "method 'onClickList'");
      tvCerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickList(v);
        }
      });
    }

    /**
     * Reverses the constructor's work. It first nulls every view field on the fragment, then
     * detaches each stored listener and drops the stored view, and finally clears target. The
     * stored views are still non-null at that point because the constructor either set all of them
     * or threw before a binding existed.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second call. After the first unbind target is null, so calling unbind
      // again throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment's fields lets the views be collected once the fragment's view is
      // destroyed, even though the fragment object itself lives on. Any later use of these fields
      // in the fragment will then see null.
      target.tvTitle = null;
      target.sdvPic = null;
      target.tvInvoice = null;
      target.tvSet = null;
      target.sdvPicBg = null;
      target.tvLogin = null;
      target.tvSign = null;
      target.tvCount = null;
      target.llMyorder = null;
      target.tvPending = null;
      target.tvPayed = null;
      target.tvFinish = null;
      target.tvPre = null;
      target.tvUnread = null;
      target.tvSellshare = null;
      target.btnScan = null;
      target.tvS = null;
      target.tvSystemMsg = null;
      target.flSystemMsg = null;
      target.llUser = null;
      target.rlUser = null;
      target.tvCancel = null;
      target.tvAllOrder = null;
      target.tvAdr = null;
      target.tvQ = null;
      target.tvAcc = null;
      target.tvTrr = null;
      target.tvBb = null;
      target.tvFa = null;
      target.txtNiu = null;
      target.llSubscribe = null;
      target.tvYy = null;
      target.tvCard = null;
      target.tvCoupon = null;
      target.tvGrant = null;
      target.tvSiteGrant = null;
      target.tvApplicant = null;
      target.tvCourse = null;
      target.tvMsg = null;
      target.tvFeedback = null;

      // Removing listeners matters because each listener captures the fragment as target. A view
      // outliving this call would otherwise keep the fragment reachable and could still send
      // clicks to it.
      sdvPicView.setOnClickListener(null);
      sdvPicView = null;
      tvInvoiceView.setOnClickListener(null);
      tvInvoiceView = null;
      tvSetView.setOnClickListener(null);
      tvSetView = null;
      tvLoginView.setOnClickListener(null);
      tvLoginView = null;
      llMyorderView.setOnClickListener(null);
      llMyorderView = null;
      tvPendingView.setOnClickListener(null);
      tvPendingView = null;
      tvPayedView.setOnClickListener(null);
      tvPayedView = null;
      tvFinishView.setOnClickListener(null);
      tvFinishView = null;
      tvPreView.setOnClickListener(null);
      tvPreView = null;
      tvSellshareView.setOnClickListener(null);
      tvSellshareView = null;
      btnScanView.setOnClickListener(null);
      btnScanView = null;
      tvSView.setOnClickListener(null);
      tvSView = null;
      flSystemMsgView.setOnClickListener(null);
      flSystemMsgView = null;
      tvCancelView.setOnClickListener(null);
      tvCancelView = null;
      tvAllOrderView.setOnClickListener(null);
      tvAllOrderView = null;
      tvAdrView.setOnClickListener(null);
      tvAdrView = null;
      tvQView.setOnClickListener(null);
      tvQView = null;
      tvAccView.setOnClickListener(null);
      tvAccView = null;
      tvTrrView.setOnClickListener(null);
      tvTrrView = null;
      tvBbView.setOnClickListener(null);
      tvBbView = null;
      tvFaView.setOnClickListener(null);
      tvFaView = null;
      llSubscribeView.setOnClickListener(null);
      llSubscribeView = null;
      tvYyView.setOnClickListener(null);
      tvYyView = null;
      tvCardView.setOnClickListener(null);
      tvCardView = null;
      tvCouponView.setOnClickListener(null);
      tvCouponView = null;
      tvGrantView.setOnClickListener(null);
      tvGrantView = null;
      tvSiteGrantView.setOnClickListener(null);
      tvSiteGrantView = null;
      tvApplicantView.setOnClickListener(null);
      tvApplicantView = null;
      tvCourseView.setOnClickListener(null);
      tvCourseView = null;
      tvMsgView.setOnClickListener(null);
      tvMsgView = null;
      tvFeedbackView.setOnClickListener(null);
      tvFeedbackView = null;
      tvCerView.setOnClickListener(null);
      tvCerView = null;

      // Cleared last so the guard at the top treats the binding as spent only after all the
      // cleanup above has run.
      this.target = null;
    }
  }
}
