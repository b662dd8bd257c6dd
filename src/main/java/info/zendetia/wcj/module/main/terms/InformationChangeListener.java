/*
 * Forwards the information checkbox's checked state to the presenter's setInformationChecked;
 * TermsStateObserver attaches it only when the select-all state is false.
 */
package info.zendetia.wcj.module.main.terms;

import android.widget.CompoundButton;

public final class InformationChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final TermsScene scene;

    public InformationChangeListener(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        scene.presenter.setInformationChecked(isChecked);
    }
}
