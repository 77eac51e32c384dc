/*
 * Keeps PayBySelf's amount field to at most two decimals and no leading zero before a digit, and
 * sends each kept value to payTypeAdapter.setTotalPrice.
 */
package com.dalrorel.dsports;

import android.text.Editable;
import android.text.TextWatcher;

class MoneyTextWatcher implements TextWatcher {
  final PayBySelf target;

  MoneyTextWatcher(PayBySelf target) {
    this.target = target;
  }

  @Override public void afterTextChanged(Editable editable) {
    if (target.edtMoney.getText().toString().trim().length() > 0) {
      target.edtMoney.setTextSize(20);
    } else {
      target.edtMoney.setTextSize(15);
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.toString().contains(".")) {
      // Digits after the point are length-1-index; for "12.345" that is 6-1-2=3, so the text is
      // cut to "12.34".
      if (s.length() - 1 - s.toString().indexOf(".") > 2) {
        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
        target.edtMoney.setText(s);
        target.edtMoney.setSelection(s.length());
      }
    }
    if (s.toString().trim().substring(0).equals(".")) {
      s = "0" + s;
      target.edtMoney.setText(s);
      target.edtMoney.setSelection(2);
    }

    // A leading 0 not followed by a point is cut back to "0", so "05" becomes "0"; the return
    // skips setTotalPrice, which the setText-triggered pass then runs with "0".
    if (s.toString().startsWith("0")
            && s.toString().trim().length() > 1) {
      if (!s.toString().substring(1, 2).equals(".")) {
        target.edtMoney.setText(s.subSequence(0, 1));
        target.edtMoney.setSelection(1);
        return;
      }
    }
    target.payTypeAdapter.setTotalPrice(target.edtMoney.getText().toString());
  }
}
