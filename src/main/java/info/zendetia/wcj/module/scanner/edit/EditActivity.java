package info.zendetia.wcj.module.scanner.edit;

import android.os.Bundle;

import databinding.EditSceneBinding;

import interactor.ActionListener;

import app.ui.BaseScene2;

/**
 * Screen for entering a code by hand; it reports itself as not a sub-scene.
 */
public class EditActivity
        extends BaseScene2<EditSceneBinding, Object> {

    public static final int NO_ID = 0;

    public EditViewModel viewModel;

    @Override
    public final String getScreenName() {
        return "Wpisanie kodu ręcznie";
    }

    @Override
    public final boolean isSubScene() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each query posted by the view model goes to an ActionListener built with this activity.
        viewModel.getQueryLiveData().e(this, new ActionListener(4, this));
    }
}
