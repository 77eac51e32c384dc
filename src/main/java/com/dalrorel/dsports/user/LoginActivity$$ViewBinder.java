/*
 * Wires LoginActivity's views for ButterKnife. bind creates a LoginUnbinder whose constructor
 * looks up six required views in source, stores them in the target's fields, and attaches click
 * listeners to btnLogin, tvForget, tvRegister and ivClose. The unbinder keeps those four views, so
 * unbind can later null the target's fields, remove the listeners and mark itself cleared. unbind
 * is meant to run once per bind.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so a missing or mistyped required view fails here, at
    // bind time, rather than on first use.
    return new LoginUnbinder<>(target, finder, source);
  }

  protected static class LoginUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind nulls the target's fields before it detaches listeners, so it
     * needs its own reference to each clickable view.
     */
    private View btnLoginView;

    private View tvForgetView;

    private View tvRegisterView;

    private View ivCloseView;

    protected LoginUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType checks both that the view exists and that it has the given type;
      // the description text is what appears in the error when either check fails.
      target.edtUsrname = finder.findRequiredViewAsType(source, R.id.edt_usrname, "field 'edtUsrname'", EditText.class);
      target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
      // findRequiredView followed by castView lets one lookup serve both the field and the click
      // listener.
      view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
      target.btnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
      btnLoginView = view;
      // Each listener is given both this binding and the target, so the view holds on to them
      // until unbind removes the listener.
      view.setOnClickListener(new LoginClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
      target.tvForget = (TextView) finder.castView(view, R.id.tv_forget, "field 'tvForget'");
      tvForgetView = view;
      view.setOnClickListener(new LoginAltClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
      target.tvRegister = (TextView) finder.castView(view, R.id.tv_register, "field 'tvRegister'");
      tvRegisterView = view;
      view.setOnClickListener(new LoginRegisterClickListener(this, target));
      view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
      ivCloseView = view;
      view.setOnClickListener(new LoginSecondClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call throws instead of touching views
      // that were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edtUsrname = null;
      target.edtPassword = null;
      target.btnLogin = null;
      target.tvForget = null;
      target.tvRegister = null;
      target.ivClose = null;

      // Listeners are cleared before the view references are dropped, since after nulling there
      // would be no way to reach the views again.
      btnLoginView.setOnClickListener(null);
      btnLoginView = null;
      tvForgetView.setOnClickListener(null);
      tvForgetView = null;
      tvRegisterView.setOnClickListener(null);
      tvRegisterView = null;
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;

      this.target = null;
    }
  }
}
