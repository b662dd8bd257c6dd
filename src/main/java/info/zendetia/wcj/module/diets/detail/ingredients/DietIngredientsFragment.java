package info.zendetia.wcj.module.diets.detail.ingredients;

import info.zendetia.wcj.databinding.DietIngredientsBinding;

import mvp.Navigator;

import app.ingredients.IngredientArguments;
import javax.inject.Provider;

import app.ui.BaseFragment;

public class DietIngredientsFragment extends BaseFragment<DietIngredientsBinding, DietIngredientsView> implements DietIngredientsPresenter {

    public Provider<Navigator> eventsProvider;

    @Override
    public final void selectIngredient(final int n) {
        // The position is published as a SelectIngredientEvent, so eventsProvider must be injected
        // before the first click.
        // The scene hands on the row's position; the ingredient of that row is opened.
        final int ingredientId = ((DietIngredientsScene) sceneView).viewModel.getIngredients().getValue().get(n).getId();
        this.eventsProvider.get().navigate(new IngredientArguments(ingredientId));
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
