/*
 * get builds a TermsScene with a null activity, view and presenter, while create passes its three
 * arguments straight to the constructor.
 */
package info.zendetia.wcj.module.main.terms;

import app.inject.TypedProvider;

public final class TermsSceneFactory implements TypedProvider<TermsScene> {

    @Override public TermsScene get() {
        return create((TermsActivity) null, null, null);
    }

    public static TermsScene create(TermsActivity lifecycleOwner, TermsActivity termsView, TermsPresenter presenter) {
        return new TermsScene(lifecycleOwner, termsView, presenter);
    }
}
