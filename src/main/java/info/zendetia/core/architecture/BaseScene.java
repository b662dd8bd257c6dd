/*
 * Holds the activity, an optional fragment and one value of the binding type, and offers helpers
 * to hide the soft keyboard and show long toasts from a string resource. The fragment constructor
 * takes the activity from its fragment, and getLifecycleOwner uses the fragment's view lifecycle
 * when a fragment is set. setPresenter stores the value, getPresenter throws while it is null, and
 * onDestroy clears it, so reads after destruction fail.
 */
package info.zendetia.core.architecture;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import mvp.SceneView;

/**
 * Base class for a scene. Keeps the bound object and some common operations
 * (hiding the keyboard, showing a toast).
 */
public abstract class BaseScene<B extends ViewBinding> implements SceneView<B> {
    public final CompositeDisposable stateHolder = new CompositeDisposable();
    public final AppCompatActivity activity;
    public final Fragment fragment;

    public BaseScene(AppCompatActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public BaseScene(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is an AppCompatActivity.
        this.activity = (AppCompatActivity) fragment.requireActivity();
        this.fragment = fragment;
    }

    public final LifecycleOwner getLifecycleOwner() {
        // For a fragment scene, getViewLifecycleOwner throws when the fragment has no view, so
        // call this only while the fragment's view exists.
        return this.fragment != null ? this.fragment.getViewLifecycleOwner() : this.activity;
    }

    public void clearPresenter() {
        this.presenter = null;
    }

    public final void hideKeyboard() {
        View focus = this.activity.getCurrentFocus();
        if (focus != null && focus.getWindowToken() != null && EditText.class.isAssignableFrom(
                focus.getClass())) {
            focus.setFocusable(false);
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            // setFocusableInTouchMode(true) also makes the view focusable again, which undoes the
            // setFocusable(false) above.
            focus.setFocusableInTouchMode(true);
        } else {
            this.activity.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public final void showToast(int messageId) {
        Toast.makeText(this.activity, messageId, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onDestroy() {
        clearPresenter();
    }

    public B presenter = null;

    @Override
    public final void setPresenter(B presenter) {
        this.presenter = presenter;
    }

    @Override
    public final B getPresenter() {
        return Objects.requireNonNull(this.presenter);
    }
}
