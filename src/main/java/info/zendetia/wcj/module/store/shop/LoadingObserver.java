/*
 * Shows the shop's loading overlay while the view model reports loading, and removes it once
 * loading ends.
 */
package info.zendetia.wcj.module.store.shop;

import android.view.View;

import androidx.lifecycle.Observer;

import databinding.ShopSceneBinding;

public final class LoadingObserver implements Observer<Boolean> {

    public final ShopScene scene;

    public LoadingObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(Boolean loading) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no space in the layout.
        if (loading) {
            ((ShopSceneBinding) scene.getPresenter()).layoutLoading.setVisibility(View.VISIBLE);
        } else {
            ((ShopSceneBinding) scene.getPresenter()).layoutLoading.setVisibility(View.GONE);
        }
    }
}
