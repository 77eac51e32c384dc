/*
 * Click handler for a ticket's minus button. It lowers the captured TicketSale's count by one,
 * rebinds the TicketAdapter, then reports the sale to the adapter's count callback.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.TicketSale;

class DecreaseClickListener implements View.OnClickListener {
    final TicketAdapter outerAdapter;
    final TicketSale sale;

    DecreaseClickListener(TicketAdapter outerAdapter, TicketSale sale) {
        this.outerAdapter = outerAdapter;
        this.sale = sale;
    }

    /**
     * 减少数量
     */
    @Override
    public void onClick(View view) {
        // A count of 0 or below is left alone, so a tap never takes the count under zero and skips
        // the rebind and the callback.
        if (sale.getCount() >= 1) {
            sale.setCount(sale.getCount() - 1);
            outerAdapter.notifyDataSetChanged();
            if (outerAdapter.countListener != null) {
                outerAdapter.countListener.isTicketAvailable(sale);
            }
        }
    }

}
