/*
 * Handles the OK button of the diet error dialog by sending a back press to the activity hosting
 * the scene's fragment, which leaves the screen.
 */
package info.zendetia.wcj.module.diets.detail;

import android.content.DialogInterface;

public final class DialogOkListener
        implements DialogInterface.OnClickListener
{

    public final DietScene scene;


    public DialogOkListener(DietScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ((DietFragment) scene.view).requireActivity().onBackPressed();
    }
}
