/*
 * Click listener holding a SignUpMatchActivity reference but never reading it when a click
 * arrives.
 */
package com.dalrorel.dsports;

import android.view.View;

class ConfirmCallback implements View.OnClickListener {
    final SignUpMatchActivity activity;

    ConfirmCallback(SignUpMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing; only consumes the click.
    }
}
