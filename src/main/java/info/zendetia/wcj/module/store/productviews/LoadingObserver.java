/*
 * Mirrors the loading flag on screen: while it is true the watch-ad button is disabled and the
 * progress bar is shown, and while it is false the button is enabled and the bar is gone.
 */
package info.zendetia.wcj.module.store.productviews;

import android.view.View;

import androidx.lifecycle.Observer;

import databinding.BuyProductViewsBinding;

public final class LoadingObserver implements Observer {

    public final BuyProductViewsScene scene;

    public LoadingObserver(BuyProductViewsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o) {
        // The value is unboxed, so loading must never be set to null; it starts with no value, so
        // this observer is not called before the first showProgress.
        Boolean isLoading = (Boolean) o;
        ((BuyProductViewsBinding) scene.getPresenter()).btnWatchRewardedAd.setEnabled(!isLoading);

        if (isLoading)
            ((BuyProductViewsBinding) scene.getPresenter()).progressBar.setVisibility(View.VISIBLE);
        else
            ((BuyProductViewsBinding) scene.getPresenter()).progressBar.setVisibility(View.GONE);
    }

}
