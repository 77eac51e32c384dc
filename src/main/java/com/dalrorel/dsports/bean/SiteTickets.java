/*
 * Groups TicketSale entries under a name and a posId. Each TicketSale also carries its own posId,
 * but this class does not check that the two agree.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class SiteTickets {

    private String name;
    private String posId;
    private List<TicketSale> tickets;

    public String getName() {
        return name;
    }

    public String getPosId() {
        return posId;
    }

    public List<TicketSale> getTickets() {
        return tickets;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setTickets(List<TicketSale> tickets) {
        this.tickets = tickets;
    }
}
