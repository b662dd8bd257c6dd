/*
 * Forwards the terms checkbox's checked state to the presenter's setTermsChecked;
 * TermsStateObserver attaches it only when the select-all state is false.
 */
package info.zendetia.wcj.module.main.terms;

import android.widget.CompoundButton;

public final class TermsChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final TermsScene scene;

    public TermsChangeListener(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        scene.presenter.setTermsChecked(isChecked);
    }
}
