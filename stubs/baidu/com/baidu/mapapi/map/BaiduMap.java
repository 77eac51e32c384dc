package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap. Nothing is rendered: it keeps the markers added and
 * the status set (zoom kept within the min/max levels; a status change takes effect at once, with
 * no animation), and writes them into its MapView's content description so a screen dump shows
 * them, e.g. "22.56,114.09 zoom 17.0; markers: 22.56,114.09".
 */
public class BaiduMap {
    private final MapView view;
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatus status;
    private float maxZoom = 21, minZoom = 4;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
        show();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = new MapStatus(update.status.target, Math.max(minZoom, Math.min(maxZoom, update.status.zoom)));
        show();
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Stand-in only (the real map has no such list): the markers added, in order. */
    public List<MarkerOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    private void show() {
        StringBuilder s = new StringBuilder(status == null ? "" : status.target + " zoom " + status.zoom);
        s.append("; markers:");
        for (MarkerOptions o : overlays) {
            s.append(' ').append(o.position);
        }
        view.setContentDescription(s);
    }
}
