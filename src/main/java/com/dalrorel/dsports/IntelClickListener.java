package com.dalrorel.dsports;

import android.view.View;

/**
 * The interaction thumbnails open the full interaction list, as "查看全部" does.
 */
class IntelClickListener implements View.OnClickListener {
    final GameMatchActivityOld activity;

    IntelClickListener(GameMatchActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(activity.reportAll);
    }
}
