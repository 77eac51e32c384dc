/*
 * A View.OnClickListener constructed with a SingUpTrainActivity, which it keeps in a final field.
 */
package com.dalrorel.dsports;

import android.view.View;

class SingUpTrainFullConfirmListener implements View.OnClickListener {
    final SingUpTrainActivity activity;

    SingUpTrainFullConfirmListener(SingUpTrainActivity singUpTrainActivity) {
        this.activity = singUpTrainActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
