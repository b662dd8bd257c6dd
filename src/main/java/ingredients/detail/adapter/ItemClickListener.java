/*
 * Click handler for a RecommendedDietViewHolder. It reads the item currently bound to that holder
 * and forwards the item's dietId to the holder's listener.
 */
package ingredients.detail.adapter;

import android.view.View;

public final class ItemClickListener
implements View.OnClickListener {
    public final RecommendedDietDelegate.RecommendedDietViewHolder owner;

    public ItemClickListener(RecommendedDietDelegate.RecommendedDietViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RecommendedDietDelegate.RecommendedDietViewHolder owner = this.owner;
        // The item is looked up at click time rather than captured when the listener is created.
        IngredientRecommendedDietDisplayableItem item = owner.getItem();
        owner.listener.onRecommendedDietClicked(item.dietId);
    }
}
