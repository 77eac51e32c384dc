package com.dalrorel.dsports.util;

import android.content.Context;
import android.content.DialogInterface;

/**
 * When the user cancels the loading dialog, the cached dialog is dropped, so the next loading
 * builds a fresh one for its own screen.
 */
class BuyGoodsInVenueClickListener implements DialogInterface.OnCancelListener {
    final LoadingDialogHelper owner;
    final Context context;

    BuyGoodsInVenueClickListener(LoadingDialogHelper owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.dismissLoading();
    }
}
