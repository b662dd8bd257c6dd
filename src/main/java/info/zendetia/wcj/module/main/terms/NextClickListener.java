/*
 * Passes each Next tap to the presenter's next, which decides whether the screen closes.
 */
package info.zendetia.wcj.module.main.terms;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {

    public final TermsScene scene;

    public NextClickListener(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v) {
        scene.presenter.next();
    }
}
