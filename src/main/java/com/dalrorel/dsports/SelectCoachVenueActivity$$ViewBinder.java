/*
 * bind returns an unbinder whose constructor does the work. It looks up the title text and venue
 * list into the activity's fields and puts a debounced click listener on the back image. unbind
 * undoes each of those steps.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

/**
 * Fills SelectCoachVenueActivity's view fields and wires its back button.
 */
public class SelectCoachVenueActivity$$ViewBinder<T extends SelectCoachVenueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new SelectCoachVenueUnbinder<>(target, finder, source);
  }

  protected static class SelectCoachVenueUnbinder<T extends SelectCoachVenueActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected SelectCoachVenueUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If the id is absent or has the wrong type, findRequiredViewAsType throws, and the quoted
      // text names the field in the message.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.lvVenue = finder.findRequiredViewAsType(source, R.id.lv_venue, "field 'lvVenue'", ListView.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      // Kept so that unbind can detach the listener from this exact view later.
      backImgView = view;
      view.setOnClickListener(new SelectCoachVenueClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.lvVenue = null;

      // Removing the listener drops its references to this unbinder and the activity.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
