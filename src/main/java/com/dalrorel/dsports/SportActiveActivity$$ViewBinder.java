/*
 * Binds the views and click handlers of SportActiveActivity's layout into the activity's fields
 * with Butter Knife, and releases them again. bind creates an ActivityBinding. Its constructor
 * looks up every view by id, assigns it to the matching field, and attaches click listeners that
 * forward to the activity. The binding keeps the target and the six clickable views. unbind must
 * be called at most once: it nulls the target's fields, removes the listeners and then drops the
 * target.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.widget.ObserveChangeScrollView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

/**
 * bind does no lookup itself. All lookups and listener wiring happen in the ActivityBinding
 * constructor, and the returned Unbinder is what the caller keeps in order to release them.
 */
public class SportActiveActivity$$ViewBinder<T extends SportActiveActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		return new ActivityBinding<>(target, finder, source);
	}

	/**
	 * Holds the bound activity and the clickable views, so unbind can undo exactly what the
	 * constructor set up.
	 */
	protected static class ActivityBinding<T extends SportActiveActivity> implements Unbinder {
		protected T target;

		/**
		 * Each of these fields keeps the clickable view itself rather than reading the target's
		 * field back. That way unbind can still detach the listener after the target's field has
		 * been nulled.
		 */
		private View viewBtnGo;
		private View viewBtnPhone;
		private View viewTvLocation;
		private View viewTvJoinedPserson;
		private View viewIvBack;
		private View viewBtnShare;

		protected ActivityBinding(final T target, Finder finder, Object source) {
			this.target = target;

			View view;
			// findRequiredView throws if the id is not found in source, and uses this description
			// in the error. Every id here must therefore exist in the inflated layout. The same
			// view object then feeds both the field and the listener.
			view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
			target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
			viewBtnGo = view;
			// The debouncing wrapper filters rapid repeat clicks before doClick runs, then
			// forwards to the activity's onClick(View), which switches on the view's id.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClick(clicked);
				}
			});
			// findRequiredViewAsType combines lookup and cast, so a view of a different class
			// fails here at bind time instead of later at first use.
			target.topDrawee = finder.findRequiredViewAsType(source, R.id.top_drawee, "field 'topDrawee'", SimpleDraweeView.class);
			target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
			target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
			target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
			view = finder.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
			target.btnPhone = finder.castView(view, R.id.btn_phone, "field 'btnPhone'");
			viewBtnPhone = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClick(clicked);
				}
			});
			view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
			target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
			viewTvLocation = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClick(clicked);
				}
			});
			target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
			target.tvRules = finder.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
			target.rcyHeadIc = finder.findRequiredViewAsType(source, R.id.rcy_head_ic, "field 'rcyHeadIc'", RecyclerView.class);
			view = finder.findRequiredView(source, R.id.tv_joined_pserson, "field 'tvJoinedPserson' and method 'onClick'");
			target.tvJoinedPserson = finder.castView(view, R.id.tv_joined_pserson, "field 'tvJoinedPserson'");
			viewTvJoinedPserson = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClick(clicked);
				}
			});
			target.rcyReport = finder.findRequiredViewAsType(source, R.id.rcy_report, "field 'rcyReport'", SuperRecyclerView.class);
			// viewBg is declared as a plain View, so it needs no typed lookup or cast.
			target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
			target.vpPager = finder.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", RecyclerViewPager.class);
			target.flyLayout = finder.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);
			view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
			target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
			viewIvBack = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClick(clicked);
				}
			});
			target.tvTitile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
			target.rlTopTitle = finder.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
			target.webDetail = finder.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
			target.svJoining = finder.findRequiredViewAsType(source, R.id.sv_joining, "field 'svJoining'", ObserveChangeScrollView.class);
			target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
			target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
			target.llUsers = finder.findRequiredViewAsType(source, R.id.ll_users, "field 'llUsers'", LinearLayout.class);
			target.detailTitle = finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
			target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
			view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
			target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
			viewBtnShare = view;
			// Unlike the other five listeners, the share button calls the no-argument onClick
			// overload, so it bypasses the id switch entirely.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClick();
				}
			});
		}

		@Override
		public void unbind() {
			// target is nulled at the end of unbind, so a second call lands here.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			// Clears every bound field so the activity stops referencing its views after unbind.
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
			target.detailTitle = null;
			target.rlEmpty = null;
			target.btnShare = null;

			// Each listener's anonymous class captures target, so removing the listeners stops the
			// views from holding on to the activity.
			viewBtnGo.setOnClickListener(null);
			viewBtnGo = null;
			viewBtnPhone.setOnClickListener(null);
			viewBtnPhone = null;
			viewTvLocation.setOnClickListener(null);
			viewTvLocation = null;
			viewTvJoinedPserson.setOnClickListener(null);
			viewTvJoinedPserson = null;
			viewIvBack.setOnClickListener(null);
			viewIvBack = null;
			viewBtnShare.setOnClickListener(null);
			viewBtnShare = null;

			// Cleared last, because it is the value the guard at the top of unbind checks.
			this.target = null;
		}
	}
}
