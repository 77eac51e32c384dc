/*
 * Runs the home screen: a pull-to-refresh, two-column grid of recommended items under a scrolling
 * header. The header holds an ad banner, a fixed category banner, a venue-category banner and four
 * shortcut entries. onAttach creates the presenter, onCreateView binds the views, and
 * onViewCreated builds the list, header and banners and then starts the first loads. Results come
 * back through showData and loadDataOKWithCode, which refill the shared lists in place and notify
 * the banners and adapter. onDetach releases the presenter, and the delayed refresh checks for
 * that before it requests data.
 */
package com.dalrorel.dsports;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.bean.HomeCategoryItem;
import com.dalrorel.dsports.bean.HomeData;
import com.dalrorel.dsports.bean.HotAdBean;
import com.dalrorel.dsports.bean.HotRecomBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.presenter.HomeDataPresenter;
import com.dalrorel.dsports.qrcode.CaptureActivity;
import com.dalrorel.dsports.uiadapter.GridSpacingItemDecoration;
import com.dalrorel.dsports.uiadapter.HotRecommendAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.view.PagerSlidingAdapter;
import com.dalrorel.dsports.view.PagerSlidingTabStrip;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class HomeFragment extends Fragment implements ObjDataView, SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener {

    private Context context;
    private String[] titles;
    private PagerSlidingAdapter adapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private View headerView;
    private boolean initialized = true;
    /**
     * The adapter keeps its own mData list. Each update writes the same items to hotRecomList, so
     * item clicks, which index hotRecomList, match the rows on screen.
     */
    private HotRecommendAdapter homeAdapter;
    private List<HotRecomBean> hotRecomList;
    /**
     * Holds the ads shown by bannerTop and read by its click handler. After initBanners creates
     * it, the code only clears and refills it, so it stays the same list object that was passed to
     * setPages.
     */
    List<HotAdBean> hotAdList;
    private HomeDataPresenter homePresenter;
    /**
     * Only the difference between the two values, 150 - 50 = 100, is used, as the divisor in
     * updateTitleAlpha.
     */
    private int scrollStart = 50;//滚动开始的scrollY
    private int scrollEnd = 150;//滚动停止的scrollY
    private int scrollY;

    private ConvenientBanner bannerTop, bannerCate;

    private List<CbItem> cbItems;

    private TextView tvTrain, tvGame, tvSport, tvPubic;

    private ConvenientBanner bannerVuene;
    /**
     * Each HomeCategoryItem is one page of bannerVuene. loadDataOKWithCode rebuilds the pages in
     * place.
     */
    private List<HomeCategoryItem> categoryItems;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.btn_scan)
    ImageView btnScan;

    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.rcy_main)
    SuperRecyclerView rcyMain;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    /**
     * This field is static, so every HomeFragment shares the value that newInstance last set.
     */
    static MainActivity mainActivity;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The attach context is kept for the colour lookups in updateTitleAlpha.
        context = activity;
        // A new presenter is created on each attach and released in onDetach.
        homePresenter = new HomeDataPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_layout, container, false);
        // The @BindView fields stay null until this call connects them to the inflated view.
        ButterKnife.bind(this, view);

        return view;
    }

    private void initRecycler() {

        // GridLayoutManager extends LinearLayoutManager, so it can be declared with that type. It
        // lays items out in 2 columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(layoutManager);
        rcyMain.setRefreshEnabled(true);
        // Load-more is disabled, which matches the empty onLoadMore.
        rcyMain.setLoadMoreEnabled(false);
        rcyMain.setLoadingListener(this);
        rcyMain.setRefreshProgressStyle(23);
        rcyMain.setLoadingMoreProgressStyle(17);

        // Sets the spacing for the 2-column grid to 10 dp, converted to pixels.
        rcyMain.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.getInstance().dpToPx(getContext(), 10), true, 1));

        // The header is inflated against the recycler's parent only to get layout params, and it
        // is not attached. The adapter adds it as a header further down.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.home_top, (ViewGroup) rcyMain.getParent(), false);

        bannerTop = (ConvenientBanner) headerView.findViewById(R.id.cb_banner);
        bannerCate = (ConvenientBanner) headerView.findViewById(R.id.cb_cate);
        bannerVuene = (ConvenientBanner) headerView.findViewById(R.id.cb_vuene);
        // initBanners configures all three banners, so they must be looked up first.
        initBanners();

        bannerTop.setOnItemClickListener(new ConvenientBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // position indexes hotAdList, which showData fills. The ad's url and site name go
                // to WebActivity as extras.
                HotAdBean bean = hotAdList.get(position);

                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", bean.getUrl());
                intent.putExtra("title", bean.getSite_name());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());

            }
        });

        // Each of the four header shortcuts opens its own list screen with the slide-in
        // transition.
        tvTrain = (TextView) headerView.findViewById(R.id.tv_train);
        tvGame = (TextView) headerView.findViewById(R.id.tv_game);
        tvSport = (TextView) headerView.findViewById(R.id.tv_sport);
        tvPubic = (TextView) headerView.findViewById(R.id.tv_pubic);
        //设置点击事件
        tvTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getContext(), TrainMatchActivity.class));
                AppUtils.slideInFromRight(getActivity());
            }
        });
        tvGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getContext(), MatchListActivity.class));
                AppUtils.slideInFromRight(getActivity());
            }
        });

        tvSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getContext(), PracticalListActivity.class));
                AppUtils.slideInFromRight(getActivity());
            }
        });
        tvPubic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().startActivity(new Intent(getContext(), PublicClassListActivity.class));
                AppUtils.slideInFromRight(getActivity());
            }
        });

        // hotRecomList may still be null here, because showData later fills homeAdapter.mData
        // directly. The header is added before the adapter is attached to the recycler.
        homeAdapter = new HotRecommendAdapter(getContext(), hotRecomList);
        homeAdapter.addHeaderView(headerView);
        homeAdapter.setOnItemClickListener(this);
        rcyMain.setAdapter(homeAdapter);


    }

    private void initCategoryBanner() {
        // Builds 11 fixed category entries in display order. Each entry gets a setPos code that
        // does not follow that order; for example, the fifth entry has code 6.
        cbItems = new ArrayList<>();
        CbItem item = new CbItem();
        item.setResId(R.mipmap.home_yumaoqiu);
        item.setSite_name(getString(R.string.badminton));
        item.setPos(1);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_wangqiu);
        item.setSite_name(getString(R.string.tennis));
        item.setPos(2);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.unmanned_fly_home);
        item.setSite_name(getString(R.string.basketball));
        item.setPos(5);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_golf);
        item.setSite_name(getString(R.string.golf));
        item.setPos(3);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_football);
        item.setSite_name(getString(R.string.football));
        item.setPos(6);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_swim);
        item.setSite_name(getString(R.string.swimming));
        item.setPos(8);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_jijian);
        item.setSite_name(getString(R.string.sword));
        item.setPos(7);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_lift);
        item.setSite_name(getString(R.string.fitness));
        item.setPos(4);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_table);
        item.setSite_name(getString(R.string.table_tennis));
        item.setPos(9);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_other);
        item.setSite_name("其它");
        item.setPos(10);
        cbItems.add(item);

        item = new CbItem();
        item.setResId(R.mipmap.home_fuwu);
        item.setSite_name(getString(R.string.service));
        item.setPos(-4);
        cbItems.add(item);


        HomeCategoryItem bean1 = new HomeCategoryItem();
        // Page one takes entries 0 to 9 and page two takes entry 10, so the 11 entries make pages
        // of 10 and 1. subList(10, 11) throws if fewer than 11 entries are built, so these bounds
        // must change along with the list.
        bean1.setPageBean(cbItems.subList(0, 10));

        HomeCategoryItem bean2 = new HomeCategoryItem();
        List<CbItem> page2DataList1 = cbItems.subList(10, 11);

        bean2.setPageBean(page2DataList1);

        List<HomeCategoryItem> fakeData = new ArrayList<>();
        fakeData.add(bean1);
        fakeData.add(bean2);

        // Manual paging with indicator dots and no looping. The data change is announced after
        // setPages.
        bannerCate.setManualPageable(true);
        bannerCate.setPointViewVisible(true);//显示指针，即设置小圆点
        bannerCate.setPageIndicator(new int[]{R.drawable.img_circle_indicate_normal, R.drawable.img_circle_indicate_sel});
        bannerCate.setCanLoop(false);//不循环
        //设置广告数据，图片，点击事件等
        bannerCate.setPages(new HomeCategoryViewFactory(this), fakeData)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(getContext(), 5));
        bannerCate.notifyDataSetChanged();
    }

    final void requestPermission() {
        // The home page load starts before the permission request, so it does not wait for the
        // user's answer. The result of the request goes to HomeFragmentPermissionConsumer.
        homePresenter.loadHomePage();
        new RxPermissions(this)
                .request(PermissionConstants.permissions[0])
                .subscribe(new HomeFragmentPermissionConsumer(this));
    }

    private void initBanners() {
        //顶部轮播图初始化
        if (hotAdList == null) {
            // The list is created only once here, so later data updates reuse it.
            hotAdList = new ArrayList<>();
        }
        bannerTop.setManualPageable(true);
        bannerTop.setPointViewVisible(true);//显示指针，即设置小圆点
        bannerTop.setPageIndicator(new int[]{R.drawable.img_slid_indicate_normal, R.drawable.img_slid_indicate_sel});
        bannerTop.setCanLoop(false);//不循环
        //设置广告数据，图片，点击事件等
        bannerTop.setPages(new HomeFragmentViewFactory(this), hotAdList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        //底部轮播图初始化
        if (categoryItems == null) {
            // Created once, like hotAdList, so that loadDataOKWithCode can refill it in place.
            categoryItems = new ArrayList<>();
        }
        //category
        bannerVuene.setManualPageable(true);
        bannerVuene.setPointViewVisible(true);//显示指针，即设置小圆点
        bannerVuene.setPageIndicator(new int[]{R.drawable.img_circle_indicate_normal, R.drawable.img_circle_indicate_sel});
        bannerVuene.setCanLoop(false);//不循环
        //设置广告数据，图片，点击事件等
        bannerVuene.setPages(new HomeFragmentSecondViewFactory(this), categoryItems)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(getContext(), 5));
    }

    final boolean isSignedIn() {
        // LitePal's findFirst returns the first stored SignInfo row, or null if there is none.
        // Being signed in therefore means at least one row exists.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        return signInfo != null;
    }

    private void fillTestData() {
        // Appends 20 sample items whose names end in 0 through 19. hotRecomList must already be
        // non-null.
        for (int i = 0; i < 20; i++) {
            HotRecomBean bean = new HotRecomBean();
            bean.setName("大神来了" + i);
            bean.setTotalTime("2016-11-29");
            bean.setAddress("sz");
            hotRecomList.add(bean);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. initRecycler creates the header that holds bannerCate, which
        // initCategoryBanner needs, and only then do the requests start.
        initRecycler();
        initCategoryBanner();
        requestPermission();
    }

    @Override
    public void loadDataFailureWithCode(int failureCode, String error) {
        // Closes the loading dialog, shows the error and stops both the refresh and load-more
        // indicators. rcyMain is checked because the callback can arrive when no view is bound.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getActivity(), error);
        if (rcyMain != null) {
            rcyMain.completeRefresh();
            rcyMain.completeLoadMore();
        }
    }

    /**
     * Venue categories are split into at most two pages of 4. Up to 4 items give one page
     * holding all of them. 5 to 8 items give 4 plus the rest. More than 8 show only the first 8,
     * so 11 items drop items 9 to 11. A null, empty or non-list result hides the banner.
     */
    @Override
    public void loadDataOKWithCode(int successCode, ObjModeBean mode) {
        if (mode == null || mode.getData() == null) {
            bannerVuene.setVisibility(View.GONE);
            return;
        }
        bannerVuene.setVisibility(View.VISIBLE);
        List<CbItem> list = null;
        try {
            // The cast is unchecked, so this line only tests that the data is a List. The element
            // types are not checked until the items are read.
            list = (List<CbItem>) mode.getData();
        } catch (ClassCastException e) {
        }
        if (list == null || list.size() <= 0) {
            bannerVuene.setVisibility(View.GONE);
            return;
        }
        // Cleared in place so that bannerVuene keeps the same list object it was given.
        categoryItems.clear();
        // Exactly 4 items take this branch and make a single page. A 6-item list reaches the next
        // branch and makes pages of 4 and 2, using subList(4, 6).
        if (list.size() <= 4) {
            HomeCategoryItem bean1 = new HomeCategoryItem();
            bean1.setPageBean(list);
            categoryItems.add(bean1);
        } else if (list.size() <= 8 && list.size() >= 4) {
            HomeCategoryItem bean1 = new HomeCategoryItem();
            bean1.setPageBean(list.subList(0, 4));

            HomeCategoryItem bean2 = new HomeCategoryItem();
            bean2.setPageBean(list.subList(4, list.size()));

            categoryItems.add(bean1);
            categoryItems.add(bean2);
        } else {
            // For 10 items this makes the pages [0, 4) and [4, 8).
            HomeCategoryItem bean1 = new HomeCategoryItem();
            bean1.setPageBean(list.subList(0, 4));

            HomeCategoryItem bean2 = new HomeCategoryItem();
            bean2.setPageBean(list.subList(4, 8));

            categoryItems.add(bean1);
            categoryItems.add(bean2);

        }
        if (bannerVuene != null) {
            bannerVuene.notifyDataSetChanged();
        }
    }


    public static HomeFragment newInstance(MainActivity act) {
        HomeFragment fragment = new HomeFragment();
        // The activity goes into the static field, not into the new fragment.
        mainActivity = act;
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling the presenter makes the pending refresh task skip its request.
        if (homePresenter != null) {
            homePresenter.detach();
            homePresenter = null;
        }
    }

    /**
     * When scrollY is above 5, the alpha falls linearly and reaches 0 at 60; for example, scrollY
     * 30 gives 1 - 30/60 = 0.5. Otherwise f = |scrollY| / 100, clamped to the range 0 to 1; for
     * example, -50 gives 0.5.
     */
    private void updateTitleAlpha() {
        llTop.setAlpha(1);
        if (scrollY > 5) {
            float f = 1 - scrollY * 1.0f / 60;
            if (f < 0) {
                f = 0;
            }
            llTop.setAlpha(f);
        } else {
            float f = Math.abs(scrollY) * 1.0f / (scrollEnd - scrollStart);
            if (f<0){
                f=0;
            }
            if (f>1){
                f=1;
            }
            llTop.setAlpha(1);
            // When f reaches 1 (for example, scrollY -100), the bar is a solid colour. Below that,
            // evaluateColor blends from transparent towards that colour by f, and the city label
            // and scan icon fade by the same amount.
            if (f >= 1) {
                tvCity.setAlpha(1);
                btnScan.setAlpha(1);
                llTop.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
            } else {
                tvCity.setAlpha(f);
                btnScan.setAlpha(f);
                llTop.setBackgroundColor(AppUtils.evaluateColor(f, context.getResources().getColor(R.color.transparent), context.getResources().getColor(R.color.color_ee7528)));
            }
        }
    }

    @OnClick({R.id.btn_scan, R.id.tv_city})
    public void onClick(View view) {
        // Tapping the city label does nothing.
        switch (view.getId()) {
            case R.id.tv_city:
                break;
            case R.id.btn_scan: {
                // Only signed-in users reach the scanner. Everyone else is sent to the login
                // screen.
                if (isSignedIn()) {
                    getActivity().startActivity(new Intent(getContext(), CaptureActivity.class));
                    AppUtils.slideInFromRight(getActivity());

                } else {
                    gotoLogin();
                }
            }
            break;
        }

    }

    final void gotoLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        AppUtils.slideInFromRight(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerTop != null) {
            // Pages advance every 4000 ms while the fragment is resumed, and onPause stops them.
            // The null check covers the case where the header has not been built yet.
            bannerTop.startTurning(4000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerTop != null) {
            bannerTop.stopTurning();
        }
    }

    @Override
    public void onRefresh() {
        // The Handler posts to the calling thread's looper after 100 ms. The presenter is checked
        // at run time because onDetach may have cleared it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (homePresenter != null) {
                    requestHomeData();
                }
            }
        }, 100);
    }
    @Override
    public void onLoadMore() {

    }

    public void requestHomeData() {
        // All parameters are strings, and the coordinates are converted by string concatenation.
        // The request asks for the first page of 8 items.
        Map<String, String> map = new HashMap<>();
        map.put("gcategoryid", "0");
        map.put("version", "4.0");
        map.put("latitude", "" + MyApplication.latitude);
        map.put("longitude", "" + MyApplication.longitude);
        map.put("pagesize", "8");
        map.put("pageindex", "1");
        homePresenter.loadSites(map);
    }

    @Override
    public void showData(ObjModeBean result) {
        // The refresh indicator is stopped first, so it ends even when the result is null.
        if (rcyMain != null) {
            rcyMain.completeRefresh();
        }
        if (result == null) {
            return;
        }
        HomeData data = null;
        try {
            // A ClassCastException is printed and then handled the same way as missing data.
            data = (HomeData) result.getData();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (data == null) {
            // With no data, the top banner is hidden with INVISIBLE, which keeps its space, and
            // the list is emptied.
            bannerTop.setVisibility(View.INVISIBLE);
            if (hotRecomList != null) {
                hotRecomList.clear();
            }
            homeAdapter.mData.clear();
            homeAdapter.notifyDataSetChanged();
            return;
        }
        bannerTop.setVisibility(View.VISIBLE);
        if (data.getListHot() != null && data.getListHot().size() > 0) {
            hotAdList.clear();
            hotAdList.addAll(data.getListHot());
            if (bannerTop != null) {
                bannerTop.notifyDataSetChanged();
                // Two or more ads loop and turn automatically with dots shown. A single ad neither
                // loops nor shows dots.
                if (hotAdList.size() > 1) {
                    if (!bannerTop.isTurning()) {
                        bannerTop.startTurning(4000);
                    }
                    bannerTop.setCanLoop(true);
                    bannerTop.setPointViewVisible(true);
                } else {
                    bannerTop.setCanLoop(false);//不循环
                    bannerTop.setPointViewVisible(false);
                }
            }
        } else {
            // With no ads, the banner is hidden and hotAdList is emptied, so its click handler has
            // nothing to index.
            bannerTop.setVisibility(View.INVISIBLE);
            hotAdList.clear();
            bannerTop.notifyDataSetChanged();
        }

        // hotRecomList and mData are refilled from the same content, so a click position points to
        // the same item in both.
        if (data.getListContent() != null && data.getListContent().size() > 0) {
            if (hotRecomList == null) {
                hotRecomList = new ArrayList<>();
            } else {
                hotRecomList.clear();
            }
            hotRecomList.addAll(data.getListContent());
            homeAdapter.mData.clear();
            homeAdapter.mData.addAll(data.getListContent());
            homeAdapter.notifyDataSetChanged();
        } else {
            if (hotRecomList != null) {
                hotRecomList.clear();
            }

            homeAdapter.mData.clear();
            homeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the underline is 1 px
     * and the indicator 4 px. The 15 sp text size is scaled by the display's font scale and then
     * truncated to int.
     */
    private void styleTabStrip(PagerSlidingTabStrip tabStrip) {
        //设置tabStrip的样式
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        tabStrip.setShouldExpand(true);
        tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, dm));
        tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4, dm));
        tabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        tabStrip.setIndicatorColor(Color.parseColor("#ce5638"));
        tabStrip.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        tabStrip.setTextColorResource(R.color.black);
        tabStrip.setSelectedTextColor(Color.parseColor("#ce5638"));
    }

    @Override
    public void onItemClick(View view, Object item, int position) {

        // position is used as an index into hotRecomList. Types 1 to 4 each open GameMatchActivity
        // with that same type, plus the item's id and sign info. Any other type is ignored.
        switch (hotRecomList.get(position).getType()) {
            case 1:
                Intent intent = new Intent(getContext(), GameMatchActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", hotRecomList.get(position).getId());
                intent.putExtra("status", hotRecomList.get(position).getSignInfo());
                startActivity(intent);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 2:
                Intent intent1 = new Intent(getContext(), GameMatchActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("id", hotRecomList.get(position).getId());
                intent1.putExtra("status", hotRecomList.get(position).getSignInfo());
                startActivity(intent1);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 3:
                Intent intent2 = new Intent(getContext(), GameMatchActivity.class);
                intent2.putExtra("type", 3);
                intent2.putExtra("id", hotRecomList.get(position).getId());
                intent2.putExtra("status", hotRecomList.get(position).getSignInfo());
                startActivity(intent2);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 4:
                Intent intent3 = new Intent(getContext(), GameMatchActivity.class);
                intent3.putExtra("type", 4);
                intent3.putExtra("id", hotRecomList.get(position).getId());
                intent3.putExtra("status", hotRecomList.get(position).getSignInfo());
                startActivity(intent3);
                AppUtils.slideInFromRight(getActivity());
                break;
            default:
                break;
        }


    }
}
