package com.dalrorel.dsports.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Draws the given drawable between the rows (orientation 1, vertical) or columns (0) of a list.
 */
public class LinearDividerDecoration extends DividerItemDecoration {

    public LinearDividerDecoration(Context context, int drawableId, int orientation) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
