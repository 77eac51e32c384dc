// Stand-in for FlycoDialog's NormalDialog: a dialog with a title, a content text and one to three
// buttons; a tap on button i calls the i-th OnBtnClickL (or just closes the dialog when it has none).
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    private int btnNum = 2;
    private int style;
    private String title;
    private String content;
    private int titleTextColor = 0xFF333333;
    private float titleTextSize = 17;
    private int contentTextColor = 0xFF666666;
    private float contentTextSize = 14;
    private int contentGravity = Gravity.CENTER;
    private int[] btnTextColor = {0xFF333333};
    private float[] btnTextSize = {15};
    private String[] btnText = {};
    private OnBtnClickL[] listeners = {};

    public NormalDialog(Context context) {
        super(context);
    }

    /**
     * Out-of-range counts are clamped into 1 to 3 here, so 0 gives one button and 5 gives three;
     * the library's btnNum throws IllegalStateException for any count outside that range.
     */
    public NormalDialog btnNum(int btnNum) {
        this.btnNum = Math.max(1, Math.min(3, btnNum));
        return this;
    }

    /** 1 centres the title; anything else puts it on the left. */
    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NormalDialog titleTextSize(float sp) {
        titleTextSize = sp;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        contentTextColor = color;
        return this;
    }

    public NormalDialog contentTextSize(float sp) {
        contentTextSize = sp;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        btnTextColor = colors;
        return this;
    }

    public NormalDialog btnTextSize(float... sizes) {
        btnTextSize = sizes;
        return this;
    }

    public NormalDialog btnText(String... texts) {
        btnText = texts;
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(5 * density);
        root.setBackground(bg);
        TextView titleView = text(context, title, titleTextColor, titleTextSize);
        titleView.setGravity(style == 1 ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleView.setPadding(pad, pad, pad, 0);
        root.addView(titleView);
        TextView contentView = text(context, content, contentTextColor, contentTextSize);
        contentView.setGravity(contentGravity);
        contentView.setPadding(pad, pad, pad, pad);
        root.addView(contentView);
        View line = new View(context);
        line.setBackgroundColor(0xFFDCDCDC);
        root.addView(line, new LinearLayout.LayoutParams(-1, 1));
        LinearLayout buttons = new LinearLayout(context);
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            TextView button = text(context, i < btnText.length ? btnText[i] : "",
                    btnTextColor[Math.min(i, btnTextColor.length - 1)], btnTextSize[Math.min(i, btnTextSize.length - 1)]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad * 2 / 3, 0, pad * 2 / 3);
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) listeners[index].onBtnClick();
                else dismiss();
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        root.addView(buttons);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.88f), -2);
    }

    static TextView text(Context context, String text, int color, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sp);
        return view;
    }
}
