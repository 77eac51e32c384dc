/*
 * Binds FindPasswordActivity's phone, code and password inputs, plus its three clickable views, to
 * the activity's fields. The holder's constructor finds each required view by id, casts it, and
 * gives the auth-code label, the confirm button and the close icon their own listener, each built
 * with this holder and the target. The holder keeps those three views so that unbind can detach
 * their listeners after clearing every field.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new FindPasswordViewHolder<>(target, finder, source);
  }

  protected static class FindPasswordViewHolder<T extends FindPasswordActivity> implements Unbinder {
    protected T activity;

    private View authCodeView;

    private View sureView;

    private View closeView;

    protected FindPasswordViewHolder(final T target, Finder finder, Object source) {
      this.activity = target;

      View view;
      // A missing or wrongly typed view fails here, and the quoted text names the field in the
      // error.
      target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'onClick'");
      target.tvAuthCode = (TextView) finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
      authCodeView = view;
      // The activity's onCreate later replaces this listener with the activity itself.
      view.setOnClickListener(new FindPasswordClickListener(this, target));
      target.edtAuthCode = finder.findRequiredViewAsType(source, R.id.edt_auth_code, "field 'edtAuthCode'", EditText.class);
      target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
      target.btnSure = (Button) finder.castView(view, R.id.btn_sure, "field 'btnSure'");
      sureView = view;
      view.setOnClickListener(new FindPasswordDebouncedClickListener(this, target));
      view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
      closeView = view;
      view.setOnClickListener(new FindPasswordDebouncedTapListener(this, target));
    }

    @Override public void unbind() {
      T target = this.activity;
      // After one unbind, activity is null, so a repeated call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.edtMobile = null;
      target.tvAuthCode = null;
      target.edtAuthCode = null;
      target.edtPassword = null;
      target.btnSure = null;
      target.ivClose = null;

      // Detaching each listener drops the view's path back to the activity through that listener.
      authCodeView.setOnClickListener(null);
      authCodeView = null;
      sureView.setOnClickListener(null);
      sureView = null;
      closeView.setOnClickListener(null);
      closeView = null;

      this.activity = null;
    }
  }
}
