/*
 * Connects RegisterActivity's annotated view fields and click handlers to the inflated layout.
 * bind creates a RegisterActivityBindings, whose constructor looks up each view by id in the
 * source through the Finder, assigns fields on the activity and attaches debounced listeners that
 * route clicks back to the activity. The same bindings object is the Unbinder: unbind may run once
 * after bind, and it clears the activity fields and listeners that this object set. Every lookup
 * is a required one, so a missing id or a wrong view type makes the Finder fail at bind time
 * instead of leaving a null field.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterActivityBindings<>(target, finder, source);
  }

  /**
   * Holds the target and each view that received a listener, so unbind can detach exactly those
   * listeners; views that only fill a field are not kept here.
   */
  protected static class RegisterActivityBindings<T extends RegisterActivity> implements Unbinder {
    protected T target;

    private View viewBtnRegister;

    private View viewTvLogin;

    private View viewIvClose;

    private View viewLinServer;

    private View viewTxtDeclare;

    private View viewLlRedirectLogin;

    /**
     * The description strings are passed to the Finder only for its error message when a view is
     * missing or has the wrong type.
     */
    protected RegisterActivityBindings(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
      target.tvAuthCode = finder.findRequiredViewAsType(source, R.id.tv_auth_code, "field 'tvAuthCode'", TextView.class);
      target.edtAuthCode = finder.findRequiredViewAsType(source, R.id.edt_auth_code, "field 'edtAuthCode'", EditText.class);
      target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
      target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
      // A view with both a field and a click handler is looked up once as a plain View, cast for
      // the field, remembered for unbind and then given a listener that holds this bindings object
      // and the target.
      view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
      target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
      viewBtnRegister = view;
      view.setOnClickListener(new RegisterClickListener(this, target));
      target.tvRegister = finder.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
      target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
      viewTvLogin = view;
      view.setOnClickListener(new RegisterLoginClickListener(this, target));
      view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
      viewIvClose = view;
      view.setOnClickListener(new RegisterCloseClickListener(this, target));
      target.rbMale = finder.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
      target.rbFomale = finder.findRequiredViewAsType(source, R.id.rb_fomale, "field 'rbFomale'", RadioButton.class);
      target.rgGender = finder.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
      target.cbAgree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
      // These three ids have only a click handler, so nothing is assigned on the target;
      // tv_auth_code, by contrast, gets only a field here, and RegisterActivity attaches its
      // listener itself.
      view = finder.findRequiredView(source, R.id.txt_declare, "method 'onClick'");
      viewTxtDeclare = view;
      view.setOnClickListener(new RegisterDeclareClickListener(this, target));
      view = finder.findRequiredView(source, R.id.ll_redirect_login, "method 'onClick'");
      viewLlRedirectLogin = view;
      view.setOnClickListener(new RegisterRedirectLoginClickListener(this, target));
      view = finder.findRequiredView(source, R.id.lin_server, "method 'onClick'");
      viewLinServer = view;
      // lin_server gets a RegisterAgreeClickListener; RegisterActivity.onClick handles this id by
      // ticking cbAgree.
      view.setOnClickListener(new RegisterAgreeClickListener(this, target));
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of
      // dereferencing the cleared view fields.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edtMobile = null;
      target.tvAuthCode = null;
      target.edtAuthCode = null;
      target.edtPassword = null;
      target.edtName = null;
      target.btnRegister = null;
      target.tvRegister = null;
      target.tvLogin = null;
      target.ivClose = null;
      target.rbMale = null;
      target.rbFomale = null;
      target.rgGender = null;
      target.cbAgree = null;

      // The listeners hold the activity, so removing them from the stored views stops those views
      // from referencing it after unbind.
      viewBtnRegister.setOnClickListener(null);
      viewBtnRegister = null;
      viewTvLogin.setOnClickListener(null);
      viewTvLogin = null;
      viewIvClose.setOnClickListener(null);
      viewIvClose = null;
      viewTxtDeclare.setOnClickListener(null);
      viewTxtDeclare = null;
      viewLlRedirectLogin.setOnClickListener(null);
      viewLlRedirectLogin = null;
      viewLinServer.setOnClickListener(null);
      viewLinServer = null;

      // Nulling the target last arms the guard at the top for any repeat call.
      this.target = null;
    }
  }
}
