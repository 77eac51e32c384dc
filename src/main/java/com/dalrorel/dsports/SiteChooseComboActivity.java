/*
 * Lets the user pick a prepaid combo for a venue and pay for it. onCreate reads site_id, site_name
 * and needPayBack from the intent, sets up the list and asks the presenter for combos: site id "0"
 * loads the card top-up combos, and any other id loads that venue's own. The presenter answers
 * through the ObjDataView callbacks. showData fills the list, and loadDataOKWithCode handles two
 * replies: the sign-action reply (request code 100) opens a warning dialog, and a created order
 * opens PayActivity for result 1001. onActivityResult then either hands the payment data back to
 * the caller or opens the payment result page.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.dalrorel.dsports.bean.BaseBean;
import com.dalrorel.dsports.bean.ComboBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.SiteChooseComboPresenter;
import com.dalrorel.dsports.uiadapter.SiteChooseComboAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class SiteChooseComboActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.rcy_combo)
    SuperRecyclerView rcyCombo;
    @BindView(R.id.btn_open)
    Button btnOpen;

    /**
     * Tags the sign-action request so that its success or failure reply can be told apart from
     * other presenter replies and answered with the warning dialog.
     */
    private final int requestCode = 100;

    private SiteChooseComboPresenter presenter;
    private String siteId;
    private String orderId;
    private String siteName;
    /**
     * When true, a successful payment is returned to the calling screen with setResult instead of
     * opening PayResultActivity.
     */
    private boolean needPayBack = false;

    private List<ComboBean> comboList = new ArrayList<>();
    private SiteChooseComboAdapter adapter;
    /**
     * Set from the adapter when the open button is pressed. loadDataOKWithCode reads its price and
     * is_common while building the payment intent, so it has to be set before an order reply
     * arrives.
     */
    ComboBean selectedCombo = null;

    /**
     * With no site id this only shows an error toast, and no loading dialog appears. For site id
     * "0" it replaces the title set in initRecyclerView with the card charge title, so it has to
     * run after initRecyclerView.
     */
    private void loadCombos() {
        if (TextUtils.isEmpty(siteId)) {
            AppUtils.showShortToast(this, "获取预存套餐出错");
            return;
        }
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        if (siteId.equals("0")){
            commonTitleText.setText(getString(R.string.dscard) + getString(R.string.charge));
            presenter.loadCombos(siteId);
        } else {
            presenter.loadSiteCombo(siteId);
        }
    }

    private void initRecyclerView() {
        // siteName may still be empty here; showData fills the title from the first combo in that
        // case.
        commonTitleText.setText(siteName);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCombo.setLayoutManager(manager);
        rcyCombo.setRefreshEnabled(false);
        rcyCombo.setLoadMoreEnabled(false);
        rcyCombo.addItemDecoration(new SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(this, 10.0F)));
        //绑定adapter
        adapter = new SiteChooseComboAdapter(this, comboList);
        // The adapter is built over comboList itself, and showData refills that same list in
        // place, so the adapter always sees the current items.
        rcyCombo.setAdapter(adapter);
    }

    @OnClick({R.id.back_img, R.id.btn_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_open:
                // Without an adapter nothing is ordered, and any earlier selection is cleared.
                if (adapter != null) {
                    selectedCombo = adapter.getSelectedItem();
                    if (selectedCombo == null) {
                        AppUtils.showShortToast(this, "请先选择预存套餐！");
                        return;
                    } else {
                        // A card top-up ("0") orders straight away. A venue combo first goes
                        // through the sign action, whose reply comes back to loadDataOKWithCode
                        // with request code 100.
                        if ("0".equals(siteId)) {
                            placeOrder(selectedCombo);
                        } else {
                            LoadingDialogHelper.getInstance().showCancelableLoading(this);
                            presenter.submitSignAction(requestCode, 0, siteId);
                        }
                    }
                } else {
                    selectedCombo = null;
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_combo_layout);
        // Views must be bound before initRecyclerView and loadCombos touch them.
        ButterKnife.bind(this);
        presenter = new SiteChooseComboPresenter(this);
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        needPayBack = getIntent().getBooleanExtra("needPayBack", false);
        initRecyclerView();
        loadCombos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String message) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, message);

        // Only a failed sign action opens the warning dialog, here with the default tip, since no
        // tips came back.
        if (requestCode == this.requestCode) {
            showWarningDialog(null);
        }
    }

    @Override
    public void showData(ObjModeBean resp) {
        LoadingDialogHelper.getInstance().dismissLoading();
        List<ComboBean> beanList = null;
        try {
            // If the data is not a List, the cast throws, beanList stays null and the screen shows
            // the empty state. The element type is not checked at this point.
            beanList = (List<ComboBean>) resp.getData();
        } catch (ClassCastException e){}
        if (beanList != null && beanList.size() > 0) {
            comboList.clear();
            comboList.addAll(beanList);
            adapter.notifyDataSetChanged();
            // The first combo is preselected, so pressing open right away orders it.
            adapter.setSelectedPosition(0);
            //场馆名为空时取套餐中的场馆名作为标题
            if (TextUtils.isEmpty(siteName)) {
                siteName = comboList.get(0).getSite_name();
                if (!TextUtils.isEmpty(siteName)) {
                    commonTitleText.setText(siteName);
                }
            }
        } else {
            AppUtils.showShortToast(this, "此场馆暂无预存套餐");
            // With no combos, the open button is disabled so that no order can be started.
            btnOpen.setEnabled(false);
        }
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean resp) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A sign reply opens the warning dialog before its code is checked. If resp, its data or
        // the cast fails, tips stays null and showWarningDialog falls back to the default tip.
        if (requestCode == this.requestCode) {
            String tips = null;
            try{
                BaseBean data = (BaseBean) resp.getData();
                tips = data.getTips();
            } catch (Exception e){
                e.printStackTrace();
            }
            showWarningDialog(tips);
        }
        // Replies of any request code continue past here when the code is "0", but only an
        // OrderBean payload leads on to payment.
        if (resp == null || !resp.getCode().equals("0")) {
            return;
        }

        Object object = resp.getData();
        if (object instanceof OrderBean) {
            OrderBean bean = (OrderBean) object;
            //记录订单id，提供支付记录
            orderId = bean.getOrderId();
            DecimalFormat df = new DecimalFormat("#.##");

            Intent iPay = new Intent(this, PayActivity.class);
            iPay.putExtra("order_no", bean.getOrderNumber());
            iPay.putExtra("trade_des", "示例平台预充值");
            iPay.putExtra("trade_title", "预充值");
            iPay.putExtra("amount", "" + selectedCombo.getPrice());
            iPay.putExtra("couponInfo", true);
            // A combo with is_common 0 is bound to a venue: for example, with siteId "12" it gives
            // couponType "4" and site_id "12". Any other is_common value gives "5" and no site id.
            iPay.putExtra("couponType",(selectedCombo.getIs_common() == 0) ? "4":"5");
            iPay.putExtra("use_banlance", false);
            if (selectedCombo.getIs_common()==0) {
                iPay.putExtra("site_id", siteId);
            }
            // 1001 matches the case handled in onActivityResult.
            startActivityForResult(iPay, 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // A cancelled payment, or one that returns no data, leaves this screen open.
                if (resultCode == RESULT_OK && data != null) {
                    int resultType = data.getIntExtra("pay_result", -1);
                    // pay_result 0 counts as success. Any other value, including the -1 default
                    // when the extra is missing, just closes the screen.
                    if (resultType == 0) {
                        if (needPayBack) {
                            setResult(RESULT_OK, data);
                        } else {
                            Intent iPayResult = new Intent(this, PayResultActivity.class);
                            // orderId was stored when the order reply arrived, so the result page
                            // refers to that same order.
                            iPayResult.putExtra("orderId", orderId);
                            iPayResult.putExtra("payType", 6);
                            startActivity(iPayResult);
                        }
                        this.finish();
                        AppUtils.slideInFromRight(this);
                    } else {
                        this.finish();
                        AppUtils.slideInFromLeft(this);
                    }
                }

                break;
        }
    }

    /**
     * 下单
     */
    void placeOrder(ComboBean comboBean) {
        // Needs the signed-in user from the local database. With none, the order is skipped
        // silently and no loading dialog is shown.
        SignInfo signInfos = DataSupport.findFirst(SignInfo.class);
        if (signInfos == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("userMobile", signInfos.getMobile());
        params.put("username", signInfos.getUsername());
        params.put("userid", signInfos.getMemid());
        // amount and payAmount are both set to the full combo price.
        params.put("amount", "" + comboBean.getPrice());//还需支付的金额
        params.put("payAmount", "" + comboBean.getPrice());//原始金额
        params.put("orderTitile", siteName);
        params.put("objectId", comboBean.getPid());
        // onClick calls this only when siteId is "0", which gives order type "19". Any other site
        // id maps to "6".
        params.put("orderType", siteId.equals("0") ? "19" : "6");//订单大类
        params.put("payWay", "0");
        params.put("source", "1");

        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.submitOrder(params);
    }

    private void showWarningDialog(String tips) {
        // Empty tips are replaced by product_validate_tip, formatted with DateUtil's date 365 days
        // ahead (null base date).
        if (TextUtils.isEmpty(tips)) {
            tips = getString(R.string.product_validate_tip, DateUtil.getInstance().getDateAfterDays((String) null, 365));
        }

        // Cancel has no listener; confirming runs SiteChooseComboFilterListener with this
        // activity.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this,
                getString(R.string.warning),
                tips,
                getString(R.string.cancel),
                getString(R.string.btn_sure), null,
                new SiteChooseComboFilterListener(this));
    }
}
