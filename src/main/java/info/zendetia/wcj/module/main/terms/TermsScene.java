/*
 * Connects the terms layout to the presenter. createBinding inflates the layout and checks every
 * required child view. bindListeners then routes presenter LiveData to observers and button taps
 * to listeners. Checkbox changes go through the presenter setters back into LiveData, which
 * updates Next and the select-all box. One SelectAllListener instance is shared so that observers
 * can detach it and reattach the same instance.
 */
package info.zendetia.wcj.module.main.terms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Transformations;

import binding.TermsBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

import androidx.viewbinding.ViewBindings;

class TermsScene extends AppScene {

    public final TermsView termsView;
    public final TermsPresenter presenter;
    /**
     * Kept as a single instance so SelectAllObserver and TermsStateObserver attach exactly this
     * listener.
     */
    public final SelectAllListener checkedListener;

    public TermsScene(TermsActivity activity, TermsActivity termsView, TermsPresenter presenter) {
        super(activity);
        this.checkedListener = new SelectAllListener(this);
        this.termsView = termsView;
        this.presenter = presenter;
    }

    @Override
    public final void bindListeners() {

        // Next-enabled state drives btnNext.
        presenter.getNextEnabled().observe(getLifecycleOwner(), new EnabledObserver(this));
        // Validity drives the select-all box, updated without cascading to the other boxes.
        presenter.getValidState().observe(getLifecycleOwner(), new SelectAllObserver(this));
        // distinctUntilChanged stops equal values from re-running the layout switch, which
        // rewrites boxes and reattaches listeners.
        Transformations.distinctUntilChanged(presenter.getSelectAllState()).observe(getLifecycleOwner(), new TermsStateObserver(this));
        ((TermsBinding) getPresenter()).btnTerms.setOnClickListener(new TermsLinkClickListener(this));
        ((TermsBinding) getPresenter()).btnPolicy.setOnClickListener(new PolicyLinkClickListener(this));
        ((TermsBinding) getPresenter()).ckbActivity.setOnCheckedChangeListener(new ActivityChangeListener(this));
        ((TermsBinding) getPresenter()).btnNext.setOnClickListener(new NextClickListener(this));
    }

    @Override
    public final TermsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The parent is not used, and the view is not attached to any root.
        View view = inflater.inflate(R.layout.terms_scene, null, false);
        // Id of the view being looked up, reported when it is missing
        int id = R.id.btnNext;
        // Lookups run in a fixed order and stop at the first missing view; if btnPolicy is
        // missing, id holds R.id.btnPolicy when the throw is reached.
        Button btnNext = (Button) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (btnNext != null) {
            id = R.id.btnPolicy;
            Button btnPolicy = (Button) ViewBindings.findChildViewById(view, R.id.btnPolicy);
            if (btnPolicy != null) {
                id = R.id.btnTerms;
                Button btnTerms = (Button) ViewBindings.findChildViewById(view, R.id.btnTerms);
                if (btnTerms != null) {
                    id = R.id.ckbActivity;
                    CheckBox ckbActivity = (CheckBox) ViewBindings.findChildViewById(view, R.id.ckbActivity);
                    if (ckbActivity != null) {
                        id = R.id.ckbInformation;
                        CheckBox ckbInformation = (CheckBox) ViewBindings.findChildViewById(view, R.id.ckbInformation);
                        if (ckbInformation != null) {
                            id = R.id.ckbSelectAll;
                            CheckBox ckbSelectAll = (CheckBox) ViewBindings.findChildViewById(view, R.id.ckbSelectAll);
                            if (ckbSelectAll != null) {
                                id = R.id.ckbTerms;
                                CheckBox ckbTerms = (CheckBox) ViewBindings.findChildViewById(view, R.id.ckbTerms);
                                if (ckbTerms != null) {
                                    id = R.id.ckbVerification;
                                    CheckBox ckbVerification =
                                        (CheckBox) ViewBindings.findChildViewById(view, R.id.ckbVerification);
                                    if (ckbVerification != null) {
                                        id = R.id.imgLogo;
                                        // imgLogo is only required to exist; it is not stored in
                                        // the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo) != null) {
                                            // The root view must be a ConstraintLayout for this
                                            // cast.
                                            return new TermsBinding((ConstraintLayout) view, btnNext, btnPolicy,
                                                btnTerms, ckbActivity, ckbInformation, ckbSelectAll, ckbTerms,
                                                ckbVerification);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
