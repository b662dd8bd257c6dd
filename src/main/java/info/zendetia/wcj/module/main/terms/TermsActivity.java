/*
 * Hosts the terms screen with a TermsBinding; its presenter and linkNavigator fields are read by
 * the scene's listeners, which drive consent state and post link navigation.
 */
package info.zendetia.wcj.module.main.terms;

import android.os.Bundle;

import binding.TermsBinding;

import app.feed.BaseArguments;

import mvp.Navigator;
import mvp.SceneView;

import javax.inject.Provider;

import app.ui.BaseScene2;

/**
 * Terms screen. The presenter's next event closes it when the event is true.
 */
public class TermsActivity extends BaseScene2<TermsBinding, SceneView<TermsBinding>> implements TermsView {

    public TermsPresenter presenter;

    public Provider<Navigator> linkNavigator;

    @Override
    public final String getScreenName() {
        return "Regulaminy";
    }

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The observer is tied to this activity's lifecycle, and a false value leaves the screen
        // open.
        presenter.getNextEvent().observe(this, next -> { if ((Boolean) next) finish(); });
    }
}
