package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MarkerOptions: a marker as the app adds it to a BaiduMap.
 */
public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    int zIndex;
    boolean draggable;
    int period;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
