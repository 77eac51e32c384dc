/*
 * Binds the sign-up activity's layout views to its fields and click listeners, and later releases
 * them. bind does all of its work by constructing a ViewUnbinder, whose constructor looks up each
 * view by id in source, casts it into the matching field of target, and attaches a listener to six
 * clickable views. Those six views are also kept in this unbinder's own fields, so unbind can
 * detach their listeners after clearing every view field on target. unbind may succeed only once
 * per binding, because it nulls target and a second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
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
 * ButterKnife.bind(this) in the activity reaches this binder, and the returned Unbinder is the
 * only handle for releasing the bindings.
 */
public class SingUpActivityActivity$$ViewBinder<T extends com.dalrorel.dsports.SingUpActivityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Lookups, casts and listener setup all happen inside the constructor, so the views are bound
    // by the time bind returns.
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends com.dalrorel.dsports.SingUpActivityActivity> implements Unbinder {
    /**
     * Stays set while bound and becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Each view that gets a click listener is kept here, because unbind must clear the listener
     * after the matching field on target has already been nulled.
     */
    private View btnGoView;

    private View backImgView;

    private View llCategoryView;

    private View ivExpandView;

    private View tvExAddUserView;

    private View tvExpandView;

    /**
     * Each findRequiredView or findRequiredViewAsType call fails with its description string if
     * the id is missing from source or the view has a different type, so binding never finishes
     * half done.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      btnGoView = view;
      // The listener is given both this unbinder and the target activity.
      view.setOnClickListener(new SignUpGoClickListener(this, target));
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new SignUpBackClickListener(this, target));
      // Views that only need a field are found and cast in a single call, with no listener
      // attached.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.tvMatchName = finder.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
      target.scContent = finder.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
      view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
      target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
      llCategoryView = view;
      view.setOnClickListener(new SingUpClickListener(this, target));
      target.tvActiveTitle = finder.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
      target.tvActiveTime = finder.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
      target.tvActiveAddress = finder.findRequiredViewAsType(source, R.id.tv_active_address, "field 'tvActiveAddress'", TextView.class);
      target.tvTimeLine = finder.findRequiredViewAsType(source, R.id.tv_time_line, "field 'tvTimeLine'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", ScrollListView.class);
      target.tvMaxP = finder.findRequiredViewAsType(source, R.id.tv_max_p, "field 'tvMaxP'", TextView.class);
      target.edtMail = finder.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
      target.edtMark = finder.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
      target.expandLayout = finder.findRequiredViewAsType(source, R.id.ex_layout, "field 'expandLayout'", UMExpandLayout.class);
      target.flowLayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
      view = finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
      target.ivExpand = finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
      ivExpandView = view;
      view.setOnClickListener(new SignUpExpandIconClickListener(this, target));
      target.tvSelectTitle = finder.findRequiredViewAsType(source, R.id.tv_ex_title, "field 'tvSelectTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_ex_add_user, "field 'tvSelectAdd' and method 'onClick'");
      target.tvSelectAdd = finder.castView(view, R.id.tv_ex_add_user, "field 'tvSelectAdd'");
      tvExAddUserView = view;
      view.setOnClickListener(new SignUpAddUserClickListener(this, target));
      target.gvContacts = finder.findRequiredViewAsType(source, R.id.gv_contacts, "field 'gvContacts'", GridView.class);
      // tv_expand is bound only to a click method and has no field on target, so this stored
      // reference is the only way unbind can reach it.
      view = finder.findRequiredView(source, R.id.tv_expand, "method 'onClick'");
      tvExpandView = view;
      view.setOnClickListener(new SignUpExpandTextClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field that the constructor set on target is cleared, so the activity stops holding
      // the views.
      target.btnGo = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tvMatchName = null;
      target.tvTime = null;
      target.tvAddress = null;
      target.tvFee = null;
      target.tvType = null;
      target.tvCategory = null;
      target.scContent = null;
      target.llCategory = null;
      target.tvActiveTitle = null;
      target.tvActiveTime = null;
      target.tvActiveAddress = null;
      target.tvTimeLine = null;
      target.rcyView = null;
      target.tvMaxP = null;
      target.edtMail = null;
      target.edtMark = null;
      target.expandLayout = null;
      target.flowLayout = null;
      target.ivExpand = null;
      target.tvSelectTitle = null;
      target.tvSelectAdd = null;
      target.gvContacts = null;

      // Listeners are removed from the stored views so the views no longer hold the unbinder or
      // target through them.
      btnGoView.setOnClickListener(null);
      btnGoView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;
      llCategoryView.setOnClickListener(null);
      llCategoryView = null;
      ivExpandView.setOnClickListener(null);
      ivExpandView = null;
      tvExAddUserView.setOnClickListener(null);
      tvExAddUserView = null;
      tvExpandView.setOnClickListener(null);
      tvExpandView = null;

      // Cleared last, which marks these bindings as released for the null check above.
      this.target = null;
    }
  }
}
