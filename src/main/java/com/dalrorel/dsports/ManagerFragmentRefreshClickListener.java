/*
 * Makes the loading overlay visible and then calls presenter.updateUsingEnd with the two strings
 * fixed at construction; the overlay shows before the request starts.
 */
package com.dalrorel.dsports;

import android.view.View;

class ManagerFragmentRefreshClickListener implements View.OnClickListener {
  final ManagerFragment fragment;
  final String firstValue;
  final String secondValue;

  ManagerFragmentRefreshClickListener(ManagerFragment fragment, String firstValue, String secondValue) {
    this.fragment = fragment;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public void onClick(View view) {
    fragment.frLoading.setVisibility(View.VISIBLE);
    fragment.presenter.updateUsingEnd(firstValue, secondValue);
  }
}
