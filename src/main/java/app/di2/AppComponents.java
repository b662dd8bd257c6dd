package app.di2;

import dagger.android.AndroidInjector;

import info.zendetia.wcj.app.App;

/**
 * Entry to the app's component: App builds it through {@link Builder} and is injected by it.
 */
public final class AppComponents {

    public static final AndroidInjector.Factory<App> factory = Builder::new;

    private AppComponents() {
    }

    /**
     * The component built for one App.
     */
    public static final class Builder extends AppComponentImpl {

        public Builder(App app) {
            super(app);
        }
    }
}
