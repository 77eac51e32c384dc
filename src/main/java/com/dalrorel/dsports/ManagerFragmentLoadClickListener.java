/*
 * Shows the fragment's loading overlay, then asks the presenter to fetchOrder with the two strings
 * captured at construction; they are fixed then, so later changes are not seen.
 */
package com.dalrorel.dsports;

import android.view.View;

class ManagerFragmentLoadClickListener implements View.OnClickListener {
  final ManagerFragment fragment;
  final String firstValue;
  final String secondValue;

  ManagerFragmentLoadClickListener(ManagerFragment fragment, String firstValue, String secondValue) {
    this.fragment = fragment;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public void onClick(View view) {
    fragment.frLoading.setVisibility(View.VISIBLE);
    fragment.presenter.fetchOrder(firstValue, secondValue);
  }
}
