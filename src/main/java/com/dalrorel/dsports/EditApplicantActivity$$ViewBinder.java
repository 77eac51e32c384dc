/*
 * Butterknife binding for EditApplicantActivity. bind returns an unbinder whose constructor looks
 * up each view the activity uses in source, casts it into the matching activity field, and
 * attaches click listeners to the five clickable views. The unbinder keeps its own references to
 * those five views, so unbind can detach their listeners after the activity fields are cleared.
 * Construction must happen after the layout is set, and unbind may run only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class EditApplicantActivity$$ViewBinder<T extends EditApplicantActivity> implements ViewBinder<T> {
  /**
   * ButterKnife.bind calls this; all lookup work happens in the unbinder's constructor, so the
   * returned object is the only handle for undoing it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new EditApplicantUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the five click-wired views; a non-null target is the "still bound"
   * state that unbind checks.
   */
  protected static class EditApplicantUnbinder<T extends EditApplicantActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewLinSex;

    private View viewLinZhengjian;

    private View viewTxtAdd;

    private View viewTxtDel;

    protected EditApplicantUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is missing from source, and names the field and method
      // from this description string in the error; castView then fits the view to the field's
      // declared type.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      // Kept so unbind can still remove this listener after target.backImg has been nulled.
      viewBackImg = view;
      // The listener gets both this unbinder and the target; views with no click handler, such as
      // the ones that follow, go through findRequiredViewAsType instead.
      view.setOnClickListener(new EditApplicantOnClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
      target.txtSex = finder.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
      target.vMerchantaddress = finder.findRequiredViewAsType(source, R.id.v_merchantaddress, "field 'vMerchantaddress'", ImageView.class);
      target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
      target.txtZhengjian = finder.findRequiredViewAsType(source, R.id.txt_zhengjian, "field 'txtZhengjian'", TextView.class);
      target.txtShen = finder.findRequiredViewAsType(source, R.id.txt_shen, "field 'txtShen'", TextView.class);
      target.imgShen = finder.findRequiredViewAsType(source, R.id.img_shen, "field 'imgShen'", ImageView.class);
      target.edtNumber = finder.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
      target.txtOther = finder.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
      target.edtMail = finder.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
      target.edtShang = finder.findRequiredViewAsType(source, R.id.edt_shang, "field 'edtShang'", EditText.class);
      target.edtMark = finder.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      // The remaining four clickable views repeat the back button's pattern: look up, cast,
      // remember, and attach a listener of their own class.
      view = finder.findRequiredView(source, R.id.lin_sex, "field 'linSex' and method 'onClick'");
      target.linSex = finder.castView(view, R.id.lin_sex, "field 'linSex'");
      viewLinSex = view;
      view.setOnClickListener(new EditApplicantSexRowClick(this, target));
      view = finder.findRequiredView(source, R.id.lin_zhengjian, "field 'linZhengjian' and method 'onClick'");
      target.linZhengjian = finder.castView(view, R.id.lin_zhengjian, "field 'linZhengjian'");
      viewLinZhengjian = view;
      view.setOnClickListener(new EditApplicantCertificateClickListener(this, target));
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      viewTxtAdd = view;
      view.setOnClickListener(new EditApplicantSaveClickListener(this, target));
      view = finder.findRequiredView(source, R.id.txt_del, "field 'txtDel' and method 'onClick'");
      target.txtDel = finder.castView(view, R.id.txt_del, "field 'txtDel'");
      viewTxtDel = view;
      view.setOnClickListener(new EditApplicantDebounceClick(this, target));
    }

    /**
     * Clears every activity field set in the constructor, then detaches the listeners so the views
     * stop holding listeners that were built with the target.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call finds target null and throws, because the last step below nulls it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.edtName = null;
      target.txtSex = null;
      target.vMerchantaddress = null;
      target.edtMobile = null;
      target.txtZhengjian = null;
      target.txtShen = null;
      target.imgShen = null;
      target.edtNumber = null;
      target.txtOther = null;
      target.edtMail = null;
      target.edtShang = null;
      target.edtMark = null;
      target.frLoading = null;
      target.linSex = null;
      target.linZhengjian = null;
      target.txtAdd = null;
      target.txtDel = null;

      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewLinSex.setOnClickListener(null);
      viewLinSex = null;
      viewLinZhengjian.setOnClickListener(null);
      viewLinZhengjian = null;
      viewTxtAdd.setOnClickListener(null);
      viewTxtAdd = null;
      viewTxtDel.setOnClickListener(null);
      viewTxtDel = null;

      // Nulled last, so an exception in an earlier step leaves the binding still marked as active.
      this.target = null;
    }
  }
}
