/*
 * Forwards a click to the pay activity's onClick once butterknife's debouncing base class lets it
 * through, so quick repeat taps are filtered before reaching the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
   final TicketsPayActivity$$ViewBinder.BoundViews binding;
   final TicketsPayActivity activity;

   PayClickListener(TicketsPayActivity$$ViewBinder.BoundViews binding, TicketsPayActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   /**
    * Called by the base class instead of onClick; the activity then routes the click by the view's
    * id.
    */
   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
