/*
 * Shows one place on a Baidu map and offers a "go there" button that passes that place on to a map
 * app or web page. onCreate binds the views, configures the map, reads the name, address and
 * coordinates from the launching Intent, and then calls showMarker. showMarker adds a marker and
 * animates the camera to it. The right title button builds an intent URL for the Baidu Map app
 * when that package is installed; otherwise it opens a marker URL with ACTION_VIEW. Map lifecycle
 * events are forwarded to the MapView.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.net.URISyntaxException;

public class LocationMapActivity extends TranSlucentActivity {

    /**
     * These coordinates are overwritten in onCreate, where getDoubleExtra defaults to 0, so a
     * missing extra yields 0 rather than this value.
     */
    private double latitude = 22.562723;

    private double longitude = 114.095573;

    private String placeName;

    private String address;


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.bdmap)
    MapView mMapView;

    private BaiduMap baiduMap;

    /**
     * Passed to setMaxAndMinZoomLevel as the range 8 to 21; the zoom of 17 used in showMarker
     * falls inside it.
     */
    private static final int maxZoomLevel = 21;
    private static final int minZoomLevel = 8;

    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.location_large);

    /**
     * Needs baiduMap to be set, so it may only run after onCreate has called getMap. The marker is
     * drawn at the current latitude and longitude fields.
     */
    private void showMarker() {
        LatLng point = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions().position(point)
                .icon(markerIcon).zIndex(0).draggable(false).period(10);
        baiduMap.addOverlay(markerOptions);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(17.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.back_img, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_right:
                if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                    Intent intent = null;
                    try {
                        // Intent.getIntent parses the URL string. On a URISyntaxException the
                        // trace is only printed and no activity starts.
                        intent = Intent.getIntent(AppUtils.buildMapIntentUrl(placeName, address, "" + latitude, "" + longitude));
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }

                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AppUtils.buildBaiduMarkerUrl(placeName, address, "" + latitude, "" + longitude)));
                    startActivity(intent);
                    // The slide transition is applied only on this browser path, right after
                    // startActivity.
                    AppUtils.slideInFromRight(LocationMapActivity.this);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_map);
        ButterKnife.bind(this);
        commonTitleText.setText(getString(R.string.location));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.gothere));
        baiduMap = mMapView.getMap();
        // Removes the MapView child by position, so the result depends on the order of that view's
        // children.
        mMapView.removeViewAt(1);
        mMapView.showZoomControls(false);
        baiduMap.setMaxAndMinZoomLevel(maxZoomLevel, minZoomLevel);
        placeName = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        // The key is spelled "lantitude", so callers must put the extra under exactly that name.
        latitude = getIntent().getDoubleExtra("lantitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        showMarker();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView gets the destroy after the activity's own; baiduMap is then nulled, so
        // showMarker can't be used afterwards.
        mMapView.onDestroy();
        baiduMap = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }
}
