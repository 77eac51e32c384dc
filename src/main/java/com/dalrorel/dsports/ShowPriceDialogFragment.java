package com.dalrorel.dsports;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Confirmation dialog fragment. Its CallBack is also a plain click listener, so a confirm button
 * of any dialog can run it; used that way there is no fragment to hand over and click gets null.
 */
public class ShowPriceDialogFragment extends DialogFragment {

    public abstract static class CallBack implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            click(null);
        }

        public abstract void click(ShowPriceDialogFragment dialogFragment);
    }
}
