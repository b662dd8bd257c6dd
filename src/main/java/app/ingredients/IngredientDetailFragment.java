/*
 * Shows the ingredient detail screen and turns the scene's callbacks into navigation. Each select
 * or open method calls get() on its Navigator provider at call time and emits an arguments object
 * for the target screen. Row-based callbacks look up the clicked row in the current item list of
 * viewModel and cast it to the expected row type. backPressCallback is tied to the view lifecycle
 * in onViewCreated and released in onDestroyView. Its ad listener changes the content's bottom
 * padding to make room for a banner.
 */
package app.ingredients;

import ads.AdsViewManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.category.CategoryArguments;
import app.ui.BaseFragment;

import app.core.adapter.Identifiable;

import databinding.IngredientDetailBinding;

import javax.inject.Provider;

import mvp.Navigator;

import info.zendetia.wcj.module.diets.detail.DietArguments;

import ingredients.detail.adapter.IngredientRecommendedDietDisplayableItem;
import ingredients.detail.adapter.SimilarIngredientItem;
import ingredients.tab.IngredientsTabArguments;

public class IngredientDetailFragment
    extends BaseFragment<IngredientDetailBinding, IngredientSceneContract>
    implements IngredientDetailView {

    public static final int SCROLL_TOP;

    public Provider<Navigator> dietEvents;

    public Provider<Navigator> categoryEvents;

    public Provider<Navigator> ingredientEvents;

    public Provider<Navigator> ingredientSelectionEvents;

    public AdsViewManager backPressCallback;

    public IngredientViewModel viewModel;

    static {
        SCROLL_TOP = 0;
    }

    @Override
    public final String getScreenName() {
        return "Składnik";
    }

    @Override
    public final int getMenuResId() {
        return info.zendetia.wcj.R.style.Theme_App_White;
    }

    @Override
    public final void selectDiet(int dietId) {
        dietEvents.get().emit(new DietArguments(dietId));
    }

    @Override
    public final void selectCategory(int id) {
        categoryEvents.get().emit(new CategoryArguments(id));
    }

    @Override
    public final void openIngredient(int ingredientId) {
       ingredientEvents.get().emit(new IngredientArguments(ingredientId));
    }

    @Override
    public final void openNutritionalValue(String value, boolean higher) {
        // Opens the ingredients tab for this nutritional value and direction, with the remaining
        // arguments fixed at 0f, 100f, an empty string and true.
        ingredientSelectionEvents.get().emit(
            new IngredientsTabArguments(value, higher, 0f, 100f, "", true)
        );
    }

    /**
     * The scene's names (IngredientController) for a similar ingredient and a recommended diet: the row at this
     * position in the list. Back is sent as position 0, which no similar ingredient takes.
     */
    @Override
    public final void navigateTo(int position) {
        if (position == 0) {
            onBack();
        } else {
            openIngredient(((SimilarIngredientItem) row(position)).getIngredientId());
        }
    }

    @Override
    public final void like(int position) {
        // The row at this position must be a recommended diet row, and its dietId, not the
        // position, is what gets opened.
        selectDiet(((IngredientRecommendedDietDisplayableItem) row(position)).dietId);
    }

    private Identifiable row(int position) {
        // Reads the list as it is now: a null list value, a position out of range, or a row of
        // another type at the caller's cast each throws, since nothing here checks them.
        return viewModel.items().getValue().get(position);
    }

    @Override
    public final void onBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released after super.onDestroyView(), while onViewCreated adds it as an observer again
        // for each new view, so the two calls must stay paired.
        backPressCallback.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requestReview();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // Observing the view lifecycle rather than the fragment's lets the manager follow each
        // view that is created and destroyed while the fragment is kept.
        lifecycle.addObserver(backPressCallback);
        // Padding is set through the binding returned by sceneView.getPresenter(). A loaded ad
        // reserves the standard banner height at the bottom of content, and a failed one gives
        // that space back by resetting the padding to 0.
        backPressCallback.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                int scrollTop = IngredientDetailFragment.SCROLL_TOP;
                IngredientDetailFragment fragment = IngredientDetailFragment.this;
                ((IngredientDetailBinding) fragment.sceneView.getPresenter()).content.setPadding(
                    0, 0, 0, AdSize.BANNER.getHeightInPixels(fragment.requireContext())
                );
            }

            @Override
            public void onAdFailedToLoad(LoadAdError windowInsets) {
                int scrollTop = IngredientDetailFragment.SCROLL_TOP;
                ((IngredientDetailBinding) IngredientDetailFragment.this.sceneView.getPresenter())
                    .content.setPadding(0, 0, 0, 0);
            }
        });
    }
}
