/*
 * Forwards the verification checkbox's checked state to the presenter's setVerificationChecked;
 * TermsStateObserver attaches it only when the select-all state is false.
 */
package info.zendetia.wcj.module.main.terms;

import android.widget.CompoundButton;

public final class ActivityCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TermsScene scene;

    public ActivityCheckListener(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        scene.presenter.setVerificationChecked(isChecked);
    }
}
