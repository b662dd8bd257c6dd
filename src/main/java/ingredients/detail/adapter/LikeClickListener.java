/*
 * Shared click handler whose kind chooses both the cast applied to target and the action. Kind 0
 * rates an ingredient as LIKED through its rate view holder's listener, and any other value asks a
 * MoreScene's controller to handle a rate-app click.
 */
package ingredients.detail.adapter;

import android.view.View;

import app.feed.Rating;
import info.zendetia.wcj.module.main.more.MoreScene;

public final class LikeClickListener implements View.OnClickListener {
    // Selects which kind of target this shared listener dispatches to.
    public final int kind;
    public final Object target;

    public LikeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 requires a RateViewHolder target; any other type fails with
                // ClassCastException on click.
                IngredientRateDelegate.RateViewHolder holder = (IngredientRateDelegate.RateViewHolder) target;
                Rating rating = Rating.LIKED;
                holder.listener.onRateClicked(rating);
                return;
            }
            // Every nonzero kind reaches this branch, so target must then be a MoreScene.
            default: {
                MoreScene scene = (MoreScene) target;
                scene.controller.onRateAppClicked();
                return;
            }
        }
    }
}
