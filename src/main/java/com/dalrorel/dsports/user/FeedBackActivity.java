/*
 * Collects a feedback or complaint text, an optional problem type and up to five images, uploads
 * the images one by one, then posts the form through FeedBackPresenter. Picked images go into two
 * lists: selectedUris backs the thumbnails and the count, and pendingUris is the upload queue. A
 * submit tap validates the input and uploads the queue head. uploadSuccess records the URL, drops
 * the head and then either uploads the next image or calls submitFeedback, while uploadFail
 * refills the queue from selectedUris. The presenter callbacks loadDataOKWithCode,
 * loadDataFailureWithCode and showData each hide the loading overlay.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.commonlib.util.FileProvider7;
import com.dalrorel.dsports.SelectPhotoActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.SuggestTypeBean;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.FeedBackPresenter;
import com.dalrorel.dsports.uiadapter.ApplicantListAdapter;
import com.dalrorel.dsports.uiadapter.SuggestTypeAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ImageFileUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.widget.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 意见反馈
 */

public class FeedBackActivity extends TranSlucentActivity implements ObjDataView, OssUploader.UploadListener {

    /**
     * Log tag used by uploadSuccess.
     */
    private static final String TAG = "FeedBackActivity";

    /**
     * FROM_TYPE value for feedback mode: it shows the type grid, requires a chosen type and sends
     * the type fields. Any other value selects complaint mode and is sent as content_type.
     */
    public static final String FROM_FEEDBACK = "99"; // 意见反馈来源
    /**
     * Intent extra keys read in onCreate.
     */
    public static final String FROM_TYPE = "FROM_TYPE";
    public static final String FROM_ID = "mumid";
    public static final String FROM_NAME = "mumname";
    public static final String FROM_MUM = "0";


    public static final String FROM_G = "1";
    public static final String FROM_H = "2";
    public static final String FROM_p = "3";
    public static final String FROM_C = "4";


    /**
     * Filled by FeedBackActivity$$ViewBinder during ButterKnife.bind and set back to null by its
     * unbind.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.fl_logo_img)
    FlowLayout flLogoImg;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.sdv_pic)
    ImageView sdvPic;
    @BindView(R.id.txt_pic)
    TextView txtPic;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    /**
     * Created on the first popup and then reused; only its content view is replaced on each show.
     */
    PopupWindow popupWindow;
    private SuggestTypeAdapter suggestTypeAdapter;
    /**
     * The same list instance is handed to suggestTypeAdapter, so showData refills it in place
     * instead of replacing it.
     */
    private List<SuggestTypeBean> suggestTypes = new ArrayList<>();

    private View popupView;
    private RelativeLayout imageLayout;
    private TextView cameraText, albumText, cancelText;

    /**
     * Upload queue: the head is uploaded next and is removed on success. Every entry added here is
     * also added to selectedUris.
     */
    List<Uri> pendingUris = new ArrayList<>(); //等待上传的图片
    /**
     * Its size drives the count text, the upload index and the limit checks in openCamera and
     * openAlbum.
     */
    List<Uri> selectedUris = new ArrayList<>(); //已经选择的图片
    private Uri cameraUri; //拍摄照片地址
    /**
     * Kept across recreation through onSaveInstanceState, because the handler for camera result
     * 1002 rebuilds the photo URI from this file.
     */
    private File cameraFile; //拍摄照片地址
    private ApplicantListAdapter imageAdapter;
    private String logoUrl;
    /**
     * Tells uploadSuccess which entry to remove from the queue.
     */
    private Uri uploadingUri; //当前正在上传的图片
    private List<String> uploadedUrls = new ArrayList<>(); //已经上传成功的图片地址
    /**
     * An empty string means no type is chosen; in feedback mode that blocks submission.
     */
    private String suggestTypeId = "", suggestTypeName = "";
    private int maxImageCount = 5;

    /**
     * With two images selected, the label reads 最多添加5张图片2/5.
     */
    final void updatePicCount() {
        txtPic.setText("最多添加" + maxImageCount + "张图片" + selectedUris.size() + "/" + maxImageCount);
    }

    /**
     * 显示图片选择提示框
     */
    private void showSelectImgPopup() {

        // The keyboard is hidden first so it does not sit over the bottom sheet.
        AppUtils.hideKeyboard(this);

        // A fresh popup view and fresh listeners are built on every call; the window itself is
        // reused.
        popupView = View.inflate(this, R.layout.pop_select_img, null);

        cameraText = (TextView) popupView.findViewById(R.id.tv_camera);
        albumText = (TextView) popupView.findViewById(R.id.tv_album);
        cancelText = (TextView) popupView.findViewById(R.id.tv_cancel);
        imageLayout = (RelativeLayout) popupView.findViewById(R.id.rl_img);

        cameraText.setOnClickListener(new FeedBackSubmitClickListener(this));
        albumText.setOnClickListener(new FeedBackCancelClickListener(this));
        cancelText.setOnClickListener(new FeedBackDismissClickListener(this));
        // 动画效果
        popupView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
        imageLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in));

        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Semi-transparent black backdrop behind the sheet.
            ColorDrawable dw = new ColorDrawable(0x66000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            // While shown, the full-screen, focusable window takes all input.
            popupWindow.setOutsideTouchable(false);
        }
        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // commonTitleText only supplies the window token here.
        popupWindow.showAtLocation(commonTitleText, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    public String getSuggestTypeId() {
        return suggestTypeId;
    }

    @Override
    public void loadDataFailureWithCode(int Code, String nMsg) {
        AppUtils.showShortToast(this, nMsg);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int Code, ObjModeBean nObj) {

        frLoading.setVisibility(View.GONE);

        // Only code "0" counts as success; the activity then returns RESULT_OK to its caller and
        // closes.
        if (nObj != null && nObj.getCode().equals("0")) {
            AppUtils.showShortToast(this, "提交成功!");
            setResult(RESULT_OK);
            finish();
        } else
            AppUtils.showShortToast(this, "提交失败！" + nObj.getMsg());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes match the launchers: 1001 comes from openAlbum and 1002 from
        // openCamera.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            cameraUri = null;
            logoUrl = "";

            // The "drr" extra carries image URI strings; each one is queued for upload, counted
            // and shown as a thumbnail.
            List<String> photos = data.getStringArrayListExtra("drr");
            if (photos != null && photos.size() > 0) {
                for (int k = 0; k < photos.size(); k++) {
                    Uri uri = Uri.parse(photos.get(k));
                    pendingUris.add(uri);
                    selectedUris.add(uri);
                    updatePicCount();
                    addImageView(uri);
                }
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // There is no data check here: with EXTRA_OUTPUT the camera writes the photo to
            // cameraFile, and a file URI is rebuilt from that path instead of reusing the
            // FileProvider URI.
            logoUrl = "";
            cameraUri = new Uri.Builder().scheme("file").path(cameraFile.getAbsolutePath()).build();
            pendingUris.add(cameraUri);
            selectedUris.add(cameraUri);
            updatePicCount();
            addImageView(cameraUri);
        }
    }

    @OnClick({R.id.back_img, R.id.iv_logo, R.id.txt_add})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.iv_logo:
                showSelectImgPopup();
                break;
            case R.id.txt_add:

                // Content is checked first; a type is required only in feedback mode.
                boolean isOk = true;

                if (edtMark.getText().length() == 0) {
                    AppUtils.showShortToast(this, "请填写反馈内容！");
                    isOk = false;
                } else if (fromType.equals(FROM_FEEDBACK) && suggestTypeId.length() == 0) {
                    AppUtils.showShortToast(this, "请选择问题类型！");
                    isOk = false;
                }

                if (isOk) {
                    // With nothing picked, the form is submitted straight away. If the queue is
                    // empty while images are picked, this tap re-queues every picked image and drops earlier URLs. Otherwise
                    // uploading starts from the queue head.
                    if (pendingUris.size() == 0) {
                        if (selectedUris.size() > 0) {
                            uploadedUrls.clear();
                            pendingUris.addAll(selectedUris);//多张图片上传
                        } else {
                            submitFeedback(true);//没有图片
                        }
                    } else {
                        if (pendingUris.size() > 0)
                            uploadImage(pendingUris.get(0));
                    }
                }

                break;
        }
    }

    /**
     * 增加图片显示
     *
     * @param uri
     */
    private void addImageView(final Uri uri) {
        // Each thumbnail is a 60dp square with a 10dp left margin inside flLogoImg, and its image
        // is decoded at 80dp.
        View view = LayoutInflater.from(this).inflate(R.layout.image_del, null);

        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ScreenUtil.getInstance().dpToPx(this, 60), ScreenUtil.getInstance().dpToPx(this, 60));
        param.setMargins(ScreenUtil.getInstance().dpToPx(this, 10), 0, 0, 0);

        FrescoImageUtils.displayResizedImage((SimpleDraweeView) view.findViewById(R.id.iv_img), uri.toString(),
                ScreenUtil.getInstance().dpToPx(this, 80),
                ScreenUtil.getInstance().dpToPx(this, 80));

        ((ImageView) view.findViewById(R.id.iv_del)).setOnClickListener(new FeedBackImageRemoveListener(this, view, uri));

        flLogoImg.addView(view, param);
    }

    /**
     * Called only for the queue head. The uploader listener is set again on every upload because
     * onDestroy clears it.
     */
    private void uploadImage(Uri uri) {
        uploadingUri = uri;

        // Counts from the end of selectedUris: with 3 selected and 3 pending this gives 1, and
        // after one success it gives 3 - 2 + 1 = 2.
        int curretImg = selectedUris.size() - pendingUris.size() + 1; //当前正在上传第几张图片

        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        LoadingDialogHelper.getInstance().setInfoText("正在上传第" + curretImg + "张图片");
        OssUploader.getInstance(this).setUploadListener(this);
        OssUploader.getInstance(this).uploadUri(uri);
    }

    private void submitFeedback(boolean isShowWaitting) {

        // Returns silently when offline, before the overlay is shown.
        if (!NetworkUtil.isNetworkAvailable(this))
            return;

        if (isShowWaitting)
            frLoading.setVisibility(View.VISIBLE);

        // User ids come from the first SignInfo row stored with LitePal; without such a row
        // nothing is sent.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("memid", signInfo.getMemid());
            params.put("mobile", signInfo.getMobile());
            params.put("content", edtMark.getText().toString());

            // Feedback mode sends the chosen type. Complaint mode sends the object name and id
            // from the intent, with fromType as content_type.
            if (fromType.equals(FROM_FEEDBACK)) {
                params.put("type", suggestTypeId);
                params.put("type_name", suggestTypeName);
            } else {
                params.put("obj_name", objectName);
                params.put("content_type", fromType);
                params.put("objectid", objectId);
            }

            // URLs are joined with a trailing comma: a and b give "a,b,", and no uploads give an
            // empty string.
            String urls = "";
            for (String url : uploadedUrls)
                urls += (url + ",");


            params.put("url", urls);
            params.put("version", "3.0");

            presenter.submitFeedback(this, params);
        }

    }

    private void loadSuggestTypes(boolean isShowWaitting) {
        if (!NetworkUtil.isNetworkAvailable(this))
            return;

        if (isShowWaitting)
            frLoading.setVisibility(View.VISIBLE);

        // Only the member id is sent. showData is where this activity fills the type grid.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("memid", signInfo.getMemid());
            presenter.loadSuggestTypes(this, params);
        }

    }

    /**
     * Created in onCreate, then detached and dropped in onDestroy.
     */
    private FeedBackPresenter presenter;

    private String draftText, draftTag;

    private String objectName = "";
    private String objectId = "";

    /**
     * Read from the intent in onCreate; it picks the title, the type grid and the submitted
     * fields.
     */
    private String fromType = ""; //99：意见反馈  其余：我要吐槽

    /**
     * ButterKnife.bind must run before initView, which writes to the bound views, and the intent
     * extras must be read before it as well because it branches on fromType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // Restores the camera file so a photo taken before the activity was recreated can still be
        // added.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }

        presenter = new FeedBackPresenter(this);

        Intent intent = getIntent();
        fromType = intent.getStringExtra(FROM_TYPE);
        objectId = intent.getStringExtra(FROM_ID);
        objectName = intent.getStringExtra(FROM_NAME);

        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) outState.putString("camera_file", cameraFile.getAbsolutePath());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        // OssUploader is reached through getInstance, so its listener is cleared to stop callbacks
        // into this destroyed activity.
        OssUploader.getInstance(this).setUploadListener(null);
    }

    /**
     * Stores the selection that the submit check and submitFeedback read.
     */
    public void setSuggestTypeId(String suggestTypeId) {
        this.suggestTypeId = suggestTypeId;
    }

    public void setSuggestTypeName(String suggestTypeName) {
        this.suggestTypeName = suggestTypeName;
    }

    @Override
    public void setUploadProgress(long currentSize, long totalSize) {
        int currentImg = selectedUris.size() - pendingUris.size();
        int allImg = selectedUris.size();
    }

    @Override
    public void showData(ObjModeBean nOBJ) {
        frLoading.setVisibility(View.GONE);

        // On a code "0" result the type list is replaced in place; the data is cast unchecked to a
        // list of SuggestTypeBean.
        if (nOBJ != null && nOBJ.getCode().equals("0")) {
            suggestTypes.clear();
            suggestTypes.addAll((List<SuggestTypeBean>) nOBJ.getData());//添加类型
            suggestTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadFail() {
        uploadedUrls.clear(); //清空原有的已经上传的图片地址列表
        // Re-queuing every picked image means the next attempt uploads every picked image again,
        // including ones that had already succeeded.
        pendingUris.clear();
        pendingUris.addAll(selectedUris);
        // Dismisses the upload dialog. The user must tap submit again, which uploads from the head
        // of the refilled queue.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, "上传失败，请重试");
    }

    @Override
    public void uploadSuccess(String url) {
        // Chains the uploads: the finished entry leaves the queue, then either the next head is
        // uploaded or, when the queue is empty, the form is sent with every collected URL.
        uploadedUrls.add(url);

        android.util.Log.d(TAG, "mLogoUrl== " + logoUrl);

        // 上传成功,从队列中删除.
        cameraUri = null;
        // Removal is by equality, so only the first matching entry is removed.
        pendingUris.remove(uploadingUri);
        if (pendingUris.size() > 0)
            uploadImage(pendingUris.get(0));
        else {
            LoadingDialogHelper.getInstance().dismissLoading();
            submitFeedback(true);
        }
    }

    private void initView() {
        // Feedback mode shows a 4-column type grid with pull-to-refresh off and loads the types.
        // Complaint mode hides the grid and its title.
        if (fromType.equals(FROM_FEEDBACK)) {
            commonTitleText.setText("意见反馈");
            txtOther.setText("您的建议");
            rcyView.setVisibility(View.VISIBLE);
            relTitle.setVisibility(View.VISIBLE);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

            rcyView.setLayoutManager(gridLayoutManager);
            rcyView.setRefreshEnabled(false);
            rcyView.addItemDecoration(new SpaceItemDecoration(0));
            suggestTypeAdapter = new SuggestTypeAdapter(this, suggestTypes);
            rcyView.setAdapter(suggestTypeAdapter);
            loadSuggestTypes(true);
        } else {
            commonTitleText.setText("我要吐槽");
            txtOther.setText("吐槽内容");
            rcyView.setVisibility(View.GONE);
            relTitle.setVisibility(View.GONE);
        }
    }

    final void openCamera() {
        // The camera is launched only while under the limit; the photo is written to a new file
        // through its FileProvider URI and comes back under request code 1002.
        if (selectedUris.size() < maxImageCount) {
            cameraFile = ImageFileUtil.createImageFile();
            cameraUri = FileProvider7.getUriForFile(this, cameraFile);
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intentFromCapture, 1002);
        } else {
            AppUtils.showShortToast(this, "最多选择" + maxImageCount + "张图片！");
        }
    }

    final void openAlbum() {
        if (selectedUris.size() < maxImageCount) {
            Intent mIntent = new Intent(this, SelectPhotoActivity.class);
            mIntent.putExtra("type", 1);
            // The picker is limited to the free slots: with 2 images selected it may return 3.
            mIntent.putExtra("max", maxImageCount - selectedUris.size());
            startActivityForResult(mIntent, 1001);
            AppUtils.slideInFromRight(this);
        } else {
            AppUtils.showShortToast(this, "最多选择" + maxImageCount + "张图片！");
        }
    }

    final void requestAlbumPermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // requestEach reports the first storage permission on its own to
        // FeedBackPermissionCallback.
        rxPermissions
                .requestEach(PermissionConstants.STORAGE_PERMISSIONS[0])
                .subscribe(new FeedBackPermissionCallback(this));
    }

    final void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // request combines the camera and storage permissions into a single grant result for the
        // callback.
        rxPermissions
                .request(PermissionConstants.CAMERA_PERMISSIONS[0], PermissionConstants.STORAGE_PERMISSIONS[0])
                .subscribe(new FeedBackCameraPermissionCallback(this));
    }

}
