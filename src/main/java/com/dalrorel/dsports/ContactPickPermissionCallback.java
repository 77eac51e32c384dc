/*
 * Handles the contacts permission result for NewApplicantActivity: when granted it opens the
 * system contact picker, and when denied it shows a dialog explaining the need.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.provider.ContactsContract;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class ContactPickPermissionCallback implements io.reactivex.functions.Consumer<Boolean> {
    final NewApplicantActivity activity;

    ContactPickPermissionCallback(final NewApplicantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // Request code 0 is the code the activity's result handling sees for the picked
            // contact.
            activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 0);
            AppUtils.slideInFromRight(activity);
            // The return keeps the denial dialog from also showing after a successful grant.
            return;
        }
        // ContactPermissionDialogListener gets this callback, so it can reach the activity from
        // the dialog.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(activity.activityContext, null, activity.getString(R.string.conn_permission), "取消", "确定", null, new ContactPermissionDialogListener(this));
    }
}
