/*
 * Confirms a goods purchase and starts payment for it. onCreate reads site details, the total
 * price and the goods list from the launching intent, then shows the item count, the total and the
 * goods. Pressing book reads the stored sign-in record and hands everything to the presenter,
 * which answers through showData (start PayActivity with the order number) or
 * loadDataFailureWithCode (show the error). When PayActivity returns RESULT_OK with data, a
 * pay_result of 0 opens the goods pay-result screen, and this screen finishes in both cases.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.GoodsBuyPresenter;
import com.dalrorel.dsports.uiadapter.OrderGoodsLineAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;

import org.litepal.crud.DataSupport;

public class GoodsBuyActivity extends TranSlucentActivity implements
        ObjDataView {
    @BindView(R.id.btn_book)
    Button btnBook;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private OrderGoodsLineAdapter adapter;
    /**
     * Null when the "list" extra is absent; onCreate then skips the summary and the recycler
     * setup.
     */
    private List<SaleGoodsBean> saleGoods;
    private GoodsBuyPresenter presenter;

    private String siteId;
    private String siteName;
    private String siteAddress;
    private String positionId;
    /**
     * Kept as the raw "total" string; it is displayed, sent with the order and passed as the pay
     * amount without being parsed.
     */
    private String totalPrice;

    /**
     * Does nothing when no SignInfo row exists in the LitePal store; otherwise it shows a
     * cancelable loading dialog that showData or loadDataFailureWithCode dismisses later.
     */
    private void submitOrder() {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            LoadingDialogHelper.getInstance().showCancelableLoading(this);
            presenter.submitOrder(siteId, siteAddress, siteName,
                    signInfo.getUsername(), signInfo.getMemid(),
                    signInfo.getMobile(), totalPrice, saleGoods, positionId);
        }
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);
        // Refresh and load-more are disabled; the rows come only from the intent's list.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        adapter = new OrderGoodsLineAdapter(this, saleGoods);
        rcyView.setAdapter(adapter);
    }

    /**
     * Sums each item's count for the quantity, e.g. counts 2 and 3 show "5"; the total goes
     * through the rmb string resource, and the recycler is built here, so it is set up only when a
     * list was passed.
     */
    private void refreshSummary() {
        int num = 0;
        for (SaleGoodsBean v : saleGoods) {
            num += v.getCount();
        }
        tvNum.setText(num + "");
        tvPrice.setText(getString(R.string.rmb, totalPrice));
        initRecycler();
    }

    @Override
    public void loadDataFailureWithCode(int code, String error) {
        // Closes the loading dialog opened in submitOrder before showing the error text.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, error);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pay request is handled; a non-OK result or missing data leaves this screen
        // open.
        if (requestCode == PayActivity.PAY_REQUEST_CODE) {
            if (resultCode == RESULT_OK&&data!=null) {
                // A missing pay_result defaults to -1, which takes the non-success branch.
                int payResult = data.getIntExtra("pay_result", -1);
                if (payResult==0){
                    Intent intent = new Intent(this, PayResultOfGoods.class);
                    intent.putExtra("payType", 7);
                    intent.putExtra("site_id", siteId);
                    startActivity(intent);
                    AppUtils.slideInFromRight(this);
                    // Tells the caller that the purchase completed before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                }else {
                    // Any pay_result other than 0 closes this screen with a slide from the left.
                    finish();
                    AppUtils.slideInFromLeft(this);
                }
            }
        }
    }

    @OnClick({R.id.back_img, R.id.btn_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_book:
                submitOrder();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_buy);
        ButterKnife.bind(this);
        // Created before any click can reach submitOrder; onDestroy detaches and drops it.
        presenter = new GoodsBuyPresenter(this);
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        siteAddress = getIntent().getStringExtra("site_address");
        positionId = getIntent().getStringExtra("posi_id");
        totalPrice = getIntent().getStringExtra("total");
        saleGoods = getIntent().getParcelableArrayListExtra("list");
        // Without the goods list, the count, price and list stay unset.
        if (saleGoods == null) {
            return;
        }
        refreshSummary();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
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
    public void showData(ObjModeBean o) {
        // Dismisses the loading dialog first; if data is null or not an OrderBean, the cast error
        // is only printed and no payment starts.
        LoadingDialogHelper.getInstance().dismissLoading();
        OrderBean orderBean = null;
        try {
            orderBean = (OrderBean) o.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (orderBean != null) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("order_no", orderBean.getOrderNumber());
            intent.putExtra("trade_des", "购买商品");
            intent.putExtra("trade_title", siteName);
            intent.putExtra("amount", totalPrice);
            intent.putExtra("site_id", siteId);
            // The outcome comes back to onActivityResult under PAY_REQUEST_CODE.
            startActivityForResult(intent, PayActivity.PAY_REQUEST_CODE);
            AppUtils.slideInFromRight(this);
        }
    }
}
