/*
 * Positions the floating button once the first layout gives the hover view a width, then wires its
 * drag and tap handlers onto the root layout.
 */
package com.dalrorel.dsports.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.dalrorel.dsports.widget.DraggableTouchListener;

/**
 * Once the floating button has a size, places it at the right edge two thirds down the content,
 * lets it be dragged within the content and opens the smart-service dialog on a tap.
 */
class FloatButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    final TranSlucentActivity activity;
    final AbsoluteLayout hoverLayout;
    final ViewGroup rootView;
    final Context context;
    final AbsoluteLayout.LayoutParams params;
    final View hoverView;
    final RelativeLayout rlRoot;

    FloatButtonLayoutListener(TranSlucentActivity activity, AbsoluteLayout hoverLayout, ViewGroup rootView, Context context,
                              AbsoluteLayout.LayoutParams params, View hoverView, RelativeLayout rlRoot) {
        this.activity = activity;
        this.hoverLayout = hoverLayout;
        this.rootView = rootView;
        this.context = context;
        this.params = params;
        this.hoverView = hoverView;
        this.rlRoot = rlRoot;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so placement runs once; later layouts would otherwise put the button back
        // at its start.
        hoverLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        Rect bounds = new Rect();
        rootView.getGlobalVisibleRect(bounds);
        int margin = ScreenUtil.getInstance().dpToPx(context, 10.0F);
        // With a 1080px-wide content, a 30px margin and a 150px button, x = 900, so the right edge
        // sits margin pixels in.
        params.x = bounds.width() - margin - hoverView.getWidth();
        // Two thirds of the content height, e.g. 1500 gives 1000.
        params.y = bounds.height() * 2 / 3;
        hoverView.requestLayout();
        // Drag and click listeners sit on the same layout, so a tap opens the dialog.
        rlRoot.setOnTouchListener(new DraggableTouchListener(context, bounds, hoverView, params, bounds.top, margin));
        rlRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        activity.showSmartServiceDialog();
    }
}
