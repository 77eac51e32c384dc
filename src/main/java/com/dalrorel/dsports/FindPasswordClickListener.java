/*
 * Forwards each click that passes the ButterKnife debouncing base class to the held
 * FindPasswordActivity's onClick, handing over the clicked view so the activity can branch on it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordClickListener extends DebouncingOnClickListener {
  final FindPasswordActivity$$ViewBinder.FindPasswordViewHolder binding;
  final FindPasswordActivity activity;

  FindPasswordClickListener(FindPasswordActivity$$ViewBinder.FindPasswordViewHolder binding,
      FindPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
