/*
 * Sets RegisterActivity.gender from the text of the radio button checked in the group: 0 when the
 * text is 男, 1 otherwise.
 */
package com.dalrorel.dsports.user;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class RegisterGenderListener implements RadioGroup.OnCheckedChangeListener {
  final RegisterActivity activity;

  RegisterGenderListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    int choose_id= group.getCheckedRadioButtonId();
    RadioButton temb = (RadioButton) activity.findViewById(choose_id);
    String com = temb.getText().toString();
    // Only an exact text match gives 0, so any other label, including a translated one, gives 1.
    if (com.equals("男")){
      activity.gender = 0;
    }else {
      activity.gender = 1;
    }
  }
}
