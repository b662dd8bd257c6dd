/*
 * Click handler that ends the filter scene: each click calls close on the scene's controller, and
 * the clicked view itself is ignored.
 */
package app.filter;

import android.view.View;

import androidx.annotation.NonNull;

import info.zendetia.wcj.module.ingredients.filter.FilterScene;

public final class FilterCloseClickListener implements View.OnClickListener {

    @NonNull
    public final FilterScene scene;

    public FilterCloseClickListener(@NonNull final FilterScene scene) {
        this.scene = scene;
    }

    @Override
    public void onClick(final View v) {
        scene.controller.close();
    }

}
