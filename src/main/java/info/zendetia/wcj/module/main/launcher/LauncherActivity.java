/*
 * Launch screen that imports the app's data once and then routes onward. On resume, if the stored
 * initialized flag is not set, it fetches the current version from the API and imports either the
 * downloaded archive or the bundled data.zip through the restorer. The flag is set only when that
 * import succeeds. Whether the import succeeds or fails, proceedToMain runs next: it either posts
 * TermsArguments to a navigator, or schedules the periodic update worker and opens MainActivity.
 * Any pending import is disposed when the activity stops.
 */
package info.zendetia.wcj.module.main.launcher;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.functions.Action;

import io.reactivex.functions.Consumer;

import app.provider.ApiService;

import binding.LauncherBinding;

import io.reactivex.functions.Function;
import java.io.InputStream;

import io.reactivex.Completable;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import app.feed.BackupRestorer;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import info.zendetia.wcj.app.worker.UpdateWorker;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.module.main.terms.TermsArguments;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import mvp.Navigator;

import io.reactivex.Scheduler;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import storage.PreferenceStore;

import javax.inject.Provider;

import androidx.work.WorkManager;

import info.zendetia.wcj.api.model.VersionModel;


import tracking.ScreenTracker;

import app.ui.BaseScene2;


public class LauncherActivity extends BaseScene2<LauncherBinding, LauncherScene> {

    public static final int DEFAULT_STATE = 0;

    /**
     * Preference key whose true value makes onResume skip the import and call proceedToMain
     * directly.
     */
    private static final String KEY_INITIALIZED = "initialized_v2.1";

    /**
     * Holds the import subscription started in onResume so that onStop can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public UserActions initializer;
    /**
     * Reads the current version and downloads that version's archive.
     */
    public ApiService sessionManager;

    /**
     * Gives the navigator that proceedToMain posts the terms arguments to.
     */
    public Provider<Navigator> termsBus;
    public PreferenceStore preferences;

    public BackupRestorer router;

    /**
     * Whether it is empty picks the route in proceedToMain, and its count is compared with the
     * offered version id in onResume.
     */
    public UserDao userStore;

    public ScreenTracker tracker;

    @Override
    public final String getScreenName() {
        return "Widok startowy";
    }

    @Override
    public final boolean isSubScene() {
        return false;
    }

    public final void proceedToMain() {

        // When the store is not empty, control goes to the terms screen through the navigator, and
        // this activity is not finished on that path.
        if (!userStore.isEmpty()) {
            termsBus.get().post(new TermsArguments(false));
        } else {
            // Schedule the periodic update worker, then open the main screen
            LinkedHashSet set = new LinkedHashSet<>();
            TimeUnit unit = TimeUnit.HOURS;
            // The worker runs every 12 hours, inside a 6-hour flex window at the end of each
            // period.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(UpdateWorker.class, 12L, unit, 6L, unit);
            builder.setInitialDelay(1L, unit);
            // Rejects the one-hour initial delay if adding it to the current time would pass
            // Long.MAX_VALUE.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= unit.toMillis(1L)) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            Set contentUriTriggers = Collections.unmodifiableSet(set);
            // The work runs only while a network is connected and the battery is not low.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true).build();
            builder.setConstraints(constraints);
            PeriodicWorkRequest request = builder.build();
            WorkManager workManager = WorkManager.getInstance(this);
            String name = UpdateWorker.class.getName();
            // With KEEP, an already queued request under the same name is left as is, so repeated
            // launches do not restart the schedule.
            workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request);
            startActivity(new Intent(this, MainActivity.class));
            // Removes the launcher from the back stack, so Back from MainActivity does not return
            // here.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializer.flush();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A missing flag reads as false, so the first launch always performs the import.
        if (!((Boolean) preferences.get(Boolean.FALSE, KEY_INITIALIZED))) {

            // Not initialized yet: load the current version before going on
            Single<VersionModel> currentVersion = sessionManager.getCurrentVersion();
            Function<VersionModel, Completable> versionCallback = versionModel -> {
                // Only fetch the update when the offered version is newer than the stored one
                if (versionModel.getId() > userStore.getCount()) {
                    // The downloaded archive is imported as the offered version.
                    return sessionManager.getVersionFile(versionModel.getId(), versionModel.getFilename())
                            .flatMapCompletable(body -> Completable.fromAction(() -> {
                                // The response stream is closed even when restoreFromZip throws.
                                try (InputStream stream = body.byteStream()) {
                                    router.restoreFromZip(stream, versionModel.getId());
                                }
                            }));
                }
                // This branch also runs when the id equals the count; for example, id 5 with count
                // 5 imports the bundled asset instead of downloading.
                return Completable.fromAction(() -> {
                    try (InputStream stream = getAssets().open("data.zip")) {
                        router.restoreFromZip(stream, 23);
                    }
                });
            };
            Completable versionHook = currentVersion.flatMapCompletable(versionCallback);
            Action markInitialized = () -> preferences.put(Boolean.TRUE, KEY_INITIALIZED);
            // The flag is written only after the restore completes; if any step fails it stays
            // false and the next onResume retries.
            Completable subscribed = versionHook.doOnComplete(markInitialized).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // Results are moved to the main thread because proceedToMain starts activities and
            // posts navigation.
            Completable observed = subscribed.observeOn(mainThread);
            Consumer<Throwable> errorConsumer = this::onError;
            // onError sees the failure first; the subscribe error handler below then still
            // proceeds.
            Completable source = observed.doOnError(errorConsumer);
            Action taggedCallback = this::proceedToMain;
            Consumer<Throwable> observerAdapter = error -> proceedToMain();
            Disposable observer =
                source.subscribe(taggedCallback, observerAdapter);
            disposables.add(observer);
        } else proceedToMain();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear cancels the load but keeps the container usable, so a later onResume can add a new
        // subscription.
        disposables.clear();
    }
}
