/*
 * Hosts the category screen: tapping a category navigates to the ingredient screen for that index,
 * and a banner ad is tied to the view's lifecycle. The banner listener sets the bottom padding of
 * the binding's container to the banner height when an ad loads and clears it when loading fails,
 * and onDestroyView destroys the banner.
 */
package app.category;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import ads.AdsViewManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdSize;
import app.databinding.CategorySceneBinding;
import mvp.Navigator;
import app.ingredients.IngredientArguments;
import javax.inject.Provider;
import app.ui.BaseFragment;

import info.zendetia.wcj.R;

public class CategoryFragment extends BaseFragment<CategorySceneBinding, CategoryView> implements CategoryClickListener {

    /**
     * Supplies the Navigator, and get() is called on every selection rather than keeping one
     * navigator.
     */
    public Provider<Navigator> eventBus;

    public AdsViewManager bannerAd;

    public CategoryViewModel viewModel;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, pairing with onViewCreated, which registers the banner on
        // the view lifecycle rather than the fragment's.
        bannerAd.destroy();
    }

    @NonNull
    @Override
    public final String getScreenName() {
        final String pref = "Kategoria";
        return pref;
    }

    @Override
    public final void selectCategory(int index) {
        // The category index goes unchanged into IngredientArguments, for example selecting index
        // 3 navigates with IngredientArguments(3).
        eventBus.get().navigate(new IngredientArguments(index));
    }

    @Override
    public final int getMenuResId() {
        return R.style.Theme_App_White;
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                   @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view lifecycle is used, so the banner stops receiving lifecycle events when the view
        // is destroyed even if the fragment itself survives.
        final Lifecycle lifecycleOwner = getViewLifecycleOwner().getLifecycle();
        lifecycleOwner.addObserver(bannerAd);
        // reserve room at the bottom only while a banner is shown
        bannerAd.setAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                ((CategorySceneBinding) CategoryFragment.this.sceneView.getPresenter()).container.setPadding(0, 0, 0, 0);
            }
            @Override
            public final void onAdLoaded() {
                // AdSize.BANNER is 50 dp tall, so on a density-2.0 screen the container gets 100
                // px of bottom padding.
                CategoryFragment fragment = CategoryFragment.this;
                ((CategorySceneBinding) fragment.sceneView.getPresenter()).container.setPadding(0, 0, 0, AdSize.BANNER.getHeightInPixels(fragment.requireContext()));
            }
        });
    }

}
