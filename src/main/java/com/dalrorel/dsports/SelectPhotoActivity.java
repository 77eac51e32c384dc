/*
 * Queries MediaStore for every image path and shows the paths in a grid through PhotoAdapter.
 * Paths found in selectedPaths get a tick. Taps on grid items go to SelectPhotoItemClickListener,
 * and refresh redraws the count label and the grid. The finish button returns selectedPaths. Both
 * back and finish close the screen with a slide animation.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.ImageBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册选图。The phone's pictures, newest first. Extra "type" 0 returns the tapped picture's
 * file:// path under "drr" at once; type 1 lets up to "max" pictures be ticked and "完成" returns
 * them as a string list under "drr".
 */
public class SelectPhotoActivity extends TranSlucentActivity implements View.OnClickListener {

    /**
     * Holds this activity, for the adapter's inflation and the toast.
     */
    Context context;
    /**
     * Set from the "type" extra, default 0. Only the value 1 shows the finish button.
     */
    int mode;
    /**
     * Set from the "max" extra, default 9. It appears in the finish label as the upper count.
     */
    int maxCount;
    List<ImageBean> imageList = new ArrayList<>();
    List<String> selectedPaths = new ArrayList<>();
    private TextView tvRight;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        context = this;
        mode = getIntent().getIntExtra("type", 0);
        maxCount = getIntent().getIntExtra("max", 9);
        ((TextView) findViewById(R.id.common_title_text)).setText("选择图片");
        findViewById(R.id.back_img).setOnClickListener(this);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setOnClickListener(this);
        tvRight.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // Images are loaded before the adapter exists. refresh must come after the adapter is
        // created, because it calls notifyDataSetChanged on it.
        loadImages();
        adapter = new PhotoAdapter();
        GridView gvPhoto = (GridView) findViewById(R.id.gv_photo);
        gvPhoto.setAdapter(adapter);
        gvPhoto.setOnItemClickListener(new SelectPhotoItemClickListener(this));
        // For example, with max 9 and nothing picked yet, the label reads 完成(0/9).
        refresh(selectedPaths);
    }

    private void loadImages() {
        // Only the DATA column is requested, so column 0 is the file path. DATE_ADDED DESC puts
        // the newest images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves imageList empty, and the grid shows nothing.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ImageBean bean = new ImageBean();
            bean.setPath_file("file://" + cursor.getString(0));
            imageList.add(bean);
        }
        cursor.close();
    }

    /**
     * Redraws the ticks and the count on the finish button.
     */
    void refresh(List<String> paths) {
        tvRight.setText("完成(" + paths.size() + "/" + maxCount + ")");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Any other view, such as the back image, falls through to finish with no result set, so
        // the caller sees RESULT_CANCELED.
        if (view.getId() == R.id.tv_right) {
            // With an empty selection, a toast is shown and the screen stays open.
            if (selectedPaths.size() == 0) {
                AppUtils.showShortToast(context, "请选择图片");
                return;
            }
            Intent intent = new Intent();
            // The paths are copied into a new ArrayList, since putStringArrayListExtra takes an
            // ArrayList.
            intent.putStringArrayListExtra("drr", new ArrayList<>(selectedPaths));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
        AppUtils.slideInFromLeft(this);
    }

    class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused and only its image, size and tick are reset.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.select_photo_item, null);
            }
            String path = imageList.get(position).getPath_file();
            // Each cell is a square a quarter of the screen wide. For example, a 1080 px wide
            // screen gives 270 px cells, and the image is resized to the same size.
            int size = ScreenUtil.getInstance().getDisplayWidth(context) / 4;
            SimpleDraweeView sdvPhoto = (SimpleDraweeView) convertView.findViewById(R.id.sdv_photo);
            sdvPhoto.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            FrescoImageUtils.displayResizedImage(sdvPhoto, path, size, size);
            ImageView ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
            // The tick shows only when selectedPaths contains this cell's path. contains is a
            // linear scan of the list.
            ivCheck.setVisibility(selectedPaths.contains(path) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
