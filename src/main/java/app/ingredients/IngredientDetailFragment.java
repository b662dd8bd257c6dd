package app.ingredients;

import ads.BannerSize;
import ads.LoadError;
import ads.LoadListener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.y0;

import app.category.CategoryArguments;
import app.ui.BaseFragment;

import banner.BannerHolder;

import bindings.IngredientDetailBinding;

import di.Lazy;

import events.EventStream;

import info.zendetia.wcj.module.diets.detail.DietArguments;

import ingredients.tab.IngredientsTabArguments;

/**
 * Ingredient detail screen. Navigation requests go out as events on the injected streams rather
 * than being handled here.
 */
public class IngredientDetailFragment
    extends BaseFragment<IngredientDetailBinding, IngredientDetailPresenter>
    implements IngredientDetailView {

    public static final int SCROLL_TOP;

    public Lazy<EventStream<DietArguments>> dietEvents;

    public Lazy<EventStream<CategoryArguments>> categoryEvents;

    public Lazy<EventStream<IngredientArguments>> ingredientEvents;

    public Lazy<EventStream<IngredientsTabArguments>> ingredientSelectionEvents;

    public BannerHolder backPressCallback;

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
        // Every request sends the same fixed bounds 0 and 100, an empty string and true; only
        // value and higher vary.
        ingredientSelectionEvents.get().emit(
            new IngredientsTabArguments(value, higher, 0f, 100f, "", true)
        );
    }

    @Override
    public final void onBack() {
        l0().onBackPressed();
    }

    /**
     * Sets Y, then releases the banner holder each time this runs.
     */
    @Override
    public final void Z() {
        Y = true;
        backPressCallback.release();
    }

    @Override
    public final void e0() {
        super.e0();
        requestReview();
    }

    @Override
    public final void i0(View view, Bundle savedInstanceState) {
        super.i0(view, savedInstanceState);

        // The banner holder is handed to the fragment manager before its load listener is set.
        y0 fragmentManager = H();
        fragmentManager.b();
        fragmentManager.w.a(backPressCallback);
        // The content's bottom padding follows the banner: the standard banner height once loaded,
        // and 0 on failure.
        backPressCallback.setLoadListener(new LoadListener() {
            @Override
            public void onLoaded() {
                int scrollTop = IngredientDetailFragment.SCROLL_TOP;
                IngredientDetailFragment fragment = IngredientDetailFragment.this;
                ((IngredientDetailBinding) fragment.viewBinding.require()).content.setPadding(
                    0, 0, 0, BannerSize.STANDARD.heightInPixels(fragment.m0())
                );
            }

            @Override
            public void onFailed(LoadError windowInsets) {
                int scrollTop = IngredientDetailFragment.SCROLL_TOP;
                ((IngredientDetailBinding) IngredientDetailFragment.this.viewBinding.require())
                    .content.setPadding(0, 0, 0, 0);
            }
        });
    }
}
