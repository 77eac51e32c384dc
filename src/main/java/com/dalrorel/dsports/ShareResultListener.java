package com.dalrorel.dsports;

import com.dalrorel.dsports.share.ShareDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Every share target picked records one share of this item; the object type is the screen's type
 * less one, as for the notice read. Nothing is sent without a presenter.
 */
class ShareResultListener implements ShareDialog.ItemSelectedListener {
    final DetailEntryActivity activity;

    ShareResultListener(DetailEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        if (activity.presenter != null) {
            Map<String, String> map = new HashMap<>();
            map.put("objectid", activity.objectId);
            map.put("type", String.valueOf(activity.type - 1));
            activity.presenter.submitDetail(map);
        }
    }
}
