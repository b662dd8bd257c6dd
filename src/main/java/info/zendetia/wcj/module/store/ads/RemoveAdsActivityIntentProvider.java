package info.zendetia.wcj.module.store.ads;

public final class RemoveAdsActivityIntentProvider implements ib.d_2 {

    public final de.a_2<androidx.appcompat.app.c_2> activityProvider;

    public RemoveAdsActivityIntentProvider(de.a_2<androidx.appcompat.app.c_2> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        // A new intent per call, from whatever activity the provider returns at that moment.
        androidx.appcompat.app.c_2 activity = activityProvider.get();
        return new RemoveAdsActivityIntent(activity);
    }

}
