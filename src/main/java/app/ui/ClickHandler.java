package app.ui;

import android.view.View;

import info.zendetia.wcj.app.architecture.AppScene;
import info.zendetia.wcj.module.main.more.MoreScene;

import ingredient.filter.adapter.DietIngredientInfluenceAdapter;
import ingredient.filter.adapter.DietIngredientInfluenceDisplayableItem;

/**
 * One click listener shared by three screens, where kind picks the action and target holds the
 * object it acts on. The target must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 backs out of an AppScene's activity, and kind 1 sends a ViewHolder's item key to
        // its callback. Any other value refreshes a MoreScene's controller.
        switch (kind) {
            case 0:
                ((AppScene) target).activity.onBackPressed();
                break;

            case 1:
            {
                DietIngredientInfluenceAdapter.ViewHolder holder = (DietIngredientInfluenceAdapter.ViewHolder) target;
                DietIngredientInfluenceDisplayableItem item = holder.getItem();
                holder.callback.onItemClick(item.key);
                break;
            }

            default:
            {
                MoreScene scene = (MoreScene) target;
                scene.controller.refresh();
                break;
            }
        }
    }
}
