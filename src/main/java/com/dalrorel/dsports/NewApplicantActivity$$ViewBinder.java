/*
 * Connects NewApplicantActivity's view fields and click handlers to its inflated layout, and
 * undoes that wiring later. bind hands the work to NewApplicantUnbinder. Its constructor looks up
 * each required view by id in source and assigns it into the target's package-visible fields. For
 * the five clickable views, it also installs a listener that calls back into the activity. The
 * unbinder keeps its own references to those five views, so unbind can remove their listeners
 * after nulling the target's fields. Each binding can be released once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class NewApplicantActivity$$ViewBinder<T extends NewApplicantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh unbinder, so the bindings made by one call are released only
    // through the object that call returns.
    return new NewApplicantUnbinder<>(target, finder, source);
  }

  protected static class NewApplicantUnbinder<T extends NewApplicantActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value here is how unbind
     * detects a repeated call.
     */
    protected T target;

    /**
     * Kept apart from target.backImg so its listener can still be removed in unbind after the
     * target field is nulled; the four View fields below serve the same purpose for the other
     * clickable views.
     */
    private View backImgView;

    private View tvRightView;

    private View linSexView;

    private View linZhengjianView;

    private View txtAddView;

    protected NewApplicantUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source, and the description names the
      // field and method for that failure. The raw View is held in a local so the same instance
      // receives both the cast field and the listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The listener holds both this unbinder and the target, so clicks reach the activity for as
      // long as the listener stays attached.
      view.setOnClickListener(new NewApplicantBackClickListener(this, target));
      // Views that need no click handler are found and cast to their declared type in a single
      // call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      tvRightView = view;
      view.setOnClickListener(new NewApplicantImportClickListener(this, target));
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
      view = finder.findRequiredView(source, R.id.lin_sex, "field 'linSex' and method 'onClick'");
      target.linSex = finder.castView(view, R.id.lin_sex, "field 'linSex'");
      linSexView = view;
      view.setOnClickListener(new NewApplicantSexClickListener(this, target));
      view = finder.findRequiredView(source, R.id.lin_zhengjian, "field 'linZhengjian' and method 'onClick'");
      target.linZhengjian = finder.castView(view, R.id.lin_zhengjian, "field 'linZhengjian'");
      linZhengjianView = view;
      view.setOnClickListener(new NewApplicantCertificateClickListener(this, target));
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      txtAddView = view;
      view.setOnClickListener(new NewApplicantAddClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails fast here instead of touching the views again.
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

      // Listeners are removed from the saved views so they stop calling into the activity once its
      // fields are cleared.
      backImgView.setOnClickListener(null);
      backImgView = null;
      tvRightView.setOnClickListener(null);
      tvRightView = null;
      linSexView.setOnClickListener(null);
      linSexView = null;
      linZhengjianView.setOnClickListener(null);
      linZhengjianView = null;
      txtAddView.setOnClickListener(null);
      txtAddView = null;

      // Clearing target last is what marks this binding as released for the check at the top.
      this.target = null;
    }
  }
}
