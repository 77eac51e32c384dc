/*
 * Dismisses the order popup of the SelectTicketsActivity it was built with whenever any view it is
 * attached to is clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
 final SelectTicketsActivity activity;

 DismissClickListener(SelectTicketsActivity activity) {

  this.activity = activity;
 }

 @Override
 public void onClick(View v) {

  activity.orderPopup.dismiss();
 }
}
