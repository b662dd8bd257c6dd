package app.ui;

import android.content.Context;

import androidx.fragment.app.t_2;
import androidx.lifecycle.r;

import com.google.android.play.core.review.ReviewException;

import info.zendetia.wcj.R;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionSceneConfig;

import inappreview.InAppReviewManager;
import inappreview.InAppReviewService;
import inappreview.RequestReviewRunnable;

import injection.BaseMvpFragment;

import mvp.MvpView;
import mvp.SceneView;

import service.ServiceConnector;

import date.DateValue;

import tasks.CompleteListenerEntry;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskHandle;
import tasks.TaskSource;

import tracking.ScreenTracker;

import binding.SceneViewBinding;

public abstract class BaseFragment<B extends SceneViewBinding, S extends SceneView<B>> extends BaseMvpFragment<B, S> {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public ScreenTracker tracker;
    public UserActions userData;
    public UserDao userSession;

    @Override
    public int getMenuResId() {
        return R.style.Theme_App_Main;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors reach the host activity only if it implements MvpView; otherwise they are
        // dropped.
        t_2 activity = p();
        if (activity instanceof MvpView) {
            ((MvpView) activity).onError(throwable);
        }
    }

    @Override
    public void e0() {
        Y = true;
        tracker.trackFragment(getScreenName());
        // Every fragment except DietDescriptionSceneConfig calls hide when e0 runs.
        if (isReviewEnabled()) userData.hide();
    }

    public abstract String getScreenName();

    public boolean isReviewEnabled() {
        return !(this instanceof DietDescriptionSceneConfig);
    }

    /**
     * Initiate review flow
     */
    public final void requestReview()
    {
        DateValue lastActivityDate = userSession.getDateValue();
        // With no stored date, finish is called and no review is requested.
        if (lastActivityDate == null) {
            userSession.finish();
        } else if (lastActivityDate.addDays(2L).isBefore(DateValue.now())) {
            Context context = m0();
            Context appContext = context.getApplicationContext();
            // The application context is preferred, and the fragment's own context is used only
            // when there is none.
            InAppReviewManager reviewManager = new InAppReviewManager(new InAppReviewService(appContext != null ? appContext : context));
            InAppReviewService service = reviewManager.service;
            r logger = InAppReviewService.logger;
            logger.g("requestInAppReview (%s)", new Object[]{service.packageName});
            ServiceConnector connector = service.connector;
            TaskHandle task;
            // Without a connector, the task fails at once with a ReviewException. The listener
            // below is still attached and runs through notifyIfComplete.
            if (connector == null) {
                logger.c("Play Store app is either not installed or not the official version");
                ReviewException e = new ReviewException();
                task = new TaskHandle<>();
                synchronized (task.lock) {
                    if (task.complete) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    task.complete = true;
                    task.exception = e;
                }
                task.listeners.flush(task);
            } else {
                TaskSource source = new TaskSource();
                // The same source is passed twice, and its task is the one listened to.
                connector.post(new RequestReviewRunnable(service, source, source), source);
                task = source.task;
            }
            ReviewCompleteListener onComplete = new ReviewCompleteListener(this, reviewManager);
            TaskExecutor executor = TaskExecutors.MAIN;
            CompleteListenerEntry entry = new CompleteListenerEntry(executor, onComplete);
            task.listeners.add(entry);
            // Needed because the task may already be complete when the listener is added.
            task.notifyIfComplete();
        }
    }
}
