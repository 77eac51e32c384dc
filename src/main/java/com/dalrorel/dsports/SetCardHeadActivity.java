/*
 * Lets the user pick a head photo from the album or the camera, crop it to a square and upload it
 * through OssUploader. It then submits the uploaded URL for the signed-in member through
 * HeadPicPresenter. Each picked or captured image lands in photoUri via onActivityResult and is
 * cropped in place. The upload button calls uploadImage, and uploadSuccess stores the returned URL
 * in imageUrl and goes on to uploadCardInfo. showData then dismisses the loading dialog and offers
 * CardHeadDoneListener. The mode_headpic extra switches to headPicMode, where leaving returns
 * RESULT_OK to the caller instead of opening the card list.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.HeadPicPresenter;
import com.dalrorel.dsports.util.CommonUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ImageFileUtil;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.litepal.crud.DataSupport;

public class SetCardHeadActivity extends TranSlucentActivity implements ObjDataView, OssUploader.UploadListener {
    /**
     * Created in onCreate and detached in onDestroy; uploadCardInfo sends the head-pic update
     * through it.
     */
    private HeadPicPresenter cardPresenter;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.btn_up)
    Button btnUp;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_suc)
    TextView tvSuc;
    @BindView(R.id.line_suc)
    View lineSuc;
    /**
     * The popup's views are inflated once, on the first showSelectPopup, and reused on every later
     * show.
     */
    private View popupView;
    PopupWindow selectPopup;
    RelativeLayout imgLayout;
    TextView cameraText;
    TextView albumText;
    TextView cancelText;
    /**
     * Used both as the crop output width and height in pixels (380 by 380) and, converted through
     * dpToPx, as the display size for ivHead.
     */
    private int headSize = 380;

    /**
     * Set to "" when a new image is picked or captured and set to the uploaded URL by
     * uploadSuccess; a non-empty value with photoUri null means the next upload tap only
     * resubmits.
     */
    private String imageUrl;
    /**
     * Holds the picked or captured image and also serves as the crop output target, so the cropped
     * file replaces it; uploadSuccess sets it to null.
     */
    private Uri photoUri;
    boolean headPicMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setcardhead_layout);
        ButterKnife.bind(this);
        commonTitleText.setText("上传个人头像");
        cardPresenter = new HeadPicPresenter(this);
        // Defaults to false when the extra is absent, which keeps the success text and line
        // visible.
        headPicMode = getIntent().getBooleanExtra("mode_headpic",false);
        if(headPicMode){
            tvSuc.setVisibility(View.GONE);
            lineSuc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @OnClick({R.id.back_img, R.id.iv_add, R.id.btn_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // In headPicMode, backing out still reports RESULT_OK with the launching intent,
                // so the caller gets a result without the completion dialog.
                if(headPicMode){
                    setResult(RESULT_OK,getIntent());
                }
                onBackPressed();
                break;
            case R.id.iv_add:
                showSelectPopup();
                break;
            case R.id.btn_up:
                // Uploads only when a new image has been picked and not yet uploaded. Picking
                // resets imageUrl to "", and upload success nulls photoUri, so a later tap submits
                // the uploaded URL again instead of uploading.
                if (photoUri !=null && TextUtils.isEmpty(imageUrl)) {
                    uploadImage();
                } else if (photoUri == null && !TextUtils.isEmpty(imageUrl)) {
                    LoadingDialogHelper.getInstance().showLoading(this);
                    LoadingDialogHelper.getInstance().setInfoText("正在提交信息");
                    uploadCardInfo();
                }
                break;
        }
    }

    /**
     * Hides the keyboard, then shows the camera/album/cancel sheet full-screen at the bottom. New
     * option listeners are attached on every call, while the view and the PopupWindow are created
     * only once.
     */
    private void showSelectPopup() {
        CommonUtils.hideKeyboard(this);
        if (popupView == null) {
            popupView = View.inflate(this, R.layout.pop_select_img, null);
            cameraText = (TextView) popupView.findViewById(R.id.tv_camera);
            albumText = (TextView) popupView.findViewById(R.id.tv_album);
            cancelText = (TextView) popupView.findViewById(R.id.tv_cancel);
            imgLayout = (RelativeLayout) popupView.findViewById(R.id.rl_img);
        }
        cameraText.setOnClickListener(new CameraOptionListener(this));
        albumText.setOnClickListener(new AlbumOptionListener(this));
        cancelText.setOnClickListener(new CancelOptionListener(this));
        popupView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_in));
        imgLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.push_bottom_in));
        if (selectPopup == null) {
            selectPopup = new PopupWindow(this);
            selectPopup
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            selectPopup
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A semi-transparent black drawable dims the whole window behind the sheet, because
            // the popup matches the parent in both dimensions.
            ColorDrawable dw = new ColorDrawable(0x66000000);
            selectPopup.setBackgroundDrawable(dw);
            selectPopup.setFocusable(true);
            selectPopup.setOutsideTouchable(false);
        }
        selectPopup.setContentView(popupView);
        selectPopup
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The title view is only an anchor for the window token; Gravity.BOTTOM with zero offsets
        // places the sheet at the bottom of the screen.
        selectPopup
                .showAtLocation(commonTitleText,
                        Gravity.BOTTOM, 0, 0);
        selectPopup.update();
    }

    /**
     * Registers this activity on the shared OssUploader instance before starting, so progress,
     * success and failure callbacks return here.
     */
    private void uploadImage() {
        LoadingDialogHelper.getInstance().showLoading(this);
        LoadingDialogHelper.getInstance().setInfoText("正在上传图片0%");
        OssUploader.getInstance(this).setUploadListener(this);
        OssUploader.getInstance(this).uploadUri(photoUri);
    }

    @Override
    public void uploadSuccess(String logoUrl) {
        imageUrl = logoUrl;
        photoUri = null;
        LoadingDialogHelper.getInstance().setInfoText("正在提交信息");
        uploadCardInfo();
    }

    @Override
    public void uploadFail() {
        LoadingDialogHelper.getInstance().dismissLoading();
        CommonUtils.showToast(this, "上传失败，请重试");
    }

    @Override
    public void setUploadProgress(long currentSize, long totalSize) {
        // The product is computed in long before dividing and casting. For example, 512 of 2048
        // bytes gives 51200/2048 = 25, shown with a percent sign.
        LoadingDialogHelper.getInstance().setInfoText("正在上传图片" + (int) (currentSize * 100 / totalSize) + "%");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album result carries the chosen image as the "drr" string extra. If that extra is
        // missing, photoUri stays null. Clearing imageUrl makes the upload branch eligible again.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            photoUri = null;
            imageUrl = "";
            if (!TextUtils.isEmpty(data.getStringExtra("drr")))
                photoUri = Uri.parse(data.getStringExtra("drr"));
            cropImage(photoUri, headSize, headSize,1003);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            imageUrl = "";
            cropImage(photoUri, headSize, headSize,1003);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            FrescoImageUtils.displayResizedImage(ivHead, photoUri.toString(), ScreenUtil.getInstance().dpToPx(this, headSize), ScreenUtil.getInstance().dpToPx(this, headSize));
        }
    }

    /**
     * Starts the system crop action on uri with a 1:1 aspect and a JPEG output of outputX by
     * outputY. The output always goes to the photoUri field rather than the uri argument, and
     * return-data is false, so the result is read from that file in the requestCode branch.
     */
    private void cropImage(Uri uri, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Grants the crop app read and write access to the content URI, which it needs in order to
        // load and overwrite the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, requestCode);
    }

    final void requestAlbumPermission() {
        // Requests only the first storage permission; requestEach emits one result per permission
        // to StorageAccessPermissionConsumer.
        new RxPermissions(this).requestEach(PermissionConstants.STORAGE_PERMISSIONS[0]).subscribe(new StorageAccessPermissionConsumer(this));
    }

    final void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for both the first camera permission and the first storage permission together.
        // SetCardHeadCameraPermissionConsumer receives the outcome.
        rxPermissions.request(PermissionConstants.CAMERA_PERMISSIONS[0], PermissionConstants.STORAGE_PERMISSIONS[0]).subscribe(new SetCardHeadCameraPermissionConsumer(this));
    }

    /**
     * Opens SelectPhotoActivity with type 0; its result returns under request code 1001 with the
     * path in the "drr" extra.
     */
    final void openAlbum() {
        //打开相册选择图片
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 1001);
        CommonUtils.overrideTransition(this);
    }

    final void openCamera() {
        //拍摄
        photoUri = FileProvider7.getUriForFile(this, ImageFileUtil.createCaptureFile());
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("camerasensortype", 2);
        intent.putExtra("autofocus", true); // 自动对焦
        intent.putExtra("fullScreen", true); // 全屏
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1002);
    }

    /**
     * Reads the first SignInfo row stored through LitePal for the member id. Without such a row no
     * request is sent, and the loading dialog just closes.
     */
    private void uploadCardInfo() {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            cardPresenter.updateHeadPic(signInfo.getMemid(), imageUrl);
        } else {
            LoadingDialogHelper.getInstance().dismissLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this destroyed activity.
        if (cardPresenter != null) {
            cardPresenter.detachView();
        }
    }
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean mode) {
        LoadingDialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void loadDataFailureWithCode(int code, String err) {
        LoadingDialogHelper.getInstance().dismissLoading();
        CommonUtils.showToast(this, err);
    }

    @Override
    public void showData(ObjModeBean bean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        ivAdd.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this, "头像上传成功！", "", "返回", "查看卡信息", null,new CardHeadDoneListener(this));
    }
}
