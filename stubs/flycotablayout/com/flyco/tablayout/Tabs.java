// Part of the FlycoTabLayout stand-in: builds and marks the icon-over-title tabs.
package com.flyco.tablayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

final class Tabs {
    static final int SELECTED = 0xFFEE7528;
    static final int NORMAL = 0xFF666666;

    static View iconTab(Context context, CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(dp(context, 8), 0, dp(context, 8), 0);
        tab.addView(new ImageView(context), new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        TextView title = new TextView(context);
        title.setText(entity.getTabTitle());
        title.setTextSize(12);
        tab.addView(title);
        return tab;
    }

    static void mark(View tab, CustomTabEntity entity, boolean selected) {
        ViewGroup group = (ViewGroup) tab;
        ((ImageView) group.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
        ((TextView) group.getChildAt(1)).setTextColor(selected ? SELECTED : NORMAL);
        tab.setSelected(selected);
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
