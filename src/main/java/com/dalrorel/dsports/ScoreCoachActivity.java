/*
 * Coach-rating screen: three rating bars, a free-text remark and up to maxImages photos taken by
 * camera or picked from the album, all sent to ScoreCoachPresenter. Photos go into two lists:
 * allUris holds every image shown, and selectedUris is the queue still waiting to upload. A tap on
 * txt_add uploads the head of the queue through the OssUploader singleton. Each uploadSuccess
 * stores the returned URL, removes currentUri and uploads the next image; when the queue is empty,
 * submitScore sends the ratings and the comma-joined URLs. The presenter's callback then toasts
 * the result and closes the screen on success.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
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
import com.dalrorel.dsports.presenter.ScoreCoachPresenter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 功能描述:教练评分
 */
public class ScoreCoachActivity extends TranSlucentActivity implements ObjDataView, OssUploader.UploadListener {
    /**
     * Used only for the debug log in uploadSuccess.
     */
    private static final String TAG = "FeedBackActivity";
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.fl_logo_img)
    FlowLayout flLogoImg;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.txt_pic)
    TextView txtPic;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * These popup views are reassigned each time showSelectPicPopup inflates a fresh layout.
     */
    private TextView cameraText;
    private TextView albumText;
    private TextView cancelText;
    private RelativeLayout imgLayout;
    private View popView;
    /**
     * Created on the first showSelectPicPopup and reused afterwards, with only its content view
     * replaced.
     */
    PopupWindow popupWindow;
    @BindView(R.id.rb_score1)
    RatingBar rbScore1;
    @BindView(R.id.rb_score2)
    RatingBar rbScore2;
    @BindView(R.id.rb_score3)
    RatingBar rbScore3;
    //选择图片的路径
    List<Uri> selectedUris = new ArrayList<>();
    //最终显示的图片路径
    List<Uri> allUris = new ArrayList<>();
    //已上传后台的图片
    private List<String> uploadedUrls = new ArrayList<>();

    private ScoreCoachPresenter presenter;
    private String logoUrl;

    /**
     * cameraUri is the file the camera app writes into and is kept across recreation through the
     * saved state. currentUri is the image now uploading, which uploadSuccess removes from the
     * queue.
     */
    private Uri cameraUri, currentUri;
    /**
     * Cap checked by takePhoto and pickPhotos against allUris, so the queue and the shown images
     * share one limit.
     */
    private int maxImages = 5;
    private String coachId, coachName, orderNum;

    /**
     * With two images shown and a cap of 5 this sets "最多添加5张图片2/5".
     */
    final void updatePicCountText(){
        txtPic.setText("最多添加" + maxImages + "张图片"+ allUris.size() + "/"+maxImages);
    }


    /**
     * Hides the keyboard and inflates a new chooser each time. The camera and album buttons
     * request their permissions and then dismiss the popup; cancel only dismisses it.
     */
    private void showSelectPicPopup(){
        AppUtils.hideKeyboard(ScoreCoachActivity.this);

        popView = View.inflate(this, R.layout.pop_select_img, null);
        cameraText = (TextView) popView.findViewById(R.id.tv_camera);
        albumText = (TextView) popView.findViewById(R.id.tv_album);
        cancelText = (TextView) popView.findViewById(R.id.tv_cancel);
        imgLayout = (RelativeLayout) popView.findViewById(R.id.rl_img);

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
                popupWindow.dismiss();
            }
        });
        albumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
                popupWindow.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
        imgLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in));

        // Set up once: full screen, with a semi-transparent black background drawn behind the
        // chooser. It is focusable, and outside touches are not set to dismiss it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(0x66000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }
        popupWindow.setContentView(popView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // commonTitleText only supplies the window to attach to; the popup is placed by
        // Gravity.BOTTOM.
        popupWindow.showAtLocation(commonTitleText, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }


    @Override
    public void loadDataFailureWithCode(int status, String message) {
        AppUtils.showShortToast(this, message);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int status, ObjModeBean data) {
        frLoading.setVisibility(View.GONE);
        if (null != data && data.getCode().equals("0")) {
            AppUtils.showShortToast(this, "提交成功!");
            finish();
        } else {
            AppUtils.showShortToast(this, "提交失败！" + (data != null ? data.getMsg() : ""));
        }
    }

    //从相册或相机获取图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001
                && resultCode == Activity.RESULT_OK  && data != null) {
            // The album path has no camera file, so any leftover camera Uri is dropped.
            cameraUri = null;
            logoUrl = "";
            List<String> mSelectList = data.getStringArrayListExtra("drr");

            if(mSelectList!=null && mSelectList.size()>0) {
                for (int i = 0; i < mSelectList.size(); i++) {
                    Uri uri = Uri.parse(mSelectList.get(i));
                    selectedUris.add(uri);
                    allUris.add(uri);
                    updatePicCountText();
                    addImageView(uri);
                }
            }
        } else if (requestCode == 1002
                && resultCode == Activity.RESULT_OK) {
            logoUrl = "";
            // The camera branch does not read data, since the photo was written to the
            // EXTRA_OUTPUT Uri set in takePhoto rather than returned in the intent.
            selectedUris.add(cameraUri);
            allUris.add(cameraUri);
            updatePicCountText();
            addImageView(cameraUri);
        }
    }

    /**
     * Butterknife routes clicks on the three ids listed here to this method through the generated
     * binder.
     */
    @OnClick({R.id.back_img, R.id.iv_logo,R.id.txt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppUtils.hideKeyboard(ScoreCoachActivity.this);
                onBackPressed();
                break;
            case R.id.iv_logo:
                showSelectPicPopup();
                break;
            case R.id.txt_add:
                // An empty queue with images still shown happens after uploadFail cleared the
                // queue; this branch re-queues them and drops earlier URLs, and uploading starts on
                // the next tap.
                if(selectedUris.size()==0 ){
                    if(allUris.size()>0){
                        uploadedUrls.clear();
                        selectedUris.addAll(allUris);
                    }else{
                        // With no images at all the score is submitted at once, with an empty pics
                        // value.
                        submitScore(true);
                    }
                }else{
                    if(selectedUris.size()>0) {
                        // Starts the upload chain with the head of the queue; uploadSuccess
                        // carries it on.
                        uploadImage(selectedUris.get(0));
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_coach);
        ButterKnife.bind(this);
        // Restores the camera target so a 1002 result that arrives after the activity was
        // recreated still finds its file.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
        presenter = new ScoreCoachPresenter(this);
        // These extras are sent as-is in submitScore's request parameters.
        coachId = getIntent().getStringExtra("coach_id");
        coachName = getIntent().getStringExtra("coach_name");
        orderNum = getIntent().getStringExtra("ordernum");

        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        OssUploader.getInstance(this).setUploadListener(null);
    }

    @Override
    public void setUploadProgress(long byteCount, long totalSize) {
        int current = allUris.size() - selectedUris.size() + 1;
        int total = allUris.size();
    }

    @Override
    public void showData(ObjModeBean activityBean) {
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void uploadFail() {
        uploadedUrls.clear();
        selectedUris.clear();
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, "上传失败，请重试");
    }

    @Override
    public void uploadSuccess(String imgUrl) {
        uploadedUrls.add(imgUrl);
        android.util.Log.d(TAG, "mLogoUrl== " + logoUrl);

        // The camera file Uri is no longer needed once an upload succeeds.
        cameraUri = null;
        selectedUris.remove(currentUri);

        if (selectedUris.size() > 0) {
            uploadImage(selectedUris.get(0));
        } else {
            LoadingDialogHelper.getInstance().dismissLoading();
            submitScore(true);
        }

    }

    /**加入删除图片*/
    private void addImageView(final Uri url) {
        final View delView = LayoutInflater.from(this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.getInstance().dpToPx(this, 80 - 20) , ScreenUtil.getInstance().dpToPx(this, 80 - 20));
        layoutParams.setMargins(ScreenUtil.getInstance().dpToPx(this, 10),0,0,0);

        SimpleDraweeView logoImg = (SimpleDraweeView) delView.findViewById(R.id.iv_img);
        FrescoImageUtils.displayResizedImage(logoImg, url.toString(), ScreenUtil.getInstance().dpToPx(this, 80),  ScreenUtil.getInstance().dpToPx(this, 80) );

        ImageView deleteImg = (ImageView) delView.findViewById(R.id.iv_del);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(logoUrl) &&url.toString().contains(logoUrl)){
                    logoUrl = "";
                }

                // A deleted image that is still queued will not be uploaded; both lists are
                // matched by Uri equality.
                selectedUris.remove(url);
                allUris.remove(url);
                updatePicCountText();
                flLogoImg.removeView(delView);
            }
        });

        flLogoImg.addView(delView, layoutParams);
    }


    /**
     * The position shown to the user is the number already done plus one. For example, with 3
     * shown and 3 queued it reads "第1张"; with 2 queued it reads "第2张".
     */
    private void uploadImage(Uri uri) {
        currentUri = uri;
        int current = allUris.size() - selectedUris.size() + 1;
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        LoadingDialogHelper.getInstance().setInfoText("正在上传第" + current + "张图片");

        // The listener is set again before every upload, so the shared uploader reports back to
        // this activity.
        OssUploader.getInstance(this).setUploadListener(this);
        OssUploader.getInstance(this).uploadUri(uri);
    }

    /**
     * Returns without doing anything when there is no network. The overlay is shown only when
     * isVisible is true. The request is sent only when a SignInfo row is stored, since it supplies
     * memid and mobile.
     */
    private void submitScore(boolean isVisible){
        if (!NetworkUtil.isNetworkAvailable(this)) return;
        if(isVisible) {
            frLoading.setVisibility(View.VISIBLE);
        }

        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (null != info) {
            Map<String, String> params = new HashMap<>();
            params.put("ordernumber", orderNum);
            params.put("version", "4.0");
            params.put("coa_id", coachId);
            params.put("coa_name", coachName);
            params.put("memid", info.getMemid());
            params.put("mobile", info.getMobile());
            // Ratings are cut to whole stars, so 3.5 is sent as "3".
            params.put("technology_stars", "" + (int) rbScore1.getRating());
            params.put("communicate_stars", "" + (int) rbScore2.getRating());
            params.put("teach_stars", "" + (int) rbScore3.getRating());
            params.put("content", edtMark.getText().toString());

            // Each URL gets a trailing comma, so ["u1", "u2"] becomes "u1,u2," and no uploads give
            // "".
            String pics="";
            for(String mUrl:uploadedUrls){
                pics+=mUrl+",";
            }
            params.put("pics",pics);

            presenter.loadScoreCoach(this, params);

           }
    }

    /** 请求存储空间读写权限 **/
    final void requestStoragePermission() {
        // Requests only the first STORAGE entry and reports each result to
        // StoragePermissionCallback.
        new RxPermissions(this)
                .requestEach(PermissionConstants.STORAGE[0])
                .subscribe(new StoragePermissionCallback(this));
    }

    /** 请求相机权限 **/
    final void requestCameraPermission() {
        // Requests the camera permission together with the first storage permission, with one
        // combined result sent to CameraPermissionCallback.
        new RxPermissions(this)
                .request(PermissionConstants.CAMERA[0]
                        , PermissionConstants.STORAGE[0])
                .subscribe(new CameraPermissionCallback(this));
    }


    private void initViews() {
        // Fills the coach_name string resource with the name passed in the intent.
        tvName.setText(getString(R.string.coach_name,coachName));

        commonTitleText.setText("教练评价");
    }

    /****
     * 跳转到照相页面
     */
    final void takePhoto() {
        // Below the cap, creates an image file and wraps it with FileProvider7 for the camera app.
        // It then waits for result 1002, which onActivityResult handles.
        if (allUris.size() < maxImages) {
            cameraUri = FileProvider7.getUriForFile(this, ImageFileUtil.createImageFile());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1002);
        } else {
            AppUtils.showShortToast(this, "最多选择" + maxImages + "张图片！");
        }
    }

    /****
     * 跳转到选择照片页面
     */
    final void pickPhotos() {
        if (allUris.size() < maxImages) {
            //打开相册
            Intent intent = new Intent(this, SelectPhotoActivity.class);
            intent.putExtra("type", 1);
            // Passes the remaining slots, so with 2 images shown the picker allows 3 more.
            intent.putExtra("max", maxImages-allUris.size());
            startActivityForResult(intent, 1001);
            AppUtils.slideInFromRight(this);
        } else {
            AppUtils.showShortToast(this, "最多选择" + maxImages + "张图片！");
        }
    }

}
