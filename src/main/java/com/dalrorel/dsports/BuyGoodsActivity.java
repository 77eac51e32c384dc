/*
 * Shows the goods sold at one site as a category list beside a goods list, tracks what the user
 * picks and passes the selection on to checkout. onCreate reads the site and position ids from the
 * intent, binds views and creates SaleGoodsPresenter, then initViews sets up both lists and asks
 * the presenter for the site's goods. The presenter reports back through loadDataOKWithCode or
 * loadDataFailureWithCode, which hide the loading overlay and fill or empty the lists. countTotal,
 * public for callers as counts change, recomputes category counts, the selected list and the price
 * total, and the buy button opens GoodsBuyActivity with that selection and then resets it.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.SpaceItemDecoration;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleCategoryGoods;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.bean.SaleSiteGoodsResult;
import com.dalrorel.dsports.presenter.SaleGoodsPresenter;
import com.dalrorel.dsports.uiadapter.BuyGoodsAdapter;
import com.dalrorel.dsports.uiadapter.GoodsCategoryAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BuyGoodsActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_category)
    SuperRecyclerView rcyCategory;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.second_title_text)
    TextView secondTitleText;
    BuyGoodsAdapter goodsAdapter;
    /**
     * Shared by reference with goodsAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<SaleGoodsBean> goodsList = new ArrayList<>();
    private SaleGoodsPresenter presenter;
    /**
     * Running price sum, rounded to two decimals after each change; the buy button is enabled only
     * while it is above zero.
     */
    private float total = 0;
    private String siteId;
    private String siteName;
    private String siteAddress;
    private String posiId;
    /**
     * Shared by reference with categoryAdapter; each entry holds its own goods list and a count
     * that countTotal sums.
     */
    List<SaleCategoryGoods> categories = new ArrayList<>();
    GoodsCategoryAdapter categoryAdapter;
    /**
     * Created lazily on the first countTotal call, so it can still be null when the buy button or
     * clearSelection runs.
     */
    private List<SaleGoodsBean> selectedGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        siteAddress = getIntent().getStringExtra("site_addr");
        posiId = getIntent().getStringExtra("posi_id");
        // Extras are read before the layout is set; when siteName is absent a fixed title is shown
        // until the server result supplies the site name.
        setContentView(R.layout.activity_buy_layout);
        ButterKnife.bind(this);
        presenter = new SaleGoodsPresenter(this);
        if (TextUtils.isEmpty(siteName)) {
            commonTitleText.setText("购买商品");
        } else {
            commonTitleText.setText(siteName);
        }
        initViews();
    }

    private void initViews() {
        // Buying starts disabled and only countTotal enables it, once the total turns positive.
        btnBuy.setEnabled(false);
        SuperRecyclerView recyclerView = rcyView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        goodsAdapter = new BuyGoodsAdapter(this, goodsList);
        rcyView.setAdapter(goodsAdapter);
        rcyView.addItemDecoration(new SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(this, 10.0F)));


        SuperRecyclerView catRecyclerView = rcyCategory;
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        catRecyclerView.setLayoutManager(linearLayoutManager1);
        catRecyclerView.setRefreshEnabled(false);
        catRecyclerView.setLoadMoreEnabled(false);
        categoryAdapter = new GoodsCategoryAdapter(this, categories);
        rcyCategory.setAdapter(categoryAdapter);
        // Category clicks go to BuyGoodsCategorySelectListener, which is given this activity.
        categoryAdapter.setOnItemClickListener(new BuyGoodsCategorySelectListener(this));
        // Loads with the overlay shown; showData, loadDataOKWithCode and loadDataFailureWithCode
        // each hide it again.
        loadData(true);
    }

    private void loadData(boolean needShowLoading) {
        if (needShowLoading) {
            frLoading.setVisibility(View.VISIBLE);
        }
        presenter.loadSiteGoods(siteId, posiId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter once, then nulls the field so a repeated call skips
        // this step.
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

    @OnClick({R.id.close_notice, R.id.btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_notice:
                llNotice.setVisibility(View.GONE);
                break;
            case R.id.btn_buy:
                // Pattern "##.##" prints at most two decimals and drops trailing zeros, e.g. 12.5
                // prints as "12.5" and 3.0 as "3".
                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                Intent intent = new Intent(this, GoodsBuyActivity.class);
                intent.putExtra("site_id", siteId);
                intent.putExtra("site_name", siteName);
                intent.putExtra("site_address", siteAddress);
                intent.putExtra("total", decimalFormat.format(total));
                intent.putExtra("posi_id", posiId);
                // The cast needs selectedGoods to be an ArrayList, which holds because countTotal
                // creates it as one.
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) this.selectedGoods);
                startActivity(intent);
                AppUtils.slideInFromRight(this);
                //马上清空数据
                clearSelection();
                break;
        }
    }

    private void clearSelection() {
        if (goodsAdapter != null) {
            goodsAdapter.clearCounts();
        }
        // Counts are zeroed per category and per goods item in every category, not only the one
        // shown, since countTotal sums across all categories.
        for (SaleCategoryGoods categoryGoods : categories) {
            categoryGoods.setCount(0);
            for (SaleGoodsBean saleGoodsBean : categoryGoods.getGoodsList()) {
                saleGoodsBean.setCount(0);
            }
        }
        categoryAdapter.notifyDataSetChanged();
        if (this.selectedGoods != null) {
            this.selectedGoods.clear();
        }
        total = 0f;
        tvCount.setText(getString(R.string.rmb, "0"));
        btnBuy.setEnabled(false);
    }

    @Override
    public void showData(ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void loadDataFailureWithCode(int reqCode, String error) {
        AppUtils.showShortToast(this, error);
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int reqCode, ObjModeBean bean) {
        frLoading.setVisibility(View.GONE);
        // Both start null so a failed cast or null data leaves the titles unchanged and falls
        // through to the empty state below.
        SaleSiteGoodsResult result = null;
        List<SaleCategoryGoods> goods = null;
        try {
            result = (SaleSiteGoodsResult) bean.getData();
            if (result != null) {
                goods = result.getGoodsList();
            }
        } catch (ClassCastException e) {

        }
        if (result != null) {
            // The server's site name replaces the one from the intent, and the position name is
            // shown as a second title line.
            this.siteName = result.getSite_name();
            commonTitleText.setText(siteName);
            secondTitleText.setText(result.getPosi_name());
            secondTitleText.setVisibility(View.VISIBLE);
        }
        if (goods != null && goods.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            rcyCategory.setVisibility(View.VISIBLE);
            categories.clear();
            categories.addAll(goods);
            // The first category is selected and its goods copied into goodsList; the bean objects
            // stay shared, so counts changed through the goods list are seen when countTotal sums
            // each category.
            categoryAdapter.setSelectedPosition(0);
            goodsList.clear();
            goodsList.addAll(categories.get(0).getGoodsList());
            goodsAdapter.notifyDataSetChanged();
        } else {
            rcyCategory.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expects the item's count to be already updated, since removal checks getCount() and each
     * call moves the total by exactly one unit price; e.g. total 10.00 and uPrice "2.50" with adds
     * true gives 12.5, shown as "12.5".
     */
    public void countTotal(SaleGoodsBean saleGoodsBean, boolean adds) {
        // Category counts are recomputed from scratch over every item on each call, so they stay
        // right however the item changed.
        for (SaleCategoryGoods saleCategoryGoods : categories) {
            int count = 0;
            for (SaleGoodsBean goodsBean : saleCategoryGoods.getGoodsList()) {
                count += goodsBean.getCount();
            }
            saleCategoryGoods.setCount(count);
        }
        categoryAdapter.notifyDataSetChanged();
        if (this.selectedGoods == null) {
            this.selectedGoods = new ArrayList<>();
        }
        boolean contains = false;
        // Matching is by gId, so a different bean object for the same goods still counts as
        // already selected.
        for (SaleGoodsBean saleGoodsBean1 : this.selectedGoods) {
            if (saleGoodsBean1.getgId().equals(saleGoodsBean.getgId())) {
                contains = true;
            }
        }
        if (adds) {
            if (!contains) {
                this.selectedGoods.add(saleGoodsBean);
            }
            // getuPrice is parsed as a float on each call; a non-numeric price throws
            // NumberFormatException.
            total += Float.valueOf(saleGoodsBean.getuPrice());
        } else {
            if (contains) {
                if (saleGoodsBean.getCount() <= 0) {
                    this.selectedGoods.remove(saleGoodsBean);
                }
            }
            total -= Float.valueOf(saleGoodsBean.getuPrice());
        }
        // Rounding half-up to two decimals trims float drift, e.g. a sum such as 2.9999998 becomes
        // 3.0.
        total = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        tvCount.setText(getString(R.string.rmb, decimalFormat.format(total)));
        if (total > 0f) {
            btnBuy.setEnabled(true);
        } else {
            btnBuy.setEnabled(false);
        }
    }
}
