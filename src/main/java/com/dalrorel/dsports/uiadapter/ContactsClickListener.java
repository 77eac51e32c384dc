package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ContactsClickListener implements View.OnClickListener {

    final ContactsAdapter adapter;

    ContactsClickListener(ContactsAdapter contactsAdapter) {

        adapter = contactsAdapter;
    }

    @Override
    public void onClick(View v) {
        // Selection is toggled before the callback, so the listener sees the new state. The
        // adapter keeps it for the row's applicant, so a recycled view doesn't carry it along.
        v.setSelected(!v.isSelected());
        // The tag holds the row position set in getView.
        int pos = (int) v.getTag();
        ApplicantBean applicant = (ApplicantBean) adapter.getItem(pos);
        if (v.isSelected()) {
            adapter.selected.add(applicant);
        } else {
            adapter.selected.remove(applicant);
        }
        if (adapter.itemViewListener != null) {
            adapter.itemViewListener.onItemClick(v, pos);
        }
    }
}
