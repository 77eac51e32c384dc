/*
 * Binds the views of a DetailTopFragment layout to the fragment's fields and later releases them.
 * bind hands the work to FragmentUnbinder. Its constructor looks up every required view in the
 * source, casts it and stores it on the target, and seven of those views also get a click listener
 * built from the unbinder and the target. The unbinder keeps its own references to those seven
 * views so that unbind can detach their listeners after nulling the target's fields. bind must run
 * before unbind, and unbind succeeds only once.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.widget.DetailScrollView;
import com.dalrorel.dsports.widget.ScrollListView;

public class DetailTopFragment$$ViewBinder<T extends DetailTopFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is made on each bind call, and the caller keeps it to undo this binding.
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends DetailTopFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * The clickable views are held here rather than read back from the target, because unbind
     * nulls the target fields before it detaches these listeners.
     */
    private View btnPhoneView;
    private View tvLocationView;
    private View tvRulesView;
    private View tvJoinedView;
    private View reportTView;
    private View tvAddReportView;
    private View tvSignTooView;

    /**
     * Views are looked up by id, and each lookup is passed a description naming the field, plus
     * the onClick method for clickable views.
     */
    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: it is found untyped, cast into the field, remembered in
      // this unbinder, then given its listener.
      View view;
      target.topDrawee = finder.findRequiredViewAsType(source, R.id.top_drawee, "field 'topDrawee'", SimpleDraweeView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
      // The same four steps repeat for tvLocation, tvRules, tvJoinedPserson, reportT, tvAddReport
      // and tvSignToo, each with its own listener class.
      view = finder.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
      target.btnPhone = finder.castView(view, R.id.btn_phone, "field 'btnPhone'");
      btnPhoneView = view;
      view.setOnClickListener(new CouponBackListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
      target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
      tvLocationView = view;
      view.setOnClickListener(new CourseBackListener(this, target));
      target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
      target.tvCoach = finder.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onClick'");
      target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
      tvRulesView = view;
      view.setOnClickListener(new DetailTopFragmentRulesClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_joined_pserson, "field 'tvJoinedPserson' and method 'onClick'");
      target.tvJoinedPserson = finder.castView(view, R.id.tv_joined_pserson, "field 'tvJoinedPserson'");
      tvJoinedView = view;
      view.setOnClickListener(new DetailTopFragmentClickHandler(this, target));
      target.rcyHeadIc = finder.findRequiredViewAsType(source, R.id.rcy_head_ic, "field 'rcyHeadIc'", RecyclerView.class);
      target.llUsers = finder.findRequiredViewAsType(source, R.id.ll_users, "field 'llUsers'", LinearLayout.class);
      target.tvRead = finder.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
      target.svScroll = finder.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", DetailScrollView.class);
      view = finder.findRequiredView(source, R.id.report_t, "field 'reportT' and method 'onClick'");
      target.reportT = finder.castView(view, R.id.report_t, "field 'reportT'");
      reportTView = view;
      view.setOnClickListener(new DetailTopFragmentClickRouter(this, target));
      target.rcyReport = finder.findRequiredViewAsType(source, R.id.rcy_report, "field 'rcyReport'", ScrollListView.class);
      target.tvDrag = finder.findRequiredViewAsType(source, R.id.tv_drag, "field 'tvDrag'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_add_report, "field 'tvAddReport' and method 'onClick'");
      target.tvAddReport = finder.castView(view, R.id.tv_add_report, "field 'tvAddReport'");
      tvAddReportView = view;
      view.setOnClickListener(new DetailTopFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_sign_too, "field 'tvSignToo' and method 'onClick'");
      target.tvSignToo = finder.castView(view, R.id.tv_sign_too, "field 'tvSignToo'");
      tvSignTooView = view;
      view.setOnClickListener(new DetailTopClickListener(this, target));
    }

    @Override
    public void unbind() {
      // Copied to a local so the null check and the field clearing use one reference.
      T target = this.target;
      // A second unbind call reaches here with target already null and fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is nulled, including the seven clickable ones.
      target.topDrawee = null;
      target.tvName = null;
      target.tvFee = null;
      target.tvEndTime = null;
      target.btnPhone = null;
      target.tvLocation = null;
      target.tvStart = null;
      target.tvCoach = null;
      target.tvRules = null;
      target.tvJoinedPserson = null;
      target.rcyHeadIc = null;
      target.llUsers = null;
      target.tvRead = null;
      target.svScroll = null;
      target.reportT = null;
      target.rcyReport = null;
      target.tvDrag = null;
      target.tvAddReport = null;
      target.tvSignToo = null;

      // Removes each stored listener so the views no longer point back to this unbinder and the
      // fragment.
      btnPhoneView.setOnClickListener(null);
      btnPhoneView = null;
      tvLocationView.setOnClickListener(null);
      tvLocationView = null;
      tvRulesView.setOnClickListener(null);
      tvRulesView = null;
      tvJoinedView.setOnClickListener(null);
      tvJoinedView = null;
      reportTView.setOnClickListener(null);
      reportTView = null;
      tvAddReportView.setOnClickListener(null);
      tvAddReportView = null;
      tvSignTooView.setOnClickListener(null);
      tvSignTooView = null;

      // Cleared last, so the state check above trips on any later call.
      this.target = null;
    }
  }
}
