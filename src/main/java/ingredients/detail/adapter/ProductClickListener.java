/*
 * Shared click handler keyed by kind. Kind 0 handles a vote button on an ingredient's diet row,
 * and kind 1 asks an all-diets holder's listener to show all diets. Any other value forwards a
 * product action to a ProductScene's view model.
 */
package ingredients.detail.adapter;

import android.view.View;

import databinding.ItemDietIngredientBinding;
import ingredient.filter.adapter.AllDietsAdapter;
import info.zendetia.wcj.module.scanner.product.ProductScene;

public final class ProductClickListener implements View.OnClickListener {
    // Selects which kind of target this shared listener dispatches to.
    public final int kind;
    public final Object target;

    public ProductClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                IngredientDietDelegate.DietViewHolder holder = (IngredientDietDelegate.DietViewHolder) this.target;
                // The clicked view's selection state picks the route. If it is selected, the diet
                // id goes to onDietItemClicked; if not, onVoteChanged is sent with -1 for that
                // same diet id.
                if (view.isSelected()) {
                    holder.listener.onDietItemClicked(((IngredientDietDisplayableItem) holder.getItem()).dietId);
                } else {
                    holder.listener.onVoteChanged(((IngredientDietDisplayableItem) holder.getItem()).dietId, -1);
                }
                // Block further votes until the item is rebound.
                ItemDietIngredientBinding binding = holder.binding;
                // Both buttons are disabled after either branch, so repeated taps on this row send
                // no further callbacks while they stay disabled.
                binding.voteUp.setEnabled(false);
                binding.voteDown.setEnabled(false);
                return;
            }
            case 1: {
                AllDietsAdapter.ViewHolder holder = (AllDietsAdapter.ViewHolder) this.target;
                holder.listener.onAllDietsClicked();
                return;
            }
            // Any kind other than 0 or 1 reaches this branch, so target must be a ProductScene.
            default: {
                ProductScene scene = (ProductScene) this.target;
                scene.viewModel.onProductActionClicked();
                return;
            }
        }
    }
}
