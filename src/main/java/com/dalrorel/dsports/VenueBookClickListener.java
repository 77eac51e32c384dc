/*
 * Created by the generated binder for the back image. It sends each debounced click to
 * VenueBookActivity.onClick, which calls onBackPressed for that id.
 */
package com.dalrorel.dsports;

import android.view.View;

class VenueBookClickListener  extends  butterknife.internal.DebouncingOnClickListener {
  final VenueBookActivity$$ViewBinder.VenueBookUnbinder binder;
  final VenueBookActivity activity;


  VenueBookClickListener(VenueBookActivity$$ViewBinder.VenueBookUnbinder binder, VenueBookActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
