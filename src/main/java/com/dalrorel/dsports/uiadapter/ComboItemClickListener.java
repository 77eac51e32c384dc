/*
 * Row click handler for SiteChooseComboAdapter: it stores its fixed row position as the selection
 * and refreshes the whole list so the check icons move.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class ComboItemClickListener implements View.OnClickListener {

    final SiteChooseComboAdapter adapter;

    final int position;

    ComboItemClickListener(SiteChooseComboAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
