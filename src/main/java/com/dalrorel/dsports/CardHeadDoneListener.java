/*
 * Runs when the upload-complete dialog fires this listener. Outside headPicMode it opens the card
 * list; in headPicMode it returns RESULT_OK with the launching intent to the caller. Either way
 * the activity then finishes and applies the shared transition.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.user.MyAllCardListActivity;
import com.dalrorel.dsports.util.CommonUtils;

class CardHeadDoneListener implements View.OnClickListener {
    final SetCardHeadActivity activity;
    CardHeadDoneListener (SetCardHeadActivity activity){ this.activity=activity; }
    @Override
    public void onClick(View v) {
        if(!activity.headPicMode) {
            Intent intent = new Intent(activity.activityContext, MyAllCardListActivity.class);
            activity.startActivity(intent);
        }else{
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
        }
        activity.finish();
        CommonUtils.overrideTransition((Activity) activity.activityContext);
    }
}
