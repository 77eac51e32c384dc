/*
 * Handles a tap on an item in the site balance list shown inside a dialog. It closes that dialog,
 * then opens the combo selection screen for the chosen site, passing its id and name as extras,
 * with a slide-in-from-right transition.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.SimpleVenueBean;

class SiteBalanceItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
   final SiteBalanceListActivity activity;
   final android.support.v7.app.AlertDialog dialog;

   SiteBalanceItemClickListener(SiteBalanceListActivity activity, android.support.v7.app.AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onItemClick(View view, Object o, int position) {
      // The dialog is dismissed first so it is not left over the activity when the next screen
      // opens.
      this.dialog.dismiss();
      Intent intent = new Intent(this.activity, SiteChooseComboActivity.class);
      // The position indexes activity.venues directly, so that list must hold the same items, in
      // the same order, as the adapter that reported the click.
      intent.putExtra("site_id", ((SimpleVenueBean)this.activity.venues.get(position)).getSite_id());
      intent.putExtra("site_name", ((SimpleVenueBean)this.activity.venues.get(position)).getSite_name());
      this.activity.startActivity(intent);
      com.dalrorel.dsports.util.AppUtils.slideInFromRight(this.activity);
   }
}
