package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.n_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import binding.SceneViewBinding;

import dagger.android.DispatchingAndroidInjector;

import injector.AndroidInjectable;

import java.util.Objects;

import mvp.MvpView;
import mvp.SceneView;

import rx.DisposableBag;

import ui.theme.ThemeSetter;

public abstract class BaseFragment<B extends SceneViewBinding, S extends SceneView<B>> extends Fragment implements AndroidInjectable, MvpView {
    public DispatchingAndroidInjector<Object> androidInjector;
    public S viewModel;
    public ThemeSetter themeSetter;
    public final DisposableBag disposables = new DisposableBag();

    // Injects this fragment from the nearest parent fragment, activity or application that holds an injector.
    @Override
    public final void V(Context context) {
        AndroidInjectable androidInjectable;
        Fragment fragment = this;
        while (true) {
            // Walks up the parent chain through P. The first injectable ancestor is used in
            // preference to the activity or the application.
            fragment = fragment.P;
            if (fragment == null) {
                Activity activity = p();
                if (activity instanceof AndroidInjectable) {
                    androidInjectable = (AndroidInjectable) activity;
                } else if (activity.getApplication() instanceof AndroidInjectable) {
                    androidInjectable = (AndroidInjectable) activity.getApplication();
                } else {
                    throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
                }
                break;
            } else if (fragment instanceof AndroidInjectable) {
                androidInjectable = (AndroidInjectable) fragment;
                break;
            }
        }
        // Level 3 is Log.DEBUG, so the lookup is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("dagger.android.support", 3)) {
            Log.d("dagger.android.support", String.format("An injector for %s was found in %s", getClass().getCanonicalName(), androidInjectable.getClass().getCanonicalName()));
        }
        DispatchingAndroidInjector activityInjector = androidInjectable.getAndroidInjector();
        n_2.i(activityInjector, androidInjectable.getClass(), "%s.androidInjector() returned null");
        // Injection happens before super.V(context), so injected members exist before the base
        // class continues.
        activityInjector.a(this);
        super.V(context);
    }

    @Override
    public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any value other than -1 is passed to themeSetter before the view is inflated.
        if (getMenuResId() != -1) {
            this.themeSetter.setTheme(getMenuResId());
        }
        S s = this.viewModel;
        s.setBinding(s.inflate(inflater, container));
        return this.viewModel.getBinding().getRoot();
    }

    @Override
    public final void Y() {
        // Sets Y as the base class would, then clears disposables so subscriptions end with this
        // callback.
        this.Y = true;
        this.disposables.clear();
    }

    @Override
    public final DispatchingAndroidInjector getAndroidInjector() {
        return this.androidInjector;
    }

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        FragmentViewLifecycleOwner lifecycleOwner = H();
        lifecycleOwner.b();
        LifecycleRegistry lifecycle = lifecycleOwner.w;
        S s = this.viewModel;
        // requireNonNull fails fast if injection left viewModel unset. It is registered as a
        // lifecycle observer before start() runs.
        Objects.requireNonNull(s);
        lifecycle.a(s);
        this.viewModel.start();
    }

    /**
     * Subclasses return a resource id here to have it passed to themeSetter. -1 skips that step.
     */
    public int getMenuResId() {
        return -1;
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are forwarded to the host activity only when it is an MvpView. Otherwise they are
        // dropped.
        FragmentActivity activity = p();
        if (activity instanceof MvpView) {
            ((MvpView) activity).onError(throwable);
        }
    }
}
