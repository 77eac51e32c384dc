/*
 * Shows and edits the signed-in user's profile: nickname, gender, signature and portrait. The
 * screen starts from the first stored SignInfo row, and the right title button toggles between
 * edit and save. In edit mode the portrait can be replaced from the camera or a photo picker after
 * a runtime permission check. Saving uploads a newly picked portrait first, and the upload
 * callback then sends the profile map to the presenter. The reply arrives in showData, which
 * stores the returned record locally and goes back to view mode, while imageUri, headPic and
 * tempFile carry the portrait state between these steps.
 */
package com.dalrorel.dsports.user;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.commonlib.util.FileProvider7;
import com.dalrorel.dsports.SelectPhotoActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.PersonalDataPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.ImageFileUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.OssUploader;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class PersonalDataActivity extends TranSlucentActivity implements ObjDataView,
        OssUploader.UploadListener {
    @BindView(R.id.back_img) ImageView backImg;
    @BindView(R.id.common_title_text) TextView commonTitleText;
    @BindView(R.id.edt_name) EditText edtName;
    @BindView(R.id.edt_sign) EditText edtSign;
    @BindView(R.id.ll_update_portrait) LinearLayout llUpdatePortrait;
    @BindView(R.id.rb_fomale) RadioButton rbFomale;
    @BindView(R.id.rb_male) RadioButton rbMale;
    @BindView(R.id.rg_gender) RadioGroup rgGender;
    @BindView(R.id.sdv_pic) SimpleDraweeView sdvPic;
    @BindView(R.id.tv_gender) TextView tvGender;
    @BindView(R.id.tv_mobile) TextView tvMobile;
    @BindView(R.id.tv_right) TextView tvRight;

    private View popView;
    TextView tvCamera;
    TextView tvAlbum;
    TextView tvCancel;
    RelativeLayout rlImg;
    PopupWindow popupWindow;

    /**
     * Local portrait picked by the user; a non-null value together with an empty headPic means a
     * new image is still waiting for upload.
     */
    private Uri imageUri;
    /**
     * Object key of the portrait to submit; it is emptied when a new image is picked and refilled
     * from the upload result or from the stored profile.
     */
    private String headPic;
    private PersonalDataPresenter profileUpdater;
    /**
     * Camera output file, kept across recreation by onSaveInstanceState so the capture result can
     * still be found.
     */
    private File tempFile;

    /**
     * Builds the update request from the first stored SignInfo plus the current form. Without a
     * stored row there is no mobile number to send, so it only closes the loading dialog and
     * stops.
     */
    private void submitProfile() {
        SignInfo userInfo = DataSupport.findFirst(SignInfo.class);
        if (userInfo == null) {
            LoadingDialogHelper.getInstance().dismissLoading();
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", userInfo.getMobile());
        params.put("headpic", headPic);
        params.put("nickname", edtName.getText().toString().trim());
        // Gender is sent as "0" for male and "1" otherwise, and showSignInfo reads "0" back as
        // male.
        params.put("sex", rbMale.isChecked() ? "0" : "1");
        params.put("remark", edtSign.getText().toString().trim());

        profileUpdater.updatePersonalData(params);
    }

    @Override
    public void uploadFail() {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, "上传失败，请重试");
    }

    @Override
    public void uploadSuccess(String objectKey) {
        // A null presenter means onDestroy already ran, so a late upload result is dropped.
        if (profileUpdater == null) {
            return;
        }
        // get uploaded portrait url
        headPic = objectKey;
        // Clearing imageUri together with setting the new headPic stops a later save from
        // uploading the same image again.
        imageUri = null;
        LoadingDialogHelper.getInstance().setInfoText("正在提交信息");
        submitProfile();
    }

    @Override
    public void setUploadProgress(long progress, long maxSize) {
        // Integer percentage of bytes sent: 512 of 2048 gives 100*512/2048 = 25. Multiplying
        // before dividing keeps small fractions from rounding down to zero.
        LoadingDialogHelper.getInstance()
                .setInfoText("正在上传图片" + (int) (100 * progress / maxSize) + "%");
    }

    /**
     * Shows the full-screen photo-source chooser anchored to the bottom of the window. Click
     * listeners are reattached on every call, while the content view and the popup are created
     * once and reused.
     */
    private void showPhotoPopup() {
        AppUtils.hideKeyboard(this);
        if (popView == null) {
            popView = View.inflate(this, R.layout.pop_select_img, null);
            tvCamera = (TextView) popView.findViewById(R.id.tv_camera);
            tvAlbum = (TextView) popView.findViewById(R.id.tv_album);
            tvCancel = (TextView) popView.findViewById(R.id.tv_cancel);
            rlImg = (RelativeLayout) popView.findViewById(R.id.rl_img);
        }

        tvCamera.setOnClickListener(new PersonalDataDismissClick(this));

        tvAlbum.setOnClickListener(new PersonalDataDismissFClick(this));

        tvCancel.setOnClickListener(new PersonalDataDismissListener(this));

        Animation animation =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        popView.startAnimation(animation);

        Animation animationImg =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in);
        rlImg.startAnimation(animationImg);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(0x66000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }

        popupWindow.setContentView(popView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(commonTitleText, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    /**
     * Request code 1001 ties the picker's answer to the first case of onActivityResult.
     */
    final void openSelectPhoto() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 1001);
        AppUtils.slideInFromRight(PersonalDataActivity.this);
    }

    /**
     * Creates the capture target file and a content Uri for it, then asks the camera app to write
     * there. The result comes back under request code 1002, where tempFile is reopened as a file
     * Uri.
     */
    final void openCamera() {
        tempFile = ImageFileUtil.createTempImageFile();
        imageUri = FileProvider7.getUriForFile(PersonalDataActivity.this, tempFile);

        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(getImageByCamera, 1002);
    }

    /**
     * Shows a cancelable loading dialog at 0% and uploads imageUri; progress, success and failure
     * come back through this activity's UploadListener methods.
     */
    private void uploadImage() {
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        LoadingDialogHelper.getInstance().setInfoText("正在上传图片" + 0 + "%");
        OssUploader.getInstance(this).setUploadListener(this);
        OssUploader.getInstance(this).uploadUri(imageUri);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

    }

    /**
     * A presenter failure closes the loading dialog and shows the server's message; the form stays
     * in save mode so the user can try again.
     */
    @Override
    public void loadDataFailureWithCode(int code, String failMessage) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(PersonalDataActivity.this, failMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // local photo back
            case 1001:
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen image location as a string extra, and an empty
                    // or missing extra leaves the current portrait untouched.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("drr"))) {
                        imageUri = null;
                        // Emptying headPic marks the new image as not yet uploaded, which makes
                        // the next save call uploadImage.
                        headPic = "";

                        if (!TextUtils.isEmpty(data.getStringExtra("drr"))) {
                            imageUri = Uri.parse(data.getStringExtra("drr"));
                        }

                        FrescoImageUtils.displayResizedImage(sdvPic, imageUri.toString(),
                                ScreenUtil.getInstance().dpToPx(this, 80.0F),
                                ScreenUtil.getInstance().dpToPx(this, 80.0F));
                    }
                }
                break;

            // camera photo back
            case 1002:
                if (resultCode == RESULT_OK) {
                    // The camera wrote into tempFile, so a file-scheme Uri is rebuilt from its
                    // path. tempFile comes from openCamera or, after recreation, from the saved
                    // state.
                    imageUri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE)
                            .path(tempFile.getAbsolutePath())
                            .build();
                    headPic = "";
                    FrescoImageUtils.displayResizedImage(sdvPic, imageUri.toString(),
                            ScreenUtil.getInstance().dpToPx(this, 80.0F),
                            ScreenUtil.getInstance().dpToPx(this, 80.0F));
                }
                break;
        }
    }

    @OnClick({
            R.id.tv_right, R.id.back_img, R.id.sdv_pic, R.id.ll_update_portrait
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The button text is the mode. Showing the edit string means view mode, so this
                // tap unlocks the fields, puts the cursor at the end of the name and swaps the
                // gender label for the radio group.
                if (tvRight.getText().toString().equals(getString(R.string.edit))) {
                    tvRight.setText(R.string.save);
                    edtName.setEnabled(true);
                    edtName.requestFocus();
                    edtName.setSelection(edtName.getText().toString().length());

                    edtSign.setEnabled(true);

                    tvGender.setVisibility(View.GONE);
                    rgGender.setVisibility(View.VISIBLE);
                    break;
                }

                AppUtils.hideKeyboard(this);

                // upload portrait
                if (imageUri != null && TextUtils.isEmpty(headPic)) {
                    // A picked image that is not yet uploaded is sent first, and uploadSuccess
                    // then submits the profile, so nothing else happens here.
                    uploadImage();
                    break;
                }

                // Without a network the save tap does nothing and the form stays editable.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    break;
                }
                // The existing headPic is reused, holding either the stored key from showSignInfo
                // or the key from an earlier upload.
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
                submitProfile();
                break;
            case R.id.back_img:
                AppUtils.hideKeyboard(this);
                this.onBackPressed();
                break;
            case R.id.sdv_pic:
            case R.id.ll_update_portrait:
                // A new portrait can be chosen only while the button shows save, that is, while
                // the form is in edit mode.
                if (tvRight.getText().toString().equals(getString(R.string.save))) {
                    showPhotoPopup();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_data);
        ButterKnife.bind(this);

        // Restores the camera target path so a capture that finishes after the activity was
        // recreated can still be read in onActivityResult.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString("temp_file");
            if (tempPath != null) {
                tempFile = new File(tempPath);
            }
        }

        commonTitleText.setText("个人信息");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.edit);

        // Created with this activity as its view; onDestroy detaches and drops it, and
        // uploadSuccess checks for that.
        profileUpdater = new PersonalDataPresenter(this);

        showSignInfo(DataSupport.findFirst(SignInfo.class));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("temp_file", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (profileUpdater != null) {
            profileUpdater.detach();
            profileUpdater = null;
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A reply counts as success only when its code is "0" and its data is a SignInfo. Then the
        // form locks back into view mode, and the returned fields are copied into the first stored
        // row, or a new one, before the screen is refreshed from it.
        if (objModeBean != null && objModeBean.getCode().equals("0")
                && objModeBean.getData() instanceof SignInfo) {
            SignInfo info = (SignInfo) objModeBean.getData();
            tvRight.setText(R.string.edit);
            edtName.setEnabled(false);
            edtSign.setEnabled(false);
            tvGender.setVisibility(View.VISIBLE);
            rgGender.setVisibility(View.GONE);
            AppUtils.showShortToast(this, objModeBean.getMsg());

            if (info != null) {
                // Reusing the existing row keeps a single stored SignInfo, which submitProfile and
                // onCreate read with findFirst.
                SignInfo existingInfo = DataSupport.findFirst(SignInfo.class);
                SignInfo userInfo = existingInfo != null ? existingInfo : new SignInfo();
                userInfo.setMemid(info.getMemid());
                userInfo.setMobile(info.getMobile());
                userInfo.setUsername(info.getUsername());
                userInfo.setNickname(info.getNickname());
                userInfo.setRealname(info.getRealname());
                userInfo.setSex(info.getSex());
                userInfo.setHeadpic(info.getHeadpic());
                userInfo.setBalance(info.getBalance());
                userInfo.setRemark(info.getRemark());
                userInfo.save();

                showSignInfo(userInfo);
            }
        } else {
            AppUtils.showShortToast(this, "修改资料失败");
        }
    }

    private void showSignInfo(SignInfo info) {
        if (info != null) {

            if (!TextUtils.isEmpty(info.getHeadpic())) {
                // refresh portrait
                headPic = OssUploader.getInstance(this).toObjectKey(info.getHeadpic());
                FrescoImageUtils.displayImage(
                        sdvPic,
                        AppUtils.ossFixedImageUrl(
                                OssUploader.getInstance(this).toFullUrl(info.getHeadpic()),
                                ScreenUtil.getInstance().dpToPx(this, 80.0F),
                                ScreenUtil.getInstance().dpToPx(this, 80.0F)));
            }

            tvMobile.setText(info.getMobile());
            if (!TextUtils.isEmpty(info.getNickname())) {
                edtName.setText(AppUtils.trimOrEmpty(info.getNickname()));
            } else {
                edtName.setText(AppUtils.trimOrEmpty(info.getUsername()));
            }

            // Male is recognised from either the code "0" or the word for male; any other value
            // shows female.
            if (info.getSex().equals("0") || info.getSex().equals("男")) {
                rbMale.setChecked(true);
                rbFomale.setChecked(false);
                tvGender.setText(R.string.male);
            } else {
                rbMale.setChecked(false);
                rbFomale.setChecked(true);
                tvGender.setText(R.string.fomale);
            }

            edtSign.setText(AppUtils.trimOrEmpty(info.getRemark()));
        }
    }

    /**
     * requestEach emits one Permission per name, and StoragePermissionConsumer opens the photo
     * picker once the permission is granted.
     */
    final void requestStoragePermission() {
        RxPermissions rxPermissions =
                new RxPermissions(PersonalDataActivity.this);
        rxPermissions.requestEach(PermissionConstants.STORAGE[0]).subscribe(new StoragePermissionConsumer(this));
    }

    /**
     * request combines both permissions into one Boolean that is true only if both were granted;
     * CameraPermissionConsumer then opens the camera or explains why the permissions are needed.
     */
    final void requestCameraPermission() {
        RxPermissions rxPermissions =
                new RxPermissions(PersonalDataActivity.this);
        rxPermissions.request(
                PermissionConstants.CAMERA[0], // camera permission
                PermissionConstants.STORAGE[0]) // storage permission
                .subscribe(new CameraPermissionConsumer(this));
    }
}
