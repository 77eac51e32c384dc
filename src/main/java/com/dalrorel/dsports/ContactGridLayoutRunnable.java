/*
 * Sizes the collapsible contacts grid on SignUpMatchActivity from the first item's measured
 * height, sets a two-row collapsed height and a full height, and fires the expand toggle once.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.util.ScreenUtil;

class ContactGridLayoutRunnable implements Runnable {
    final SignUpMatchActivity activity;

    ContactGridLayoutRunnable(final SignUpMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 确定报名列表的高度
        int itemheight = activity.gvContacts.getChildAt(0).getMeasuredHeight();
        int topHeight = ScreenUtil.getInstance().dpToPx(activity.activityContext, 4.0f);
        // Collapsed height is the top padding plus two rows: item 100px, spacing 10px and top 12px
        // give 12 + 2*110 = 232.
        activity.expandLayout.setMiniItemViewHeight(topHeight + 2 * (itemheight + activity.gvContacts.getVerticalSpacing()));
        int contacts_deminsion = activity.contactsAdapter.getCount();
        int rows;
        // Rounds rows up for four columns: 10 contacts give 3 rows, for a full height of 12 +
        // 110*3 = 342.
        if (contacts_deminsion % 4 == 0) {
            rows = contacts_deminsion / 4;
        } else {
            rows = contacts_deminsion / 4 + 1;
        }
        activity.expandLayout.setViewHeight(topHeight + (itemheight + activity.gvContacts.getVerticalSpacing()) * rows);
        // The tag marks that the first toggle already ran, so later runs only resize.
        if (activity.ivExpand.getTag() == null) {
            activity.ivExpand.setTag(Boolean.valueOf(true));
            activity.ivExpand.performClick();
        }
    }
}
