/*
 * Search button handler: on each tap it reads the current text of the query field through the
 * scene's binding and passes it to the view model's setQuery, which posts it for the activity.
 */
package info.zendetia.wcj.module.scanner.edit;

import android.view.View;

import databinding.EditSceneBinding;

public final class EditSearchClickListener
        implements View.OnClickListener {

    public final EditScene scene;

    public EditSearchClickListener(EditScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v) {
        EditScene scene = this.scene;
        String query = ((EditSceneBinding) scene.getPresenter()).txtQuery.getText().toString();
        scene.presenter.setQuery(query);
    }
}
