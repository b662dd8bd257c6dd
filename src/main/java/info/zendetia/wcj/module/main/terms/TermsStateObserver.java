/*
 * Switches the terms screen between two layouts by the select-all state. True gives a read-only
 * view with the consent boxes locked and checked, the activity box preset from registration, and a
 * close label. False shows the select-all box and the next label, and attaches the listeners that
 * feed the presenter.
 */
package info.zendetia.wcj.module.main.terms;

import android.view.View;

import androidx.lifecycle.Observer;

import binding.TermsBinding;

import info.zendetia.wcj.R;

public final class TermsStateObserver implements Observer {

    public final TermsScene scene;

    public TermsStateObserver(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o) {

        // The value comes from the presenter's select-all state, which is seeded with
        // args.editMode.
        if ((Boolean) o) {
            ((TermsBinding) scene.getPresenter()).ckbSelectAll.setVisibility(View.GONE);
            ((TermsBinding) scene.getPresenter()).ckbTerms.setClickable(false);
            ((TermsBinding) scene.getPresenter()).ckbTerms.setChecked(true);
            ((TermsBinding) scene.getPresenter()).ckbInformation.setClickable(false);
            ((TermsBinding) scene.getPresenter()).ckbInformation.setChecked(true);
            ((TermsBinding) scene.getPresenter()).ckbVerification.setClickable(false);
            ((TermsBinding) scene.getPresenter()).ckbVerification.setChecked(true);

            ((TermsBinding) scene.getPresenter()).ckbActivity.setChecked(scene.presenter.isRegistered());
            ((TermsBinding) scene.getPresenter()).btnNext.setText(R.string.btn_close);
        } else {
            ((TermsBinding) scene.getPresenter()).ckbSelectAll.setVisibility(View.VISIBLE);
            ((TermsBinding) scene.getPresenter()).btnNext.setText(R.string.btn_next);
            ((TermsBinding) scene.getPresenter()).ckbSelectAll.setOnCheckedChangeListener(scene.checkedListener);
            ((TermsBinding) scene.getPresenter()).ckbTerms.setOnCheckedChangeListener(new TermsChangeListener(scene));
            ((TermsBinding) scene.getPresenter())
                .ckbInformation.setOnCheckedChangeListener(new InformationChangeListener(scene));
            ((TermsBinding) scene.getPresenter())
                .ckbVerification.setOnCheckedChangeListener(new ActivityCheckListener(scene));
        }
    }
}
