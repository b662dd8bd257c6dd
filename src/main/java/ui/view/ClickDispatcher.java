/*
 * One click listener class that serves four targets, with kind deciding how target is cast and
 * which callback runs. Kinds 0, 1 and 2 read the bound item from a view holder and report its id
 * or type to that holder's listener. Any other kind treats target as a ProductScene and has its
 * controller set up the views again. The target passed in must match its kind, or onClick throws
 * ClassCastException.
 */
package ui.view;

import android.view.View;

import databinding.ItemBinding;

import info.zendetia.wcj.module.scanner.product.ProductScene;

import ingredients.detail.adapter.IngredientDietDelegate;
import ingredients.detail.adapter.IngredientDietDisplayableItem;
import ingredients.detail.adapter.ProductClickListener;

import listeners.ExpandClickListener;

import nutrition.NutritionalValueDelegate;
import nutrition.NutritionalValueDisplayableItem;

public final class ClickDispatcher
        implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Reports the bound diet item's id as a dislike.
                DietView.ViewHolder vh = (DietView.ViewHolder) target;
                DietItem item = (DietItem) vh.getItem();
                int id = item.id;
                vh.listener.onDislikeClick(id);
                break;
            }
            case 1: {
                IngredientDietDelegate.DietViewHolder vh =
                        (IngredientDietDelegate.DietViewHolder) target;
                int viewType = IngredientDietDelegate.DietViewHolder.viewType;
                // Items that do not allow expanding ignore the click completely.
                if (((IngredientDietDisplayableItem) vh.getItem()).allowExpand) {
                    IngredientDietDisplayableItem ingredientDietDisplayableItem =
                            (IngredientDietDisplayableItem) vh.getItem();
                    int id = ingredientDietDisplayableItem.id;
                    vh.listener.onHeaderClick(id);
                    // The expand and product listeners are attached only inside this click. Each
                    // click creates fresh ones that replace any set earlier.
                    ItemBinding binding = vh.binding;
                    binding.expandView.setOnClickListener(new ExpandClickListener(2, vh));
                    binding.productView.setOnClickListener(
                            new ProductClickListener(0, vh));
                }
                break;
            }
            case 2: {
                NutritionalValueDelegate.NutritionalValueViewHolder vh =
                        (NutritionalValueDelegate.NutritionalValueViewHolder) target;
                int i = NutritionalValueDelegate.
                        NutritionalValueViewHolder.viewType;
                NutritionalValueDisplayableItem nutritionalValueDisplayableItem =
                        (NutritionalValueDisplayableItem) vh.getItem();
                // The nutrient is identified by the item's type string rather than by an id.
                String name = nutritionalValueDisplayableItem.type;

                vh.listener.onNutrientClick(name);
                break;
            }
            default: {
                ProductScene scene = (ProductScene) target;
                scene.controller.setUpViews();
                break;
            }
        }
    }
}
