package app.category;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.y0;

import ads.BannerListener;
import ads.BannerSize;
import ads.LoadError;

import app.ads.BannerAd;
import app.databinding.CategoryBinding;
import app.events.EventBus;
import app.ingredients.CategorySelected;
import app.lazy.Lazy;
import app.ui.BaseFragment;

import info.zendetia.wcj.R;

public class CategoryFragment extends BaseFragment<CategoryBinding, CategoryView> implements CategoryClickListener {

    public Lazy<EventBus<CategorySelected>> eventBus;

    public BannerAd bannerAd;

    public CategoryViewModel viewModel;

    @Override
    public final void Z() {
        Y = true;
        // The banner is destroyed here, so bannerAd should not be used after this call.
        bannerAd.destroy();
    }

    @NonNull
    @Override
    public final String getScreenName() {
        // A fixed literal, not a string resource, so it is the same in every locale.
        final String pref = "Kategoria";
        return pref;
    }

    @Override
    public final void selectCategory(int index) {
        // Posts on every call, even for the same index twice in a row.
        eventBus.get().post(new CategorySelected(index));
    }

    @Override
    public final int getThemeResId() {
        return R.style.Theme_App_White;
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                   @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final y0 lifecycleOwner = H();
        lifecycleOwner.b();
        lifecycleOwner.w.a(bannerAd);
        // reserve room at the bottom only while a banner is shown
        bannerAd.setListener(new BannerListener() {
            @Override
            public final void onFailedToLoad(LoadError error) {
                ((CategoryBinding) CategoryFragment.this.bindingDelegate.getValue()).container.setPadding(0, 0, 0, 0);
            }
            @Override
            public final void onLoaded() {
                CategoryFragment fragment = CategoryFragment.this;
                ((CategoryBinding) fragment.bindingDelegate.getValue()).container.setPadding(0, 0, 0, BannerSize.STANDARD.getHeightInPixels(fragment.m0()));
            }
        });
    }

}
