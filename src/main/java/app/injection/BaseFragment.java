/*
 * Base screen for fragments with a view binding and a scene view, driven by the fragment
 * lifecycle. onAttach injects the fragment from the nearest ancestor holding an injector,
 * onCreateView optionally applies a theme and inflates the binding, and onViewCreated registers
 * the scene view with the view lifecycle and starts it. Errors are passed up to the host activity
 * when it is an MvpView. Injection must finish in onAttach, since the later callbacks read the
 * injected sceneView and themeSetter.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import mvp.MvpView;
import mvp.SceneView;

import ui.theme.ThemeSetter;

public abstract class BaseFragment<B extends ViewBinding, S extends SceneView<B>> extends Fragment implements HasAndroidInjector, MvpView {
    public DispatchingAndroidInjector<Object> androidInjector;
    public S sceneView;
    public ThemeSetter themeSetter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    // Injects this fragment from the nearest parent fragment, activity or application that holds an injector.
    @Override
    public final void onAttach(Context context) {
        HasAndroidInjector androidInjectable;
        Fragment fragment = this;
        while (true) {
            // Walks up the parent chain through getParentFragment(). The first injectable ancestor
            // is used in preference to the activity or the application.
            fragment = fragment.getParentFragment();
            if (fragment == null) {
                // With no injectable parent fragment the host activity is tried, then its
                // application, so a fragment in a non-injectable activity still finds the
                // application injector.
                Activity activity = getActivity();
                if (activity instanceof HasAndroidInjector) {
                    androidInjectable = (HasAndroidInjector) activity;
                } else if (activity.getApplication() instanceof HasAndroidInjector) {
                    androidInjectable = (HasAndroidInjector) activity.getApplication();
                } else {
                    throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
                }
                break;
            } else if (fragment instanceof HasAndroidInjector) {
                androidInjectable = (HasAndroidInjector) fragment;
                break;
            }
        }
        // Level 3 is Log.DEBUG, so the lookup result is logged only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("dagger.android.support", 3)) {
            Log.d("dagger.android.support", String.format("An injector for %s was found in %s", getClass().getCanonicalName(), androidInjectable.getClass().getCanonicalName()));
        }
        AndroidInjector<Object> activityInjector = androidInjectable.androidInjector();
        Preconditions.checkNotNull(activityInjector, "%s.androidInjector() returned null", androidInjectable.getClass());
        // Injection happens before super.onAttach(context), so injected members exist before the
        // base class continues.
        activityInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A result of -1 means no theme; a subclass returning a resource has it applied by
        // themeSetter before the binding is inflated.
        if (getMenuResId() != -1) {
            this.themeSetter.setTheme(getMenuResId());
        }
        S s = this.sceneView;
        // Inflates against the container the fragment manager passes in; the view returned below
        // is the root taken from the scene view's presenter.
        s.setBinding(s.inflate(inflater, container));
        return this.sceneView.getPresenter().getRoot();
    }

    @Override
    public final void onDestroy() {
        // Runs the base class's onDestroy, then clears disposables so subscriptions end with this
        // callback.
        super.onDestroy();
        this.disposables.clear();
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return this.androidInjector;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Uses the view lifecycle rather than the fragment lifecycle, so the scene view's
        // observation ends when the view is destroyed, even while the fragment itself is kept on
        // the back stack.
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        S s = this.sceneView;
        // requireNonNull fails fast if injection left sceneView unset. It is registered as a
        // lifecycle observer before start() runs.
        Objects.requireNonNull(s);
        lifecycle.addObserver(s);
        this.sceneView.start();
    }

    /**
     * The default of -1 leaves the theme unchanged; onCreateView checks this value on every view
     * creation.
     */
    public int getMenuResId() {
        return -1;
    }

    @Override
    public void onError(Throwable throwable) {
        // If the activity is not an MvpView, or the fragment is detached and getActivity() is
        // null, the error is dropped.
        FragmentActivity activity = getActivity();
        if (activity instanceof MvpView) {
            ((MvpView) activity).onError(throwable);
        }
    }
}
