/*
 * Closes the venue notice dialog for any view it is attached to, and on the confirm button first
 * stores the notice text under a key built from the site id.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LocalSettings;

class VenueDetailNoticeClick implements View.OnClickListener {
  final VenueDetailInfoView view;
  final String noticeText;

  VenueDetailNoticeClick(VenueDetailInfoView view, String noticeText) {
    this.view = view;
    this.noticeText = noticeText;
  }

  @Override
  public void onClick(View clicked) {
    // Confirming stores the notice so it is not shown again for this venue
    if(clicked.getId() == R.id.btn_confirm)
      LocalSettings.putValue(clicked.getContext(), "VenueNotice_"+view.siteId, noticeText);
    // Clearing the field after dismissing marks that no notice dialog is open, and the null check
    // makes a second click harmless.
    if(view.noticeDialog != null){
      view.noticeDialog.dismiss();
      view.noticeDialog = null;
    }
  }
}
