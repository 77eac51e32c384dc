/*
 * Handles the test choice in the host-selection dialog by checking its radio button, saving test
 * under the host_setting key in LocalSettings, and switching AppConfigInitializer to the test
 * host.
 */
package com.dalrorel.dsports.user;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.dalrorel.dsports.api.AppConfigInitializer;
import com.dalrorel.dsports.util.LocalSettings;

class AboutTestDialogListener implements View.OnClickListener {
   final RadioButton button;

   final AboutActivity activity;

   final AlertDialog dialog;

   AboutTestDialogListener(final AboutActivity activity,final RadioButton button,final AlertDialog dialog){
      this.activity=activity;
      this.button=button;
      this.dialog=dialog;
   }

   @Override
   public void onClick(View view) {
      button.setChecked(true);
      LocalSettings.putValue(activity.activityContext,"host_setting","test");
      AppConfigInitializer.setHost("test");
      // The dialog is dismissed only after the setting is stored and the host is switched.
      dialog.dismiss();
   }
}
