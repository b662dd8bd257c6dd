/*
 * Click handler that clears the filter state: each click calls reset on the view model of the
 * scene passed in, whichever view was clicked.
 */
package app.filter;

import android.view.View;

import androidx.annotation.NonNull;

import info.zendetia.wcj.module.ingredients.filter.FilterScene;

public final class FilterActionClickListener implements View.OnClickListener {

    @NonNull
    public final FilterScene scene;

    public FilterActionClickListener(@NonNull final FilterScene scene) {
        this.scene = scene;
    }

    @Override
    public void onClick(final View v) {
        scene.viewModel.reset();
    }

}
