/*
 * Base for the app's fragments that adds screen tracking, error forwarding and an in-app review
 * prompt on top of the injection base fragment. On each resume, the subclass's screen name goes to
 * the tracker, and userData.hide() runs unless review is disabled. requestReview reads the last
 * attempt date from userSession. Once more than two days have passed, it asks the Play review API
 * for review info. ReviewCompleteListener then launches the flow and calls userSession.finish()
 * when it ends.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import info.zendetia.wcj.R;
import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionSceneConfig;

import mvp.MvpView;
import mvp.SceneView;

import org.threeten.bp.LocalDateTime;

import tracking.ScreenTracker;

public abstract class BaseFragment<B extends ViewBinding, S extends SceneView<B>> extends app.injection.BaseFragment<B, S> {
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
        FragmentActivity activity = getActivity();
        if (activity instanceof MvpView) {
            ((MvpView) activity).onError(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // tracker and userData must be injected before the first resume, because both are
        // dereferenced here.
        tracker.trackFragment(getScreenName());
        if (isReviewEnabled()) userData.hide();
    }

    public abstract String getScreenName();

    /** The scene under the name the ingredients tab reads it by. */
    public final S getScene() {
        return sceneView;
    }

    public boolean isReviewEnabled() {
        // Review is off only for fragments that also implement DietDescriptionSceneConfig, and
        // subclasses may override this.
        return !(this instanceof DietDescriptionSceneConfig);
    }

    /**
     * The review prompt, under the name the diet and product screens call it on resume.
     */
    public final void trackScreen() {
        requestReview();
    }

    /**
     * Initiate review flow
     */
    public final void requestReview()
    {
        LocalDateTime lastActivityDate = userSession.getReviewLastAttemptDate();
        // With no recorded attempt, userSession.finish() is called instead, and no prompt is
        // requested on this pass.
        if (lastActivityDate == null) {
            userSession.finish();
        } else if (lastActivityDate.plusDays(2L).isBefore(LocalDateTime.now())) {
            Context context = requireContext();
            Context appContext = context.getApplicationContext();
            // requireContext throws if the fragment is detached, and the fragment context is used
            // when there is no application context.
            ReviewManager reviewManager = ReviewManagerFactory.create(appContext != null ? appContext : context);
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            task.addOnCompleteListener(new ReviewCompleteListener(this, reviewManager));
        }
    }
}
