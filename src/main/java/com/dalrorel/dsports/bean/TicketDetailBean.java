/*
 * Holds one ticket's details in public fields. It also has helpers that derive display text: the
 * joined address, a status label and a colored form of that label. The color choice depends on the
 * same status values that pick the label.
 */
package com.dalrorel.dsports.bean;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TicketDetailBean {

    public String accept_name;
    public String address_detail;
    public String area;
    public String company;
    public String content;
    public String createdOn;
    public int orderCount;
    public String orderNumberInfo;
    public String phone;
    public int status;

    /**
     * Joins area and address_detail with two spaces. For example, "A" and "B" give "A  B". Because
     * this is Java string concatenation, a null field appears as the text "null".
     */
    public String getAddress(){
        return area + "  " + address_detail;
    }
    /**
     * Maps status 0 and status 1 to their fixed labels. Any other value falls through the switch
     * and returns the empty string.
     */
    public String getStatusStr(){
        switch (status) {
            case 0:
                return "待开票";
            case 1:
                return "已开票";
        }
        return "";
    }

    /**
     * Starts from getStatusStr and spans the whole label, from 0 to its length, with a foreground
     * color. Status 0 and status 1 each get their own fixed color. Any other status returns the
     * empty label with no span added.
     */
    public CharSequence getStytleStatus(){
        String statusStr = getStatusStr();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(statusStr);
        if (status == 0){
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ee7528")), 0, statusStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if (status == 1){
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#86c17c")), 0, statusStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
