/*
 * Fragment that builds a tabbed pager of venue lists, one VenueListFragment per sport category,
 * with an icon tab bar over it. The start tab comes in through the "pos" argument, is read in
 * onCreate, and is applied once the views exist in setupTabs. Page fragments, category names from
 * a string array and the two icon arrays are matched by index, so their orders must agree.
 * selectTab lets the host switch tabs later, but only once the view has been created.
 */
package com.dalrorel.dsports;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.flyco.tablayout.SlidingTabLayoutWithIcon;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dalrorel.dsports.bean.TabEntity;
import com.dalrorel.dsports.view.PagerSlidingAdapter;

import java.util.ArrayList;

public class VenueFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Loaded from resources in setupTabs; its length decides how many tab entries are built.
     */
    private String[] categoryNames;

    private ArrayList<Fragment> pageFragments = new ArrayList<>();

    @BindView(R.id.vw_nenue)
    ViewPager vwNenue;
    @BindView(R.id.tab_layout)
    SlidingTabLayoutWithIcon tabLayout;

    /**
     * Unselected tab icons, indexed in step with categoryNames and pageFragments; eleven entries,
     * so the category array must not be longer.
     */
    private int[] normalIcons = {R.mipmap.gzg_ico, R.mipmap.badminton, R.mipmap.tennis,
            R.mipmap.golf, R.mipmap.fitness, R.mipmap.basketball, R.mipmap
            .football, R.mipmap.unmanned_fly_default, R.mipmap.swimming, R.mipmap
            .table_tennis, R.mipmap.other};
    /**
     * Selected tab icons, same order and length as normalIcons.
     */
    private int[] selectedIcons = {R.mipmap.gzg_h, R.mipmap.badmintonh, R.mipmap
            .tennish, R.mipmap.golfh, R.mipmap.fitness_h, R.mipmap.basketballh,
            R.mipmap.footballh, R.mipmap.unmanned_fly_select, R.mipmap.swimmingh, R
                    .mipmap.table_tennish, R.mipmap.other_h};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Tab index shown first; defaults to 0 when no "pos" argument was set.
     */
    private int initialTab = 0;

    /**
     * Same as the two-argument form with index 0; the context argument is not stored.
     */
    public static VenueFragment newInstance(MainActivity context) {
        VenueFragment f = new VenueFragment();

        Bundle args = new Bundle();
        args.putInt("pos", 0);
        f.setArguments(args);

        return f;
    }

    /**
     * Stores the start tab in the arguments bundle so it survives the fragment being recreated by
     * the system.
     */
    public static VenueFragment newInstance(MainActivity context, int index) {
        VenueFragment f = new VenueFragment();

        Bundle args = new Bundle();
        args.putInt("pos", index);
        f.setArguments(args);

        return f;
    }

    /**
     * Does nothing before onCreateView has bound tabLayout, so calls made too early are dropped
     * rather than remembered.
     */
    public void selectTab(int pos) {
        if (tabLayout != null)
            tabLayout.setCurrentTab(pos, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, as newInstance does; a fragment built without them would
        // fail here on a null bundle.
        initialTab = getArguments().getInt("pos", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.venue_fragment_layout_new, container,
                false);
        // Binding must happen before setupTabs, which uses vwNenue and tabLayout.
        ButterKnife.bind(this, view);
        setupTabs();
        return view;
    }

    private void setupTabs() {
        // With eleven pages, a limit of 10 on each side keeps every page's fragment alive once
        // created, so switching tabs does not reload lists.
        vwNenue.setOffscreenPageLimit(10);
        // The fields outlive the view, so when onCreateView runs again the lists are emptied
        // first; otherwise pages and tabs would be appended twice.
        pageFragments.clear();
        tabEntities.clear();

        // Each argument is the category id for one page, in tab order; -1 is the page whose list
        // shows categories and opens the large detail screen.
        pageFragments.add(VenueListFragment.newInstance(-1));
        pageFragments.add(VenueListFragment.newInstance(1));
        pageFragments.add(VenueListFragment.newInstance(3));
        pageFragments.add(VenueListFragment.newInstance(2));
        pageFragments.add(VenueListFragment.newInstance(99));
        pageFragments.add(VenueListFragment.newInstance(4));
        pageFragments.add(VenueListFragment.newInstance(5));
        pageFragments.add(VenueListFragment.newInstance(14));
        pageFragments.add(VenueListFragment.newInstance(7));
        pageFragments.add(VenueListFragment.newInstance(6));
        pageFragments.add(VenueListFragment.newInstance(8));


        categoryNames = getResources().getStringArray(R.array.sport_cateory);

        // Builds one tab per category name, pairing it with the icon at the same index; a name
        // array longer than the icon arrays would index past their end.
        for (int index = 0; index < categoryNames.length; index++) {
            tabEntities.add(new TabEntity(categoryNames[index], selectedIcons[index],
                    normalIcons[index]));
        }

        // Child fragment manager is used because the pages are nested inside this fragment.
        PagerSlidingAdapter adapter = new PagerSlidingAdapter(getChildFragmentManager(),
                categoryNames, pageFragments);
        vwNenue.setAdapter(adapter);
        tabLayout.setViewPager(vwNenue, tabEntities);
        // Applies the start tab read from the arguments, e.g. pos 3 shows the fourth category
        // page.
        tabLayout.setCurrentTab(initialTab, true);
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
