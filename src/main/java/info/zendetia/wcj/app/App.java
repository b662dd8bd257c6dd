package info.zendetia.wcj.app;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Configuration;

import callbacks.ActivityCallbacks;

import com.google.android.gms.ads.MobileAds;

import app.di2.AppComponents;
import app.di2.AppInitializer;

import info.zendetia.food.data.user.UserActions;

import inject.Provider;

import injection.InjectionApplication;

import injector.InjectorFactory;

import java.util.concurrent.atomic.AtomicReference;

import app.zone.TzdbLoader;
import timezone.ZoneInitGuard;

import work.DietIngredientDaoContract;

import zone.ZoneInitializer;

/**
 * Application that is its own LifecycleOwner and also supplies the WorkManager configuration built
 * around workerFactory.
 */
public class App extends InjectionApplication implements LifecycleOwner, Configuration.Provider {

    public static final int ZERO = 0;

    public LifecycleRegistry lifecycleRegistry;

    public Provider<UserActions> userProvider;
    public DietIngredientDaoContract workerFactory;

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        var builder = new Configuration.Builder();
        builder.a = this.workerFactory;
        return new Configuration(builder);
    }

    @Override
    public AppComponents.Builder createComponentBuilder() {
        InjectorFactory factory = AppComponents.factory;
        return new AppComponents.Builder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The registry exists only after onCreate, so getLifecycle returns null before it.
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.lifecycleRegistry.d("setCurrentState");
        this.lifecycleRegistry.f(Lifecycle.State.CREATED);
        // The guard turns true on the first pass, so zone setup runs at most once per process.
        if (!ZoneInitGuard.guard.getAndSet(true)) {
            TzdbLoader loader = new TzdbLoader(App.this);
            // Installing the loader after zone data is already initialized is rejected with an
            // exception.
            if (ZoneInitializer.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference<ZoneInitializer> initializerRef = ZoneInitializer.initializer;
            boolean set = true;
            // Only the first initializer may be installed
            while (!initializerRef.compareAndSet(null, loader)) {
                // A failed swap that now reads non-null means another initializer was installed
                // first; one that reads null again is retried.
                if (initializerRef.get() != null) {
                    set = false;
                    break;
                }
            }
            if (!set) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        try {
            // Failures while starting the ad SDK are swallowed, so they never stop application
            // start-up.
            MobileAds.a(App.this, new AppInitializer());
        } catch (Exception ex) {
        }
        this.registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            // Counts started activities across the whole app; zero means none is visible.
            public int startedCount = ZERO;

            @Override
            public void onActivityStarted(Activity activity) {
                this.startedCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                this.startedCount--;
                // A stop caused by a configuration change such as rotation does not count as
                // leaving the app, so no flush happens then.
                if (this.startedCount == ZERO && !activity.isChangingConfigurations()) {
                    App.this.userProvider.get().flush();
                }
            }
        });
    }

}
