/*
 * Shows the loading overlay and calls presenter.submitUsage with three strings captured at
 * construction plus the mobile number of the given SignInfo.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.SignInfo;

class ManagerFragmentSubmitClickListener implements View.OnClickListener {
  final ManagerFragment fragment;
  final String firstValue;
  final String secondValue;
  final String thirdValue;
  final SignInfo info;

  ManagerFragmentSubmitClickListener(ManagerFragment fragment, String firstValue, String secondValue, String thirdValue, SignInfo info) {
    this.fragment = fragment;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    fragment.frLoading.setVisibility(View.VISIBLE);
    // info.getMobile() is read at click time, so the mobile is SignInfo's value then, while the
    // three strings stay as passed in; a null info throws here.
    fragment.presenter.submitUsage(firstValue, secondValue, thirdValue, info.getMobile());
  }
}
