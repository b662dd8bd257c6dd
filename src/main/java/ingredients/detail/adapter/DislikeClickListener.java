/*
 * Shared click handler whose kind decides both how target is cast and which action runs. Kind 0
 * rates an ingredient as DISLIKED through its rate view holder's listener, and any other value
 * asks a MoreScene's controller to handle a feedback click.
 */
package ingredients.detail.adapter;

import android.view.View;

import app.feed.Rating;
import info.zendetia.wcj.module.main.more.MoreScene;

public final class DislikeClickListener implements View.OnClickListener {
    // Selects which kind of target this shared listener dispatches to.
    public final int kind;
    public final Object target;

    public DislikeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 must be paired with a RateViewHolder target; any other target type throws
                // ClassCastException when the view is clicked.
                IngredientRateDelegate.RateViewHolder holder = (IngredientRateDelegate.RateViewHolder) target;
                Rating rating = Rating.DISLIKED;
                holder.listener.onRateClicked(rating);
                return;
            }
            // Every nonzero kind lands here, not only 1, so the target must then be a MoreScene.
            default: {
                MoreScene scene = (MoreScene) target;
                scene.controller.onFeedbackClicked();
                return;
            }
        }
    }
}
