/*
 * Keeps SignUpMatchActivity's applicant list in step with contact grid selection by adding or
 * removing the tapped contact and refreshing the applicant adapter.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.uiadapter.ContactsAdapter;

class ContactSelectListener implements ContactsAdapter.ItemViewListener {
    final SignUpMatchActivity activity;

    ContactSelectListener(final SignUpMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Nothing is tracked until the applicant list exists.
        if (activity.applicants == null) {
            return;
        }
        ApplicantBean bean = (ApplicantBean) activity.contacts.get(i);
        if (view.isSelected()) {
            // Selected contacts are put at the front, and the contains check prevents duplicates
            // on repeated taps.
            if (!activity.applicants.contains(bean)) {
                activity.applicants.add(0, bean);
            }
        } else {
            // A deselected contact that is not in the list leaves the list unchanged.
            activity.applicants.remove(bean);
        }
        if (activity.applicantAdapter != null) {
            activity.applicantAdapter.notifyDataSetChanged();
        }
    }
}
