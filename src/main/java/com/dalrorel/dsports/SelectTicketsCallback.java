package com.dalrorel.dsports;

import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.bookvenue.TicketSelectCallback;

/**
 * Routes the ticket pages' count changes to SelectTicketsActivity: a raised count adds the ticket,
 * a lowered one updates or drops it.
 */
class SelectTicketsCallback implements TicketSelectCallback {
  final SelectTicketsActivity activity;

  SelectTicketsCallback(SelectTicketsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isTicketSelectable(TicketSale ticketSale) {
    return activity.addTickets(ticketSale);
  }

  @Override
  public boolean isTicketAvailable(TicketSale ticketSale) {
    return activity.subTickets(ticketSale);
  }

  @Override
  public void onSelectIndex(int index) {
  }
}
