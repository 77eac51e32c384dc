package com.dalrorel.dsports;

import com.dalrorel.dsports.share.ShareDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Every share target picked records one share of this item; the object type is the screen's type
 * less one, as for the notice read. Nothing is sent without a presenter.
 */
class ShareListener implements ShareDialog.ItemSelectedListener {
    final GameMatchActivity activity;

    ShareListener(GameMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        if (activity.presenter != null) {
            Map<String, String> map = new HashMap<>();
            map.put("objectid", activity.matchId);
            map.put("type", String.valueOf(activity.type - 1));
            activity.presenter.submitForm(map);
        }
    }
}
