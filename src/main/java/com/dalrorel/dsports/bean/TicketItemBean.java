/*
 * Holds one ticket list item in public fields, including an invoice id and pay number. It adds
 * display helpers for the address and status. It extends the status set with a third code, 2,
 * which isUnPay uses to report that the item is awaiting payment.
 */
package com.dalrorel.dsports.bean;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TicketItemBean {

    public String address_detail;
    public String amount;
    public String area;
    public String company;
    public String content;
    public String createdOn;
    public String invoiceId;
    public String invoice_pay_number;
    public int status;

    public String getAddress() {
        return area + "  " + address_detail;
    }

    /**
     * Status 0, 1 and 2 each map to a fixed label. Any other value falls through and returns the
     * empty string.
     */
    public String getStatusStr(){
        switch (status) {
            case 0:
                return "待开票";
            case 1:
                return "已开票";
            case 2:
                return "待付款";
        }
        return "";
    }

    /**
     * Colors the whole label from getStatusStr. Status 0 and status 1 get the same two colors as
     * TicketDetailBean, and the final branch gives status 2 a third color.
     */
    public CharSequence getStytleStatus(){
        String statusStr = getStatusStr();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(statusStr);
        if (status == 0){
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ee7528")), 0, statusStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (status == 1){
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#86c17c")), 0, statusStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, statusStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Returns true only when status is 2, which is the same value that selects the third label in
     * getStatusStr.
     */
    public boolean isUnPay(){
        return status == 2;
    }
}
