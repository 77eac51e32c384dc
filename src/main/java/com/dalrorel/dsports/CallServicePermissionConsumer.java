/*
 * Receives a permission result for HomeFragmentClickListener and, only when the permission was
 * granted, opens CallServiceActivity from that listener's fragment with a slide-in transition.
 */
package com.dalrorel.dsports;

import android.content.Intent;

import com.dalrorel.dsports.util.AppUtils;

class CallServicePermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

    final HomeFragmentClickListener owner;

    CallServicePermissionConsumer(HomeFragmentClickListener owner) {
        this.owner = owner;
    }

    @Override public void accept(Boolean granted) throws Exception {
        if (granted) {
            // The fragment must still be attached at this point, because getActivity returns null
            // otherwise.
            Intent intent = new Intent(owner.fragment.getContext(), CallServiceActivity.class);
            this.owner.fragment.getActivity().startActivity(intent);
            AppUtils.slideInFromRight(owner.fragment.getActivity());
        }
    }
}
