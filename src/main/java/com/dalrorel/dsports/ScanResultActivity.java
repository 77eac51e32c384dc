/*
 * Shows the outcome of a scanned site code. The site, category and position ids come from intent
 * extras. If all three are present and a stored SignInfo exists, they are sent to the presenter,
 * and a loading dialog appears. The presenter answers through the ObjDataView callbacks. showData
 * stores siteBean and lays out the screen by its status. loadDataOKWithCode tells apart the
 * service-list, call and light-opening replies by their request code. onClick routes the buttons
 * to buying goods, opening the light, the service dialog and venue details. siteBean is null until
 * showData runs, and the open-light paths read it.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ScanSiteBean;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.ScanResultPresenter;
import com.dalrorel.dsports.uiadapter.ServiceOfferAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class ScanResultActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.img_site)
    SimpleDraweeView imgSite;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.site_info)
    RelativeLayout siteInfo;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.btn_buy)
    Button btnBuy;

    /**
     * Created in onCreate before initViews, which calls it; it reports results back through this
     * activity's ObjDataView methods.
     */
    ScanResultPresenter presenter;
    //解析二维码返回的结果
    ScanSiteBean siteBean;
    /**
     * Set only when a CALL_SERVER_LIST reply holds a non-empty list; an empty or failed reply
     * leaves the previous value in place. showServiceWidnow hands it to the dialog adapter.
     */
    List<ServiceOffer> serviceOffers;

    /**
     * These three values are compared with the code argument of loadDataOKWithCode to tell which
     * request succeeded.
     */
    public final int CALL_SERVER_LIST = 1;
    public final int CALL_ACTION = 2;
    public final int OPEN_LIGHT = 3;

    /**
     * Read from the intent extras "s" and "c"; either can be null when the intent lacks them.
     */
    private String siteId,categoryId;
    String positionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result_layout);
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        // Extras must be read before requestScanResult, which needs all three ids; the presenter
        // must exist before initViews, which calls presenter.loadOffers.
        readIntentExtras();
        presenter = new ScanResultPresenter(this);
        initViews();
        requestScanResult();
    }

    private void requestScanResult(){
        // If any id is empty, nothing is requested and no loading dialog appears, so the screen
        // keeps its layout defaults.
        if (!TextUtils.isEmpty(siteId) && !TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(positionId)){
            // Uses the first stored SignInfo row; with none stored the request is skipped without
            // any message.
            SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
            if (signInfo == null){
                return;
            }
            Map<String,String> param = new HashMap<>();
            param.put("s",siteId);
            param.put("c",categoryId);
            param.put("p",positionId);
            param.put("mobile",signInfo.getMobile());
            param.put("usid",signInfo.getMemid());
            presenter.loadSites(param);
            // The loading dialog is dismissed by showData or by any of the result callbacks.
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
        }
    }

    private void readIntentExtras(){
        siteId = getIntent().getStringExtra("s");
        categoryId = getIntent().getStringExtra("c");
        positionId = getIntent().getStringExtra("p");
    }

    private void initViews(){
        presenter.loadOffers();
        commonTitleText.setText("扫码结果");
        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.call,0);
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Dismisses the loading dialog and replaces tvInfo with an invalid-code message; code and
     * toast are ignored.
     */
    public void getDataFail(int code, String toast) {
        LoadingDialogHelper.getInstance().dismissLoading();
        tvInfo.setText("未能识别或无效二维码，请重新扫描");
    }

    @Override
    public void loadDataFailureWithCode(int code, String message) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this,message);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (code == CALL_ACTION){
            // Shows the server's message when it has one, otherwise a fixed success text.
            String msg = TextUtils.isEmpty(obj.getMsg())?"呼叫服务成功，请耐心等待":obj.getMsg();
            AppUtils.showShortToast(this,msg);
        }else if (code == CALL_SERVER_LIST){
            List<ServiceOffer> list = null;
            try {
                // The cast checks only that the data is a List. If it is not, the
                // ClassCastException is caught and list stays null, which hides tvRight below.
                list = (List<ServiceOffer>) obj.getData();
            } catch (ClassCastException e){
                e.printStackTrace();
            }
            // A non-empty list is stored and shows the call icon; a null or empty list hides the
            // icon.
            if (list != null && list.size()>0){
                serviceOffers = list;
                tvRight.setVisibility(View.VISIBLE);
            }else {
                tvRight.setVisibility(View.GONE);
            }
        }else if (code == OPEN_LIGHT){
            // The toast names the light action with siteBean's openname, or the default label when
            // that is empty.
            AppUtils.showShortToast(this,(TextUtils.isEmpty(siteBean.getOpenname()) ? "开灯" : siteBean.getOpenname())+"成功");
        }
    }

    @OnClick({R.id.back_img, R.id.tv_right, R.id.btn_open, R.id.btn_buy, R.id.site_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img: {
                onBackPressed();
            }
            break;
            case R.id.btn_buy:{
                //购买场馆商品
                if (TextUtils.isEmpty(siteId)){
                    AppUtils.showShortToast(this,"获取场馆信息失败，无法购买商品");
                    return;
                }
                Intent intent = new Intent(this,BuyGoodsActivity.class);
                intent.putExtra("site_id",siteId);
                if (null != siteBean){
                    intent.putExtra("site_name",siteBean.getSitename());
                    intent.putExtra("site_addr",siteBean.getSiteaddr());
                    intent.putExtra("posi_id",siteBean.getPosid());
                }
                startActivity(intent);
                AppUtils.slideInFromRight(this);
            }
            break;
            case R.id.btn_open: {
                //开灯
                LoadingDialogHelper.getInstance().showTwoButtonDialog(this,
                        (TextUtils.isEmpty(siteBean.getOpenname()) ? "开灯" : siteBean.getOpenname()) + "使用",
                        "", "取消", "确定", null, new LoadingDialogHelper.OnTwoButtonClickListener() {
                            @Override
                            public void OnButtonSureClick() {
                                LoadingDialogHelper.getInstance().showCancelableLoading(ScanResultActivity.this);
                                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                                Map<String,String>param = new HashMap<>();
                                param.put("usid",signInfo.getMemid());
                                param.put("mobile",signInfo.getMobile());
                                // Site and category come from the loaded siteBean here, not from
                                // the intent extras.
                                param.put("s",siteBean.getSiteid());
                                param.put("c",siteBean.getCategoryid());
                                presenter.openLight(param);
                            }
                            @Override
                            public void OnButtonCancelClick() {
                            }
                        });
            }
            break;
            case R.id.tv_right:
                // Opens the service dialog with whatever offers were last stored in serviceOffers.
                showServiceWidnow(siteId);
                break;
            case R.id.site_info:{
                // Venue details are opened with the ids from the intent, not those in siteBean.
                Intent intent = new Intent(this,VenueDetailInfoView.class);
                intent.putExtra("site_id",siteId);
                intent.putExtra("category_id",categoryId);
                startActivity(intent);
                AppUtils.slideInFromRight(this);
            }
            break;
        }
    }

    /**
     * This and the two lifecycle overrides below only call super.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean obj) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Null data takes the else branch, which shows the no-reservation text and hides both the
        // open button and the site panel.
        siteBean = (ScanSiteBean) obj.getData();
        if (siteBean != null) {
            // The button keeps its layout text when openname is empty.
            if (!TextUtils.isEmpty(siteBean.getOpenname())) {
                btnOpen.setText(siteBean.getOpenname());
            }
            btnOpen.setVisibility(View.VISIBLE);
            siteInfo.setVisibility(View.VISIBLE);
            updateSiteInfo(siteBean.getStatus());
        } else {
            tvInfo.setText("此时段暂无预约信息");
            btnOpen.setVisibility(View.GONE);
            siteInfo.setVisibility(View.GONE);
        }
    }

    private void updateSiteInfo(int status) {
        // Both the title and tvName show the site name.
        commonTitleText.setText(siteBean.getSitename());
        tvPoint.setText(siteBean.getPositionname());
        FrescoImageUtils.displayProgressiveImage(imgSite,AppUtils.ossFixedImageUrl(siteBean.getLogo(),120,120));
        tvName.setText(siteBean.getSitename());
        tvAddress.setText(siteBean.getSiteaddr());
        // Status 0 shows the reservation period and the open button. Status 1 shows the
        // no-reservation text and hides the button. Any other status shows the period but hides
        // the button.
        if (status == 0) {
            // Endtimes longer than 11 characters lose their first 11 characters; for example, a
            // 16-character value keeps only its last 5. Shorter values are shown whole.
            if (siteBean.getEndtime().length() > 11){
                tvInfo.setText("预约时段" + siteBean.getStarttime() + "-" + siteBean.getEndtime().substring(11));
            }else {
                tvInfo.setText("预约时段" + siteBean.getStarttime() + "-" + siteBean.getEndtime());
            }

            btnOpen.setVisibility(View.VISIBLE);
            ivImg.setImageResource(R.mipmap.reserve_time);
        } else if (status == 1) {
            tvInfo.setText("此时段暂无预约信息");
            btnOpen.setVisibility(View.GONE);
            ivImg.setImageResource(R.mipmap.no_reserve);
        } else {
            // Same period formatting as status 0; only the button visibility differs.
            if (siteBean.getEndtime().length() > 11){
                tvInfo.setText("预约时段" + siteBean.getStarttime() + "-" + siteBean.getEndtime().substring(11));
            }else {
                tvInfo.setText("预约时段" + siteBean.getStarttime() + "-" + siteBean.getEndtime());
            }
            btnOpen.setVisibility(View.GONE);
            ivImg.setImageResource(R.mipmap.reserve_time);
        }
    }

    public void showServiceWidnow(String siteId){
        // show() runs before the window is sized and given content, so the dialog window exists
        // when those calls are made.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is 320dp wide, converted to pixels for this screen, and only as tall as its
        // content.
        params.width =  ScreenUtil.getInstance().dpToPx(this,320.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Clearing this flag lets views in the custom content take input-method focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_call_service);
        SuperRecyclerView recyclerView = (SuperRecyclerView) window.findViewById(R.id.rcylist);
        LinearLayoutManager ln = new LinearLayoutManager(this);
        ln.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(ln);
        // Refresh and load-more are off, so the list shows only the offers passed in.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        ServiceOfferAdapter serviceOfferAdapter = new ServiceOfferAdapter(this,serviceOffers);
        recyclerView.setAdapter(serviceOfferAdapter);
        // The item listener is given siteId and the dialog itself.
        serviceOfferAdapter.setOnItemClickListener(new ScanResultItemClickListener(this,siteId,dialog));
    }
}
