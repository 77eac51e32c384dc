/*
 * Coordinate-system names for the location SDK, of which getDefaultOption uses COORD_BD09LL, plus
 * a public array of scale factors.
 */
package com.dalrorel.dsports.location;

public class MapConstants {

    public static float[] scales = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    // 国测局坐标
    public static final String   COORD_GCJ02  = "gcj02";

    // 百度经纬度坐标
    public static final String COORD_BD09LL = "bd09ll";

    // 百度坐标
    public static final String COORD_BD09 = "bd09";
}
