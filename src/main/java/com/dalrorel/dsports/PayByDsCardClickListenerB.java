/*
 * Forwards a second set of debounced clicks on PayByDsCard views to the same onClick, passing the
 * clicked view to tell them apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayByDsCardClickListenerB extends DebouncingOnClickListener {
    final PayByDsCard$$ViewBinder.BindingUnbinder binding;
    final PayByDsCard card;

    PayByDsCardClickListenerB(final PayByDsCard$$ViewBinder.BindingUnbinder bindingUnbinder, final PayByDsCard payByDsCard) {
        this.binding = bindingUnbinder;
        this.card = payByDsCard;
    }

    @Override
    public void doClick(View view) {
        card.onClick(view);
    }
}
