/*
 * Opens the phone dialer with the number from the activity's phone field as a tel: URI;
 * ACTION_DIAL only fills in the number and leaves placing the call to the user.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class OrderLockerDialListener implements View.OnClickListener {

  final OrderLockerFromWebActivity activity;

  OrderLockerDialListener(OrderLockerFromWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // With an empty field the click does nothing.
    if (!TextUtils.isEmpty(activity.phoneText.getText()
        .toString())) {
      String num = activity.phoneText.getText()
          .toString();
      StringBuffer phone = new StringBuffer().append("tel:")
          .append(num);
      Intent dialIntent = new Intent(Intent.ACTION_DIAL,
          Uri.parse(phone.toString()));
      activity.startActivity(dialIntent);
    }
  }
}
