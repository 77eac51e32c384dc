/*
 * Opens GameMatchActivity for an ad tapped on the home fragment. It reads the ad at the tapped
 * index from the fragment's adBeans list and starts the activity only for ad types 1 to 4.
 */
package com.dalrorel.dsports;

import android.content.Intent;

import com.dalrorel.dsports.bean.HotAdBean;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.view.listener.AdItemClickListener;

class HomeAdClickListener implements AdItemClickListener {
    final HomeBaseFragment fragment;

    HomeAdClickListener(final HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The index i must be valid in fragment.adBeans, since it is read without a bounds check.
     */
    @Override
    public void onAdItemClick(int i) {
        Intent intent;
        // Every case from 1 to 4 builds the same intent, with "type" set to the ad type, plus the
        // ad's id and its sign info as "status". An ad of type 3, for example, opens
        // GameMatchActivity with type 3.
        switch (((HotAdBean) fragment.adBeans.get(i)).getType()) {
            case 1:
                intent = new Intent(fragment.getContext(), GameMatchActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", ((HotAdBean) fragment.adBeans.get(i)).getId());
                intent.putExtra("status", ((HotAdBean) fragment.adBeans.get(i)).getSignInfo());
                fragment.startActivity(intent);
                // The slide animation is applied after startActivity so it covers the transition
                // to the new screen.
                AppUtils.slideInFromRight(fragment.getActivity());
                return;
            case 2:
                intent = new Intent(fragment.getContext(), GameMatchActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", ((HotAdBean) fragment.adBeans.get(i)).getId());
                intent.putExtra("status", ((HotAdBean) fragment.adBeans.get(i)).getSignInfo());
                fragment.startActivity(intent);
                AppUtils.slideInFromRight(fragment.getActivity());
                return;
            case 3:
                intent = new Intent(fragment.getContext(), GameMatchActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("id", ((HotAdBean) fragment.adBeans.get(i)).getId());
                intent.putExtra("status", ((HotAdBean) fragment.adBeans.get(i)).getSignInfo());
                fragment.startActivity(intent);
                AppUtils.slideInFromRight(fragment.getActivity());
                return;
            case 4:
                intent = new Intent(fragment.getContext(), GameMatchActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("id", ((HotAdBean) fragment.adBeans.get(i)).getId());
                intent.putExtra("status", ((HotAdBean) fragment.adBeans.get(i)).getSignInfo());
                fragment.startActivity(intent);
                AppUtils.slideInFromRight(fragment.getActivity());
                return;
            // Any other ad type ignores the tap and starts nothing.
            default:
                return;
        }
    }
}
