/*
 * Serves three kinds of clicks from one listener type, with kind chosen at construction deciding
 * how target is cast and used. Kind 0 expects an IngredientsScene and opens the filter editor with
 * the current filter parameters. Kind 1 expects a product view holder and reports the bound
 * product's id. Any other kind expects a diet view holder and reports the bound diet's id. A
 * target whose type does not match its kind fails with a ClassCastException on click.
 */
package app.ingredients2;

import android.view.View;

import app.ui.provider.DietAdapter;
import app.ui.provider.DietDisplayableItem;
import info.zendetia.wcj.module.ingredients.list.IngredientsScene;
import ingredients.list.ProductDelegate;
import ingredients.list.ProductItem;
import app.feed.Rating;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                IngredientsScene consumer = (IngredientsScene) target;
                qe.h_2.f(consumer, "this$0");
                // The current value of observeRefresh is read at click time and treated as the
                // FilterParams to pre-fill the filter screen with.
                Object value = consumer.controller.observeRefresh().getValue();
                qe.h_2.c(value);
                FilterParams filterParams = (FilterParams) value;
                // Diets and categories are copied into fresh ArrayLists, so the filter view gets
                // lists separate from the ones held in FilterParams.
                consumer.filterView.applyFilters(new ArrayList<Integer>((Collection<? extends Integer>) filterParams.diets), new ArrayList<Integer>((Collection<? extends Integer>) filterParams.categories), filterParams.dietIngredientInfluence, (Set<Rating>) filterParams.ingredientRates);

                break;

            case 1:
                ProductDelegate.ProductViewHolder recyclerView = (ProductDelegate.ProductViewHolder) target;
                int i = ProductDelegate.ProductViewHolder.VIEW_TYPE;
                qe.h_2.f(recyclerView, "this$0");
                ProductItem item = recyclerView.getItem();
                // The id comes from whatever item the holder is bound to at the moment of the
                // click, not at construction.
                recyclerView.listener.onProductClick(item.id);

                break;
            default:
                DietAdapter.DietViewHolder drawable = (DietAdapter.DietViewHolder) target;
                int viewType = DietAdapter.DietViewHolder.VIEW_TYPE;

                qe.h_2.f(drawable, "this$0");
                DietDisplayableItem v = drawable.getItem();
                // Like kind 1, the diet id is read from the holder's current item when clicked.
                drawable.listener.onDietClick(v.dietId);
                break;

        }
    }
}
