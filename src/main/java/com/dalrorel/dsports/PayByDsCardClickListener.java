/*
 * Forwards debounced clicks on a PayByDsCard view to the card's onClick, passing the clicked view
 * so onClick can tell its bound views apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayByDsCardClickListener extends DebouncingOnClickListener {
    final PayByDsCard$$ViewBinder.BindingUnbinder binding;
    final PayByDsCard card;

    PayByDsCardClickListener(final PayByDsCard$$ViewBinder.BindingUnbinder bindingUnbinder, final PayByDsCard payByDsCard) {
        this.binding = bindingUnbinder;
        this.card = payByDsCard;
    }

    @Override
    public void doClick(View view) {
        card.onClick(view);
    }
}
