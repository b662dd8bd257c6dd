/*
 * Hosts the manual code entry screen: once the base scene is created, it watches the view model's
 * query and, for each posted value, returns it to the caller and closes. isSubScene reports false
 * to the base scene.
 */
package info.zendetia.wcj.module.scanner.edit;

import mvp.SceneView;
import android.content.Intent;
import android.os.Bundle;

import databinding.EditSceneBinding;

import app.ui.BaseScene2;

import java.util.Objects;

public class EditActivity
        extends BaseScene2<EditSceneBinding, SceneView<EditSceneBinding>> {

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
        // Each query posted by the view model goes back to the caller under "query", and the screen closes.
        viewModel.getQueryLiveData().observe(this, query -> {
            Bundle bundle = new Bundle();
            // requireNonNull throws with "Null query" if a null query is posted; the EditResult
            // wrapper only passes the string through to the bundle.
            bundle.putString("query", new EditResult(Objects.requireNonNull((String) query, "Null query")).query);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
    }
}
