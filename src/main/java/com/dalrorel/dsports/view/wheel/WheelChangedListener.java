package com.dalrorel.dsports.view.wheel;

/**
 * The wheel's current item changed from oldValue to newValue.
 */
public interface WheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
