/*
 * Click listener for the select button that forwards each click to the scene's view model, which
 * records the diet as selected.
 */
package info.zendetia.wcj.module.diets.detail;

import android.view.View;

public final class SelectDietClickListener
        implements View.OnClickListener
{

    public final DietScene scene;


    public SelectDietClickListener(DietScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v)
    {
        scene.viewModel.selectDiet();
    }
}
