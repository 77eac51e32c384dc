/*
 * On click, shows the loading overlay and calls presenter.extendUsage with the two strings
 * captured when the listener was built, not values read at click time.
 */
package com.dalrorel.dsports;

import android.view.View;

class ManagerFragmentQueryClickListener implements View.OnClickListener {
  final ManagerFragment fragment;
  final String firstValue;
  final String secondValue;

  ManagerFragmentQueryClickListener(ManagerFragment fragment, String firstValue, String secondValue) {
    this.fragment = fragment;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public void onClick(View view) {
    fragment.frLoading.setVisibility(View.VISIBLE);
    fragment.presenter.extendUsage(firstValue, secondValue);
  }
}
