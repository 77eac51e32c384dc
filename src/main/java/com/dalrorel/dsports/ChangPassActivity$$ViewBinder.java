/*
 * Connects ChangPassActivity's annotated view fields to the views in its layout and gives the back
 * image and the confirm button their click listeners; unbind reverses that work. bind only creates
 * a Binding, whose constructor does every lookup at once, so the target's fields are usable as
 * soon as bind returns. unbind may run at most once, and after it the target's view fields are
 * null again.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class ChangPassActivity$$ViewBinder<T extends ChangPassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends ChangPassActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewBtnSure;

    /**
     * Each required lookup fails with an error naming the field when the id is missing from
     * source. Both clickable views are also kept in private fields so unbind can still reach them.
     */
    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // The listener receives both this binding and the target activity.
      view.setOnClickListener(new ChangPassClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.edtOldPassword = finder.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
      target.edtNewPassword = finder.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
      target.edtNewRepassword = finder.findRequiredViewAsType(source, R.id.edt_new_repassword, "field 'edtNewRepassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
      target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
      viewBtnSure = view;
      view.setOnClickListener(new ChangePassSureClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.titleHead = null;
      target.edtOldPassword = null;
      target.edtNewPassword = null;
      target.edtNewRepassword = null;
      target.btnSure = null;

      // Listeners are cleared through the stored views rather than the target's fields, because
      // those fields were just set to null.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewBtnSure.setOnClickListener(null);
      viewBtnSure = null;

      this.target = null;
    }
  }
}
