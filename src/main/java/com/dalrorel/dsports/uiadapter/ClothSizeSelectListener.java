/*
 * Copies the size at the picked row index from sizes into the applicant, then refreshes the
 * sign-up adapter and dismisses the sheet.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;
import android.widget.AdapterView;

import com.dalrorel.dsports.bean.ApplicantBean;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.listener.OnOperItemClickL;

class ClothSizeSelectListener implements OnOperItemClickL {
    final UserSignUpAdapter adapter;
    final ApplicantBean applicant;
    /**
     * Must list the sizes in the same order as the sheet's rows; an index past the end of the
     * array throws ArrayIndexOutOfBoundsException.
     */
    final String[] sizes;
    final ActionSheetDialog dialog;

    ClothSizeSelectListener(UserSignUpAdapter adapter, ApplicantBean applicant, String[] sizes, ActionSheetDialog dialog) {
        this.adapter = adapter;
        this.applicant = applicant;
        this.sizes = sizes;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        applicant.setClothSize(sizes[i]);
        adapter.refreshView();
        dialog.dismiss();
    }
}
