/*
 * Removes one selected logo image from ScoreCoachActivity: its view, its URI in both URI lists,
 * then refreshes the picture count text.
 */
package com.dalrorel.dsports;

import android.net.Uri;
import android.view.View;

class LogoRemoveClickListener implements View.OnClickListener {
    final Uri logoUri;
    final View logoView;
    final ScoreCoachActivity activity;

    LogoRemoveClickListener(final ScoreCoachActivity scoreCoachActivity, final View view, final Uri uri) {
        this.activity = scoreCoachActivity;
        this.logoView = view;
        this.logoUri = uri;
    }

    @Override
    public void onClick(View view) {
        activity.flLogoImg.removeView(logoView);
        // The URI is dropped from selectedUris and allUris so neither list keeps the removed
        // image.
        activity.selectedUris.remove(logoUri);
        activity.allUris.remove(logoUri);
        // The count updates only after both removals, so it reflects the new list sizes.
        activity.updatePicCountText();
    }
}
