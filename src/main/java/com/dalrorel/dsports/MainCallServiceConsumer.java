/*
 * Consumes a boolean emission for the main activity: on true it opens CallServiceActivity with a
 * slide-in-from-right transition, and on false it does nothing.
 */
package com.dalrorel.dsports;

import android.content.Intent;

import com.dalrorel.dsports.util.AppUtils;

class MainCallServiceConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final MainActivity activity;

    MainCallServiceConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(activity, CallServiceActivity.class);
            activity.startActivity(intent);
            AppUtils.slideInFromRight(activity);
        }
    }
}
