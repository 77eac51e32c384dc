package com.dalrorel.dsports.view;

import android.content.Context;
import android.view.View;

/**
 * A page of a ConvenientBanner: builds its view once and fills it for the item at a position.
 */
public interface HolderView<T> {

    View createView(Context context);

    void updateUI(Context context, int position, T data);

    /**
     * Makes a new holder for each page.
     */
    interface ViewFactory<H extends HolderView> {
        H create();
    }
}
