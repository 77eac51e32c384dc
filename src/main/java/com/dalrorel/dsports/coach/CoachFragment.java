/*
 * Shows coaches split by sport category: a ViewPager of ten CoachListFragment pages, each created
 * with its own numeric category argument, linked to a sliding tab layout with icon tabs.
 * onCreateView binds the layout and then runs setupPager. Tapping tv_choose opens a region picker
 * that starts on the province and city fields. The picked region goes to a
 * CoachFragmentSearchListener.
 */
package com.dalrorel.dsports.coach;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayoutWithIcon;
import com.dalrorel.dsports.MainActivity;
import com.dalrorel.dsports.bean.TabEntity;
import com.dalrorel.dsports.view.PagerSlidingAdapter;

import java.util.ArrayList;

public class CoachFragment extends Fragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vw_coach)
    ViewPager vwCoach;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tab_layout)
    SlidingTabLayoutWithIcon tabLayout;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PagerSlidingAdapter pagerAdapter;
    /**
     * The icon arrays are matched to the tabs by index. Entry i is the icon for tab i and belongs
     * with the i-th fragment added in setupPager, so all of these must stay in the same order.
     */
    private int[] normalIcons = new int[]{R.mipmap.badminton, R.mipmap.tennis, R.mipmap.golf,
            R.mipmap.fitness, R.mipmap.basketball, R.mipmap.football,
            R.mipmap.unmanned_fly_default, R.mipmap.swimming, R.mipmap.table_tennis,
            R.mipmap.other};
    private int[] selectedIcons = new int[]{R.mipmap.badmintonh, R.mipmap.tennish, R.mipmap.golfh,
            R.mipmap.fitness_h, R.mipmap.basketballh, R.mipmap.footballh,
            R.mipmap.unmanned_fly_select, R.mipmap.swimmingh, R.mipmap.table_tennish,
            R.mipmap.other_h};
    private String[] categoryNames;
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Starting values for the region picker. The district always starts at allLabel.
     */
    String province = "广东省";
    String city = "深圳市";
    String allLabel = "全部";

    // 弹出地区选择器，默认选中当前省/市/地区
    @OnClick(R.id.tv_choose)
    public void onClick() {
        // The picker starts on the current province and city, with district set to allLabel. Its
        // three wheels do not wrap around, and it shows 7 items at a time.
        com.lljjcoder.citypickerview.widget.CityPicker citySelector = new com.lljjcoder.citypickerview.widget.CityPicker.Builder(getContext())
                .textSize(18)
                .title("选择地区")
                .titleBackgroundColor("#ffffff")
                .backgroundPop(-1610612736)
                .titleTextColor("#ee7528")
                .confirTextColor("#ffffff")
                .cancelTextColor("#ffffff")
                .province(province)
                .city(city)
                .district(allLabel)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .build();
        citySelector.show();
        // The selection listener holds this fragment, and it is attached after show is called.
        citySelector.setOnCityItemClickListener(new CoachFragmentSearchListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.coach_fragment_layout_new, container, false);
        ButterKnife.bind(this, rootView);
        setupPager();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The context argument is ignored, and the fragment is created with no arguments.
     */
    public static CoachFragment newInstance(MainActivity context) {
        CoachFragment fr = new CoachFragment();
        return fr;
    }

    private void setupPager() {
        // A limit of 9 with ten pages keeps every page alive while any one page is showing, so
        // switching tabs does not rebuild the lists.
        vwCoach.setOffscreenPageLimit(9);
        // The order of these pages decides which tab each category argument sits under. It must
        // match the order of the coach_cateory names and the icon arrays.
        fragments.add(CoachListFragment.newInstance(1));
        fragments.add(CoachListFragment.newInstance(3));
        fragments.add(CoachListFragment.newInstance(2));
        fragments.add(CoachListFragment.newInstance(99));
        fragments.add(CoachListFragment.newInstance(4));
        fragments.add(CoachListFragment.newInstance(5));
        fragments.add(CoachListFragment.newInstance(14));
        fragments.add(CoachListFragment.newInstance(7));
        fragments.add(CoachListFragment.newInstance(6));
        fragments.add(CoachListFragment.newInstance(8));
        categoryNames = getResources().getStringArray(R.array.coach_cateory);
        // The loop runs over the string array, so coach_cateory must not have more than ten
        // entries, or indexing the icon arrays throws.
        for (int i = 0; i < categoryNames.length; i++) {
            tabEntities.add(new TabEntity(categoryNames[i], selectedIcons[i], normalIcons[i]));
        }
        PagerSlidingAdapter adapter = new PagerSlidingAdapter(getChildFragmentManager(),
                categoryNames, fragments);
        vwCoach.setAdapter(adapter);
        // The tab layout is given the pager only after the pager has its adapter, so the tabs
        // match the pages.
        tabLayout.setViewPager(vwCoach, tabEntities);

    }

}
