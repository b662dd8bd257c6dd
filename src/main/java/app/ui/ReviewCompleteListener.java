package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import callbacks.TaskCallback;

import inappreview.InAppReviewManager;
import inappreview.ReviewResultReceiver;

import tasks.CompleteListenerEntry;
import tasks.OnTaskCompleteListener;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskHandle;
import tasks.TaskSource;

/**
 * Launches the review flow once the review info has been requested successfully.
 */
public final class ReviewCompleteListener implements OnTaskCompleteListener
{
    public final BaseFragment fragment;
    public final InAppReviewManager reviewManager;

    public ReviewCompleteListener(BaseFragment fragment, InAppReviewManager reviewManager)
    {
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    /**
     * Called when the Task completes.
     */
    @Override
    public final void onComplete(TaskHandle task)
    {
        Fragment fragment = this.fragment;
        // A failed review info request is ignored and nothing is shown.
        if (task.isSuccessful())
        {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Activity activity = fragment.l0();
            InAppReviewManager reviewManager = this.reviewManager;
            TaskHandle flowTask;
            // When b() is true, no dialog is launched. A task already completed with a null result
            // stands in, so the callback still runs.
            if (reviewInfo.b())
            {
                // nothing to show: complete right away
                flowTask = new TaskHandle<>();
                // Completion is set under the lock, and listeners are flushed after it is
                // released. Completing twice throws.
                synchronized (flowTask.lock)
                {
                    if (flowTask.complete)
                    {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flowTask.complete = true;
                    flowTask.result = null;
                }
                flowTask.listeners.flush(flowTask);
            }
            else
            {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // The current system UI visibility is passed along as window_flags.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource source = new TaskSource();
                // The receiver gets the source whose task is listened to below.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
                activity.startActivity(intent);
                flowTask = source.task;
            }
            TaskCallback callback = new TaskCallback(3, fragment);
            TaskExecutor executor = TaskExecutors.MAIN;
            CompleteListenerEntry entry = new CompleteListenerEntry(executor, callback);
            flowTask.listeners.add(entry);
            // The listener may be added after the task completes, as in the b() branch. This call
            // makes sure it still fires.
            flowTask.notifyIfComplete();
        }
    }
}
