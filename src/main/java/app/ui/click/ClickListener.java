/*
 * One View.OnClickListener class serves four kinds of target. The id given at construction picks
 * both the cast applied to target and the callback that fires. The id and target must match, or
 * the cast throws ClassCastException at click time.
 */
package app.ui.click;

import android.view.View;

import app.history.adapter.HistoryProductAdapter;
import app.history.adapter.HistoryProductDisplayableItem;
import app.ui.provider.ProductIngredientDelegate;
import app.ui.provider.ProductIngredientItem;

import info.zendetia.wcj.module.ingredients.filter.FilterScene;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the id selects which kind of target is handled
public final class ClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        // Ids 0 to 2 are handled explicitly; any other value, not only 3, falls through to the
        // ingredient case.
        switch (id) {
            case 0: {
                ArticleAdapter.ArticleViewHolder holder = (ArticleAdapter.ArticleViewHolder) target;
                // Throws if target is null, before any listener is reached.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ArticleDisplayableItem item = holder.getItem();
                // Article rows report the bound item's id, not the row position.
                holder.getListener().onItemClick(item.getId());
                return;
            }
            case 1: {
                FilterScene scene = (FilterScene) target;
                Intrinsics.checkNotNullParameter(scene, "this$0");
                scene.viewModel.apply();
                return;
            }
            case 2: {
                HistoryProductAdapter.HistoryProductViewHolder holder = (HistoryProductAdapter.HistoryProductViewHolder) target;
                int layout = HistoryProductAdapter.HistoryProductViewHolder.viewType;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                HistoryProductDisplayableItem item = holder.getItem();
                // History rows report the adapter position rather than an item id.
                int position = holder.getAdapterPosition();
                holder.getListener().onItemClick(position);
                return;
            }
            default: {
                ProductIngredientDelegate.IngredientViewHolder holder = (ProductIngredientDelegate.IngredientViewHolder) target;
                int layout = ProductIngredientDelegate.IngredientViewHolder.viewType;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ProductIngredientItem item = holder.getItem();
                // Ingredient rows pass 0 to onExpandToggle whatever row was clicked.
                holder.getListener().onExpandToggle(0);
                return;
            }
        }
    }
}
