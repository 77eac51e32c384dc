/*
 * Toggles a grant section head between expanded and collapsed when its more area is tapped.
 */
package com.dalrorel.dsports.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class GrantItemClickListener implements View.OnClickListener {
    final GrantSectionAdapter owner;
    final BaseViewHolder holder;
    final GrantSectionAdapter.CardGrantItem item;

    GrantItemClickListener(GrantSectionAdapter owner, BaseViewHolder holder, GrantSectionAdapter.CardGrantItem item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time because expanding or collapsing earlier heads shifts
        // later ones. The item's current expanded state picks the action, with false passed as the
        // second argument.
        int pos = holder.getAdapterPosition();
        if (item.isExpanded()) {
            owner.collapse(pos, false);
        } else {
            owner.expand(pos, false);
        }
    }
}
