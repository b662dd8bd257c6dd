/*
 * Base for navigation arguments that carry one URL; toBundle packs it into a Bundle under the key
 * "url".
 */
package app.feed;

import mvp.NavigationArgs;

import android.os.Bundle;

public abstract class BaseArguments implements NavigationArgs {
    @Override // jb.f
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        return bundle;
    }

    public abstract String getUrl();
}
