package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Launches the review flow once the review info has been requested successfully.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo>
{
    public final BaseFragment fragment;
    public final ReviewManager reviewManager;

    public ReviewCompleteListener(BaseFragment fragment, ReviewManager reviewManager)
    {
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    /**
     * Called when the Task completes.
     */
    @Override
    public final void onComplete(Task<ReviewInfo> task)
    {
        Fragment fragment = this.fragment;
        // A failed review info request is ignored and nothing is shown.
        if (task.isSuccessful())
        {
            ReviewInfo reviewInfo = task.getResult();
            Activity activity = fragment.requireActivity();
            ReviewManager reviewManager = this.reviewManager;
            Task<Void> flowTask;
            // When there is nothing to show, no dialog is launched and the flow task completes at
            // once, so the callback still runs.
            flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            // The listener fires even when it is added after the task has completed.
            flowTask.addOnCompleteListener(done -> this.fragment.userSession.finish());
        }
    }
}
