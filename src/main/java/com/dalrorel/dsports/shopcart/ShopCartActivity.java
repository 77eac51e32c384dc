/*
 * Lists one site's cart goods with a checkbox per item, keeps a total for the checked items and
 * sends them to checkout. initData() reads the site extras, hands cartGoods to a SaleGoodsAdapter
 * and asks ShopCartPresenter for the cart. The activity and the adapter share that one list, so
 * every reload or clear changes what the adapter shows. Each change to the list ends in
 * setAllChosen(), which sets every item's choice, recomputes the summary in countTotal() and
 * refreshes the adapter.
 */
package com.dalrorel.dsports.shopcart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.GoodsBuyActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;
import com.dalrorel.dsports.uiadapter.SaleGoodsAdapter;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopCartActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_price)
    TextView tvCount;//总件数,总价
    @BindView(R.id.btn_buy)
    Button btnBuy;

    ShopCartPresenter presenter;
    private SaleGoodsAdapter adapter;//商品列表适配器

    /**
     * Passed to the adapter in initData(); changes are made in place with clear() and addAll().
     */
    List<SaleGoodsBean> cartGoods = new ArrayList<>();
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    /**
     * The chosen-item total from the last countTotal(), rounded to two decimals; the buy click
     * sends it as the order total.
     */
    private float totalPrice = 0;
    /**
     * True when no item is unchecked, and the select-all click toggles from this value.
     */
    private boolean allChosen = true;

    String siteId;//当前球馆id
    private String siteName;
    private String siteAddress;
    private final int codeLoadCart = 10;
    private final int codeSiteResult = 11;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    private void initData() {
        commonTitleText.setText("购物车");
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        siteAddress = getIntent().getStringExtra("site_address");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        // Items are checkable, and child clicks go to a ShopCartChildClickListener that is given
        // this activity.
        adapter = new SaleGoodsAdapter(this, cartGoods);
        adapter.setCategory(siteId, siteName, siteAddress);
        adapter.setCheckable(true);
        adapter.setOnItemChildClickListener(new ShopCartChildClickListener(this));
        rcyView.setAdapter(adapter);
        com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration decoration =
                new com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(this, 10.0F));
        rcyView.addItemDecoration(decoration);

        presenter = new ShopCartPresenter(this);
        presenter.loadShopCart(codeLoadCart, siteId);
    }

    public static void startInstnace(Activity activity, String siteId) {
        Intent intent = new Intent(activity, ShopCartActivity.class);
        intent.putExtra("site_id", siteId);
        activity.startActivity(intent);
    }

    @Override
    public void showData(ObjModeBean data) {

    }

    /**
     * Recomputes from scratch on each call. Unchecked items add nothing and set allChosen to
     * false, so an empty list leaves allChosen true. The sum is rounded half-up to two places
     * through BigDecimal: three checked units at 9.99 give 29.97 and read 合计: 3件,共29.97元.
     */
    public void countTotal() {
        totalPrice = 0;
        allChosen = true;
        int totalGoods = 0;
        for (SaleGoodsBean bean : cartGoods) {
            if (bean.isChoose()) {
                totalPrice += Float.valueOf(bean.getuPrice()) * bean.getCount();
                totalGoods += bean.getCount();
            } else allChosen = false;
        }
        totalPrice = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        DecimalFormat df = new DecimalFormat("##.##");
        if (totalGoods > 0) {
            tvCount.setText("合计: " + totalGoods + "件,共" + df.format(totalPrice) + "元");
        } else {
            tvCount.setText("合计: ");
        }
        // Buy is enabled only for a positive total, so checked items that are all priced at 0
        // still leave it disabled.
        if (totalPrice > 0) {
            btnBuy.setEnabled(true);
        } else {
            btnBuy.setEnabled(false);
        }

        // The select-all icon shows agre_on only when every item is checked.
        Drawable drawable = getResources().getDrawable(allChosen ? R.drawable.agre_on : R.drawable.agre_default);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        // adapter is null if this runs before initData() creates it; otherwise the summary text is
        // handed to the adapter.
        if (adapter != null)
            adapter.setFilter(tvCount.getText().toString());
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        AppUtils.showShortToast(this, msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {
        if (code == codeLoadCart) {
            ShopCartBean data = (ShopCartBean) obj.getData();
            // The list is cleared even when the reply holds no data, so an empty payload shows the
            // empty view. Each load starts with all items checked.
            cartGoods.clear();
            if (data != null && data.getList() != null) {
                cartGoods.addAll(data.getList());
            }
            rlEmpty.setVisibility(cartGoods.isEmpty() ? View.VISIBLE : View.GONE);
            setAllChosen(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 is the checkout started from the buy click. On RESULT_OK the list is emptied
        // locally, without a reload.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            cartGoods.clear();
            rlEmpty.setVisibility(cartGoods.isEmpty() ? View.VISIBLE : View.GONE);
            setAllChosen(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcart);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @OnClick({R.id.back_img, R.id.tv_select_all, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_select_all:
                // Toggles from allChosen as of the last countTotal(): if any item is unchecked
                // this checks all of them, otherwise it unchecks all of them.
                setAllChosen(!allChosen);
                break;
            case R.id.btn_buy: {
                ArrayList<SaleGoodsBean> goodsList = new ArrayList<>();
                for (SaleGoodsBean bean : cartGoods) {
                    // Only checked items with a positive quantity go to checkout. The total sent
                    // is the totalPrice from the last countTotal().
                    if (bean.isChoose() && bean.getCount() > 0) {
                        goodsList.add(bean);
                    }
                }
                if (goodsList.size() > 0) {
                    DecimalFormat priceFormatter = new DecimalFormat("##.##");
                    Intent intent = new Intent(this, GoodsBuyActivity.class);
                    intent.putExtra("site_id", siteId);
                    intent.putExtra("site_name", siteName);
                    intent.putExtra("site_address", siteAddress);
                    intent.putExtra("total", priceFormatter.format(totalPrice));
                    intent.putExtra("posi_id","");//购物车商品结算
                    intent.putParcelableArrayListExtra("list", goodsList);
                    startActivityForResult(intent, 10);
                    AppUtils.slideInFromRight(this);
                } else {
                    Toast.makeText(ShopCartActivity.this, "暂无选择的商品", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    /**
     * adapter is created in initData() before any load starts, so it is set by the time replies or
     * clicks call this.
     */
    private void setAllChosen(boolean all) {
        for (SaleGoodsBean bean : cartGoods) {
            bean.setChoose(all);
        }
        countTotal();
        adapter.notifyDataSetChanged();
    }
}
