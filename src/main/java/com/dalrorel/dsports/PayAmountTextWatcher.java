/*
 * Watches the amount field of PayByDsCard, normalising what is typed and recomputing the sum to
 * pay. onTextChanged cuts input to two decimals, puts 0 before a lone dot and collapses a leading
 * zero not followed by a dot. Each rewrite calls setText, which runs this watcher again on the new
 * text. It then applies the store discount, shows the payable and saved amounts, and switches the
 * pay button depending on whether the card balance covers the payable sum.
 */
package com.dalrorel.dsports;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dasheng.userclient.R;

import java.math.BigDecimal;

class PayAmountTextWatcher implements TextWatcher {
  final PayByDsCard card;

  PayAmountTextWatcher(PayByDsCard card) {
    this.card = card;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if(s.toString().contains(".")) {
      if(s.length() - 1 - s.toString().indexOf(".") > 2) {
        // Keeps at most two digits after the dot: "12.345" has 6 − 1 − 2 = 3 decimals, so it
        // becomes "12.34" with the cursor at the end.
        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
        card.edtMoney.setText(s);
        card.edtMoney.setSelection(s.length());
      }
    }
    if(s.toString().trim().substring(0).equals(".")) {
      // A field holding only "." becomes "0.", with the cursor placed after the dot.
      s = "0" + s;
      card.edtMoney.setText(s);
      card.edtMoney.setSelection(2);
    }
    if(s.toString().startsWith("0") && s.toString().trim().length() > 1) {
      if(!s.toString().substring(1, 2).equals(".")) {
        // "05" is reduced to "0". The return skips the price update here, because the re-entered
        // call made by setText does it for "0".
        card.edtMoney.setText(s.subSequence(0, 1));
        card.edtMoney.setSelection(1);
        return;
      }
    }

    // The price is only computed when there is text and the card balance is loaded; otherwise the
    // else branch clears both labels.
    if (!TextUtils.isEmpty(s.toString()) && card.cardBalance != null) {
      BigDecimal amount = new BigDecimal(s.toString().trim());
      BigDecimal discount = BigDecimal.ONE;
      if (card.storeInfo != null) {
        // Without storeInfo the discount stays 1, so the payable equals the amount. String.valueOf
        // makes BigDecimal parse the value's printed digits.
        discount = new BigDecimal(String.valueOf(card.storeInfo.getDiscount()).trim());
      }
      BigDecimal balance = new BigDecimal(String.valueOf(card.cardBalance.getBalance()).trim());

      // Values are parsed from text as exact decimals, and the result is rounded half-up to two
      // places. 100 × 0.85 gives 85.00, with 15.00 off.
      BigDecimal money = amount.multiply(discount).setScale(2, BigDecimal.ROUND_HALF_UP);

      // The payable is shown through floatValue, so 85.00 displays as 85.0.
      card.tvNeed.setText(card.getString(R.string.rmb, "" + money.floatValue()));
      card.tvDiscount.setText(card.getString(R.string.store_dis, amount.subtract(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));

      // 判断余额够不够
      if (money.compareTo(balance) > 0) {
        // A payable above the balance, such as 85.00 against 50, gets the green top-up state; an
        // equal balance counts as enough.
        card.btnBookVenue.setBackground(card.getResources().getDrawable(R.drawable.btn_green_selector));
        card.btnBookVenue.setText("余额不足，去充值");
      } else {
        card.btnBookVenue.setBackground(card.getResources().getDrawable(R.drawable.bt_loc_bg_selector));
        card.btnBookVenue.setText("确认支付");
      }

    } else {
      card.tvNeed.setText("");
      card.tvDiscount.setText("");
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void afterTextChanged(Editable s) {
    // The size is picked from the field's current content: 20 sp while it holds non-blank text, 15
    // sp when empty.
    if(card.edtMoney.getText().toString().trim().length()>0) {
      card.edtMoney.setTextSize(20);
    }else {
      card.edtMoney.setTextSize(15);
    }
  }
}
