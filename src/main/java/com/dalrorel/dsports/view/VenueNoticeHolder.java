/*
 * Banner page holder that shows one venue notice's text in a plain TextView, built once by
 * createView and refilled by each updateUI call.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalrorel.dsports.bean.VenueNotice;

/**
 * Banner page showing the text of one venue notice.
 */
public class VenueNoticeHolder implements HolderView<VenueNotice> {

    private TextView textView;

    @Override
    public View createView(Context context) {
        textView = new TextView(context);
        // Padding is given in pixels, not dp, so its on-screen size changes with screen density.
        textView.setPadding(30, 20, 30, 20);
        return textView;
    }

    @Override
    public void updateUI(Context context, int position, VenueNotice data) {
        textView.setText(data.getContext());
    }
}
