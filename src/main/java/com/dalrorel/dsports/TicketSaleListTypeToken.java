/*
 * Subclasses TypeToken so that Gson can read the full List<TicketSale> type, which a plain class
 * literal loses to erasure.
 */
package com.dalrorel.dsports;

import com.google.gson.reflect.TypeToken;
import com.dalrorel.dsports.bean.TicketSale;

import java.util.List;

class TicketSaleListTypeToken extends TypeToken<List<TicketSale>> {

    final TicketBookActivity activity;

    TicketSaleListTypeToken(TicketBookActivity activity) {
        this.activity = activity;
    }
}
