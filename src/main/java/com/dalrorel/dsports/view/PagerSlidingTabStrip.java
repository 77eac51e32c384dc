/*
 * Horizontal scroller around a LinearLayout of tab views that draws its own underline and
 * current-tab indicator in onDraw. Setters that change geometry or colour of those lines only
 * invalidate, while text and layout setters restyle every child through updateTabStyles.
 * currentPosition picks both the indicator's tab and the tab given the selected text colour.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of text tabs with a line under the whole strip and an indicator under the current tab. The
 * style setters apply to the tabs at once. With shouldExpand the tabs share the width equally.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the current tab, read when drawing the indicator and when choosing each tab's text
     * colour.
     */
    private int currentPosition;
    private boolean shouldExpand;
    /**
     * Heights of the underline and indicator in pixels, measured up from the strip's bottom edge.
     */
    private int underlineHeight = 2;
    private int indicatorHeight = 8;
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    /**
     * Applied in pixels, because updateTabStyles uses COMPLEX_UNIT_PX.
     */
    private int textSize = 12;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF666666;
    private Typeface typeface;
    private int typefaceStyle = Typeface.BOLD;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to at least the strip's width, which equal-width expanded tabs
        // need.
        setFillViewport(true);
        // Views of this kind skip onDraw by default; without this the underline and indicator
        // would not appear.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        this.textColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setSelectedTextColor(int textColor) {
        this.selectedTextColor = textColor;
        updateTabStyles();
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            // With expansion each tab gets width 0 and weight 1, so e.g. three tabs in a 300 px
            // strip get 100 px each; otherwise each tab wraps its content.
            tab.setLayoutParams(shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // Tabs that aren't TextViews get only the layout params, no text styling.
            if (tab instanceof TextView) {
                TextView text = (TextView) tab;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                text.setTypeface(typeface, typefaceStyle);
                // Only the tab at currentPosition takes the selected colour; all others use
                // textColor.
                text.setTextColor(i == currentPosition ? selectedTextColor : textColor);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline spans the container's full width, which can exceed the visible width when
        // tabs scroll, and is drawn first so the indicator lies over it.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        // getChildAt returns null when the index is out of range, e.g. with no tabs, and then no
        // indicator is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            paint.setColor(indicatorColor);
            canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
        }
    }
}
