package com.dalrorel.dsports.pay;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * Opens the soft keyboard on the password field once the screen has settled.
 */
class ShowKeyboardTask extends TimerTask {
    final ShowPayPassActivity activity;

    ShowKeyboardTask(ShowPayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.pasw, 0);
    }
}
