package com.dalrorel.dsports.view.listener;

import com.dalrorel.dsports.view.ConvenientBanner;

/**
 * Click on an ad page of a banner; position indexes the banner's ad list.
 */
public interface AdItemClickListener extends ConvenientBanner.OnItemClickListener {

    void onAdItemClick(int position);

    @Override
    default void onItemClick(int position) {
        onAdItemClick(position);
    }
}
