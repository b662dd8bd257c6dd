package info.zendetia.wcj.module.diets.detail.ingredients;

import hc.DietIngredientsBinding;

import jb.EventDispatcher;

import app.ingredients.SelectIngredientEvent;

import app.ui.BaseFragment;

public class DietIngredientsFragment extends BaseFragment<DietIngredientsBinding, DietIngredientsView> implements DietIngredientsPresenter {

    public de.a_2<EventDispatcher<SelectIngredientEvent>> eventsProvider;

    @Override
    public final void selectIngredient(final int n) {
        // The position is published as a SelectIngredientEvent, so eventsProvider must be injected
        // before the first click.
        this.eventsProvider.get().dispatch(new SelectIngredientEvent(n));
    }

    @Override
    public final String getScreenName() {
        return "Sk\u0142adniki diety";
    }

    /**
     * This screen is left out of review.
     */
    @Override
    public final boolean isReviewEnabled() {
        return false;
    }

}
