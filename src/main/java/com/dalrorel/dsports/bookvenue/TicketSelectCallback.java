/*
 * Lets a ticket list ask whether a ticket is selectable or available, and report the chosen index.
 */
package com.dalrorel.dsports.bookvenue;

import com.dalrorel.dsports.bean.TicketSale;

public interface TicketSelectCallback {

    boolean isTicketSelectable(TicketSale ticketSale);
    boolean isTicketAvailable(TicketSale ticketSale);
    void onSelectIndex(int index);

}
