/*
 * Submits the service offer picked from the list, with the stored user's mobile and username, the
 * extra info and the activity's positionId, then closes the dialog and shows a cancelable loading
 * indicator.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import org.litepal.crud.DataSupport;

class ScanResultItemClickListener implements SuperBaseAdapter.OnItemClickListener {
  final ScanResultActivity activity;
  final android.support.v7.app.AlertDialog dialog;
  final String extraInfo;

  ScanResultItemClickListener(ScanResultActivity activity, String extraInfo, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.extraInfo = extraInfo;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(View v, Object data, int position) {
    // Reads the first SignInfo row via LitePal; if none is saved, the click does nothing and the
    // dialog stays open.
    SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
    if (signInfo != null) {
      activity.presenter.submitScanResult(
          activity.serviceOffers.get(position).getName(),
          signInfo.getMobile(),
          signInfo.getUsername(), extraInfo,
          activity.positionId);
      dialog.dismiss();
      LoadingDialogHelper.getInstance().showCancelableLoading(activity.activityContext);
    }
  }
}
