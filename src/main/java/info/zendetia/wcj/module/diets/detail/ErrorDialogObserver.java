/*
 * Shows a non-cancelable error dialog when the view model's error flag turns true; its OK button
 * leaves the screen through DialogOkListener.
 */
package info.zendetia.wcj.module.diets.detail;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.databinding.DietSceneDetailBinding;
import info.zendetia.wcj.R;

public final class ErrorDialogObserver
        implements Observer
{

    public final DietScene scene;


    public ErrorDialogObserver(DietScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o)
    {
        Boolean error = (Boolean) o;
        DietScene scene = this.scene;
        if(error)
        {
            // The flag is reset first, so the true value is not delivered again to a later
            // observer and the dialog appears once per failure.
            scene.viewModel.clearError();
            new AlertDialog.Builder(((DietSceneDetailBinding) scene.getPresenter()).viewPager.getContext())
                    .setTitle(R.string.label_error)
                    .setMessage(R.string.error_diet_not_found)
                    .setPositiveButton(R.string.btn_ok, new DialogOkListener(scene))
                    .setCancelable(false)
                    .show();
        }
    }
}
