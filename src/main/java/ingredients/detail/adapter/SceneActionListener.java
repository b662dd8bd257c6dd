/*
 * Shared click handler that routes by kind. Kind 0 reports a click on the other-ingredients row to
 * its holder's listener, and kind 1 asks a MoreScene's controller to handle an about click. Any
 * other value passes the bound diet's id from a DietListAdapter holder to that holder's listener.
 */
package ingredients.detail.adapter;

import android.view.View;

import app.inject.view.DietDisplayableItem;
import app.inject.view.DietListAdapter;
import info.zendetia.wcj.module.main.more.MoreScene;

public final class SceneActionListener implements View.OnClickListener {
    // Selects which kind of target this shared listener dispatches to.
    public final int kind;
    public final Object target;

    public SceneActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 must come with an OtherIngredientViewHolder target, otherwise the cast
                // throws ClassCastException on click.
                OtherIngredientAdapter.OtherIngredientViewHolder holder = (OtherIngredientAdapter.OtherIngredientViewHolder) target;
                holder.getItem();
                holder.listener.onOtherIngredientClick();
                return;
            }
            case 1: {
                MoreScene scene = (MoreScene) target;
                scene.controller.onAboutClicked();
                return;
            }
            // Covers kind 2 and any other unlisted value.
            default: {
                DietListAdapter.DietViewHolder holder = (DietListAdapter.DietViewHolder) target;
                // The item is fetched when the view is clicked, so the dietId comes from whatever
                // the holder has bound at that moment.
                DietDisplayableItem item = holder.getItem();
                holder.listener.onDietClicked(item.dietId);
                return;
            }
        }
    }
}
