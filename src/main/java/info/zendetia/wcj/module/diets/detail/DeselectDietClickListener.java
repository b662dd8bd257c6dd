/*
 * Click listener for the deselect button that forwards each click to the scene's view model, which
 * clears the diet selection.
 */
package info.zendetia.wcj.module.diets.detail;

import android.view.View;

public final class DeselectDietClickListener
        implements View.OnClickListener
{

    public final DietScene scene;


    public DeselectDietClickListener(DietScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v)
    {
        scene.viewModel.deselectDiet();
    }
}
