/*
 * On a tap, reads the app_terms string from the hosting TermsActivity and posts it as WebArguments
 * to a new navigator from that activity's linkNavigator provider.
 */
package info.zendetia.wcj.module.main.terms;

import android.view.View;

import app.feed.BaseArguments;
import app.feed.WebArguments;

import info.zendetia.wcj.R;

import mvp.Navigator;

public final class TermsLinkClickListener implements View.OnClickListener {

    public final TermsScene scene;

    public TermsLinkClickListener(TermsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onClick(View v) {

        // The cast holds because TermsScene's termsView is declared as a TermsActivity.
        final TermsActivity activity = (TermsActivity) scene.termsView;

        Navigator navigator = activity.linkNavigator.get();
        String url = activity.getString(R.string.app_terms);
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        navigator.post(new WebArguments(url));
    }
}
