/*
 * Sizes the expandable contacts panel from the first grid cell's height: two rows when collapsed,
 * all rows when expanded.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.util.ScreenUtil;

class SingUpLayoutRunnable implements Runnable {
  final SingUpActivityActivity owner;

  SingUpLayoutRunnable(SingUpActivityActivity owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    int height = owner.gvContacts.getChildAt(0).getMeasuredHeight();
    int extend = ScreenUtil.getInstance().dpToPx(owner.activityContext, 4);
    owner.expandLayout.setMiniItemViewHeight(
        extend + 2 * (height + owner.gvContacts.getVerticalSpacing()));
    // Rows are the contact count over 4, rounded up; for example, 9 contacts give 3 rows.
    int rows =
        owner.contactsAdapter.getCount() % 4 == 0 ? (owner.contactsAdapter.getCount() / 4) : (owner.contactsAdapter.getCount() / 4 + 1);
    int newHeight = extend + rows * (height + owner.gvContacts.getVerticalSpacing());
    owner.expandLayout.setViewHeight(newHeight);
    // The tag records the first auto-click, so later runs don't toggle the panel again.
    if (owner.ivExpand.getTag() == null) {
      owner.ivExpand.setTag(true);
      owner.ivExpand.performClick();
    }
  }
}
