/*
 * Navigation item that targets TermsActivity; the superclass receives the given activity.
 */
package info.zendetia.wcj.module.main.terms;

import androidx.appcompat.app.AppCompatActivity;

import app.injection.NavigationItem;

public final class TermsNavigation extends NavigationItem {

    public TermsNavigation(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public final Class<?> getTargetClass() {
        return TermsActivity.class;
    }
}
