/*
 * Handles the satisfaction and solved actions on the reply list. It makes the tapped view
 * unclickable, shows a cancelable loading dialog, sends the matching presenter request for
 * targetUid, sets the adapter's flag to 1 and redraws the list.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class ReplyListActionListener implements View.OnClickListener {
   final ReplyListActivity activity;

   ReplyListActionListener(ReplyListActivity activity){
      this.activity=activity;
   }
   @Override
   public void onClick(View view){
         // The view is left unclickable here, so a second tap cannot send the same request again.
         view.setClickable(false);
         LoadingDialogHelper.getInstance().showCancelableLoading(activity.activityContext);
         if (view.getId() == R.id.ll_satisfaction) {
            activity.presenter.requestAgree(activity.targetUid);
            activity.adapter.setSatisfaction(1);
         } else if (view.getId() == R.id.ll_solve) {
            activity.presenter.markSolved(activity.targetUid);
            activity.adapter.setSolve(1);
         }
         activity.adapter.notifyDataSetChanged();

      }
}
