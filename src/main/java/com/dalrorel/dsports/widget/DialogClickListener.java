/*
 * Routes clicks in the add-user dialog by view id. The confirm button runs submit,
 * R.id.dialog_view dismisses the dialog, and the sex and certificate rows open their popups.
 */
package com.dalrorel.dsports.widget;

import android.view.View;

import com.dasheng.userclient.R;

class DialogClickListener implements View.OnClickListener {

    final AddUserDialog dialog;

    DialogClickListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clicks from any other id are ignored.
            default:
                return;
            case R.id.btn_confirm:
                this.dialog.submit();
                return;
            case R.id.dialog_view:
                this.dialog.dismiss();
                return;
            case R.id.lin_sex:
                this.dialog.showSexPopup();
                return;
            case R.id.lin_zhengjian:
                this.dialog.showIdCardPopup();
                return;
        }

    }
}
