// Stand-in for FlycoTabLayout's SlidingTabLayout: one title tab per page of a ViewPager (titles
// from its adapter); a tap turns the pager and the tabs follow the pager, with an underline under
// the current tab, optional dividers and a badge view per tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    final LinearLayout strip;
    ViewPager pager;
    int current;
    private final Paint paint = new Paint();
    private int dividerColor;
    private float dividerWidth;
    private final int textSelectColor;
    private final int textUnselectColor;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        String app = "http://schemas.android.com/apk/res-auto";
        textSelectColor = attrs == null ? Tabs.SELECTED : attrs.getAttributeIntValue(app, "tl_textSelectColor", Tabs.SELECTED);
        textUnselectColor = attrs == null ? Tabs.NORMAL : attrs.getAttributeIntValue(app, "tl_textUnselectColor", Tabs.NORMAL);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A pager with no adapter fails here with a NullPointerException; the library's setViewPager
     * checks for a missing pager or adapter and throws IllegalStateException.
     */
    public void setViewPager(ViewPager viewPager) {
        attach(viewPager);
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(titleTab(adapter.getPageTitle(i)), i);
        }
        select(viewPager.getCurrentItem());
    }

    public TextView getTitleView(int position) {
        return (TextView) ((ViewGroup) strip.getChildAt(position)).getChildAt(0);
    }

    public TextView getMsgView(int position) {
        return (TextView) ((ViewGroup) strip.getChildAt(position)).getChildAt(1);
    }

    public void showMsg(int position, int num) {
        TextView msg = getMsgView(position);
        msg.setText(String.valueOf(num));
        msg.setVisibility(VISIBLE);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = getMsgView(position);
        MarginLayoutParams lp = (MarginLayoutParams) msg.getLayoutParams();
        lp.leftMargin = Tabs.dp(getContext(), leftPadding);
        lp.bottomMargin = Tabs.dp(getContext(), bottomPadding);
        msg.setLayoutParams(lp);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerWidth(float dividerWidth) {
        this.dividerWidth = dividerWidth;
        invalidate();
    }

    void attach(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        strip.removeAllViews();
    }

    void addTab(View tab, final int position) {
        tab.setOnClickListener(v -> pager.setCurrentItem(position));
        strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
    }

    void select(int position) {
        current = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            mark(strip.getChildAt(i), i, i == position);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    void mark(View tab, int position, boolean selected) {
        getTitleView(position).setTextColor(selected ? textSelectColor : textUnselectColor);
        tab.setSelected(selected);
    }

    private View titleTab(CharSequence title) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        tab.setPadding(Tabs.dp(context, 10), 0, Tabs.dp(context, 10), 0);
        TextView titleView = new TextView(context);
        // the app lays the badge out against its own R.id.tv_tab_title, so the title carries that id
        int titleId = getResources().getIdentifier("tv_tab_title", "id", context.getPackageName());
        if (titleId != 0) titleView.setId(titleId);
        titleView.setText(title);
        titleView.setTextSize(14);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(titleView, lp);
        TextView msg = new TextView(context);
        msg.setVisibility(GONE);
        msg.setTextColor(Color.WHITE);
        msg.setGravity(Gravity.CENTER);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(Tabs.dp(context, 8));
        msg.setBackground(dot);
        RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        tab.addView(msg, mp);
        return tab;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int height = getHeight();
        if (dividerWidth > 0) {
            paint.setColor(dividerColor);
            for (int i = 0; i < strip.getChildCount() - 1; i++) {
                int right = strip.getChildAt(i).getRight();
                canvas.drawRect(right, height / 4f, right + Tabs.dp(getContext(), dividerWidth), height * 3 / 4f, paint);
            }
        }
        View tab = strip.getChildAt(current);
        if (tab != null) {
            // The underline is always 2dp tall in Tabs.SELECTED; unlike the library, no indicator
            // colour or height attribute is read.
            paint.setColor(Tabs.SELECTED);
            canvas.drawRect(tab.getLeft(), height - Tabs.dp(getContext(), 2), tab.getRight(), height, paint);
        }
    }

    /**
     * Left empty, so the underline jumps to a tab only when onPageSelected fires, while the
     * library's SlidingTabLayout moves it along with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
