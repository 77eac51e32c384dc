/*
 * Shows the app's loading spinner and styled NormalDialog prompts. The loading dialog is cached in
 * the shared instance. createDialog builds it once and later calls reuse it. The show methods
 * display it, and dismissLoading closes it and clears the cache so the next show builds a new one.
 * Each prompt method builds a fresh NormalDialog, shows it, then attaches button listeners that
 * dismiss the dialog before running the caller's callback.
 */
package com.dalrorel.dsports.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dasheng.userclient.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class LoadingDialogHelper {
    private static LoadingDialogHelper instance = null;
    private static int accentColor = Color.parseColor("#fd6738");
    private static int mutedColor = Color.parseColor("#666666");
    private static int secondaryColor = Color.parseColor("#666666");
    private static int titleColor = Color.parseColor("#333333");
    private static int titleSize = 17;
    private static int messageSize = 14;
    private static int buttonSize = 18;
    /**
     * The cached loading dialog stays bound to the context it was first built with until
     * dismissLoading or a BadTokenException clears it.
     */
    private Dialog loadingDialog;
    private TextView infoText;

    public static LoadingDialogHelper getInstance() {
        if (instance == null) {
            instance = new LoadingDialogHelper();
        }
        return instance;
    }

    /**
     * Returns the cached dialog when there is one and ignores the given context. Otherwise it
     * inflates the loading layout into a new dialog sized to match its parent in both directions.
     */
    public Dialog createDialog(Context context) {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            return dialog;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog_md, null);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view);
        this.infoText = (TextView) v.findViewById(R.id.tv_load_info);
        this.loadingDialog = new Dialog(context, R.style.loading_dialog);
        this.loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(-1, -1));
        // Outside touches never close the dialog, and each show method decides whether back press
        // may. A cancel goes to BuyGoodsInVenueClickListener with this helper and the context.
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setOnCancelListener(new BuyGoodsInVenueClickListener(this, context));
        return this.loadingDialog;
    }

    /**
     * Back press is disabled here, so only dismissLoading closes this dialog.
     */
    public void showLoading(Context context) {
        this.loadingDialog = getInstance().createDialog(context);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
    }

    public void showCancelableLoading(Context context) {
        try {
            // Showing against a stale window token throws BadTokenException. It is swallowed and
            // the cached dialog is dropped, so the next call builds a fresh one.
            this.loadingDialog = getInstance().createDialog(context);
            this.loadingDialog.setCancelable(true);
            this.loadingDialog.show();
        } catch (WindowManager.BadTokenException ex) {
            this.loadingDialog = null;
        }
    }

    /**
     * Shows a one-button prompt that neither an outside touch nor back press can close. Only the
     * button dismisses it, and then the listener runs if it is non-null.
     */
    public void showBlockingDialog(Context context, String title, String message, String buttonText, View.OnClickListener listener) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.btnNum(1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.style(1).titleTextColor(accentColor).titleTextSize((float) titleSize).contentTextColor(mutedColor).contentTextSize((float) messageSize).title(title).content(message).btnTextColor(new int[]{titleColor}).btnTextSize(new float[]{(float) buttonSize}).btnText(new String[]{buttonText}).show();
        dialog.setOnBtnClickL(new OnBtnClickL[]{new DialogButtonClickListener(this, dialog, listener)});
    }

    public void dismissLoading() {
        // Any exception from dismiss is swallowed, and the cache is cleared either way.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ex) {
            }
        }
        this.loadingDialog = null;
    }

    /**
     * Has an effect only after createDialog has run at least once; before that the call does
     * nothing.
     */
    public void setInfoText(String text) {
        TextView textView = this.infoText;
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Content is left-aligned (gravity 3 is Gravity.LEFT) and indented by six spaces after
     * AppUtils.toHalfWidth. The left button uses secondaryColor and the right one titleColor.
     */
    public void showTwoButtonDialog(Context context, String title, String message, String btnLeft, String btnRight, final View.OnClickListener leftFunction, final View.OnClickListener rightFunction) {
        NormalDialog info = new NormalDialog(context);
        info.contentGravity(3);
        NormalDialog dialog = info.style(1).titleTextColor(accentColor).titleTextSize((float) titleSize).contentTextColor(mutedColor).contentTextSize((float) messageSize).title(title).content("      " + AppUtils.toHalfWidth(message)).btnTextColor(new int[]{secondaryColor, titleColor});
        int i = buttonSize;
        dialog.btnTextSize(new float[]{(float) i, (float) i}).btnText(new String[]{btnLeft, btnRight}).show();
        // Listener order matches button order: left goes to CallServiceClickListener with
        // leftFunction, right to RightButtonClickListener with rightFunction.
        info.setOnBtnClickL(new OnBtnClickL[]{new CallServiceClickListener(this, info, leftFunction), new RightButtonClickListener(this, info, rightFunction)});
    }

    /**
     * Looks the same as showBlockingDialog, but cancel and outside-touch behaviour keep
     * NormalDialog's defaults, and the button goes through ConfirmDialogClickListener.
     */
    public void showConfirmDialog(Context context, String title, String message, String buttonText, final View.OnClickListener listener) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.btnNum(1);
        dialog.style(1).titleTextColor(accentColor).titleTextSize((float) titleSize).contentTextColor(mutedColor).contentTextSize((float) messageSize).title(title).content(message).btnTextColor(new int[]{titleColor}).btnTextSize(new float[]{(float) buttonSize}).btnText(new String[]{buttonText}).show();
        dialog.setOnBtnClickL(new OnBtnClickL[]{new ConfirmDialogClickListener(this, dialog, listener)});
    }

    /**
     * Passed as the right-button listener of showTwoButtonDialog, so a click there runs
     * OnButtonSureClick.
     */
    public abstract static class OnTwoButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            OnButtonSureClick();
        }

        public abstract void OnButtonSureClick();

        /**
         * onClick never calls this method; a click reaches only OnButtonSureClick.
         */
        public abstract void OnButtonCancelClick();
    }
}
