package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.SignInfo;

import org.litepal.crud.DataSupport;

/**
 * Not debounced. Passes the first stored SignInfo, which is null when none is saved, to
 * createOrder.
 */
class PreCardFragmentClickListener implements View.OnClickListener {
  final PreCardFragment fragment;

  PreCardFragmentClickListener(PreCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p1) {
      fragment.createOrder(DataSupport.findFirst(SignInfo.class));
  }
}
