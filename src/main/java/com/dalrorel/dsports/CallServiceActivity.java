/*
 * Shows a service screen with three fragment tabs, a venue picker panel and a call-service dialog,
 * fed by a presenter and an event bus. onCreate registers for events, binds the views and creates
 * the presenter, then initViews asks the presenter for service offers and nearby venues. Results
 * arrive through the ObjDataView callbacks. showData fills the venue list and pushes the first
 * venue into the goods and locker fragments. loadDataOKWithCode either stores the offers or
 * reports a call result. Venue picks and bus events both drive the shared siteId used by the call
 * dialog.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ServiceOffer;
import com.dalrorel.dsports.bean.TabEntity;
import com.dalrorel.dsports.bean.VenueSimpleItem;
import com.dalrorel.dsports.presenter.CallServicePresenter;
import com.dalrorel.dsports.uiadapter.ServiceOfferAdapter;
import com.dalrorel.dsports.uiadapter.VenueSimpleAdapter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallServiceActivity extends TranSlucentActivity implements ObjDataView, com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {

    private String[] tabTitles;
    /**
     * Icons are read at the same index as the titles from the tab_server array, so their order has
     * to match that array's entries.
     */
    private int[] tabIcons = {R.mipmap.shopping, R.mipmap.management, R.mipmap.cabinet};
    private int[] tabIconsSelected = {R.mipmap.shopping_h, R.mipmap.management_h, R.mipmap.cabinet_h};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private GoodsFragment goodsFragment;
    private LockerBookFragment lockerFragment;

    private List<VenueSimpleItem> venueItems = new ArrayList<>();
    private VenueSimpleAdapter venueAdapter;

    /**
     * Request codes that come back as tabIndex in the presenter callbacks, telling which request a
     * success belongs to.
     */
    public final int CALL_SERVER_LIST = 1;
    public final int CALL_ACTION = 2;
    CallServicePresenter presenter;
    /**
     * Set by the offer-list response and handed to the call dialog's adapter; an empty later
     * response leaves the previous value in place.
     */
    List<ServiceOffer> serviceOffers;
    /**
     * Id of the venue currently shown; set from the first venue when venues load and changed by
     * picking a different venue.
     */
    private String siteId;

    @BindView(R.id.rcy_view) SuperRecyclerView rcyView;
    @BindView(R.id.back_img) ImageView backImg;
    @BindView(R.id.common_title_text) TextView commonTitleText;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.tl_common) CommonTabLayout tlCommon;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.back) View back;
    @BindView(R.id.ll_venue) LinearLayout llVenue;

    private void initData(){
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        // Coordinates are converted to strings before being sent; the loading dialog opened here
        // is closed by whichever callback answers.
        presenter.fetchNearbyVenues(MyApplication.latitude + "",MyApplication.longitude + "");
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        // Refresh and load-more are switched off, so the venue list shows just what showData puts
        // into venueItems.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        // The adapter is built over venueItems, the same list showData clears and refills in
        // place.
        venueAdapter = new VenueSimpleAdapter(this, venueItems);
        rcyView.setAdapter(venueAdapter);
        venueAdapter.setOnItemClickListener(this);
    }

    private void initViews(){

        // initRecyclerView runs before initData, so venueAdapter already exists when the venue
        // request is sent.
        presenter.loadServiceOffers();
        initRecyclerView();
        initData();
        commonTitleText.setText("服务");
        tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.call,0);
        // The call button starts visible; loadDataOKWithCode hides it if the offer list comes back
        // empty or unreadable.
        tvRight.setVisibility(View.VISIBLE);
        commonTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.venues_choose,0);

        // The goods and locker fragments are kept in fields because updateFragments pushes site
        // data into them; the middle ManagerFragment is not kept.
        goodsFragment = new GoodsFragment();
        lockerFragment = new LockerBookFragment();
        fragments.add(goodsFragment);
        fragments.add(new ManagerFragment());
        fragments.add(lockerFragment);

        tabTitles = getResources().getStringArray(R.array.tab_server);

        // Builds one TabEntity per title, pairing the selected and unselected icon at the same
        // index; for example, title 0 gets shopping_h and shopping.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIcons[i]));
        }
        tlCommon.setTabData(tabEntities);
        tlCommon.setOnTabSelectListener(new CallServiceTabListener(this));
        mViewPager.addOnPageChangeListener(new DensityUtils(this));
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(1);//直接显示第二页，中间页
        mViewPager.setOffscreenPageLimit(3);//一次性加载三页
    }

    /**
     * Delivered on the main thread while the activity is registered, between onCreate and
     * onDestroy. A Bundle with a non-empty site_id opens the call dialog for that site rather than
     * for the selected venue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(Bundle bundle){
        if(bundle!=null) {
            String siteId = bundle.getString("site_id");
            if (!TextUtils.isEmpty(siteId))
                showServiceWidnow(siteId);
        }
    }


    /**
     * Single handler for the four bound views, told apart by id.
     */
    @OnClick({R.id.back_img,R.id.back,R.id.common_title_text,R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.playBackTransition(this);
                break;
            case R.id.tv_right:
                showServiceWidnow(siteId);
                break;
            case R.id.common_title_text:
            // The title toggles the venue panel open or closed, while the back view only closes
            // it.
            if (llVenue.getVisibility()==View.VISIBLE){
                llVenue.setVisibility(View.GONE);
            }else{
                llVenue.setVisibility(View.VISIBLE);
            }
                break;
            case R.id.back:
                llVenue.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_layout_service);
        ButterKnife.bind(this);
        presenter = new CallServicePresenter(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus deliveries to a destroyed activity; the null check lets this run
        // even if the presenter was never created.
        EventBus.getDefault().unregister(this);
        if(presenter!=null) {
            presenter.detach();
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
    public void loadDataFailureWithCode(int tabIndex, String msg) {
        // A failed request only closes the loading dialog; the views keep their previous state.
        LoadingDialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void loadDataOKWithCode(int tabIndex, ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // For a call result, the server message is shown if present, otherwise a fixed success
        // text.
        if(tabIndex == CALL_ACTION ){
            AppUtils.showShortToast(this,TextUtils.isEmpty(result.getMsg())?"呼叫服务成功，请耐心等待":result.getMsg());
        }else if(tabIndex == CALL_SERVER_LIST ){
            List<ServiceOffer> offerList = null;
            // The payload arrives as generic data; a payload that is not a list is logged, and the
            // code then treats it like an empty list, which hides the call button.
            try {
                offerList = (List<ServiceOffer>)result.getData();
            }catch (ClassCastException e){
                e.printStackTrace();
            }
            if(offerList!=null && offerList.size()>0) {
                serviceOffers = offerList;
                tvRight.setVisibility(View.VISIBLE);
            }else{
                tvRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showData(ObjModeBean result) {
        LoadingDialogHelper.getInstance().dismissLoading();
        List<VenueSimpleItem> venueList = null;
        try {
            // Any exception while reading or casting the payload is swallowed, leaving venueList
            // null, so the screen keeps its current venues.
            venueList = (List<VenueSimpleItem>)result.getData();
        }catch (Exception e){
        }

        if(venueList!=null && venueList.size()>0){
            // venueItems is refilled in place because the adapter was built over it; the first
            // venue is then selected, titled and sent to the fragments. Example: a response with
            // venues A and B sets the title to A's name and siteId to A's id.
            venueItems.clear();
            venueItems.addAll(venueList);
            venueAdapter.setSelectedPosition(0);
            commonTitleText.setText(venueAdapter.mData.get(0).getSite_name());
            siteId = venueAdapter.mData.get(0).getSite_id();
            updateFragments(siteId,venueAdapter.mData.get(0).getSite_name(),venueAdapter.mData.get(0).getSite_address(),venueAdapter.mData.get(0).getSite_phone());
        }

    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tabTitles while pages come from fragments, so both must hold the
            // same number of entries.
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public void showServiceWidnow(String siteId){
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // The dialog is shown first so its window exists; the attributes object is then set to a
        // width of 320dp, a content-based height and centred gravity.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getInstance().dpToPx(this,320);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Clearing this flag lets the dialog window take input-method focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setGravity(Gravity.CENTER);
        // Setting the window's content after show replaces the standard alert layout with the
        // call-service list.
        window.setContentView(R.layout.dialog_call_service);
        SuperRecyclerView rcylist = (SuperRecyclerView)window.findViewById(R.id.rcylist);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcylist.setLayoutManager(layoutManager);
        rcylist.setRefreshEnabled(false);
        rcylist.setLoadMoreEnabled(false);
        // The list is built from serviceOffers as last received; the click listener is given the
        // site id and the dialog, so a chosen offer is tied to that site.
        com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<ServiceOffer> serviceAdapter = new ServiceOfferAdapter(this, serviceOffers);
        rcylist.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new ServiceItemClickListener(this,siteId,dialog));
    }

    @Override
    public void onItemClick(View view, Object event, int position) {
        venueAdapter.setSelectedPosition(position);
        llVenue.setVisibility(View.GONE);
        commonTitleText.setText(venueAdapter.mData.get(position).getSite_name());
        // Fragments reload only when the site actually changes; tapping the current venue again
        // just closes the panel and resets the title.
        if(!venueAdapter.mData.get(position).getSite_id().equals(siteId)){
            siteId = venueAdapter.mData.get(position).getSite_id();
            updateFragments(siteId,venueAdapter.mData.get(position).getSite_name(),venueAdapter.mData.get(position).getSite_address(),venueAdapter.mData.get(position).getSite_phone());
        }
    }


    private void updateFragments(String siteId,String siteName,String siteAddress,String phone){
        // ManagerFragment receives no site data; the null checks cover a call made before
        // initViews has created the fragments.
        if(goodsFragment!=null)
            goodsFragment.reloadSite(siteId,siteName,siteAddress);
        if(lockerFragment!=null)
            lockerFragment.setSiteInfo(siteId,siteName,siteAddress,phone);
    }

}
