/*
 * Binds terms_scene by casting its root to ConstraintLayout and looking up three buttons and five
 * consent check boxes by id, keeping them in final fields for the scene. inflate inflates
 * detached, attaches on request, then hands the view to bind, so both entry points share one
 * lookup.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of terms_scene: the buttons and the consent boxes (imgLogo is only checked for by
 * TermsScene).
 */
public final class TermsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnNext;
    public final Button btnPolicy;
    public final Button btnTerms;
    public final CheckBox ckbActivity;
    public final CheckBox ckbInformation;
    public final CheckBox ckbSelectAll;
    public final CheckBox ckbTerms;
    public final CheckBox ckbVerification;

    /**
     * Parameters follow the field order, which is alphabetical by id, and bind passes its lookups
     * in the same order; swapping two CheckBox arguments would still compile but wire the wrong
     * boxes.
     */
    public TermsBinding(ConstraintLayout rootView, Button btnNext, Button btnPolicy, Button btnTerms,
            CheckBox ckbActivity, CheckBox ckbInformation, CheckBox ckbSelectAll, CheckBox ckbTerms,
            CheckBox ckbVerification) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPolicy = btnPolicy;
        this.btnTerms = btnTerms;
        this.ckbActivity = ckbActivity;
        this.ckbInformation = ckbInformation;
        this.ckbSelectAll = ckbSelectAll;
        this.ckbTerms = ckbTerms;
        this.ckbVerification = ckbVerification;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false the returned view is the layout root itself, so the cast in bind applies to
        // it; addView then attaches that same root when the caller asked.
        View root = inflater.inflate(R.layout.terms_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole tree and returns null for an id the layout lacks; nothing
     * here checks the results, so a missing view becomes a null field. A view of another class
     * under one of these ids throws ClassCastException, as does a root that is not a
     * ConstraintLayout.
     */
    public static TermsBinding bind(View root) {
        return new TermsBinding((ConstraintLayout) root, root.findViewById(R.id.btnNext),
                root.findViewById(R.id.btnPolicy), root.findViewById(R.id.btnTerms),
                root.findViewById(R.id.ckbActivity), root.findViewById(R.id.ckbInformation),
                root.findViewById(R.id.ckbSelectAll), root.findViewById(R.id.ckbTerms),
                root.findViewById(R.id.ckbVerification));
    }
}
