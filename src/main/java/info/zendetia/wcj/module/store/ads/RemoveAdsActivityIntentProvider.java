/*
 * Factory that builds a RemoveAdsActivityIntent from whatever activity the stored provider yields.
 */
package info.zendetia.wcj.module.store.ads;

public final class RemoveAdsActivityIntentProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public RemoveAdsActivityIntentProvider(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        // The activity is fetched on every call, so each get returns a new intent tied to the
        // current activity.
        androidx.appcompat.app.AppCompatActivity activity = activityProvider.get();
        return new RemoveAdsActivityIntent(activity);
    }

}
