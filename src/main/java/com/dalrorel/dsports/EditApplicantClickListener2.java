package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditApplicantClickListener2 extends DebouncingOnClickListener {
  final EditApplicantActivity$$ViewBinder.EditApplicantUnbinder unbinder;
  final EditApplicantActivity target;

  EditApplicantClickListener2(EditApplicantActivity$$ViewBinder.EditApplicantUnbinder unbinder, EditApplicantActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }

}
