/*
 * Shared click handler with three routes chosen by kind. Kind 0 notifies a nutritional-value
 * header holder's listener of a header click, and kind 1 triggers back navigation on an
 * IngredientsTabScene's activity. Any other value asks a MoreScene's controller to handle a share
 * click.
 */
package ingredients.detail.adapter;

import android.view.View;

import info.zendetia.core.architecture.BaseScene;
import info.zendetia.wcj.module.ingredients.tab.IngredientsTabScene;
import info.zendetia.wcj.module.main.more.MoreScene;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which kind of target this shared listener dispatches to.
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The target's type must match kind, otherwise the cast throws ClassCastException
                // when the view is clicked.
                NutritionalValueHeaderAdapter.HeaderViewHolder holder = (NutritionalValueHeaderAdapter.HeaderViewHolder) target;
                holder.listener.onHeaderClick();
                return;
            }
            case 1: {
                // The value is cast to IngredientsTabScene but held as a BaseScene, and the
                // activity field read through that reference supplies onBackPressed.
                BaseScene scene = (IngredientsTabScene) target;
                scene.activity.onBackPressed();
                return;
            }
            // Reached for kind 2 and for any other unlisted value.
            default: {
                MoreScene scene = (MoreScene) target;
                scene.controller.onShareClicked();
                return;
            }
        }
    }
}
