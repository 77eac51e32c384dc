/*
 * Keeps the applicant list in step with the contacts grid. A selected contact is added to the
 * front once and a deselected one is removed, then the sign-up list is notified.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;
import com.dalrorel.dsports.uiadapter.ContactsAdapter;

class SingUpContactSelectListener implements ContactsAdapter.ItemViewListener {
  final SingUpActivityActivity owner;

  SingUpContactSelectListener(SingUpActivityActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(View view, int idx) {
    // With no applicant list, the tap is ignored.
    if (owner.applicants == null) {
      return;
    }
    ApplicantBean bean = owner.contacts.get(idx);
    if (view.isSelected()) {
      if (!owner.applicants.contains(bean)) {
        owner.applicants.add(0, bean);
      }
    } else {
      owner.applicants.remove(bean);
    }
    if (null != owner.signUpAdapter) {
      owner.signUpAdapter.notifyDataSetChanged();
    }
  }
}
