/*
 * Click listener that dismisses the given NoticeActivity's popupWindow.
 */
package com.dalrorel.dsports;

class NoticeDismissListener implements android.view.View.OnClickListener {

  @Override public void onClick(android.view.View view) {
    activity.popupWindow.dismiss();
  }

  final com.dalrorel.dsports.NoticeActivity activity;

  NoticeDismissListener(com.dalrorel.dsports.NoticeActivity activity) {
    this.activity = activity;
  }
}
