/*
 * Dismisses the venue notice dialog when dialog_view is tapped. The reference is then cleared, so
 * a later tap does nothing.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;

class VenueDialogCloseListener implements View.OnClickListener {
  final VenueDetailInfoView owner;

  VenueDialogCloseListener(VenueDetailInfoView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.dialog_view && owner.noticeDialog != null) {
      owner.noticeDialog.dismiss();
      owner.noticeDialog = null;
    }
  }
}
