/*
 * On click, stamps the position id and name of the given OrderBean onto every ticket in
 * TicketBookActivity's buyTickets, then redisplays that list.
 */
package com.dalrorel.dsports;

class TicketBookClickListener implements android.view.View.OnClickListener {

  @Override public void onClick(android.view.View view) {
    // Every ticket is changed in place, so the shared list itself changes; with an empty list,
    // only the redisplay happens.
    java.util.Iterator iterator = activity.buyTickets.iterator();
    while (iterator.hasNext()) {
      com.dalrorel.dsports.bean.BuyTicketBean ticket = ((com.dalrorel.dsports.bean.BuyTicketBean)iterator.next());
      ticket.setPosId(bean.getPosId());
      ticket.setName(bean.getName());
    }
    activity.showTicketItems(activity.buyTickets);
  }

  final com.dalrorel.dsports.bean.OrderBean bean;
  final com.dalrorel.dsports.TicketBookActivity activity;

  TicketBookClickListener(com.dalrorel.dsports.TicketBookActivity activity, com.dalrorel.dsports.bean.OrderBean bean) {
    this.activity = activity;
    this.bean = bean;
  }
}
