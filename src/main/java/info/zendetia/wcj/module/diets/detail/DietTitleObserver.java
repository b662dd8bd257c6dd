/*
 * Writes the loaded diet's name into the title text view whenever the view model's diet LiveData
 * changes.
 */
package info.zendetia.wcj.module.diets.detail;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.databinding.DietSceneDetailBinding;
import info.zendetia.ingredient.database.entity.DietEntity;

public final class DietTitleObserver
        implements Observer
{

    public final DietScene scene;


    public DietTitleObserver(DietScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o)
    {
        // The diet LiveData starts without a value, so this runs only after the diet has loaded.
        DietEntity dietEntity = (DietEntity) o;
        ((DietSceneDetailBinding) scene.getPresenter()).txtTitle.setText(dietEntity.getName());
    }
}
