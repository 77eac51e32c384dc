/*
 * Binds the grant-management screen's views into a GrantAuthActivity and later releases them. The
 * unbinder's constructor looks up the back image, title, right-hand text, list, tip and
 * empty-state views, and attaches click listeners to the back image and the right-hand text.
 * unbind nulls the fields, detaches those two listeners and clears target.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class GrantAuthActivity$$ViewBinder<T extends GrantAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new GrantAuthActivityUnbinder<>(target, finder, source);
  }

  protected static class GrantAuthActivityUnbinder<T extends GrantAuthActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the back_img listener; view2131297147 does the same for
     * tv_right.
     */
    private View view2131296334;

    private View view2131297147;

    /**
     * Every lookup is a required one, so an id absent from source makes the finder report an error
     * naming the quoted description.
     */
    protected GrantAuthActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      view2131296334 = view;
      view.setOnClickListener(new GrantAuthClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
      view2131297147 = view;
      view.setOnClickListener(new GrantAuthCardsUseClickListener(this, target));
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice fails here, because target is set to null as the last step of the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.rcyView = null;
      target.tvTip = null;
      target.rlEmpty = null;

      view2131296334.setOnClickListener(null);
      view2131296334 = null;
      view2131297147.setOnClickListener(null);
      view2131297147 = null;

      this.target = null;
    }
  }
}
