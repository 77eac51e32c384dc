/*
 * Binds MainActivity's view fields and the click listeners of its five tab buttons, and undoes
 * both on unbind. bind only creates a MainActivityUnbinder, whose constructor does every lookup.
 * Each tab button gets its own listener class, built with this unbinder and the target, and the
 * button view is kept so unbind can detach it. unbind nulls the activity's eight fields, clears
 * the five listeners and then the target, so it can run once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MainActivityUnbinder<>(target, finder, source);
  }

  protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Raw views of the five clickable buttons, held only so unbind can remove their listeners.
     */
    private View homeButtonView;

    private View venueButtonView;

    private View coachButtonView;

    private View mineButtonView;

    private View trainButtonView;

    protected MainActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when an id is absent from source, so the layout must contain all of
      // these ids.
      target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
      // Each button is found once, and that single view is cast into the field, kept, and given
      // its listener.
      view = finder.findRequiredView(source, R.id.btn_home, "field 'mBtnHome' and method 'onClick'");
      target.mBtnHome = finder.castView(view, R.id.btn_home, "field 'mBtnHome'");
      homeButtonView = view;
      view.setOnClickListener(new MainClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_venue, "field 'mBtnVenue' and method 'onClick'");
      target.mBtnVenue = finder.castView(view, R.id.btn_venue, "field 'mBtnVenue'");
      venueButtonView = view;
      view.setOnClickListener(new MainVenueClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_coach, "field 'mBtnCoach' and method 'onClick'");
      target.mBtnCoach = finder.castView(view, R.id.btn_coach, "field 'mBtnCoach'");
      coachButtonView = view;
      view.setOnClickListener(new MainCoachClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_mine, "field 'mBtnMine' and method 'onClick'");
      target.mBtnMine = finder.castView(view, R.id.btn_mine, "field 'mBtnMine'");
      mineButtonView = view;
      view.setOnClickListener(new MainMineClickListener(this, target));
      // mRbg and mActivityMain are plain fields with no click handling.
      target.mRbg = finder.findRequiredViewAsType(source, R.id.rbg, "field 'mRbg'", RadioGroup.class);
      target.mActivityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'",
          LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_train, "field 'btnTrain' and method 'onClick'");
      target.btnTrain = finder.castView(view, R.id.btn_train, "field 'btnTrain'");
      trainButtonView = view;
      view.setOnClickListener(new MainDebouncedClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already released, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContent = null;
      target.mBtnHome = null;
      target.mBtnVenue = null;
      target.mBtnCoach = null;
      target.mBtnMine = null;
      target.mRbg = null;
      target.mActivityMain = null;
      target.btnTrain = null;

      // Listeners are removed before the references are dropped, after which the views no longer
      // call into the activity.
      homeButtonView.setOnClickListener(null);
      homeButtonView = null;
      venueButtonView.setOnClickListener(null);
      venueButtonView = null;
      coachButtonView.setOnClickListener(null);
      coachButtonView = null;
      mineButtonView.setOnClickListener(null);
      mineButtonView = null;
      trainButtonView.setOnClickListener(null);
      trainButtonView = null;

      this.target = null;
    }
  }
}
