/*
 * Lets the user compose and publish a post with a title, required text and either up to nine
 * images or one video. Images come from the album picker or the camera. They are queued in
 * pendingUploadUris and uploaded one at a time through OssUploader, whose uploadSuccess callback
 * starts the next one. A video is uploaded first, then a frame grabbed from it as the cover.
 * uploadStep records which upload is in progress (1 images, 2 video, 3 cover). When uploads
 * finish, submitNotice sends the fields and collected URLs through NoticePresenter, and showData
 * closes the screen on a success code.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.commonlib.util.FileProvider7;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SuggestTypeBean;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.NoticePresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.BitmapHelper;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ImageFileUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.video.TempVideoPreviewActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class NoticeActivity extends TranSlucentActivity implements ObjDataView, OssUploader.UploadListener {

    private static final String TAG = "NoticeActivity";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.txt_pic)
    TextView txtPic;
    @BindView(R.id.fl_logo_img)
    FlowLayout flLogoImg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;

    private NoticePresenter presenter;
    /**
     * Holds the uri from FileProvider7 given to the camera, then a file-scheme uri after capture;
     * it is nulled on album results and after each image upload.
     */
    private Uri cameraUri;

    /**
     * photoFile is the camera's output file; its path survives activity recreation through the
     * saved instance state, so a capture result can still locate the photo.
     */
    private File photoFile, videoFile;
    PopupWindow popupWindow;

    private View popupView;
    private RelativeLayout imgLayout;
    /**
     * logoUrl is reset on each image result and otherwise only logged; videoPath and videoLogPath
     * receive the uploaded video and cover URLs.
     */
    private String logoUrl, videoPath, videoLogPath;
    /**
     * These match the uploadStep numbers: image queue 1, video file 2, video cover 3, in the order
     * a video post passes through them.
     */
    private static final int STATE_VIDEO = 2;
    private static final int STATE_IMAGE = 1;
    private static final int STATE_VIDEO_COVER = 3;

    private List<SuggestTypeBean> suggestTypes = new ArrayList<SuggestTypeBean>();
    /**
     * pendingUploadUris is the upload queue, drawn from selectedUris, which holds every previewed
     * image; the difference in their sizes gives the current upload's position.
     */
    List<Uri> pendingUploadUris = new ArrayList<>();
    List<Uri> selectedUris = new ArrayList<>();
    /**
     * Download URLs of the images uploaded so far, in upload order, later joined into the pics
     * parameter.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    @BindView(R.id.edt_title)
    EditText edtTitle;


    /**
     * The uri being uploaded right now; uploadSuccess removes exactly this entry from the queue.
     */
    private Uri pendingUri;

    private TextView cameraText;
    private TextView albumText;
    private TextView cancelText;
    private TextView videoText;
    /**
     * Frame taken in addVideoPreview and uploaded as the cover during step 3.
     */
    private Bitmap videoCover;

    private int maxImages = 9;
    private String draftTitle;
    private String draftContent;

    @BindView(R.id.txt_add)
    TextView txtAdd;
    /**
     * type and objectId come from the launching intent and are sent unchanged; a type of "4"
     * selects the schedule title texts.
     */
    String type = "";
    String objectId = "";
    private String selectedVideoPath;
    private String source = "";
    /**
     * 1 means images or none, 2 a chosen video not yet uploaded, 3 video uploaded with the cover
     * pending or done; video fields are sent only at 3.
     */
    int uploadStep = 1;
    /**
     * FROM_USER serves both as the intent extra key for source and as the source value that
     * selects the interaction texts.
     */
    public static final String FROM_NOTICE = "2";
    public static final String FROM_USER = "1";
    public static final String FROM_TYPE = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        // Restores the camera output file so a photo taken before recreation can still be queued
        // in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file"));
        }
        presenter = new NoticePresenter(this);
        initTitle();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) outState.putString("photo_file", photoFile.getAbsolutePath());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * A source equal to FROM_USER selects the interaction title and label; otherwise type "4"
     * selects the schedule texts, and any other type the notice texts.
     */
    private void initTitle() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        objectId = intent.getStringExtra("objectid");
        source = intent.getStringExtra(FROM_USER);
        if (source.equals(FROM_USER)) {
            commonTitleText.setText("新增互动");
            txtOther.setText("互动内容");
        } else {
            if (type.equals("4")) {
                commonTitleText.setText("发布赛程");
                txtOther.setText("赛程内容");
            } else {
                commonTitleText.setText("发布公告");
                txtOther.setText("公告内容");
            }
        }

    }

    /**
     * The add button works step by step: depending on uploadStep and the two lists, a tap submits,
     * re-queues images after a failure, or starts the next upload.
     */
    @OnClick({R.id.back_img, R.id.txt_add, R.id.iv_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.iv_logo:
                showPopup();
                break;
            case R.id.txt_add:
                boolean isCheck = false;
                // Only the content text is required; an empty title still passes.
                if (edtMark.getText().length() == 0) {
                    isCheck = false;
                    AppUtils.showShortToast(this, "请填写公告内容！");
                } else {
                    isCheck = true;
                }
                if (isCheck) {
                    // Example: with two images selected and none uploaded, the queue holds both,
                    // so this tap uploads the first and uploadSuccess continues with the second.
                    if (uploadStep == 1) {
                        if (pendingUploadUris.size() == 0) {
                            if (selectedUris.size() > 0) {
                                // This path is reached when uploadFail has emptied the queue. This
                                // tap re-queues the selected images and drops earlier URLs, and the
                                // next tap starts uploading them.
                                uploadedUrls.clear();
                                pendingUploadUris.addAll(selectedUris);
                            } else {
                                // With no images queued or selected, the post is submitted at once
                                // with an empty pics value.
                                submitNotice(true);
                            }
                        } else if (pendingUploadUris.size() > 0) {
                            uploadImage(pendingUploadUris.get(0));
                        }
                    } else if (uploadStep == 2) {
                        // A chosen video is uploaded, and uploadSuccess then chains the cover
                        // upload.
                        uploadVideo();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result 1001: the "drr" extra lists uri strings, and each is queued, selected and
        // previewed. The popup then hides the video entry so images and a video are not mixed.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            cameraUri = null;
            logoUrl = "";
            uploadStep = 1;
            List<String> urls = data.getStringArrayListExtra("drr");
            if (urls != null && urls.size() > 0) {
                Uri uri;
                for (int i = 0; i < urls.size(); i++) {
                    uri = Uri.parse(urls.get(i));
                    pendingUploadUris.add(uri);
                    selectedUris.add(uri);
                    updatePicCount();
                    addImagePreview(uri);
                }
            }
            setPopupState(-1);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            uploadStep = 1;
            logoUrl = "";
            Uri imageUri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE).path(photoFile.getAbsolutePath()).build();
            cameraUri = imageUri;
            pendingUploadUris.add(cameraUri);
            selectedUris.add(cameraUri);
            updatePicCount();
            addImagePreview(cameraUri);
            setPopupState(-1);
        } else if (requestCode == 1003 && resultCode == RESULT_OK
                && data.getIntExtra("resultcode", -1) == 1) {
            // Video result 1003 counts only when the crop screen returns resultcode 1. Step 2
            // makes the next add tap upload the video, and the popup then offers only the video
            // entry.
            uploadStep = 2;
            selectedVideoPath = data.getExtras().getString("path", "");
            videoFile = new File(selectedVideoPath);
            setPopupState(1);
            // A zero-length file gets no preview tile, and so no cover frame is grabbed.
            if (videoFile.length() != 0) {
                addVideoPreview(selectedVideoPath);
            }
        }
    }

    /**
     * Builds the chooser view once and reuses it, but reattaches the listeners on every call. The
     * popup fills the screen over a translucent dark backdrop and is shown at the bottom.
     */
    private void showPopup() {
        AppUtils.hideKeyboard(this);
        if (popupView == null) {
            popupView = View.inflate(this, R.layout.pop_select_img_video, null);
            cameraText = popupView.findViewById(R.id.tv_camera);
            albumText = popupView.findViewById(R.id.tv_album);
            cancelText = popupView.findViewById(R.id.tv_cancel);
            videoText = popupView.findViewById(R.id.tv_vdeo);
            imgLayout = popupView.findViewById(R.id.rl_img);
        }
        // The camera needs both the camera and the storage permission; the combined result goes to
        // CameraPermissionConsumer.
        cameraText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                requestCameraPermission();
            }
        });
        albumText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                requestStoragePermission();
            }
        });

        videoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppUtils.slideInFromRight(NoticeActivity.this);
                Intent intent = new Intent(NoticeActivity.this, CropVideoActivity.class);
                startActivityForResult(intent, 1003);
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
        imgLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in));
        if (popupWindow == null) {
            popupWindow = new PopupWindow(NoticeActivity.this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Semi-transparent black backdrop; being focusable, the popup takes key and touch
            // input instead of the form underneath.
            ColorDrawable dw = new ColorDrawable(0x66000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }
        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(commonTitleText, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    /**
     * The listener is set before every upload so that this upload's result arrives in this
     * activity's uploadSuccess or uploadFail.
     */
    private void uploadVideo() {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        LoadingDialogHelper.getInstance().setInfoText("正在上传视频");
        OssUploader.getInstance(this).setUploadListener(this);
        OssUploader.getInstance(this).uploadFile(videoFile);
    }

    /**
     * requestEach emits one result per requested permission, here only the first storage
     * permission, to StoragePermissionConsumer.
     */
    final void requestStoragePermission() {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(PermissionConstants.STORAGE_PERMISSIONS[0])
                .subscribe(new StoragePermissionConsumer(this));

    }

    /**
     * request emits a single combined result, granted only if both permissions are granted.
     */
    final void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(PermissionConstants.CAMERA_PERMISSIONS[0], PermissionConstants.STORAGE_PERMISSIONS[0])
                .subscribe(new CameraPermissionConsumer(this));
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {

    }

    /**
     * Shows the server's message and hides the loading overlay that submitNotice made visible.
     */
    @Override
    public void loadDataFailureWithCode(int code, String errMsg) {
        AppUtils.showShortToast(this, errMsg);
        frLoading.setVisibility(View.GONE);
    }

    /**
     * Code "0" means published: the launching intent is returned with RESULT_OK and the screen
     * closes; any other code shows the server message and keeps the form.
     */
    @Override
    public void showData(ObjModeBean obj) {
        frLoading.setVisibility(View.GONE);
        if (obj != null && obj.getCode().equals("0")) {
            AppUtils.showShortToast(this, "发布成功!");
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        } else {
            AppUtils.showShortToast(this, "发布失败！" + obj.getMsg());
        }
    }

    @Override
    public void uploadSuccess(String url) {
        // Example with three images: the queue holds 3, so image 1 uploads; each success removes
        // one and starts the next, and when the queue is empty the post is submitted with three
        // URLs.
        if (uploadStep == 1) {
            // 记录下载地址
            uploadedUrls.add(url);
            android.util.Log.d(TAG, "mLogoUrl== " + logoUrl);
            // 删除当前相机拍摄
            cameraUri = null;
            // 删除待上传数据
            pendingUploadUris.remove(pendingUri);
            // 如果还有则继续上传
            if (pendingUploadUris.size() > 0) {
                uploadImage(pendingUploadUris.get(0));
            } else { // 否则所有上传完毕
                LoadingDialogHelper.getInstance().dismissLoading();
                submitNotice(true);
            }
        } else if (uploadStep == 2) {
            videoPath = url;
            android.util.Log.d(TAG, "videoPath== " + videoPath);
            // The cover is uploaded only after the video succeeds; if the cover fails, uploadFail
            // drops back to step 2, so the next tap re-uploads the video.
            uploadStep = 3;
            uploadVideoCover(videoCover);
        } else if (uploadStep == 3) {
            videoLogPath = url;
            android.util.Log.d(TAG, "videoLogPath== " + videoLogPath);
            LoadingDialogHelper.getInstance().dismissLoading();
            submitNotice(true);
        }
    }

    @Override
    public void uploadFail() {
        // Dropping all collected URLs and the queue means a retry uploads every selected image
        // again, not just the one that failed.
        uploadedUrls.clear();
        pendingUploadUris.clear();
        if (uploadStep == 3) {
            uploadStep = 2;
        }
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, "上传失败，请重试");
    }

    @Override
    public void setUploadProgress(long uploadBytes, long totalBytes) {
        int index = selectedUris.size() - pendingUploadUris.size();
    }

    private void submitNotice(boolean isFromType) {
        // Without a network it returns without a message, leaving the overlay as it was.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (isFromType) {
            frLoading.setVisibility(View.VISIBLE);
        }
        // Publisher fields come from the first stored SignInfo row; without one the overlay is
        // hidden and nothing is sent.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("version", "2.3");
            params.put("notid", "0");
            params.put("type", type);
            params.put("objectid", objectId);
            params.put("publisher_id", signInfo.getMemid());
            params.put("publishe", signInfo.getUsername());
            params.put("title", edtTitle.getText().toString());
            params.put("content", edtMark.getText().toString());
            params.put("publisher_logo", signInfo.getHeadpic());
            // 合成图片下载链接
            String pics = "";
            for (String url : uploadedUrls) {
                pics += url + ",";
            }
            params.put("pics", pics);
            // Video fields are sent only once both the video and its cover have uploaded.
            if (uploadStep == 3) {
                params.put("video_url", videoPath);
                params.put("cover_url", videoLogPath);
                params.put("is_video", "1");
            } else {
                params.put("is_video", "0");
            }
            presenter.loadNotices(this, params, source);
        } else {
            frLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Refreshes the count label, e.g. "3/9" with three images selected. Removing the last image
     * makes the popup offer camera, album and video again.
     */
    final void updatePicCount() {
        if (selectedUris.size() == 0) {
            setPopupState(2);
        }
        txtPic.setText("最多添加" + maxImages + "张图片" + selectedUris.size() + "/" + maxImages);
    }

    /**
     * Creates the output file before launching, because the camera writes the photo to
     * EXTRA_OUTPUT and the result handler reads it from photoFile.
     */
    final void openCamera() {
        if (selectedUris.size() < maxImages) {
            photoFile = ImageFileUtil.createImageFile();
            cameraUri = FileProvider7.getUriForFile(this, photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1002);
        } else {
            AppUtils.showShortToast(this, "最多选择" + maxImages + "张图片！");
        }
    }

    /**
     * The picker is told how many more images may be chosen: with 4 selected it gets max 9 - 4 =
     * 5.
     */
    final void openAlbum() {
        if (selectedUris.size() < maxImages) {
            Intent intent = new Intent(this, com.dalrorel.dsports.SelectPhotoActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("max", maxImages - selectedUris.size());
            startActivityForResult(intent, 1001);
            AppUtils.slideInFromRight(this);
        } else {
            AppUtils.showShortToast(this, "最多选择" + maxImages + "张图片！");
        }
    }


    /**
     * state  1隐藏拍照 相册 打开视频  -1打开拍照 相册 隐藏视频  2都打开
     */
    void setPopupState(int state) {
        if (state == 1) {
            cameraText.setVisibility(View.GONE);
            albumText.setVisibility(View.GONE);
            videoText.setVisibility(View.VISIBLE);
        } else if (state == -1) {
            cameraText.setVisibility(View.VISIBLE);
            albumText.setVisibility(View.VISIBLE);
            videoText.setVisibility(View.GONE);
        } else if (state == 2) {
            cameraText.setVisibility(View.VISIBLE);
            albumText.setVisibility(View.VISIBLE);
            videoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a 60dp tile with a 10dp left margin showing the image decoded at 80dp. Its delete
     * button removes the tile and the uri from both lists.
     */
    private void addImagePreview(Uri uri) {
        View layoutPreview = LayoutInflater.from(NoticeActivity.this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 60),
                ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 60));
        lp.setMargins(ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 10), 0, 0, 0);
        SimpleDraweeView ivPreview = layoutPreview.findViewById(R.id.iv_img);
        FrescoImageUtils.displayResizedImage(ivPreview, uri.toString(),
                ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 80), ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 80));
        layoutPreview.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flLogoImg.removeView(layoutPreview);
                selectedUris.remove(uri);
                // Removing the uri from the queue as well keeps a deleted image from being
                // uploaded later.
                pendingUploadUris.remove(uri);
                updatePicCount();
            }
        });
        flLogoImg.addView(layoutPreview, lp);
    }

    void previewVideo(String videoPath) {
        Intent intent = new Intent(NoticeActivity.this, TempVideoPreviewActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("img", videoPath);
        startActivity(intent);
    }

    /**
     * Hides the add button while a video is chosen and shows a frame of the video behind a play
     * icon. Tapping the tile previews the video, and deleting it returns to step 1 with all
     * choices offered again.
     */
    private void addVideoPreview(String videoPath) {
        ivLogo.setVisibility(View.GONE);
        View layoutPreview = LayoutInflater.from(NoticeActivity.this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 60),
                ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 60));
        lp.setMargins(ScreenUtil.getInstance().dpToPx(NoticeActivity.this, 10), 0, 0, 0);

        SimpleDraweeView ivPreview = layoutPreview.findViewById(R.id.iv_img);
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);//根据视频地址来获取
        videoCover = media.getFrameAtTime();//获取一帧图片作为封面
        ivPreview.setBackground(BitmapHelper.getInstance().bitmapToDrawable(videoCover));
        ivPreview.setImageResource(R.drawable.vedioplay);
        layoutPreview.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flLogoImg.removeView(layoutPreview);
                ivLogo.setVisibility(View.VISIBLE);
                uploadStep = 1;
                videoFile = null;
                setPopupState(2);
            }
        });
        ivPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewVideo(videoPath);
            }
        });
        flLogoImg.addView(layoutPreview, lp);
    }


    private void uploadImage(Uri uri) {
        pendingUri = uri;
        // The position shown counts from one: 5 selected with 2 still queued gives 5 - 2 + 1 =
        // image 4.
        int index = selectedUris.size() - pendingUploadUris.size() + 1;
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        LoadingDialogHelper.getInstance().setInfoText("正在上传第" + index + "张图片");
        OssUploader.getInstance(this).setUploadListener(this);
        OssUploader.getInstance(this).uploadUri(uri);
    }

    /**
     * Uploads the frame grabbed in addVideoPreview; its URL arrives in uploadSuccess while
     * uploadStep is 3.
     */
    private void uploadVideoCover(Bitmap bitmap) {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        OssUploader.getInstance(this).setUploadListener(this);
        OssUploader.getInstance(this).uploadBitmap(bitmap);
    }

}
