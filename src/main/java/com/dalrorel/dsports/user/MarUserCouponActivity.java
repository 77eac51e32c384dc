/*
 * Shows one coupon, loaded by id, with buttons to share it and a QR code built from the "qr"
 * intent extra. onCreate binds the views, creates a CouponPresenter and reads the intent, then
 * asks the presenter to load the coupon. The presenter reports back through the ObjDataView
 * methods, and a successful showData stores the CouponListBean in couponBean and fills the logo,
 * title, description and on-screen QR image. Share and QR-dialog clicks do nothing until
 * couponBean is set. Long-pressing the logo or QR image merges the cached logo with a capture of
 * the QR view and saves the result as a JPEG under the external Pictures folder.
 */
package com.dalrorel.dsports.user;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dasheng.userclient.R;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.user.adapter.CouponAdapter;
import com.dalrorel.dsports.user.wallet.CouponPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.BitmapHelper;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ObjDataView so CouponPresenter can deliver results through showData,
 * loadDataOKWithCode and loadDataFailureWithCode.
 */
public class MarUserCouponActivity extends TranSlucentActivity implements ObjDataView {

    /**
     * These view fields are filled by the generated binder during ButterKnife.bind and set back to
     * null when it unbinds.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.iv_logo)
    SimpleDraweeView ivLogo;
    @BindView(R.id.iv_share_code)
    ImageView imgQr;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.lin_share)
    LinearLayout linShare;

    /**
     * Read from the "couponId" extra and sent to the presenter as "cp_id".
     */
    private String couponId;
    private String couponText;
    /**
     * Built on the first QR click and reused afterwards.
     */
    private Dialog qrDialog;
    private CouponPresenter presenter;

    private List<CouponBean> coupons = new ArrayList<>();
    private CouponAdapter couponAdapter;

    // 二维码url
    private String qrContent;

    /**
     * Null until showData gets a reply with code "0"; onClick and saveQrImage check it before use.
     */
    private CouponListBean couponBean;

    /**
     * Rebuilt by both showData and createQrDialog, so it holds whichever QR was generated last.
     */
    private Bitmap qrBitmap; //自定义二维码的bitmap
    private TextView dialogInfoText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mar_user_coupon);
        // Must follow setContentView, because the bindings look up views in the content view just
        // set.
        ButterKnife.bind(this);
        tvRight.setVisibility(View.GONE);
        // Created before readIntentExtras, which ends in loadCoupons and so needs the presenter
        // already set.
        presenter = new CouponPresenter(this);
        readIntentExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and drops it so later results are not delivered to this view; the
        // null check allows onDestroy to run even if onCreate never set it.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    private void readIntentExtras() {
        couponId = getIntent().getStringExtra("couponId");
        qrContent = getIntent().getStringExtra("qr");
        // true makes the loading frame visible while the request runs.
        loadCoupons(true);
    }

    @OnClick({R.id.back_img, R.id.txt_share,
            R.id.tv_weixin, R.id.tv_zone, R.id.tv_qq, R.id.tv_cir, R.id.tv_qr})
    public void onClick(View v) {
        // 除退出，其它均需要couponBean数据
        if (v.getId() != R.id.back_img && couponBean == null) {
            // Back still works before data arrives; every other button is silently ignored until
            // then.
            return;
        }
        switch (v.getId()) {
            case R.id.back_img: // 返回
                AppUtils.hideKeyboard(MarUserCouponActivity.this);
                onBackPressed();
                break;
            case R.id.txt_share: // 用户分享
                AppUtils.shareWebPage(this, couponBean.getLogo(), couponBean.getName(), couponBean.getDescription(), qrContent);
                break;
            case R.id.tv_weixin: // 微信好友
                // The last argument differs per button (1, 4, 3, 2); all other arguments are the
                // same coupon fields and qrContent.
                AppUtils.shareWebPageTo(this, couponBean.getLogo(), couponBean.getName(), couponBean.getDescription(), qrContent, 1);
                break;
            case R.id.tv_zone:
                AppUtils.shareWebPageTo(this, couponBean.getLogo(), couponBean.getName(), couponBean.getDescription(), qrContent, 4);
                break;
            case R.id.tv_qq: // QQ
                AppUtils.shareWebPageTo(this, couponBean.getLogo(), couponBean.getName(), couponBean.getDescription(), qrContent, 3);
                break;
            case R.id.tv_cir: // 朋友圈
                AppUtils.shareWebPageTo(this, couponBean.getLogo(), couponBean.getName(), couponBean.getDescription(), qrContent, 2);
                break;
            case R.id.tv_qr:
                // createQrDialog returns the cached dialog after the first call, so its name and
                // QR stay as they were when it first opened.
                createQrDialog(this).show();
                break;
        }
    }

    //保存图片到相册
    private void saveQrImage() {
        // Nothing to save before the coupon has loaded.
        if (couponBean == null) return;
        try {
            String imageUrl = couponBean.getLogo();
            ImagePipelineFactory factory = Fresco.getImagePipelineFactory();
            FileCache cache = factory.getMainFileCache();
            CacheKey cacheKey = new SimpleCacheKey(imageUrl);
            // Looks up the logo file in Fresco's main disk cache by its URL. If the lookup gives
            // no file resource, the cast or getFile throws and the catch below ends the save
            // without a toast.
            FileBinaryResource f = (FileBinaryResource) cache.getResource(cacheKey);
            String photoPath = f.getFile().getPath();
            // 生成大Logo的图片
            Bitmap logoBitmap = BitmapFactory.decodeFile(photoPath);
            // 生成二维码的图片
            Bitmap codeBitmap = BitmapHelper.getInstance().captureView(imgQr);
            Bitmap bitmap = BitmapHelper.overlayLogo(logoBitmap, codeBitmap);
            // The target folder is the external storage root plus the standard Pictures folder
            // name, and the file name is the coupon name with ".jpg".
            String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES;
            String saveName = couponBean.getName() + ".jpg";
            BitmapHelper.getInstance().saveBitmapAndScan(this, bitmap, saveDir, saveName);
            Toast.makeText(this, "图片已保存:" + saveDir + File.separator + saveName, Toast.LENGTH_LONG).show();
            // The three bitmaps are recycled only after the save and the toast; they must not be
            // used after this.
            bitmap.recycle();
            codeBitmap.recycle();
            logoBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLongClick({R.id.iv_share_code, R.id.iv_logo})
    boolean onViewLongClick(View v) {
        // Both ids save the same merged image, and true is returned for every id so the long press
        // is always consumed.
        switch (v.getId()) {
            case R.id.iv_logo:
            case R.id.iv_share_code:
                saveQrImage();
                break;
            default:
                break;
        }
        return true;
    }

    public Dialog createQrDialog(Context context) {
        if (qrDialog != null) return qrDialog;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.diao_qr, null);// 得到加载view
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view);
        dialogInfoText = (TextView) v.findViewById(R.id.tv_load_info);
        // This local imgQr hides the bound field; it is the dialog's own image view.
        ImageView imgQr = (ImageView) v.findViewById(R.id.img_qr);
        qrDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        qrDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)); // 设置布局
        qrDialog.setCanceledOnTouchOutside(true);
        // Needs couponBean to be non-null, which onClick's guard ensures before it calls this.
        dialogInfoText.setText(couponBean.getName());
        try {
            // Generated at the qrcode_size dimension; if generation throws, the dialog still
            // shows, without a QR image.
            qrBitmap = BitmapHelper.createQrCode(qrContent, getResources().getDimensionPixelSize(R.dimen.qrcode_size));
            imgQr.setImageBitmap(qrBitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return qrDialog;
    }

    @Override
    public void loadDataFailureWithCode(int code, String text) {
        // On failure the loading dialog and frame are dismissed and the empty-state layout and tip
        // are shown instead.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, text);
        rlEmpty.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {
        frLoading.setVisibility(View.GONE);
        // Only request code 1 with a server code of "0" shows the toast and closes the screen; any
        // other code just hides the loading frame.
        if (code == 1 && obj != null && obj.getCode().equals("0")) {
            AppUtils.showShortToast(this, "领取成功！");
            finish();
        }
    }

    @Override
    public void showData(ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
        // Server code "0" marks success; anything else, or a null bean, takes the failure branch
        // below.
        if (bean != null && bean.getCode().equals("0")) {
            couponBean = (CouponListBean) bean.getData();
            ivLogo.setImageURI(couponBean.getLogo());
            commonTitleText.setText(couponBean.getName());
            // Lets a long description scroll inside the TextView.
            txtInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
            txtInfo.setText(couponBean.getDescription());
            try {
                // Regenerated here from qrContent, so the on-screen QR depends only on the intent
                // extra and not on the loaded data.
                qrBitmap = BitmapHelper.createQrCode(qrContent, getResources().getDimensionPixelSize(R.dimen.qrcode_size));
                imgQr.setImageBitmap(qrBitmap);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty coupon list hides the share panel and leaves the empty state as it was; a
            // non-empty list shows the panel and hides the empty tip.
            if (couponBean.getCouponList().size() == 0) {
                linShare.setVisibility(View.GONE);
            } else {
                linShare.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            }
        } else {
            // The server message is appended only when a bean arrived; a null bean gives just the
            // fixed text.
            AppUtils.showShortToast(this, "获取信息失败！" + (bean == null ? "" : bean.getMsg()));
            rlEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    private void loadCoupons(boolean showLoading) {
        // Without a network the method returns before showing the loading frame or sending a
        // request, so the screen stays as laid out.
        if (!NetworkUtil.isNetworkAvailable(MarUserCouponActivity.this)) return;
        if (showLoading) frLoading.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // couponId goes in as read from the intent, including null when the extra is absent.
        map.put("cp_id", couponId);
        presenter.loadCoupon(this, map);
    }
}
