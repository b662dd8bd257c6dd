/*
 * Forwards each checked-state change of the activity checkbox to the scene presenter's
 * setActivityChecked; TermsScene attaches it in bindListeners.
 */
package info.zendetia.wcj.module.main.terms;

import android.widget.CompoundButton;

public final class ActivityChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final TermsScene scene;

    public ActivityChangeListener(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        scene.presenter.setActivityChecked(isChecked);
    }
}
