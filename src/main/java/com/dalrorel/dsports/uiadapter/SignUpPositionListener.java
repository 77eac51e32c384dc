/*
 * Click handler that stores its row position in the adapter's leaderPos, then refreshes the
 * adapter so rows redraw from that value.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class SignUpPositionListener implements View.OnClickListener {

    final UserSignUpAdapter adapter;
    final int position;

    SignUpPositionListener(UserSignUpAdapter userSignUpAdapter, int pos) {
        adapter = userSignUpAdapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        adapter.leaderPos = position;
        adapter.refreshView();
    }
}
