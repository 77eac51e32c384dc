/*
 * Hosts a two-tab screen over a ViewPager, with PreChargeFragment on page 0 and PreCardFragment on
 * page 1. onCreate reads the site id, site name and starting tab from the intent, builds the tabs
 * and pager, then asks PreBuyCardPresenter for the site's offers while a cancelable loading dialog
 * shows. When showData receives a PreChargeCardBean it hands the card list to PreCardFragment and
 * the package list to PreChargeFragment. The tab layout and pager each get a listener built from
 * this activity.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PreChargeCardBean;
import com.dalrorel.dsports.bean.TabEntity;
import com.dalrorel.dsports.presenter.PreBuyCardPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.ArrayList;
import java.util.List;

public class PreBuyCardActivity extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tl_common)
    CommonTabLayout tlCommon;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private String[] tabTitles;
    /**
     * Icons are indexed by tab position, so R.array.tab_prebuy must hold no more than two titles
     * or the loop in initViews reads past these arrays.
     */
    private int[] unselectedIcons = new int[]{R.mipmap.payicon_noraml, R.mipmap.membercard_normal};
    private int[] selectedIcons = new int[]{R.mipmap.payicon_sel, R.mipmap.membercard_sel};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private PreChargeFragment preChargeFragment;
    private PreCardFragment preCardFragment;
    private PreBuyCardPresenter presenter;
    /**
     * Starting page from the "currentItem" extra; 0, the PreChargeFragment page, when the extra is
     * absent.
     */
    private int currentItem;
    private String siteId;
    private String siteName;

    private void initViews() {
        commonTitleText.setText("预存办卡");
        tabTitles = getResources().getStringArray(R.array.tab_prebuy);
        // After recreation the fragment manager has already restored the pager's fragments under
        // the adapter's tags; reuse them so the data reaches the attached instances.
        Fragment restoredCharge = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + mViewPager.getId() + ":0");
        Fragment restoredCard = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + mViewPager.getId() + ":1");
        // instanceof is false for a null lookup too, so on a first launch a new fragment is
        // created.
        preChargeFragment = restoredCharge instanceof PreChargeFragment
                ? (PreChargeFragment) restoredCharge : new PreChargeFragment();
        preCardFragment = restoredCard instanceof PreCardFragment
                ? (PreCardFragment) restoredCard : new PreCardFragment();
        // The order added here fixes the page positions, and it must match the ":0" and ":1"
        // switcher tags looked up above.
        fragments.add(preChargeFragment);
        fragments.add(preCardFragment);
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        tlCommon.setTabData(tabEntities);
        tlCommon.setOnTabSelectListener(new PreBuyTabSelectListener(this));
        mViewPager.addOnPageChangeListener(new PreBuyPageChangeListener(this));
        mViewPager.setAdapter(new PreBuyCardPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both fragments and their views retained while
        // the other tab is showing.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(currentItem);
    }

    @Override
    public void loadDataFailureWithCode(int i, String s) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, s);
    }

    @Override
    public void loadDataOKWithCode(int i, ObjModeBean objModeBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back_img)
    public void onClick(View view) {
        if (view.getId() == R.id.back_img) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_prebuy);
        // Must follow setContentView, since the bound views are looked up in that layout and
        // initViews uses them.
        ButterKnife.bind(this);
        presenter = new PreBuyCardPresenter(this);
        siteId = getIntent().getStringExtra("site_id");
        siteName = getIntent().getStringExtra("site_name");
        currentItem = getIntent().getIntExtra("currentItem", 0);
        // initViews runs before loadCards, so both fragment fields are set before showData can use
        // them.
        initViews();
        loadCards(siteId);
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
    public void showData(ObjModeBean cardBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        PreChargeCardBean bean = null;
        // If getData returns another type the cast fails and bean stays null; with a null payload
        // bean is null as well, so neither fragment is updated.
        try {
            bean = (PreChargeCardBean) cardBean.getData();
        }catch (ClassCastException e) {
            bean = null;
        }
        if (bean != null) {
            // siteId and siteName come from the launching intent, not from the response.
            preCardFragment.showCards(siteId, siteName, bean.getCardList());
            preChargeFragment.setCombos(siteId, siteName, bean.getPackagelist());
        }
    }

    private void loadCards(String siteId) {
        // Closed again by showData, loadDataOKWithCode or loadDataFailureWithCode.
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
        presenter.loadPreBuyCards(siteId);
    }

    /**
     * Serves pages straight from the fragments list: position i is fragments.get(i), the count is
     * its size, and the title is tabTitles at the same index.
     */
    private class PreBuyCardPagerAdapter extends FragmentPagerAdapter {
        public PreBuyCardPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
