/*
 * Butter Knife glue for GameRuleActivity: bind returns a GameRuleBinder, whose constructor fills
 * the activity's web view and title fields and puts a GameRuleClickListener on the back image.
 * unbind undoes all three and can run only once per binder.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

/**
 * Fills GameRuleActivity's view fields and wires its back button.
 */
public class GameRuleActivity$$ViewBinder<T extends GameRuleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new GameRuleBinder<>(target, finder, source);
  }

  protected static class GameRuleBinder<T extends GameRuleActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected GameRuleBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted strings only name the field or method in the error thrown when a required view
      // is missing or has the wrong type.
      target.webWv = finder.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      // The back image is kept here because unbind needs it to remove the listener.
      backImgView = view;
      view.setOnClickListener(new GameRuleClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webWv = null;
      target.commonTitleText = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
