/*
 * Shows one sale item of a site and lets the user change its quantity, buy it directly, or open
 * that site's cart. initData() reads the extras written by startInstnace(), shows the passed cart
 * summary and asks GoodsDetailPresenter for the item. Every presenter reply comes back through
 * loadDataOKWithCode() or loadDataFailureWithCode(), tagged with the request code that started it.
 * A plus or minus click changes goods' count locally, recomputes the summary from cartGoods and
 * sends a one-unit cart change. The reply to that change reloads the site cart, and the reload's
 * reply replaces cartGoods and recomputes the summary again.
 */
package com.dalrorel.dsports.shopcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.GoodsBuyActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.view.ObjDataView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GoodsDetailActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.simple_view)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.btn_minus)
    ImageButton btnMinus;
    @BindView(R.id.btn_add)
    ImageButton btnAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_count_cart)
    TextView tvCartCount;//购物车商品数
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private GoodsDetailPresenter presenter;

    private String goodsId;
    private String siteId;
    private String siteName;
    private String siteAddress;
    /**
     * Null until the detail reply arrives, and the click handlers check it before use. After
     * loading, its store field holds the stock and its count field holds the chosen quantity.
     */
    private SaleGoodsBean goods;
    /**
     * Quantity requested by the caller, or 1 when the extra is missing; it overwrites the count
     * that comes back with the detail.
     */
    private int count;
    private String cartInfo;
    /**
     * Request codes that tell presenter replies apart, so the three values must stay distinct.
     */
    private final int codeLoadDetail = 10;
    private final int codeLoadCart = 20;
    private final int codeUpdateCart = 30;
    /**
     * The last cart contents loaded for the site; it stays empty until the first codeLoadCart
     * reply.
     */
    private List<SaleGoodsBean> cartGoods = new ArrayList<>();

    @Override
    public void showData(ObjModeBean data) {

    }

    /**
     * Sums the count, and the unit price times the count, over cartGoods, so getuPrice() must
     * parse as a float. For items at 12.5 × 2 and 3 × 1 the text reads 3件,共28元: the pattern ##.##
     * prints at most two decimals and drops a zero fraction. An empty cart, or one whose counts
     * are all zero, blanks the text.
     */
    private void updateCartSummary() {
        DecimalFormat df = new DecimalFormat("##.##");
        float totalPrice = 0;
        int totalCount = 0;
        for (SaleGoodsBean bean : cartGoods) {
            totalCount += bean.getCount();
            totalPrice += Float.valueOf(bean.getuPrice()) * bean.getCount();
        }
        if (totalCount > 0) {
            tvCartCount.setText(totalCount + "件,共" + df.format(totalPrice) + "元");
        } else {
            tvCartCount.setText("");
        }
    }

    private void initData() {
        commonTitleText.setText("商品详情");
        goodsId = getIntent().getStringExtra("goodsId");
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        siteAddress = getIntent().getStringExtra("site_address");
        // cartInfo is shown as received until a cart reload replaces it through
        // updateCartSummary().
        cartInfo = getIntent().getStringExtra("cartInfo");
        count = getIntent().getIntExtra("count", 1);

        tvCartCount.setText(cartInfo);

        presenter = new GoodsDetailPresenter(this);
        presenter.loadGoodsDetail(codeLoadDetail, goodsId);
    }

    @OnClick({R.id.back_img, R.id.btn_minus, R.id.btn_add, R.id.tv_count_cart, R.id.btn_buy})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_minus: {
                if (goods == null) {
                    Toast.makeText(this, "获取不到商品详情信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                int tmp = goods.getCount();
                // The quantity never goes below 1; at 1 the click is ignored with no message.
                if (tmp <= 1) return;
                goods.setCount(tmp - 1);
                tvCount.setText(String.valueOf(goods.getCount()));
                updateCartSummary();
                // The cart is sent a change of -1 rather than the new total, and the reply
                // triggers a cart reload.
                presenter.addToCart(codeUpdateCart, siteId, goods.getgId(), -1, goods.getName(), goods.getgIcon());
            }
            break;
            case R.id.btn_add: {
                if (goods == null) {
                    Toast.makeText(this, "获取不到商品详情信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                int tmp = goods.getCount();
                // store is the stock taken from the detail reply. With store 3 the count stops at
                // 3, and a fourth click only shows the stock toast.
                if (tmp >= goods.getStore()) {
                    Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                goods.setCount(tmp + 1);
                tvCount.setText(String.valueOf(goods.getCount()));
                updateCartSummary();
                presenter.addToCart(codeUpdateCart, siteId, goods.getgId(), 1, goods.getName(), goods.getgIcon());
            }
            break;
            case R.id.btn_buy: {
                // Login is checked before anything else, so a logged-out user is sent to
                // LoginActivity even when the detail has not loaded.
                if (!ensureLoggedIn()) return;
                if (goods == null) {
                    Toast.makeText(this, "获取不到商品详情信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // count can exceed store when the caller passed a quantity larger than the stock
                // and plus or minus never ran; such a purchase is refused.
                if (goods.getCount() > goods.getStore()) {
                    Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The total is the unit price times the quantity: 12.5 × 3 = 37.5, formatted with
                // ##.## as 37.5 and passed as a string. The list holds only this item.
                float totalPrice = Float.valueOf(goods.getuPrice()) * goods.getCount();
                ArrayList<SaleGoodsBean> goodsList = new ArrayList<>();
                goodsList.add(goods);
                DecimalFormat priceFormatter = new DecimalFormat("##.##");
                Intent i = new Intent(this, GoodsBuyActivity.class);
                i.putExtra("site_id", siteId);
                i.putExtra("site_name", siteName);
                i.putExtra("site_address", siteAddress);
                i.putExtra("total", priceFormatter.format(totalPrice));
                i.putExtra("posi_id","");

                i.putParcelableArrayListExtra("list", goodsList);
                startActivityForResult(i, 10);
                AppUtils.slideInFromRight(this);
                // finish() closes the detail page right after checkout is launched, so leaving
                // checkout does not return here.
                finish();
            }
            break;
            case R.id.tv_count_cart: {
                Intent i = new Intent(this, ShopCartActivity.class);
                i.putExtra("site_id", siteId);
                i.putExtra("site_name", siteName);
                i.putExtra("site_address", siteAddress);
                startActivityForResult(i, 11);
                finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Any SignInfo row stored through LitePal counts as logged in. With none, LoginActivity opens
     * and false tells the caller to stop.
     */
    private boolean ensureLoggedIn() {
        SignInfo info = DataSupport.findFirst(SignInfo.class);
        if (info != null) {
            return true;
        }

        startActivity(new Intent(this, LoginActivity.class));
        AppUtils.slideInFromRight(this);
        return false;
    }

    /**
     * The extra keys here must match those read in initData(), and the activity is started without
     * waiting for a result.
     */
    public static void startInstnace(Activity activity, String goodsId, String siteId, String siteName, String siteAddress, String cartInfo, int count) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("site_id", siteId);
        intent.putExtra("site_name", siteName);
        intent.putExtra("site_address", siteAddress);
        intent.putExtra("cartInfo", cartInfo);
        intent.putExtra("count", count);
        activity.startActivity(intent);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {
        if (code == codeLoadDetail) {
            // Any exception in this block, such as a null or differently typed data object, ends
            // in the failure toast instead of a crash.
            try {
                goods = (SaleGoodsBean) obj.getData();
                btnBuy.setEnabled(goods != null);
                goods.setStore(goods.getCount());//详情返回的数量即库存数
                goods.setCount(count);
                tvCount.setText(String.valueOf(count));
                tvGoodsTitle.setText(goods.getName());
                tvGoodsPrice.setText("￥ " + goods.getuPrice());
                tvRemark.setText(TextUtils.isEmpty(goods.getRemark()) ? "" : goods.getRemark());
                FrescoImageUtils.displayImage(simpleDraweeView, AppUtils.ossFixedImageUrl(goods.getContentpic(), 180, 180));
            } catch (Exception e) {
                e.printStackTrace();
                loadDataFailureWithCode(code, "获取不到商品详情信息");
            }
        } else if (code == codeLoadCart) {
            ShopCartBean data = (ShopCartBean) obj.getData();
            // A null cart or list keeps the previous cartGoods, but the summary is still
            // recomputed.
            if (data != null && data.getList() != null) {
                cartGoods.clear();
                cartGoods.addAll(data.getList());
            }
            updateCartSummary();
        } else if (code == codeUpdateCart) {
            //重新加载场地购物车以刷新总计
            presenter.loadShopCart(codeLoadCart, siteId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order is layout, then binding, then initData(), because initData() writes to views
        // that are null before ButterKnife.bind().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        initData();
    }

}
