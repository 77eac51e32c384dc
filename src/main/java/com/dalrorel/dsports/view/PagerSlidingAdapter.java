/*
 * Pager adapter that serves fragments from the given list by position and labels each page from
 * the titles array at the same index.
 */
package com.dalrorel.dsports.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment; titles (may be null) give the tab labels in the same order.
 */
public class PagerSlidingAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    /**
     * Kept by reference, so the page count follows the list's size whenever the pager asks.
     */
    private final ArrayList<Fragment> fragments;

    public PagerSlidingAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Gives null when there are no titles or too few, e.g. three titles and four fragments
        // leave page 3 without a label.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
