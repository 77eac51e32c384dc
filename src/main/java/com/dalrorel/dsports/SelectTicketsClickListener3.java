package com.dalrorel.dsports;

import android.view.View;

class SelectTicketsClickListener3 implements View.OnClickListener {
  final SelectTicketsActivity target;

  SelectTicketsClickListener3(SelectTicketsActivity target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    int intTag = (int) view.getTag();
    target.selectDate(intTag);
  }
}
