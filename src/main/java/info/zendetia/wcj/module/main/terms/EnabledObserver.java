/*
 * Copies each Boolean from the presenter's next-enabled LiveData onto the enabled state of the
 * btnNext view in the scene's binding.
 */
package info.zendetia.wcj.module.main.terms;

import androidx.lifecycle.Observer;

import binding.TermsBinding;

public final class EnabledObserver implements Observer {

    public final TermsScene scene;

    public EnabledObserver(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o) {
        ((TermsBinding) scene.getPresenter()).btnNext.setEnabled((Boolean) o);
    }
}
