/*
 * Drives the home screen: a pull-to-refresh, two-column grid of hot recommendations whose header
 * holds an ad banner, a fixed category banner, a venue banner and four tab links. ButterKnife
 * binds the views in onCreateView. onViewCreated then builds the header and adapter, fills the
 * category page, asks the presenter for the home page and requests location permission. Results
 * come back through the ObjDataView callbacks: showData fills the ad banner and the grid, and
 * loadDataOKWithCode with code 1 pages the venue list. The presenter lives from onAttach to
 * onDetach, and the top banner's auto-turning follows onResume and onPause.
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dalrorel.dsports.uiadapter.HotRecomAdapter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.view.ConvenientBanner;
import com.dalrorel.dsports.view.ObjDataView;
import com.dalrorel.dsports.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class HomeBaseFragment extends Fragment implements ObjDataView, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rcy_main)
    RecyclerView rcyMain;

    /**
     * Saved in onAttach; updateTopAlpha reads its colour resources through it.
     */
    private Context mContext;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Static, so it is shared by every instance; newInstance sets it and onDetach clears it.
     */
    static MainActivity mainActivity;

    /**
     * Together with maxScrollOffset this bounds the fade range in updateTopAlpha, where their
     * difference of 100 is the divisor.
     */
    private int minScrollOffset = 50;
    private int maxScrollOffset = 150;

    private ConvenientBanner topBanner;

    private ConvenientBanner venueBanner;
    private ConvenientBanner categoryBanner;

    /**
     * Backs only the venue banner's initial, empty page set; loadDataOKWithCode later gives the
     * banner new pages.
     */
    private List<HomeCategoryItem> venueList;
    /**
     * Holds the grid items in adapter order so openGameMatch can look an item up by position;
     * showData refills it.
     */
    private List<HotRecomBean> hotRecomList;
    private List<CbItem> cbItems;

    private TextView tvTrain;
    private TextView tvGame;
    private TextView tvSport;
    private TextView tvPublic;

    private String[] titles;
    private boolean firstLoad = true;

    private HomeDataPresenter presenter;
    private HotRecomAdapter adapter;

    /**
     * Read by updateTopAlpha: values above 5 fade the whole bar out, while 5 or below fade its
     * contents and colour in.
     */
    private int scrollOffset;
    /**
     * Inflated from home_top in initViews and added as the adapter's header; the three banners and
     * the four tab texts are found inside it.
     */
    private View headerView;

    private void openLoginPage(){
        Intent intent = new Intent(getActivity(), LoginActivity.class);

        startActivity(intent);
        AppUtils.slideInFromRight(getActivity());
    }

    /**
     * Two regimes split at an offset of 5. Above it, the whole bar's alpha falls by 1/60 per unit
     * and is clamped at 0. At or below it, the bar itself stays opaque while the city text, the
     * scan button and the background colour take alpha |offset| / 100, clamped to the range 0 to
     * 1.
     */
    private void updateTopAlpha(){
        llTop.setAlpha(1);
        if(scrollOffset>5){
            // Worked example: offset 30 gives 1 - 30/60 = 0.5, and any offset of 60 or more would
            // go negative and is clamped to 0.
            float alpha = 1 -(scrollOffset * 1f /60);
            alpha = (alpha < 0) ? 0 : alpha;
            llTop.setAlpha(alpha);
        }else {
            //隐藏城市位置
            float alpha = (Math.abs(scrollOffset)* 1.f ) /(maxScrollOffset-minScrollOffset);
            // Worked example: offset -40 gives 40 / 100 = 0.4, and offset 5 gives 0.05; 100 or
            // more in size is clamped to 1.
            alpha = (alpha < 0) ? 0 : alpha;
            alpha = (alpha > 1) ? 1 : alpha;
            llTop.setAlpha(1);
            //background
            if(alpha>=1){
                // At full alpha the solid color_ee7528 is set directly instead of going through
                // evaluateArgb.
                tvCity.setAlpha(1);
                btnScan.setAlpha(1);
                llTop.setBackgroundColor(getResources().getColor(R.color.color_ee7528));
            }else {
                tvCity.setAlpha(alpha);
                btnScan.setAlpha(alpha);
                // evaluateArgb receives the fraction together with the transparent and
                // color_ee7528 colours, so the background tracks the same alpha as the city text
                // and scan button.
                llTop.setBackgroundColor(
                        AppUtils.evaluateArgb(alpha
                                ,mContext.getResources().getColor(R.color.transparent)
                                ,mContext.getResources().getColor(R.color.color_ee7528)));
            }
        }
    }

    /**
     * Order matters here. The header must be inflated and its banners found before initBanners
     * configures them. The adapter gets its span lookup before it is attached, and the header is
     * added after setAdapter. rcyMain's parent is passed to inflate only for layout parameters,
     * with attachToRoot false, because the adapter places the header itself.
     */
    private void initViews(){
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(
                R.color.color_fe7b23,
                R.color.color_ee7528,
                R.color.color_fe7b23);
        headerView = getActivity().getLayoutInflater().inflate(R.layout.home_top, (ViewGroup) rcyMain.getParent(), false);
        topBanner = (ConvenientBanner) headerView.findViewById(R.id.cb_banner);
        categoryBanner = (ConvenientBanner) headerView.findViewById(R.id.cb_cate);
        venueBanner = (ConvenientBanner) headerView.findViewById(R.id.cb_vuene);
        initBanners();
        topBanner.setOnItemClickListener(new HomeAdClickListener(this));
        tvTrain = (TextView) headerView.findViewById(R.id.tv_train);
        tvGame = (TextView) headerView.findViewById(R.id.tv_game);
        tvSport = (TextView) headerView.findViewById(R.id.tv_sport);
        tvPublic = (TextView) headerView.findViewById(R.id.tv_pubic);
        tvTrain.setOnClickListener(new HomeTrainClickListener(this));
        tvGame.setOnClickListener(new HomeTabFirstClickListener(this));
        tvSport.setOnClickListener(new HomeTabSecondClickListener(this));
        tvPublic.setOnClickListener(new HomeTabThirdClickListener(this));
        // showData later refills the adapter through getData() rather than through the list passed
        // here.
        adapter = new HotRecomAdapter(getContext(), hotRecomList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        // The grid has two columns, and HomeGridSpanSizeLookup decides how many of them each item
        // spans.
        adapter.setSpanSizeLookup(new HomeGridSpanSizeLookup(this));
        rcyMain.setLayoutManager(gridLayoutManager);
        rcyMain.setAdapter(adapter);
        adapter.addHeaderView(headerView);
        // Item clicks are caught by one touch listener on the list rather than by listeners on
        // each row.
        rcyMain.addOnItemTouchListener(new HomeBaseItemClickListener(this));
    }

    /**
     * Builds the ten fixed sport categories. Each has an icon, a label and a pos value that does
     * not follow list order (basketball is 5, golf is 3). All ten are shown as a single page of a
     * non-looping, manually pageable banner.
     */
    private void initCategoryBanner(){
        cbItems = new ArrayList<>();
        CbItem badminton = new CbItem();//羽毛球
        badminton.setResId(R.mipmap.home_yumaoqiu);
        badminton.setSite_name(getString(R.string.badminton));
        badminton.setPos(1);
        cbItems.add(badminton);

        CbItem tennis = new CbItem();//网球
        tennis.setResId(R.mipmap.home_wangqiu);
        tennis.setSite_name(getString(R.string.tennis));
        tennis.setPos(2);
        cbItems.add(tennis);

        CbItem basketball = new CbItem();//篮球
        basketball.setResId(R.mipmap.home_lanqiu);
        basketball.setSite_name(getString(R.string.basketball));
        basketball.setPos(5);
        cbItems.add(basketball);

        CbItem golf = new CbItem();//高尔夫
        golf.setResId(R.mipmap.home_golf);
        golf.setSite_name(getString(R.string.golf));
        golf.setPos(3);
        cbItems.add(golf);


        CbItem football = new CbItem();//足球
        football.setResId(R.mipmap.home_football);
        football.setSite_name(getString(R.string.football));
        football.setPos(6);
        cbItems.add(football);


        CbItem swim = new CbItem();//游泳
        swim.setResId(R.mipmap.home_swim);
        swim.setSite_name(getString(R.string.swimming));
        swim.setPos(8);
        cbItems.add(swim);


        CbItem flyman = new CbItem();//飞手
        flyman.setResId(R.mipmap.unmanned_fly_home);
        flyman.setSite_name(getString(R.string.unmanned_fly));
        flyman.setPos(7);
        cbItems.add(flyman);

        CbItem fitness = new CbItem();//健身
        fitness.setResId(R.mipmap.home_lift);
        fitness.setSite_name(getString(R.string.fitness));
        fitness.setPos(4);
        cbItems.add(fitness);

        CbItem table_tennis = new CbItem();//乒乓球
        table_tennis.setResId(R.mipmap.home_table);
        table_tennis.setSite_name(getString(R.string.table_tennis));
        table_tennis.setPos(9);
        cbItems.add(table_tennis);

        CbItem other = new CbItem();//其它
        other.setResId(R.mipmap.home_other);
        // Unlike the other nine labels, this one is a literal string rather than a string
        // resource.
        other.setSite_name("其它");
        other.setPos(10);
        cbItems.add(other);
        HomeCategoryItem homeCategoryItem = new HomeCategoryItem();
        // subList(0,10) takes exactly the ten items above: an eleventh would be left out, and
        // fewer than ten would throw IndexOutOfBoundsException.
        homeCategoryItem.setPageBean(cbItems.subList(0,10));
        List<HomeCategoryItem> list = new ArrayList<>();
        list.add(homeCategoryItem);
        categoryBanner.setManualPageable(true);
        categoryBanner.setPointViewVisible(true);
        categoryBanner.setCanLoop(false);
        categoryBanner.setPages(new CategoryViewFactory(this), list);
        categoryBanner.notifyDataSetChanged();
    }

    /**
     * presenter.loadHomePage runs before the permission request, whatever its outcome; the callback
     * handles the result. Only the first entry of PermissionConstants.LOCATION is requested.
     */
    final void requestPermissions() {
        String[] strings = PermissionConstants.LOCATION;
        presenter.loadHomePage();
        // Built on this fragment, which is attached at this point because onViewCreated is the
        // caller.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(strings[0]).subscribe(new HomeFragmentPermissionCallback(this));
    }

    /**
     * Both banners are bound to their backing lists here, once. showData refills adBeans in place,
     * so that same list object must stay in use for topBanner.notifyDataSetChanged to show new
     * ads. The venue banner instead receives fresh pages in loadDataOKWithCode.
     */
    private void initBanners(){
        if(adBeans == null)
            adBeans = new ArrayList<>();
        topBanner.setManualPageable(true);
        topBanner.setPointViewVisible(true);
        // Two drawables are given: the first for unselected dots, the second for the selected dot.
        topBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_normal,R.drawable.img_circle_indicate_sel});
        topBanner.setCanLoop(false);
        topBanner.setPages(new HomeBaseItemViewFactory(this), adBeans).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        if(venueList==null)
            venueList = new ArrayList<>();
        venueBanner.setManualPageable(true);
        venueBanner.setPointViewVisible(true);
        venueBanner.setPageIndicator(new int[] {R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});
        venueBanner.setCanLoop(false);
        venueBanner.setPages(new VenueViewFactory(this), venueList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(getContext(),5));
    }

    /**
     * A user counts as signed in when any SignInfo row exists in the LitePal database; the row's
     * contents are not checked.
     */
    private boolean isSignedIn(){
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        return signInfo != null;
    }


    private void initHotData(){
        for(int i=0;i<20;i++){
            HotRecomBean bean = new HotRecomBean();
            bean.setName("大神来了"+i);
            bean.setTotalTime("2016-11-29");
            bean.setAddress("sz");
            hotRecomList.add(bean);
        }
    }

    /**
     * Asks for page 1 of 8 items with category id 0 near MyApplication's stored coordinates. Every
     * parameter is a string, so the numeric coordinates are converted by concatenation.
     */
    public void loadHomeData(){
        Map<String ,String> params = new HashMap<>();
        params.put("gcategoryid","0");
        params.put("version","4.0");
        params.put("latitude",MyApplication.latitude+"");
        params.put("longitude",MyApplication.longitude+"");
        params.put("pagesize","8");//每页加载条数
        params.put("pageindex","1");
        presenter.loadSites(params);
    }

    @Override
    public void loadDataFailureWithCode(int reqCode, String errorMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(getActivity(),errorMsg);
        swipeLayout.setRefreshing(false);
    }

    /**
     * Only reqCode 1, venue data, is handled; other codes are ignored. Venues are paged in fours:
     * 4 or fewer make one page, 5 to 8 make a page of four plus the rest, and more than 8 show
     * only the first 8. For example, 11 venues show 0-3 and 4-7, and 8-10 are dropped.
     */
    @Override
    public void loadDataOKWithCode(int reqCode, ObjModeBean jsonObject) {
        if(reqCode == 1){
            if(jsonObject!=null&&jsonObject.getData()!=null){// 场馆数据
                venueBanner.setVisibility(View.VISIBLE);
                List venues = null;
                try {
                    // A payload that is not a List leaves venues null, which falls through to the
                    // hide branch below.
                    venues = (List)jsonObject.getData();
                }catch (ClassCastException e){

                }
                List<HomeCategoryItem> list = new ArrayList<>();
                if(venues!=null&&venues.size() > 0){
                    list.clear();
                    if(venues.size() <= 4){
                        HomeCategoryItem homeCategoryItem = new HomeCategoryItem();
                        homeCategoryItem.setPageBean(venues);
                        list.add(homeCategoryItem);
                    }else if (venues.size() >8){
                        HomeCategoryItem homeCategoryItem = new HomeCategoryItem();
                        // subList returns views backed by venues, so both pages share that list
                        // rather than copying it.
                        homeCategoryItem.setPageBean(venues.subList(0,4));
                        HomeCategoryItem homeCategoryItem2 = new HomeCategoryItem();
                        homeCategoryItem2.setPageBean(venues.subList(4,8));
                        list.add(homeCategoryItem);
                        list.add(homeCategoryItem2);
                    }else {
                        HomeCategoryItem homeCategoryItem = new HomeCategoryItem();
                        homeCategoryItem.setPageBean(venues.subList(0,4));
                        HomeCategoryItem homeCategoryItem2 = new HomeCategoryItem();
                        homeCategoryItem2.setPageBean(venues.subList(4,venues.size()));
                        list.add(homeCategoryItem);
                        list.add(homeCategoryItem2);
                    }

                    if (venueBanner != null) {
                        // The new pages use VenuePageViewFactory, replacing the VenueViewFactory
                        // set in initBanners.
                        venueBanner.setPages(new VenuePageViewFactory(this), list).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicatorMarginBottom(ScreenUtil.getInstance().dpToPx(getContext(),5));
                    }

                }else {
                    // An empty list and missing data both hide the banner with GONE, so it takes
                    // no space in the header.
                    venueBanner.setVisibility(View.GONE);
                }
            }else {
                venueBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here so it already exists when onViewCreated calls requestPermissions, which
        // uses it.
        mContext = context;
        presenter = new HomeDataPresenter(this);
    }

    @OnClick({R.id.tv_city, R.id.btn_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                break;
            case R.id.btn_scan:
                // Scanning needs sign-in; without a SignInfo row the login page opens instead.
                if(isSignedIn()){
                    getActivity().startActivity(new Intent(getContext(), CaptureActivity.class));
                    AppUtils.slideInFromRight(getActivity());
                }else {
                    openLoginPage();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_base_fragment_layout, container, false);
        // Fills the @BindView fields and wires onClick before onViewCreated runs initViews, which
        // depends on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is detached and dropped; onAttach builds a fresh one if the fragment is
        // attached again.
        if(null != presenter){
            presenter.detach();
            presenter = null;
        }
        // The static reference is cleared only when it points at this fragment's own activity and
        // that activity is finishing.
        if(mainActivity == getActivity() && mainActivity.isFinishing()){
            mainActivity = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null!=topBanner){
            // topBanner is set only in initViews, so the check covers calls made before any view
            // exists; onResume restarts turning.
            topBanner.stopTurning();
        }
    }

    @Override
    public void onRefresh() {
        // The reload is posted 100 ms later on a Handler for the calling thread, which is the main
        // thread for this SwipeRefreshLayout callback; HomeFragmentRefreshRunnable does the work.
        new Handler().postDelayed(new HomeFragmentRefreshRunnable(this), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null!=topBanner){
            topBanner.startTurning(4000);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first: initCategoryBanner uses categoryBanner from the header, and
        // the data requested by requestPermissions is shown in views set up here.
        initViews();
        initCategoryBanner();
        requestPermissions();
    }

    /**
     * Backing list of the top banner, created in initBanners if null and refilled in place by
     * showData.
     */
    List<HotAdBean> adBeans;
    /**
     * Stops the refresh spinner first, whatever the outcome. A null bean changes nothing else, and
     * a bean without HomeData hides the banner and empties the grid. With HomeData, listHot fills
     * the ad banner and listContent refills both hotRecomList and the adapter's data.
     */
    @Override
    public void showData(ObjModeBean objModeBean) {
        swipeLayout.setRefreshing(false);
        if(objModeBean!=null){
            HomeData homeData = null;
            try {
                // A payload that is not HomeData is logged and treated like missing data.
                homeData =(HomeData)objModeBean.getData();
            }catch (ClassCastException e){
                e.printStackTrace();
            }
            if(homeData!=null){
                // 轮播广告
                topBanner.setVisibility(View.VISIBLE);
                if(homeData.getListHot()!=null&&homeData.getListHot().size() > 0){
                    adBeans.clear();
                    adBeans.addAll(homeData.getListHot());
                    if(null!=topBanner){
                        topBanner.notifyDataSetChanged();
                        // A single ad stays still, without looping or dots; two or more start
                        // turning unless it is already turning.
                        if(adBeans.size() > 1){
                            if(!topBanner.isTurning()){
                                topBanner.startTurning(4000);
                            }
                            topBanner.setCanLoop(true);
                            topBanner.setPointViewVisible(true);
                        }else {
                            topBanner.setCanLoop(false);
                            topBanner.setPointViewVisible(false);
                        }
                    }
                }else {
                    // INVISIBLE keeps the banner's space in the header, unlike the GONE used for
                    // the venue banner.
                    topBanner.setVisibility(View.INVISIBLE);
                    adBeans.clear();
                    topBanner.notifyDataSetChanged();
                }
                // 热门排行
                if(homeData.getListContent()!=null&&homeData.getListContent().size()>0){
                    if(null==hotRecomList)
                        hotRecomList = new ArrayList<>();
                    else {
                        hotRecomList.clear();
                    }
                    hotRecomList.addAll(homeData.getListContent());
                    // The adapter's own data list is cleared and refilled directly, not through
                    // hotRecomList.
                    adapter.getData().clear();
                    for(int kk=0;kk<homeData.getListContent().size();kk++){
                        // Types repeat every five items by index mod 5: remainders 1 and 3 get
                        // type 1, remainder 4 gets type 2, and 0 and 2 keep their own type. For
                        // example, index 8 (remainder 3) gets type 1 and index 9 gets type 2. The
                        // same bean objects are already in hotRecomList, so it sees these types
                        // too.
                        int m = kk%5;
                        if(m==1||m==3){
                            homeData.getListContent().get(kk).setItemType(1);
                        }else if(m==4){
                            homeData.getListContent().get(kk).setItemType(2);
                        }
                    }
                    adapter.getData().addAll(homeData.getListContent());
                    adapter.notifyDataSetChanged();
                }else {
                    // Empty content clears both lists so that stale items disappear from the grid.
                    if(hotRecomList!=null)
                        hotRecomList.clear();
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }else {
                topBanner.setVisibility(View.INVISIBLE);
                if(hotRecomList!=null)
                    hotRecomList.clear();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static  HomeBaseFragment newInstance(MainActivity activity){
        HomeBaseFragment fragment = new HomeBaseFragment();
        // Written to the static field, so the latest call's activity is the one every instance
        // sees.
        fragment.mainActivity = activity;
        return fragment;
    }

    private void styleTabStrip(PagerSlidingTabStrip tabStrip) {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        tabStrip.setShouldExpand(true);

        tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1,dm));
        tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4,dm));
        tabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,dm));
        tabStrip.setIndicatorColor(Color.parseColor("#ce5638"));
        tabStrip.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        tabStrip.setTextColorResource(R.color.black);
        tabStrip.setSelectedTextColor(Color.parseColor("#ce5638"));
    }

    /**
     * position indexes hotRecomList directly. Types 1 to 4 each open GameMatchActivity with that
     * type, the item's id and its sign info as status, then play the slide-in animation; any other
     * type does nothing.
     */
    public void openGameMatch(int position){
        int type = hotRecomList.get(position).getType();
        switch (type){
            case 1:
                Intent intent1 = new Intent(getContext(),GameMatchActivity.class);
                intent1.putExtra("type",1);
                intent1.putExtra("id",hotRecomList.get(position).getId());
                intent1.putExtra("status",hotRecomList.get(position).getSignInfo());
                startActivity(intent1);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 2:
                Intent intent2 = new Intent(getContext(),GameMatchActivity.class);
                intent2.putExtra("type",2);
                intent2.putExtra("id",hotRecomList.get(position).getId());
                intent2.putExtra("status",hotRecomList.get(position).getSignInfo());
                startActivity(intent2);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 3:
                Intent intent3 = new Intent(getContext(),GameMatchActivity.class);
                intent3.putExtra("type",3);
                intent3.putExtra("id",hotRecomList.get(position).getId());
                intent3.putExtra("status",hotRecomList.get(position).getSignInfo());
                startActivity(intent3);
                AppUtils.slideInFromRight(getActivity());
                break;
            case 4:
                Intent intent4 = new Intent(getContext(),GameMatchActivity.class);
                intent4.putExtra("type",4);
                intent4.putExtra("id",hotRecomList.get(position).getId());
                intent4.putExtra("status",hotRecomList.get(position).getSignInfo());
                startActivity(intent4);
                AppUtils.slideInFromRight(getActivity());
                break;
        }
    }
}
