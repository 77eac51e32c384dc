/*
 * Watches the password field and returns its text to the caller as an OK result once it reaches
 * the activity's passLength, then hides the keyboard and closes ShowPayPassActivity.
 */
package com.dalrorel.dsports.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalrorel.dsports.util.AppUtils;

/**
 * Once all digits are typed, the password goes back to the caller under RESULT_PASS.
 */
class PasswordTextWatcher implements TextWatcher {
    final ShowPayPassActivity activity;

    PasswordTextWatcher(ShowPayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Equality rather than >= means the result is sent on the edit that leaves exactly
        // passLength characters; with passLength 6, the sixth digit sends it.
        if (s.length() == activity.passLength) {
            Intent data = new Intent();
            data.putExtra(ShowPayPassActivity.RESULT_PASS, s.toString());
            activity.setResult(Activity.RESULT_OK, data);
            AppUtils.hideKeyboard(activity);
            activity.finish();
        }
    }
}
