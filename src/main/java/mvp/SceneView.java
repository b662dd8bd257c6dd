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

    /** Inflates the binding; a scene of the first commit may do it under the name inflateBinding instead. */
    @SuppressWarnings("unchecked")
    default B createBinding(LayoutInflater inflater, ViewGroup parent) {
        return (B) inflateBinding(inflater, parent);
    }

    default ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " inflates no binding");
    }

    /** {@link #createBinding} under the name the screens' base classes call it by. */
    default B inflate(LayoutInflater inflater, ViewGroup parent) {
        return createBinding(inflater, parent);
    }

    void setPresenter(B presenter);

    B getPresenter();

    /**
     * Sets the scene's views up. The first commit's scenes do that under one of the names below;
     * this runs whichever a scene has.
     */
    default void setupViews() {
        onBind();
        bindContent();
        setUpContent();
        bindListeners();
        bindViews();
        setUpViews();
        onEnter();
        onViewCreated();
    }

    /** {@link #setupViews} under the name the screens' base classes call it by. */
    default void start() {
        setupViews();
    }

    default void onBind() {
    }

    default void bindContent() {
    }

    default void setUpContent() {
    }

    default void bindListeners() {
    }

    default void bindViews() {
    }

    default void setUpViews() {
    }

    default void onEnter() {
    }

    default void onViewCreated() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /** The binding under the names the first commit's scenes also read it by. */
    default B getBinding() {
        return getPresenter();
    }

    default B binding() {
        return getPresenter();
    }

    default B presenter() {
        return getPresenter();
    }

    default void setBinding(B binding) {
        setPresenter(binding);
    }

    /** The binding as the first commit's Kotlin scenes clear it (currentBinding, _presenter). */
    default B getCurrentBinding() {
        return getPresenter();
    }

    default void setCurrentBinding(B binding) {
        setPresenter(binding);
    }

    default B get_presenter() {
        return getPresenter();
    }

    default void set_presenter(B binding) {
        setPresenter(binding);
    }
}
