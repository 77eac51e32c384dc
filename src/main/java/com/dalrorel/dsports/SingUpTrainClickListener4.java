package com.dalrorel.dsports;

import android.view.View;

/**
 * No-op click; setting it still makes the view clickable, so it consumes taps.
 */
class SingUpTrainClickListener4 implements View.OnClickListener {
    final SingUpTrainActivity activity;

    SingUpTrainClickListener4(SingUpTrainActivity singUpTrainActivity) {
        this.activity = singUpTrainActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
