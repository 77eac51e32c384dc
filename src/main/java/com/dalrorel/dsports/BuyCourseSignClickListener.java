/*
 * Keeps a SignInfo and two strings from construction and hands them to
 * BuyCourseActivity.submitOrder on every click.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.SignInfo;

class BuyCourseSignClickListener implements View.OnClickListener {

    final BuyCourseActivity activity;
	final SignInfo signInfo;
	final String text;
	final String altText;

    BuyCourseSignClickListener(BuyCourseActivity activity, SignInfo signInfo, String text, String altText) {
        this.activity = activity;
		this.signInfo = signInfo;
		this.text = text;
		this.altText = altText;
	}

    @Override
    public void onClick(View view) {
		// This is a plain listener with no debouncing, so each tap calls submitOrder again.
		activity.submitOrder(signInfo, text, altText);
    }
}
