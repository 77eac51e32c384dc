/*
 * Opens the phone dialer with the number from the activity's phoneText field when the view is
 * clicked; an empty field does nothing.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class DialClickListener implements View.OnClickListener {
  final OrderCoachVenueLockerActivity activity;

  DialClickListener(OrderCoachVenueLockerActivity orderCoachVenueLockerActivity) {
    activity = orderCoachVenueLockerActivity;
  }

  @Override
  public void onClick(View view) {
    if (!TextUtils.isEmpty(activity.phoneText.getText().toString())) {
      String s = activity.phoneText.getText().toString();
      StringBuffer stringbuffer = (new StringBuffer("tel:")).append(s);
      // ACTION_DIAL only fills in the dialer and places no call, so no call permission is needed;
      // the text is sent after "tel:" as typed.
      Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(stringbuffer.toString()));
      activity.startActivity(intent);
    }
  }
}
