/*
 * Binds the views of the coach tab screen into a CoachFragment's fields. Each view is looked up by
 * ID and cast, and tv_choose also gets a click listener. unbind nulls the four fields, removes
 * that listener through the saved chooseView reference, then clears target so a second unbind
 * throws IllegalStateException.
 */
package com.dalrorel.dsports.coach;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayoutWithIcon;

public class CoachFragment$$ViewBinder<T extends CoachFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new CoachFragmentUnbinder<>(target, finder, source);
  }

  protected static class CoachFragmentUnbinder<T extends CoachFragment> implements Unbinder {
    protected T target;

    private View chooseView;

    protected CoachFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.vwCoach = finder.findRequiredViewAsType(source, R.id.vw_coach, "field 'vwCoach'", ViewPager.class);
      // The one tv_choose lookup fills the field, is saved for unbind and gets the listener. The
      // description names both the field and the onClick method it serves.
      view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
      target.tvChoose = (TextView) finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
      chooseView = view;
      view.setOnClickListener(new CoachFragmentClickListener(this, target));
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayoutWithIcon.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.vwCoach = null;
      target.tvChoose = null;
      target.tabLayout = null;

      // The listener is removed through chooseView because target.tvChoose was already set to null
      // just above.
      chooseView.setOnClickListener(null);
      chooseView = null;

      this.target = null;
    }
  }
}
