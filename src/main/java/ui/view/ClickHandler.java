/*
 * Click listener for two view holder kinds. Kind 0 reports the diet item's id as an expand toggle;
 * any other kind sends a plain item click to the holder's listener.
 */
package ui.view;

import android.view.View;

import app.core.adapter.BaseViewHolder;
import app.ui.provider.DietAdapter;
import app.ui.provider.DietDisplayableItem;

import nutrition.NoNutritionalValueDelegate;

public final class ClickHandler
        implements View.OnClickListener {

    public final BaseViewHolder target;
    public final int kind;

    /**
     * Takes target before kind, the reverse of ClickDispatcher's constructor. The target must be
     * the holder type that its kind casts to.
     */
    public ClickHandler(BaseViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DietAdapter.DietViewHolder vh = (DietAdapter.DietViewHolder) target;
                DietDisplayableItem item = vh.getItem();
                int id = item.getId();
                vh.getListener().onExpandToggle(id);
                break;
            }
            default: {
                NoNutritionalValueDelegate.NoNutritionalValueViewHolder vh =
                        (NoNutritionalValueDelegate.
                                NoNutritionalValueViewHolder) target;

                int i = NoNutritionalValueDelegate.
                        NoNutritionalValueViewHolder.viewType;
                // No item data is passed with this callback.
                vh.getListener().onItemClick();
                break;
            }
        }
    }
}
