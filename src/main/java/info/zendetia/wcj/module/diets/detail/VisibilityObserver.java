/*
 * Keeps exactly one of the select and deselect buttons visible, following the view model's
 * selection flag.
 */
package info.zendetia.wcj.module.diets.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.databinding.DietSceneDetailBinding;
import info.zendetia.core.architecture.BaseScene;

public final class VisibilityObserver
        implements Observer
{

    public final DietScene scene;


    public VisibilityObserver(DietScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o)
    {
        // The flag is set at construction from the saved id list, so this runs as soon as the
        // observer is added, before any click.
        Boolean selected = (Boolean) o;
        // Only getPresenter is needed, so the scene is held as its BaseScene supertype.
        BaseScene scene = this.scene;
        // A selected diet shows only the deselect button, otherwise only the select button
        if(selected)
        {
            ((DietSceneDetailBinding) scene.getPresenter()).btnSelectDiet.setVisibility(View.GONE);
            ((DietSceneDetailBinding) scene.getPresenter()).btnDeselectDiet.setVisibility(View.VISIBLE);
        }
        else
        {
            ((DietSceneDetailBinding) scene.getPresenter()).btnSelectDiet.setVisibility(View.VISIBLE);
            ((DietSceneDetailBinding) scene.getPresenter()).btnDeselectDiet.setVisibility(View.GONE);
        }
    }
}
