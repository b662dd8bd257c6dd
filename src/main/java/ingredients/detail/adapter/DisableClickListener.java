/*
 * Click handler bound to one ShowWithOrderViewHolder. It reports the order option as switched off
 * by calling the holder listener's onOrderSelected with false; EnableClickListener passes true
 * instead.
 */
package ingredients.detail.adapter;

import android.view.View;

public final class DisableClickListener
implements View.OnClickListener {
    public final IngredientShowWithOrderAdapter.ShowWithOrderViewHolder owner;

    public DisableClickListener(IngredientShowWithOrderAdapter.ShowWithOrderViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        IngredientShowWithOrderAdapter.ShowWithOrderViewHolder owner = this.owner;
        owner.listener.onOrderSelected(false);
    }
}
