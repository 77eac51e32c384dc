/*
 * Forwards debounced clicks on views bound in SelectCoachVenueActivity to that activity's onClick
 * with the clicked view; the ButterKnife base drops clicks arriving before it re-enables after the
 * previous one.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCoachVenueClickListener extends DebouncingOnClickListener {
  final SelectCoachVenueActivity$$ViewBinder.SelectCoachVenueUnbinder unbinder;
  final SelectCoachVenueActivity target;

  SelectCoachVenueClickListener(SelectCoachVenueActivity$$ViewBinder.SelectCoachVenueUnbinder unbinder,
      SelectCoachVenueActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
