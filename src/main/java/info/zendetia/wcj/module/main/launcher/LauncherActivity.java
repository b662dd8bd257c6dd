package info.zendetia.wcj.module.main.launcher;

import android.content.Intent;
import android.os.Bundle;

import actions.ErrorAction;

import adapters.ObserverAdapter;

import app.provider.ApiService;

import binding.LauncherBinding;

import app.database.LauncherCallback;
import app.database.TaggedCallback;

import collect.SetHelpers;

import consumers.ErrorConsumer;

import disposables.DisposableGroup;

import app.feed.BackupRestorer;

import functions.FunctionHelpers;

import hooks.SuccessHook;

import info.zendetia.wcj.app.worker.UpdateWorker;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.main.MainActivity;
import info.zendetia.wcj.module.main.terms.TermsArguments;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import mainthread.MainSchedulers;

import mvp.EventBus;

import rx.internal.CompletableCallbackObserver;

import operators.ErrorHook;
import operators.LifecycleHook;
import operators.ObserveOnStep;
import operators.SubscribeOnStep;

import prefs.Preferences;

import provider.InstanceProvider;

import reactive.RxScheduler;
import reactive.RxSingle;
import reactive.RxSource;

import schedulers.IoSchedulers;

import tracking.ScreenTracker;

import app.ui.BaseScene2;

import work.BackgroundRequest;
import app.work.PeriodicUpdateRequest;
import work.TaskConstraints;

import workmanager.WorkChain;
import workmanager.WorkManagerHelper;

/**
 * Launch screen. Until the initialized flag is set, each resume loads the current version; once it
 * is set, it goes straight to proceedToMain.
 */
public class LauncherActivity extends BaseScene2<LauncherBinding, Object> {

    public static final int DEFAULT_STATE = 0;

    /**
     * Key read in onResume. A missing value reads as FALSE, so a fresh install always takes the
     * version path.
     */
    private static final String KEY_INITIALIZED = "initialized_v2.1";

    /**
     * Cleared in onStop, so a version request still running when the screen stops is dropped and
     * starts again on the next resume.
     */
    public final DisposableGroup disposables = new DisposableGroup();
    public UserActions initializer;
    public ApiService sessionManager;

    public InstanceProvider<EventBus<TermsArguments>> termsBus;
    public Preferences preferences;

    public BackupRestorer router;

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

    /**
     * With a non-empty user store this posts TermsArguments(false) and stays on this screen.
     * Otherwise it schedules the periodic update worker and opens MainActivity.
     */
    public final void proceedToMain() {

        if (!userStore.isEmpty()) {
            termsBus.get().post(new TermsArguments(false));
        } else {
            // Schedule the periodic update worker, then open the main screen
            LinkedHashSet set = new LinkedHashSet<>();
            TimeUnit unit = TimeUnit.HOURS;
            BackgroundRequest.Builder builder = new PeriodicUpdateRequest.Builder(unit, unit);
            // The first run is delayed one hour: toMillis(1) = 3,600,000 ms.
            builder.workSpec.initialDelay = unit.toMillis(1L);
            // Guards currentTimeMillis() + initialDelay against overflowing a long.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.workSpec.initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            // Built from an empty set, so the work has no content URI triggers.
            Set contentUriTriggers = SetHelpers.toSet(set);
            TaskConstraints constraints =
                new TaskConstraints(2, false, false, true, false, -1L, -1L, contentUriTriggers);
            builder.workSpec.constraints = constraints;
            PeriodicUpdateRequest request = (PeriodicUpdateRequest) builder.build();
            WorkManagerHelper workManager = WorkManagerHelper.getInstance(this);
            String name = UpdateWorker.class.getName();
            // The work name is the worker class name, so every launch enqueues under the same
            // name.
            new WorkChain(workManager, name, 2, Collections.singletonList(request)).enqueue();
            startActivity(new Intent(this, MainActivity.class));
            // Finished so that Back from the main screen does not return here.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, before onResume decides where to go.
        initializer.flush();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!((Boolean) preferences.get(Boolean.FALSE, KEY_INITIALIZED))) {

            // Not initialized yet: load the current version before going on
            RxSingle currentVersion = sessionManager.getCurrentVersion();
            LauncherCallback versionCallback = new LauncherCallback(7, this);
            SuccessHook versionHook = new SuccessHook<>(currentVersion, versionCallback);
            ErrorAction errorAction = new ErrorAction(9, this);
            // The version request subscribes on the IO scheduler, and its results are observed on
            // the main thread below.
            SubscribeOnStep subscribed = new ErrorHook(versionHook, errorAction).subscribeOn(IoSchedulers.io);
            RxScheduler mainThread = MainSchedulers.mainThread();
            ObserveOnStep observed = new ObserveOnStep(subscribed, mainThread);
            ErrorConsumer errorConsumer = new ErrorConsumer(7, this);
            FunctionHelpers.NoOp noOp = FunctionHelpers.noOp;
            RxSource source = new LifecycleHook(observed, noOp, noOp, errorConsumer);
            TaggedCallback taggedCallback = new TaggedCallback(7, this);
            ObserverAdapter observerAdapter = new ObserverAdapter(7, this);
            CompletableCallbackObserver observer =
                new CompletableCallbackObserver(taggedCallback, observerAdapter);
            source.subscribe(observer);
            // Held so that onStop can dispose it.
            disposables.add(observer);
        } else proceedToMain();
    }

    @Override
    public final void onStop() {
        super.onStop();
        disposables.clear();
    }
}
