/*
 * When the picker dialog's confirm button is clicked, reads the current item of three wheels,
 * joins their names into one line, writes that line to the label and closes the dialog. Each wheel
 * is paired with its own adapter, which maps the wheel's current index to an item that has a name.
 */
package com.dalrorel.dsports.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalrorel.dsports.uiadapter.DistrictWheelAdapter;
import com.dalrorel.dsports.view.wheel.WheelView;

class PickerConfirmListener implements View.OnClickListener {
    /**
     * The first wheel's adapter; its item name is the one compared with the second wheel's.
     */
    final DistrictWheelAdapter cityAdapter;
    final WheelView cityWheel;
    final Dialog dialog;
    final TextView label;
    final DistrictWheelAdapter districtAdapter;
    final WheelView districtWheel;
    final DistrictWheelAdapter timeAdapter;
    final WheelView timeWheel;
    final TicketPayPresenter owner;

    PickerConfirmListener(TicketPayPresenter presenter, TextView textView, DistrictWheelAdapter districtWheelAdapter, WheelView wheelView, DistrictWheelAdapter districtWheelAdapter2, WheelView wheelView2, DistrictWheelAdapter districtWheelAdapter3, WheelView wheelView3, Dialog dialog) {
        this.owner = presenter;
        this.label = textView;
        this.cityAdapter = districtWheelAdapter;
        this.cityWheel = wheelView;
        this.districtAdapter = districtWheelAdapter2;
        this.districtWheel = wheelView2;
        this.timeAdapter = districtWheelAdapter3;
        this.timeWheel = wheelView3;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Without a label nothing is read from the wheels, but the dialog is still dismissed.
        if (this.label != null) {
            String str = this.cityAdapter.getItem(this.cityWheel.getCurrentItem()).name;
            String str2 = this.districtAdapter.getItem(this.districtWheel.getCurrentItem()).name;
            String str3 = this.timeAdapter.getItem(this.timeWheel.getCurrentItem()).name;
            // skip the first level when it repeats the second one
            if (str.equals(str2)) {
                // Example: names "X", "X", "Z" give "X  Z", with two spaces between the parts.
                str2 = str2 + "  " + str3;
            } else {
                // Example: names "X", "Y", "Z" give "X  Y  Z".
                str2 = str + "  " + str2 + "  " + str3;
            }
            this.label.setText(str2);
        }
        this.dialog.dismiss();
    }
}
