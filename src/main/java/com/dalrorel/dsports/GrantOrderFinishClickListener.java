/*
 * Click handler that ends the grant order screen with RESULT_OK and returns the activity's own
 * launching intent as the result data.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.view.View;

class GrantOrderFinishClickListener implements View.OnClickListener {
    final GrantOrderActivity activity;

    GrantOrderFinishClickListener(GrantOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK,activity.getIntent());
        activity.finish();
    }
}
