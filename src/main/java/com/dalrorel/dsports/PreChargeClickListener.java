/*
 * On click, passes the fragment and its selectedCombo to PreChargeFragment.access$2500, reading
 * selectedCombo at click time rather than when the listener is built.
 */
package com.dalrorel.dsports;

import android.view.View;

class PreChargeClickListener implements View.OnClickListener {
  final PreChargeFragment fragment;

  PreChargeClickListener(PreChargeFragment prechargefragment) {
    fragment = prechargefragment;
  }

  @Override
  public void onClick(View view) {
    PreChargeFragment.access$2500(fragment, fragment.selectedCombo);
  }
}
