/*
 * A click handler for a rate row. It reads the holder's current item when the click happens and
 * passes that item's value to the holder's listener.
 */
package app.ui.provider;

import android.view.View;

import qe.h_2;

public final class ItemClickListener implements View.OnClickListener {
    public final ProductRateDelegate.RateViewHolder holder;

    public ItemClickListener(ProductRateDelegate.RateViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductRateDelegate.RateViewHolder holder = this.holder;
        h_2.f(holder, "this$0");
        // The item is read at click time rather than stored, so a rebound holder reports its new
        // item.
        ProductRateItem item = holder.getItem();
        holder.listener.onRateClick(item.value);
    }
}
