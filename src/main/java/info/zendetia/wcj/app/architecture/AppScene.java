/*
 * Adds app-wide behavior to BaseScene for screens built on a ViewBinding, constructed from either
 * an activity or a fragment. showError turns a request failure into a toast and then hands the
 * error to the content view. observeResult feeds a view model's errors into a SceneErrorObserver
 * tied to the scene's lifecycle owner, and every button helper routes taps to the activity's back
 * handling. The lifecycle hooks are empty and are there to be overridden.
 */
package info.zendetia.wcj.app.architecture;

import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonParseException;

import info.zendetia.core.architecture.BaseScene;
import info.zendetia.wcj.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.ui.SceneErrorObserver;

import retrofit2.HttpException;

import mvp.MvpView;
import mvp.MvpViewModel;

public abstract class AppScene<B extends ViewBinding> extends BaseScene<B> {

    public AppScene(AppCompatActivity activity) {
        super(activity);
    }

    public AppScene(Fragment fragment) {
        super(fragment);
    }

    public final void showError(MvpView contentView, Throwable error) {
        // SocketTimeoutException is a subclass of IOException, so it must be tested before the
        // IOException branch, or timeouts would show the generic network message.
        if (error instanceof SocketTimeoutException) {
            this.showToast(R.string.error_api_timeout);
        } else if (error instanceof HttpException) {
            var code = ((HttpException) error).code();
            if (code == 401) {
                this.showToast(R.string.error_api_http_401);
            } else if (code == 403) {
                this.showToast(R.string.error_api_http_403);
            } else if (code == 404) {
                this.showToast(R.string.error_api_http_404);
            } else {
                // Every other status falls here, so a 400 or a 409 also shows the 5xx message.
                this.showToast(R.string.error_api_http_5xx);
            }
        } else if (error instanceof JsonParseException) {
            // A body that fails JSON conversion lands here; JsonParseException is not an
            // IOException, so it never reaches the network branch.
            this.showToast(R.string.error_api_conversion);
        } else if (error instanceof IOException) {
            this.showToast(R.string.error_api_network);
        } else {
            this.showToast(R.string.error_api_unexpected);
        }
        // The content view is told about every error, whichever toast was shown.
        contentView.onError(error);
    }

    public final void bindClickHandler(ImageButton goPortraitBtn) {
        // Each tap runs the activity's back handling, the same as pressing the system back button.
        goPortraitBtn.setOnClickListener(v -> this.activity.onBackPressed());
    }

    /** {@link #bindClickHandler} under the names the first commit's scenes call it by. */
    public final void setToolbar(ImageButton button) {
        bindClickHandler(button);
    }

    /**
     * Another alias that only delegates to bindClickHandler.
     */
    public final void setCloseButton(ImageButton button) {
        bindClickHandler(button);
    }

    public final void setUpCloseButton(ImageButton button) {
        bindClickHandler(button);
    }

    public final void setupBackButton(ImageButton button) {
        bindClickHandler(button);
    }

    public final void bindBackButton(ImageButton button) {
        bindClickHandler(button);
    }

    public final void setupCloseButton(ImageButton button) {
        bindClickHandler(button);
    }

    /**
     * Hooks the observed lifecycle calls on start, stop and resume; a scene overrides those it needs
     * (the scanner's camera follows them).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onSceneStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onSceneStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    public final void observeResult(MvpViewModel viewModel, MvpView contentView) {
        // clearError runs before observe because a LiveData hands its current value to a newly
        // added observer at once.
        viewModel.clearError();
        // Binding to getLifecycleOwner makes LiveData stop delivering once that owner is
        // destroyed.
        viewModel.getError().observe(this.getLifecycleOwner(), new SceneErrorObserver(this, contentView));
    }

}
