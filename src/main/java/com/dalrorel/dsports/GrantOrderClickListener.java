/*
 * Forwards each click that passes the ButterKnife debouncing base class to the held
 * GrantOrderActivity's onClick, handing over the clicked view so the activity can branch on it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantOrderClickListener extends DebouncingOnClickListener {
  final GrantOrderActivity$$ViewBinder.GrantOrderBinding binding;
  final GrantOrderActivity activity;

  GrantOrderClickListener(GrantOrderActivity$$ViewBinder.GrantOrderBinding binding,
      GrantOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
