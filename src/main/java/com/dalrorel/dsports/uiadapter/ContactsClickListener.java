package com.dalrorel.dsports.uiadapter;

import android.view.View;

class ContactsClickListener implements View.OnClickListener {

    final ContactsAdapter adapter;

    ContactsClickListener(ContactsAdapter contactsAdapter) {

        adapter = contactsAdapter;
    }

    @Override
    public void onClick(View v) {
        // Selection is toggled before the callback, so the listener sees the new state.
        v.setSelected(!v.isSelected());
        if (adapter.itemViewListener != null) {
            // The tag holds the row position set in getView.
            int pos = (int) v.getTag();
            adapter.itemViewListener.onItemClick(v, pos);
        }
    }
}
