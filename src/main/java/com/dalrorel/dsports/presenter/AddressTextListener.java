/*
 * Keeps an address label in step with three linked wheel pickers. Whenever the wheel it is
 * registered on changes, it rebuilds the label from the current item of each wheel. It reads only
 * the wheels and adapters handed to its constructor and ignores the change arguments.
 */
package com.dalrorel.dsports.presenter;

import android.widget.TextView;

import com.dalrorel.dsports.uiadapter.DistrictWheelAdapter;
import com.dalrorel.dsports.view.wheel.WheelChangedListener;
import com.dalrorel.dsports.view.wheel.WheelView;

class AddressTextListener implements WheelChangedListener {
    final WheelView cityWheel;
    final WheelView districtWheel;
    final DistrictWheelAdapter cityAdapter;
    final WheelView provinceWheel;
    final DistrictWheelAdapter provinceAdapter;
    final TextView addressText;
    final DistrictWheelAdapter districtAdapter;
    final TicketPayPresenter presenter;

    AddressTextListener(TicketPayPresenter presenter, TextView addressText, DistrictWheelAdapter provinceAdapter, WheelView provinceWheel, DistrictWheelAdapter cityAdapter, WheelView cityWheel, DistrictWheelAdapter districtAdapter, WheelView districtWheel) {
        this.presenter = presenter;
        this.addressText = addressText;
        this.provinceAdapter = provinceAdapter;
        this.provinceWheel = provinceWheel;
        this.cityAdapter = cityAdapter;
        this.cityWheel = cityWheel;
        this.districtAdapter = districtAdapter;
        this.districtWheel = districtWheel;
    }

    /**
     * Joins the three selected names with two spaces, in first, middle, lowest wheel order;
     * selections named A, B and C give "A  B  C". Each wheel's current index must be valid in its
     * adapter.
     */
    @Override
    public void onChanged(WheelView wv, int oldValue, int newValue) {
        this.addressText.setText(((this.provinceAdapter.getItem(this.provinceWheel.getCurrentItem())).name + "  " + (this.cityAdapter.getItem(this.cityWheel.getCurrentItem())).name) + "  " + (this.districtAdapter.getItem(this.districtWheel.getCurrentItem())).name);
    }
}
