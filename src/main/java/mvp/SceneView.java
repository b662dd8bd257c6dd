package mvp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

/**
 * A screen's view part: inflates its binding, holds it as the presenter, sets up its views once
 * the host has it, and drops it when the observed lifecycle is destroyed.
 */
public interface SceneView<B extends ViewBinding> extends LifecycleObserver {

    B createBinding(LayoutInflater inflater, ViewGroup parent);

    void setPresenter(B presenter);

    B getPresenter();

    void setupViews();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
