/*
 * Wraps a Baidu LocationClient. The constructor creates the client with the default option,
 * callers register BDLocationListener instances, and start and stop control delivery of fixes.
 * setOption replaces the parameters and stops a running client first, so start must be called
 * again afterwards. The private lock guards creation, start and stop, but listener registration
 * and setOption run without it.
 */
package com.dalrorel.dsports.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class AppDataHelper {

    private LocationClient client = null;
    private LocationClientOption defaultOption;
    private LocationClientOption currentOption;

    private Object lock = new Object();

    public AppDataHelper(Context context) {
        // The lock is a per-instance object, so it only serialises calls made on this helper.
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * 注册位置监听器
     *
     * @return 监听函数是否添加成功
     */
    public boolean registerListener(BDLocationListener listener) {
        // Returns false only for a null listener; a non-null listener is handed to the client as
        // is, even if it was registered before.
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (lock) {
            // The isStarted check means a second start while running does nothing, and stop below
            // likewise ignores an already stopped client.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }


    /**
     * 设置定位参数，定位已启动时会先停止
     *
     * @param option 传入定位参数
     * @return 设置是否成功
     */
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            // The client is left stopped here: for example, start followed by setOption(o) gives
            // no further updates until start is called again.
            if (client.isStarted()) {
                client.stop();
            }
            currentOption = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }


    /**
     * 获得当前的定位参数
     */
    public LocationClientOption getOption() {
        // currentOption is assigned only in setOption, so this returns null until then, even
        // though the default option is in effect.
        return currentOption;
    }

    /**
     * 获得默认参数，可以在默认基础上修改
     *
     * @return 高精度模式，5000ms刷新一次
     */
    public LocationClientOption getDefaultOption() {
        // Built once and cached, so every call returns the same instance; a caller that edits the
        // returned option also changes what later calls return.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
            defaultOption.setCoorType(MapConstants.COORD_BD09LL);//返回的定位结果坐标系
            defaultOption.setScanSpan(5000);//发起定位请求的间隔
            defaultOption.setIsNeedAddress(true);//需要地址信息
            defaultOption.setIsNeedLocationDescribe(true);//需要地址描述
            defaultOption.setNeedDeviceDirect(false);//不需要设备方向结果
            defaultOption.setLocationNotify(false);//GPS有效时不按固定频率输出GPS结果
            defaultOption.setIgnoreKillProcess(true);//stop时不杀死定位进程
            defaultOption.setIsNeedLocationDescribe(true);//需要位置语义化结果
            defaultOption.setIsNeedLocationPoiList(true);//需要POI结果
            defaultOption.SetIgnoreCacheException(false);//收集CRASH信息
            defaultOption.setIsNeedAltitude(false);//不需要海拔信息
        }
        return defaultOption;
    }
}
