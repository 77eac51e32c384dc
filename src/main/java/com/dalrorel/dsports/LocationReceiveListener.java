/*
 * Receives location fixes from the Baidu location client for the main activity. A fix that is null
 * or carries a server, network or criteria error changes no shared state. A good fix stops the
 * activity's location client, logs coordinates and address, and writes latitude and longitude into
 * the static fields on MyApplication, where other code reads them.
 */
package com.dalrorel.dsports;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class LocationReceiveListener implements BDLocationListener {
    final MainActivity activity;

    LocationReceiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        // A null result, server error, network error or criteria error counts as a failure. The client
        // is not stopped, so later fixes still arrive here.
        if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
            //获取经纬度和详细地址等信息失败
            HomeBaseFragment homeFragment = activity.homeFragment;

        } else {
            // Once stopped, the client sends no more fixes here until something starts it again,
            // so only the first good fix updates the coordinates.
            activity.locationClient.stop(); //停止监听获得位置信息

            // Latitude is written under the label "lan" in this log line.
            String content = "lan=" + bdLocation.getLatitude() + ",lon=" + bdLocation.getLongitude();
            content += "\n" + "address_detail=" + bdLocation.getAddrStr();
            Log.e("Location", content);

            // Both branches store the new coordinates; the test only picks which one runs, e.g. a
            // move of 0.002 in latitude and 0.0005 in longitude takes the else branch.
            if (Math.abs(bdLocation.getLatitude() - MyApplication.latitude) > 0.001 && Math.abs(bdLocation.getLongitude() - MyApplication.longitude) > 0.001) {
                MyApplication.latitude = bdLocation.getLatitude();
                MyApplication.longitude = bdLocation.getLongitude();
                HomeBaseFragment homeFragment = activity.homeFragment;
            } else {
                MyApplication.latitude = bdLocation.getLatitude();
                MyApplication.longitude = bdLocation.getLongitude();
            }

            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                // GPS定位结果
            } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                // 网络定位结果
            } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
                // 离线定位结果
            } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                // 服务器错误
            } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                // 网络错误
            } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                // 手机模式错误
            }
        }
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
