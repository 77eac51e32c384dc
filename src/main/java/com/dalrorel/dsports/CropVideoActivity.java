/*
 * Lists the device's videos, newest first, from MediaStore and returns the tapped file's path to
 * the caller. The back button finishes without setting a result. Paths are read once in onCreate
 * and are not refreshed while the screen is open.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频. Device stand-in: lists the phone's videos and returns the tapped one as it is (no
 * trimming codec here), as RESULT_OK with "resultcode" 1 and its "path".
 */
public class CropVideoActivity extends TranSlucentActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_video);
        ((TextView) findViewById(R.id.common_title_text)).setText("选择视频");
        findViewById(R.id.back_img).setOnClickListener(this);
        List<String> names = new ArrayList<>();
        // Only the DATA column, the file path, is requested, sorted by DATE_ADDED descending. A
        // null cursor leaves both lists, and so the screen, empty.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // paths and names grow together, so list position 2 shows the third file's name
                // and returns the third path.
                paths.add(cursor.getString(0));
                names.add(new File(cursor.getString(0)).getName());
            }
            // Closed once read, since everything needed has been copied into the two lists.
            cursor.close();
        }
        ListView lvVideo = (ListView) findViewById(R.id.lv_video);
        lvVideo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvVideo.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("resultcode", 1);
        intent.putExtra("path", paths.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // No setResult is made here, so the caller receives RESULT_CANCELED.
        finish();
    }
}
