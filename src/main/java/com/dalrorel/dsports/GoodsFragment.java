/*
 * Shows a site's sale goods by category, tracks the user's selection, and passes it to
 * GoodsBuyActivity or opens the cart screen. loadGoods asks the presenter for categories (code 1)
 * and tips (code 2). The category response refills the shared categories and goodsList lists and
 * requests the cart (code 3), whose response runs syncCartGoods to copy cart quantities onto goods
 * with the same gId. syncCartGoods rebuilds selectedGoods and totalPrice, updateGoodsSelection
 * shifts them one unit at a time, and updateTotal writes them into the count text and the buy
 * button. The adapters read the same list objects, which are mutated in place and then notified.
 */
package com.dalrorel.dsports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;
import com.dalrorel.dsports.bean.shopcart.ShoppingTips;
import com.dalrorel.dsports.presenter.GoodsPresenter;
import com.dalrorel.dsports.shopcart.ShopCartActivity;
import com.dalrorel.dsports.uiadapter.GoodsCategoryAdapter;
import com.dalrorel.dsports.uiadapter.SaleGoodsAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ObjDataView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GoodsFragment extends Fragment implements ObjDataView {
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.rcy_category)
    SuperRecyclerView rcyCategory;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Request codes are passed to the presenter and handed back in the callbacks, where
     * loadDataOKWithCode compares them to decide which response it is handling.
     */
    private final int categoryCode = 1;
    private final int noticeCode = 2;
    private final int cartCode = 3;
    private final int goodsCode = 4;

    GoodsCategoryAdapter categoryAdapter;
    /**
     * Goods of the category being shown. The goods adapter holds this same list, so it is cleared
     * and refilled, never reassigned.
     */
    List<SaleGoodsBean> goodsList = new ArrayList<>();
    /**
     * Sum of unit price times count over the selection, kept as a float. updateTotal rounds it to
     * two decimals each time it runs.
     */
    private float totalPrice = 0f;
    SaleGoodsAdapter goodsAdapter;
    List<SaleGoodsBean> selectedGoods = new ArrayList<>();
    GoodsPresenter presenter;
    List<SaleCategoryGoods> categories = new ArrayList<>();
    String siteId;
    private String siteName;
    private String siteAddress;
    private String posiId;
    /**
     * The last cart returned by the server. It is kept between cart responses and replaced only
     * when a response carries a non-null list.
     */
    private List<SaleGoodsBean> cartGoods = new ArrayList<>();

    @Override
    public void loadDataFailureWithCode(int codeId, String errorStr) {
        //加载数据失败
        AppUtils.showShortToast(getContext(), errorStr);
        // Hides the spinner for any failed request code, including the tips request.
        frLoading.setVisibility(View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int codeId, ObjModeBean objModeBean) {
        if (codeId == categoryCode) {
            frLoading.setVisibility(View.GONE);
            List<SaleCategoryGoods> categoryList = null;
            try {
                // The cast checks only that the data is a List, because the element type is
                // erased. A value that is not a list lands in the catch and is handled as empty.
                categoryList = (List<SaleCategoryGoods>) objModeBean.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            if (categoryList != null && categoryList.size() > 0) {
                //数据正常
                rlEmpty.setVisibility(View.GONE);
                rcyCategory.setVisibility(View.VISIBLE);
                categories.clear();
                categories.addAll(categoryList);
                // The first category is selected and its goods are shown, so a non-empty result
                // always opens on index 0.
                categoryAdapter.setSelectedPosition(0);
                goodsList.clear();
                goodsList.addAll(categories.get(0).getGoodsList());
                goodsAdapter.notifyDataSetChanged();
            } else {
                //商品空
                rcyCategory.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                categories.clear();
                categoryAdapter.notifyDataSetChanged();
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }

            // Requested in both branches, so a cart response always follows a category response,
            // and syncCartGoods matches against the fresh catalog, even an empty one.
            presenter.loadShopCart(cartCode, siteId);
        } else if (codeId == noticeCode) {
            //获取购物提示信息
            try {
                ShoppingTips tips = (ShoppingTips) objModeBean.getData();
                // The banner is shown only for a non-empty tip; otherwise its visibility is left
                // as it was.
                if (tips != null && !TextUtils.isEmpty(tips.getShop_tips())) {
                    tvNotice.setText(tips.getShop_tips());
                    llNotice.setVisibility(View.VISIBLE);
                    tvNotice.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (codeId == cartCode) {
            // A null bean or list keeps the previous cartGoods, but syncCartGoods still runs and
            // rebuilds the selection from it.
            ShopCartBean shopCartBean = (ShopCartBean) objModeBean.getData();
            if (shopCartBean != null && shopCartBean.getList() != null) {
                cartGoods.clear();
                cartGoods.addAll(shopCartBean.getList());
            }
            syncCartGoods();
        }
    }

    private void updateTotal() {
        //总价格
        BigDecimal b = new BigDecimal(totalPrice);
        // new BigDecimal(float) takes the float's exact binary value, so 12.345f becomes 12.35
        // after HALF_UP rounding to two places.
        totalPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        // The pattern ##.## prints at most two decimals and drops trailing zeros, so 12.50 shows
        // as 12.5 and 3.00 as 3. With 3 items and 12.5 the text reads 3件,共12.5元.
        DecimalFormat format = new DecimalFormat("##.##");

        int totalCount = 0;
        for (SaleGoodsBean bean : selectedGoods) {
            totalCount += bean.getCount();
        }

        if (totalCount > 0) {
            tvCount.setText(totalCount + "件," + "共" + format.format(totalPrice) + "元");
        } else {
            tvCount.setText("");
        }

        // The button follows the price, not the item count, so a selection whose total is zero
        // leaves it disabled.
        if (totalPrice > 0) {
            btnBuy.setEnabled(true);
        } else {
            btnBuy.setEnabled(false);
        }

        if (goodsAdapter != null) {
            // Passes the count text written just above, so this call must stay after both setText
            // branches.
            goodsAdapter.setFilter(tvCount.getText().toString());
        }
    }

    /**
     * Sets every category and catalog bean count to zero and clears the selection and total, but
     * leaves cartGoods untouched.
     */
    private void clearSelection() {
        if (goodsAdapter != null) {
            goodsAdapter.clearSelection();
        }
        for (SaleCategoryGoods categoryGoods : categories) {
            categoryGoods.setCount(0);
            for (SaleGoodsBean bean : categoryGoods.getGoodsList()) {
                bean.setCount(0);
            }
        }
        categoryAdapter.notifyDataSetChanged();
        if (selectedGoods != null) {
            selectedGoods.clear();
        }
        totalPrice = 0f;
        tvCount.setText("");
        btnBuy.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes 10 and 11 are not read. Coming back to the fragment runs
        // onResume, which reloads the cart.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists by the time onViewCreated calls loadGoods; onDestroy detaches
        // it and nulls it.
        presenter = new GoodsPresenter(this);
        if (getArguments() != null) {
            // These keys match the ones newInstance writes. A fragment created without arguments
            // leaves siteId null and loads nothing at start.
            siteId = getArguments().getString("site_id");
            siteName = getArguments().getString("site_name");
            siteAddress = getArguments().getString("site_address");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_goods, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新同步购物车
        if (categories != null && !categories.isEmpty()) {
            if (presenter != null) {
                presenter.loadShopCart(cartCode, siteId);
            }
        }
    }

    @OnClick({R.id.btn_buy, R.id.close_notice, R.id.tv_count})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                // With nothing selected, the press only disables the button again.
                if (selectedGoods != null && selectedGoods.size() > 0) {
                    if (checkLogin()) {
                        DecimalFormat format = new DecimalFormat("##.##");
                        Intent intent = new Intent(getContext(), GoodsBuyActivity.class);
                        intent.putExtra("site_id", siteId);
                        intent.putExtra("site_name", siteName);
                        intent.putExtra("site_address", siteAddress);
                        intent.putExtra("total", format.format(totalPrice));
                        intent.putExtra("posi_id", posiId);
                        // The cast checks only that selectedGoods is an ArrayList, which its
                        // initialiser makes it.
                        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) selectedGoods);
                        startActivityForResult(intent, 10);
                        AppUtils.slideInFromRight(getActivity());
                        // The selection is cleared right after the launch, so returning here shows
                        // zero counts until onResume reloads the cart.
                        clearSelection();
                    }
                } else {
                    btnBuy.setEnabled(false);
                }
                break;
            case R.id.close_notice:
                llNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_count:
                if (checkLogin()) {
                    Intent intent3 = new Intent(getContext(), ShopCartActivity.class);
                    intent3.putExtra("site_id", siteId);
                    intent3.putExtra("site_name", siteName);
                    intent3.putExtra("site_address", siteAddress);
                    startActivityForResult(intent3, 11);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.bind in onCreateView, so the bound views are available here.
        initRecyclerViews();
    }

    @Override
    public void showData(ObjModeBean data) {
        // Replaces the goods list directly and leaves categories alone. The selection is cleared
        // and buying is disabled.
        frLoading.setVisibility(View.GONE);
        if (data != null && data.getData() != null) {
            List<SaleGoodsBean> goodsBeans = null;
            try {
                goodsBeans = (List<SaleGoodsBean>) data.getData();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            if (goodsBeans != null && goodsBeans.size() > 0) {
                //数据正常
                rlEmpty.setVisibility(View.GONE);
                goodsList.clear();
                goodsList.addAll(goodsBeans);
                goodsAdapter.notifyDataSetChanged();
            } else {
                //列表为空
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
                rlEmpty.setVisibility(View.VISIBLE);
            }

            if (selectedGoods != null) {
                selectedGoods.clear();
            }
            btnBuy.setEnabled(false);
        }
    }

    /**
     * 创建实例
     */
    public static GoodsFragment newInstance(String siteId, String siteName, String siteAddress) {

        // Fragment arguments survive re-creation of the fragment, and onCreate reads them back
        // under the same keys.
        GoodsFragment fragment = new GoodsFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        args.putString("site_name", siteName);
        args.putString("site_address", siteAddress);
        fragment.setArguments(args);

        return fragment;
    }

    private void initRecyclerViews() {
        btnBuy.setEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        // Both adapters wrap goodsList and categories directly. Later updates change those lists
        // in place and call notifyDataSetChanged.
        goodsAdapter = new SaleGoodsAdapter(getActivity(), goodsList);
        goodsAdapter.setCategory(siteId, siteName, siteAddress);
        goodsAdapter.setOnItemChildClickListener(new GoodsFragmentItemClick(this));

        rcyView.setAdapter(goodsAdapter);
        rcyView.addItemDecoration(new SpaceItemDecoration(ScreenUtil.getInstance().dpToPx(getContext(), 10.0F)));


        LinearLayoutManager layoutManager0 = new LinearLayoutManager(getContext());
        layoutManager0.setOrientation(RecyclerView.VERTICAL);
        rcyCategory.setLayoutManager(layoutManager0);
        rcyCategory.setRefreshEnabled(false);
        rcyCategory.setLoadMoreEnabled(false);

        categoryAdapter = new GoodsCategoryAdapter(getContext(), categories);
        rcyCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new GoodsItemClickListener(this));

        // Loads only when a site id is known; otherwise the screen waits for reloadSite or
        // reloadSiteWithPosition.
        if (!TextUtils.isEmpty(siteId)) {
            loadGoods(siteId, false);
        }
    }

    final boolean checkLogin() {
        // Signed-in means at least one SignInfo row exists in the LitePal store. Without one, the
        // login screen opens and the caller gets false.
        SignInfo userBeanSign = DataSupport.findFirst(SignInfo.class);
        if (userBeanSign != null) {
            return true;
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            AppUtils.slideInFromRight(getActivity());
            return false;
        }
    }

    private void syncCartGoods() {
        //对比购物车商品同步商品列表
        selectedGoods.clear();
        totalPrice = 0f;
        for (SaleCategoryGoods categoryGoods : categories) {
            for (SaleGoodsBean saleGoodsBean : categoryGoods.getGoodsList()) {
                saleGoodsBean.setCount(0);
            }
        }

        for (SaleGoodsBean cartGoodsBean : cartGoods) {
            // Cart lines with an empty gId are skipped, so they neither match any goods nor add to
            // the total.
            if (TextUtils.isEmpty(cartGoodsBean.getgId())) {
                continue;
            }
            for (SaleCategoryGoods categoryGoods : categories) {
                for (SaleGoodsBean saleGoodsBean : categoryGoods.getGoodsList()) {
                    // Every matching catalog bean is added, so a gId listed under two categories
                    // enters selectedGoods twice and its price is counted twice.
                    if (cartGoodsBean.getgId().equals(saleGoodsBean.getgId())) {
                        //同一商品
                        saleGoodsBean.setCount(cartGoodsBean.getCount());
                        selectedGoods.add(saleGoodsBean);
                    }
                }
            }
        }

        //类型计数
        for (SaleCategoryGoods categoryGoods : categories) {
            // Each category's count becomes the sum of its goods' counts; for example, goods with
            // counts 2 and 1 give the category 3.
            int total = 0;
            List<SaleGoodsBean> list1 = categoryGoods.getGoodsList();
            for (SaleGoodsBean goodsBean : list1) {
                total += goodsBean.getCount();
            }
            categoryGoods.setCount(total);
        }

        categoryAdapter.notifyDataSetChanged();
        goodsAdapter.notifyDataSetChanged();
        for (SaleGoodsBean selectedBean : selectedGoods) {
            // Float.valueOf throws NumberFormatException for a price that is not numeric. For
            // example, price 3.5 with count 2 adds 7.0 to the total.
            float f1 = Float.valueOf(selectedBean.getuPrice());
            totalPrice += f1 * selectedBean.getCount();
        }
        updateTotal();
    }

    /**
     * Does not change bean counts itself. It sums the counts as they already stand, so the caller
     * must set the bean's new count before calling.
     */
    public void updateGoodsSelection(SaleGoodsBean bean, boolean checked) {
        //选择某种商品
        //更新分类数量
        int totalCount = 0;
        for (SaleCategoryGoods categoryGoods : categories) {
            totalCount = 0;
            List<SaleGoodsBean> beanList = categoryGoods.getGoodsList();
            for (SaleGoodsBean goodsBean : beanList) {
                totalCount += goodsBean.getCount();
            }
            categoryGoods.setCount(totalCount);
        }
        categoryAdapter.notifyDataSetChanged();

        //判断是否选中
        boolean b = false;
        // Matches by gId, so a different bean object for the same goods still counts as already
        // selected.
        for (SaleGoodsBean selectedBean : selectedGoods) {
            if (selectedBean.getgId().equals(bean.getgId())) {
                //在列表
                b = true;
            }
        }

        // Each call moves the total by exactly one unit price, added when checked and subtracted
        // when not. For example, with price 2.5 and a count going from 1 to 0, the total drops by
        // 2.5 and the bean leaves the selection.
        if (checked) {
            if (!b) {
                selectedGoods.add(bean);
            }
            totalPrice += Float.valueOf(bean.getuPrice());
        } else {
            // An unchecked bean stays selected while its count is still above zero.
            if (b && bean.getCount() <= 0) {
                selectedGoods.remove(bean);
            }
            totalPrice -= Float.valueOf(bean.getuPrice());
        }
        updateTotal();
    }

    /**
     * Needs the view and the presenter to exist, because loadGoods shows the spinner and calls the
     * presenter. goodsAdapter keeps the site values it was given at creation.
     */
    public void reloadSite(String siteId, String siteName, String siteAddress) {
        //更新场馆信息，重新加载数据
        this.siteId = siteId;
        this.siteName = siteName;
        this.siteAddress = siteAddress;

        loadGoods(siteId, false);
    }

    //更新场馆信息，重新加载数据
    public void reloadSiteWithPosition(String siteId, String siteName, String siteAddress, String posiId) {
        //更新场馆信息，重新加载数据
        this.siteId = siteId;
        this.siteName = siteName;
        this.siteAddress = siteAddress;
        // posiId is stored only here and is forwarded to GoodsBuyActivity as posi_id.
        this.posiId = posiId;

        loadGoods(siteId, false);
    }


    private void loadGoods(String siteId, boolean isLoadMore) {
        //获取分类商品

        //加载动画
        frLoading.setVisibility(View.VISIBLE);
        // Both requests go out together. The tips response may arrive before or after the category
        // response and the cart response that follows it.
        presenter.loadSaleCategoryGoods(categoryCode, siteId);
        presenter.loadShoppingTips(noticeCode, siteId);
    }


}
