/*
 * Click handler for a ticket's plus button. It asks the TicketAdapter's callback whether the sale
 * may be selected before adding one to its count and rebinding.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.bean.TicketSale;
import com.dalrorel.dsports.util.AppUtils;

class IncreaseClickListener implements View.OnClickListener {
    final TicketAdapter outerAdapter;
    final TicketSale sale;

    IncreaseClickListener(TicketAdapter outerAdapter, TicketSale sale) {
        this.outerAdapter = outerAdapter;
        this.sale = sale;
    }

    /**
     * 增加数量
     */
    @Override
    public void onClick(View view) {
        // Defaults to false, so with no callback set every tap only shows the toast and the count
        // never grows.
        boolean available = false;
        if (outerAdapter.countListener != null) {
            available = outerAdapter.countListener.isTicketSelectable(sale);
        }
        if (available) {
            sale.setCount(sale.getCount() + 1);
            outerAdapter.notifyDataSetChanged();
        } else {
            // The toast uses the adapter's package-visible context and leaves the count unchanged.
            AppUtils.showShortToast(outerAdapter.context, "同一天一个场地只能选择一种门票！");
        }
    }

}
