/*
 * On click, asks AllReprotActivity to delete the interaction at a row position, using a label
 * captured when the listener was built.
 */
package com.dalrorel.dsports;

import android.view.View;

class ReportClickListener implements View.OnClickListener {
    final String label;
    final int position;
    final AllReprotActivity activity;

    /**
     * Position and label are fixed at construction and are not read from the clicked view.
     */
    ReportClickListener(final AllReprotActivity allReprotActivity, final int i, final String str) {
        this.activity = allReprotActivity;
        this.position = i;
        this.label = str;
    }

    @Override
    public void onClick(View view) {
        activity.deleteInteraction(position, label);
    }
}
