/*
 * A click handler for an ingredient in a diet row. It holds the row's holder and the ingredient
 * bound to it, passes both to h_2.f, then sends the ingredient's id to the holder's listener.
 */
package app.ui.provider;

import android.view.View;

import qe.h_2;

public final class IngredientClickListener implements View.OnClickListener {
    public final DietIngredientItem ingredient;
    public final DietAdapter.DietViewHolder holder;

    public IngredientClickListener(DietAdapter.DietViewHolder holder, DietIngredientItem ingredient) {
        this.holder = holder;
        this.ingredient = ingredient;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DietAdapter.DietViewHolder holder = this.holder;
        h_2.f(holder, "this$0");
        DietIngredientItem ingredient = this.ingredient;
        h_2.f(ingredient, "$ingredient");
        // The ingredient was captured at construction, so the id reported is the one bound then,
        // even if the holder is later rebound.
        holder.listener.onIngredientClick(ingredient.id);
    }
}
