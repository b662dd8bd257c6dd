/*
 * Hosts the diet choice screen: once the base scene is created, it watches the view model's result
 * and hands the chosen id back to the calling screen. The viewModel field must be non-null when
 * super.onCreate returns, since the observer is attached right after it.
 */
package info.zendetia.wcj.module.scanner.diets;

import android.os.Bundle;

import databinding.ChooseDietSceneBinding;

import android.content.Intent;

import app.ui.BaseScene2;

public class ChooseDietActivity
        extends BaseScene2<ChooseDietSceneBinding, ChooseDietSceneContract>
        implements ChooseDietPresenter {

    public static final int NO_ID = 0;

    public ChooseDietViewModel viewModel;

    @Override
    public final String getScreenName() {
        return "Wybór diety";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each result goes back to the caller under "dietId" (-1: no diet), and the screen closes.
        viewModel.getResult().observe(this, result -> {
            Bundle bundle = new Bundle();
            // The cast relies on the result live data holding ChooseDietResultBase values, which
            // is how the impl types its result field.
            bundle.putInt("dietId", ((ChooseDietResultBase) result).getDietId());
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
    }
}
