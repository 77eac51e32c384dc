/*
 * Reacts to a wheel change by refilling one picker from the entry selected in another, then
 * rewriting the address label. The handler ignores the wheel and index it is given. It reads the
 * current selection of the wheel passed as provinceWheel instead.
 */
package com.dalrorel.dsports.presenter;

import android.widget.TextView;

import com.dalrorel.dsports.bean.DistrictItemBean;
import com.dalrorel.dsports.uiadapter.DistrictWheelAdapter;
import com.dalrorel.dsports.view.wheel.WheelChangedListener;
import com.dalrorel.dsports.view.wheel.WheelView;

class CityWheelListener implements WheelChangedListener {
    final WheelView cityWheel;
    final WheelView districtWheel;
    final DistrictWheelAdapter cityAdapter;
    final WheelView provinceWheel;
    final DistrictWheelAdapter provinceAdapter;
    final TextView addressText;
    final DistrictWheelAdapter districtAdapter;
    final TicketPayPresenter presenter;

    CityWheelListener(TicketPayPresenter presenter, DistrictWheelAdapter provinceAdapter, WheelView provinceWheel, DistrictWheelAdapter cityAdapter, WheelView cityWheel, TextView addressText, DistrictWheelAdapter districtAdapter, WheelView districtWheel) {
        this.presenter = presenter;
        this.provinceAdapter = provinceAdapter;
        this.provinceWheel = provinceWheel;
        this.cityAdapter = cityAdapter;
        this.cityWheel = cityWheel;
        this.addressText = addressText;
        this.districtAdapter = districtAdapter;
        this.districtWheel = districtWheel;
    }

    // Refills the lowest wheel from the newly selected middle entry and resets it to the first item
    @Override
    public void onChanged(WheelView wv, int oldValue, int newValue) {
        // The selected entry's Items become the new contents of cityAdapter, and cityWheel is
        // reset to 0 so its index stays inside the new list.
        DistrictItemBean cityBean = this.provinceAdapter.getItem(this.provinceWheel.getCurrentItem());
        this.cityAdapter.setItems(cityBean.Items);
        this.cityWheel.setCurrentItem(0);
        // The label lists the districtWheel, provinceWheel and cityWheel names in that order,
        // joined by two spaces; with D, P and C selected it reads "D  P  C".
        this.addressText.setText(((this.districtAdapter.getItem(this.districtWheel.getCurrentItem())).name + "  " + (this.provinceAdapter.getItem(this.provinceWheel.getCurrentItem())).name) + "  " + (this.cityAdapter.getItem(this.cityWheel.getCurrentItem())).name);
    }
}
