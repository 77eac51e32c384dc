/*
 * Dialog showing only a code-built ProgressBar, without a title, in the caller's theme.
 */
package com.dalrorel.dsports.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Spinner shown while a share is being prepared.
 */
public class ShareLoadingDialog extends Dialog {

    public ShareLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must run before setContentView, since requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
