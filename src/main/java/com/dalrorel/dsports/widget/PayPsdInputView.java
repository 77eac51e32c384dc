/*
 * Turns an EditText into a six-box PIN entry. The constructor limits input to six numeric password
 * characters and hides the cursor and background. onDraw replaces the normal text drawing with a
 * frame, five dividers and one filled dot for each character typed.
 */
package com.dalrorel.dsports.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Input for a 6-digit payment password: six boxes, a dot for each digit typed. The text itself is
 * not drawn; getText() still holds the digits.
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is an equal sixth of the view width. For a 300-pixel-wide view, boxWidth is 50
        // and the dividers fall at 50, 100, 150, 200 and 250.
        float boxWidth = (float) getWidth() / MAX_COUNT;
        float height = getHeight();
        // Inset by one pixel so the 2-pixel stroke, which is centred on the edge, stays fully
        // inside the view.
        canvas.drawRect(1, 1, getWidth() - 1, height - 1, borderPaint);
        for (int i = 1; i < MAX_COUNT; i++) {
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, height, borderPaint);
        }
        // The dot radius is an eighth of the smaller box side, so a 50-by-40 box gives a radius of
        // 5.
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(boxWidth * i + boxWidth / 2, height / 2, radius, dotPaint);
        }
    }
}
