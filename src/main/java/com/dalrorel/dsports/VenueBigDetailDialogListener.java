/*
 * Click listener for VenueBigDetailInfoActivity that reacts only to the dialog_view id, by
 * dismissing the activity's noticeDialog.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;

class VenueBigDetailDialogListener implements View.OnClickListener {
  final VenueBigDetailInfoActivity target;

  VenueBigDetailDialogListener(VenueBigDetailInfoActivity target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.dialog_view) {
      if (target.noticeDialog != null) {
        target.noticeDialog.dismiss();
        // Nulling the field makes later clicks skip the dismissal.
        target.noticeDialog = null;
      }
    }
  }
}
