package com.dalrorel.dsports.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The theme's list divider under each row of a vertical list.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
