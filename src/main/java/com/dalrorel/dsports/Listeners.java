package com.dalrorel.dsports;

import android.os.SystemClock;
import android.view.View;

/**
 * Shared click listeners.
 */
public class Listeners {

    /**
     * Click listener that lets through at most one click a second, so a double tap does not run
     * the action twice.
     */
    public abstract static class OnMutiClickListener implements View.OnClickListener {
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime >= 1000) {
                lastClickTime = now;
                onMutiClick(v);
            }
        }

        protected abstract void onMutiClick(View v);
    }
}
