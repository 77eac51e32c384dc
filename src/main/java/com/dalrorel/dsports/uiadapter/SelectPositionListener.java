/*
 * Click handler that stores its row as the ComboAdapter's selected index and redraws the whole
 * list, so the row that was selected before is refreshed too.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class SelectPositionListener implements View.OnClickListener {
    final int position;
    final ComboAdapter adapter;

    SelectPositionListener(ComboAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
    }
}
