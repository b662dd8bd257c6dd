package info.zendetia.wcj.module.main.terms;

import androidx.lifecycle.Observer;

import binding.TermsBinding;

/**
 * Keeps the select-all box equal to validLive, so it is checked only while all three required
 * consents are checked.
 */
public final class SelectAllObserver implements Observer {

    public final TermsScene scene;

    public SelectAllObserver(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o) {
        // Detach the listener so that updating the box does not change the other boxes
        ((TermsBinding) scene.getPresenter()).ckbSelectAll.setOnCheckedChangeListener(null);
        ((TermsBinding) scene.getPresenter()).ckbSelectAll.setChecked((Boolean) o);
        ((TermsBinding) scene.getPresenter()).ckbSelectAll.setOnCheckedChangeListener(scene.checkedListener);
    }
}
