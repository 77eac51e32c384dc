package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's MapView: a plain container with no rendering. Like the real
 * view it holds three children, the map surface (0), the logo (1) and the zoom controls (2); its
 * BaiduMap keeps what the app puts on the map.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final View zoomControls;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context));
        addView(new View(context));
        addView(zoomControls = new View(context));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** Nothing renders, so there is nothing to pause. */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
