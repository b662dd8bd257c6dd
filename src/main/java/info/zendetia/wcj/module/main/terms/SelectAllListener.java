/*
 * Copies the select-all box's state to all four consent boxes; each box's own listener then
 * reports its new state to the presenter, so a single tap updates validity and the Next button.
 */
package info.zendetia.wcj.module.main.terms;

import android.widget.CompoundButton;

import binding.TermsBinding;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {

    public final TermsScene scene;

    public SelectAllListener(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        ((TermsBinding) scene.getPresenter()).ckbTerms.setChecked(isChecked);
        ((TermsBinding) scene.getPresenter()).ckbInformation.setChecked(isChecked);
        ((TermsBinding) scene.getPresenter()).ckbVerification.setChecked(isChecked);
        ((TermsBinding) scene.getPresenter()).ckbActivity.setChecked(isChecked);
    }
}
