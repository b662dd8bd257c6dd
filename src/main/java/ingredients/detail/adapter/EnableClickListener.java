/*
 * Click handler bound to one ShowWithOrderViewHolder. It tells the holder's listener that the
 * order option was switched on by calling onOrderSelected with true.
 */
package ingredients.detail.adapter;

import android.view.View;

public final class EnableClickListener
implements View.OnClickListener {
    public final IngredientShowWithOrderAdapter.ShowWithOrderViewHolder owner;

    public EnableClickListener(IngredientShowWithOrderAdapter.ShowWithOrderViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        IngredientShowWithOrderAdapter.ShowWithOrderViewHolder owner = this.owner;
        owner.listener.onOrderSelected(true);
    }
}
