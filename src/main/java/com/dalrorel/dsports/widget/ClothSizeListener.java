/*
 * Copies the trimmed label of the newly checked size button into the dialog's clothSize, which
 * submit later requires and passes to its callback.
 */
package com.dalrorel.dsports.widget;

import android.widget.RadioButton;

class ClothSizeListener implements MultipleRadioGroup.OnCheckedChangeListener {
    final AddUserDialog dialog;

    ClothSizeListener(AddUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(MultipleRadioGroup group, RadioButton button) {
        this.dialog.clothSize = button.getText().toString().trim();
    }
}
