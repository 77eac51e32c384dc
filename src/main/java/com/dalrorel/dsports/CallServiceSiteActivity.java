/*
 * Shows a site-specific service screen with two fragment tabs for a venue passed in by the caller.
 * onCreate binds the views and sets a fixed title. It then reads the site id, name, address and
 * phone from the launching Intent. initTabs builds the tabs and hands that site data to a new
 * LockerBookFragment. The site fields must be read before initTabs, which uses them once; nothing
 * here updates them afterwards.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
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
import com.dalrorel.dsports.bean.TabEntity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

import java.util.ArrayList;
import java.util.List;

public class CallServiceSiteActivity extends TranSlucentActivity {

    private String[] tabTitles;
    /**
     * Two icons each, read at the same index as the titles from the tab_server_site array, so that
     * array cannot hold more than two entries.
     */
    private int[] tabIcons = {R.mipmap.management, R.mipmap.cabinet};
    private int[] tabIconsSelected = {R.mipmap.management_h, R.mipmap.cabinet_h};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public final int CALL_SERVER_LIST = 1;
    public final int CALL_ACTION = 2;
    /**
     * Set from Intent extras in onCreate; any extra the caller left out is null.
     */
    private String siteId,siteName,siteAddress,sitePhone;

    @BindView(R.id.rcy_view) SuperRecyclerView rcyView;
    @BindView(R.id.back_img) ImageView backImg;
    @BindView(R.id.common_title_text) TextView commonTitleText;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.tl_common) CommonTabLayout tlCommon;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.back) View back;
    @BindView(R.id.ll_venue) LinearLayout llVenue;

    private void initTabs(){

        // The venue name replaces the fixed title from onCreate only when non-empty, so a launch
        // without a name keeps the fixed title.
        if(!TextUtils.isEmpty(siteName)){
            commonTitleText.setText(siteName);
        }
        fragments.add(new ManagerFragment());
        // Site data is given to the locker fragment at creation through newInstance, not through
        // later calls.
        fragments.add(LockerBookFragment.newInstance(siteId,siteName,siteAddress,sitePhone));

        tabTitles = getResources().getStringArray(R.array.tab_server_site);

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIcons[i]));
        }
        tlCommon.setTabData(tabEntities);
        tlCommon.setOnTabSelectListener(new CallServiceSiteTabListener(this));
        mViewPager.addOnPageChangeListener(new CallServiceSitePageChangeListener(this));
        mViewPager.setAdapter(new SiteTabPagerAdapter(getSupportFragmentManager()));
        // Starts on the first tab; with two pages, an offscreen limit of 1 keeps both loaded.
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(1);
    }

    /**
     * back_img closes the screen with the back transition, while back only hides the venue panel.
     */
    @OnClick({R.id.back_img,R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                AppUtils.playBackTransition(this);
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
        setContentView(R.layout.activity_layout_service);
        ButterKnife.bind(this);
        commonTitleText.setText("智能管理");
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        siteAddress = getIntent().getStringExtra("site_address");
        // The phone is read under the key phome, so the launching side must use that exact key.
        sitePhone = getIntent().getStringExtra("phome");
        initTabs();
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

    private class SiteTabPagerAdapter extends FragmentPagerAdapter {

        public SiteTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and fragments are separate lists indexed by the same position, so they must
            // stay the same length.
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

}
