/*
 * Handles the buttons of a venue notice dialog. Confirm saves the notice text under a key built
 * from the venue's site id. Any button then dismisses the dialog and clears the activity's
 * reference to it.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;

class VenueNoticeClickListener implements View.OnClickListener {
   final VenueBigDetailInfoActivity activity;
   final String notice;

   VenueNoticeClickListener(VenueBigDetailInfoActivity activity, String notice) {
      this.activity = activity;
      this.notice = notice;
   }

   @Override
   public void onClick(View view) {
      // Saving only on confirm means other buttons close the dialog without storing the notice.
      if(view.getId() == R.id.btn_confirm) {
         com.dalrorel.dsports.util.LocalSettings.putValue(view.getContext(), "VenueNotice_" + this.activity.siteId, this.notice);
      }

      // The null check and reset make a repeated click harmless once the dialog has closed.
      if(this.activity.noticeDialog != null) {
         this.activity.noticeDialog.dismiss();
         this.activity.noticeDialog = null;
      }

   }
}
