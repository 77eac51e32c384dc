/*
 * Marks the tapped row of the payment-type list as selected by passing its position to the
 * activity's adapter.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.AdapterView;

class PayBySelfItemClickListener implements AdapterView.OnItemClickListener {
  final PayBySelf owner;

  PayBySelfItemClickListener(PayBySelf owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int idx, long id) {
    owner.payTypeAdapter.select(idx);
  }
}
