/*
 * Cascades a change on the top wheel into the two pickers below it and rewrites the address label.
 * The new index picks an entry from the presenter's districts list. That entry's children and
 * grandchildren become the contents of the next two adapters.
 */
package com.dalrorel.dsports.presenter;

import android.widget.TextView;

import com.dalrorel.dsports.bean.DistrictItemBean;
import com.dalrorel.dsports.uiadapter.DistrictWheelAdapter;
import com.dalrorel.dsports.view.wheel.WheelChangedListener;
import com.dalrorel.dsports.view.wheel.WheelView;

class ProvinceWheelListener implements WheelChangedListener {
    final WheelView cityWheel;
    final WheelView districtWheel;
    final DistrictWheelAdapter cityAdapter;
    final WheelView provinceWheel;
    final DistrictWheelAdapter provinceAdapter;
    final TextView addressText;
    final DistrictWheelAdapter districtAdapter;
    final TicketPayPresenter presenter;

    ProvinceWheelListener(TicketPayPresenter presenter, DistrictWheelAdapter provinceAdapter, WheelView provinceWheel, DistrictWheelAdapter cityAdapter, WheelView cityWheel, TextView addressText, DistrictWheelAdapter districtAdapter, WheelView districtWheel) {
        this.presenter = presenter;
        this.provinceAdapter = provinceAdapter;
        this.provinceWheel = provinceWheel;
        this.cityAdapter = cityAdapter;
        this.cityWheel = cityWheel;
        this.addressText = addressText;
        this.districtAdapter = districtAdapter;
        this.districtWheel = districtWheel;
    }

    // Refills both lower wheels from the newly selected top-level entry and resets them to the first item
    @Override
    public void onChanged(WheelView wv, int oldValue, int newValue) {
        // newValue indexes presenter.districts directly, so it must lie within that list; for
        // newValue 2 the third entry is used.
        DistrictItemBean provinceBean = (DistrictItemBean) this.presenter.districts.get(newValue);
        this.provinceAdapter.setItems(provinceBean.Items);
        this.provinceWheel.setCurrentItem(0);
        // Fills cityAdapter from the first child of that entry, so its Items must not be empty;
        // districtAdapter is left unchanged.
        this.cityAdapter.setItems(provinceBean.Items.get(0).Items);
        this.cityWheel.setCurrentItem(0);
        // The label takes names from districtWheel, provinceWheel and cityWheel in that order,
        // joined by two spaces.
        this.addressText.setText(((this.districtAdapter.getItem(this.districtWheel.getCurrentItem())).name + "  " + (this.provinceAdapter.getItem(this.provinceWheel.getCurrentItem())).name) + "  " + (this.cityAdapter.getItem(this.cityWheel.getCurrentItem())).name);
    }
}
