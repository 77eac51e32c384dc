/*
 * Lets a caller react to a confirmation, which receives a View, or to a cancellation.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.View;

public interface BookVenueCallback {
    void onConfirm(View view);

    void onCancel();
}
