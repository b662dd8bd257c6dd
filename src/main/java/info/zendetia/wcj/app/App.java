/*
 * Sets up the process-wide application object on top of DaggerApplication. onCreate creates a
 * lifecycle registry held at CREATED, installs the time-zone rules loader at most once per
 * process, and starts the mobile ads SDK. It also counts started activities, so that flush is
 * called on the UserActions from userProvider when the last one stops for real. WorkManager gets
 * its worker factory from getWorkManagerConfiguration, and Dagger builds the app injector from
 * applicationInjector.
 */
package info.zendetia.wcj.app;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Configuration;

import callbacks.ActivityCallbacks;

import com.google.android.gms.ads.MobileAds;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import app.di2.AppComponents;
import app.di2.AppInitializer;

import info.zendetia.food.data.user.UserActions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import app.zone.TzdbLoader;

import work.DietIngredientDaoContract;

import org.threeten.bp.zone.ZoneRulesInitializer;

public class App extends DaggerApplication implements LifecycleOwner, Configuration.Provider {

    public static final int ZERO = 0;
    /** Zone rules can be installed once per process. */
    public static final AtomicBoolean zoneGuard = new AtomicBoolean();

    /**
     * Null until onCreate runs, so getLifecycle returns null before that.
     */
    public LifecycleRegistry lifecycleRegistry;

    public Provider<UserActions> userProvider;
    /**
     * Read each time getWorkManagerConfiguration builds a configuration, so it must be set by the
     * time WorkManager asks for one.
     */
    public DietIngredientDaoContract workerFactory;

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on every call, so it reflects workerFactory as it is at
        // that moment.
        var builder = new Configuration.Builder();
        builder.setWorkerFactory(this.workerFactory);
        return builder.build();
    }

    @Override
    public AppComponents.Builder applicationInjector() {
        AndroidInjector.Factory<App> factory = AppComponents.factory;
        return new AppComponents.Builder(this);
    }

    @Override
    public void onCreate() {
        // DaggerApplication's own setup runs first, before the registry, zone loader and callbacks
        // below are created.
        super.onCreate();
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // getAndSet returns the previous flag, so only the first onCreate in the process sees
        // false and installs the loader.
        if (!zoneGuard.getAndSet(true)) {
            TzdbLoader loader = new TzdbLoader(App.this);
            // Installing the loader after zone data is already initialized is rejected with an
            // exception, and only the first initializer may be installed.
            ZoneRulesInitializer.setInitializer(loader);
        }
        try {
            // An exception from ads initialization is ignored, so the activity callbacks below are
            // still registered.
            MobileAds.initialize(App.this, new AppInitializer());
        } catch (Exception ex) {
        }
        this.registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            // Counts activities between onStart and onStop. Example: A starts (1), B starts over
            // it (2), A stops (1), B stops (0), and user actions are flushed.
            public int startedCount = ZERO;

            @Override
            public void onActivityStarted(Activity activity) {
                this.startedCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                this.startedCount--;
                // A stop caused by a configuration change such as rotation is skipped, because the
                // recreated activity starts right after and brings the count back to 1.
                if (this.startedCount == ZERO && !activity.isChangingConfigurations()) {
                    App.this.userProvider.get().flush();
                }
            }
        });
    }

}
