/*
 * Layout-change listener that sets the bottom padding of the scene's content view to the footer's
 * current height, so every layout pass updates it. Both views come from the scene's presenter,
 * which is cast to FilterSceneBinding and throws ClassCastException if it is anything else. The
 * passed coordinates are unused.
 */
package app.filter;

import android.view.View;

import androidx.annotation.NonNull;

import databinding.FilterSceneBinding;

import info.zendetia.wcj.module.ingredients.filter.FilterScene;

public final class FilterLayoutListener implements View.OnLayoutChangeListener {

    @NonNull
    public final FilterScene scene;

    public FilterLayoutListener(@NonNull final FilterScene scene) {
        this.scene = scene;
    }

    @Override
    public void onLayoutChange(final View v,
                               final int left,
                               final int top,
                               final int right,
                               final int bottom,
                               final int oldLeft,
                               final int oldTop,
                               final int oldRight,
                               final int oldBottom) {
        // Keeps the content clear of the footer
        final FilterSceneBinding binding = (FilterSceneBinding) scene.getPresenter();
        final int height = ((FilterSceneBinding) scene.getPresenter()).footer.getHeight();
        // Left, top and right padding are forced to zero, overwriting any set elsewhere; a 120 px
        // footer gives 120 px of bottom padding.
        binding.content.setPadding(0, 0, 0, height);
    }

}
