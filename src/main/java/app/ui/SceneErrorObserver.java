/*
 * Observer that turns each non-null value into a scene.showError call with the stored listener,
 * passing the throwable's cause instead when it has one. Null values are ignored, and a
 * non-Throwable value makes the cast throw.
 */
package app.ui;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.app.architecture.AppScene;

import mvp.MvpView;

public final class SceneErrorObserver implements Observer<Object> {
    public final AppScene scene;
    public final MvpView errorListener;

    public SceneErrorObserver(AppScene scene, MvpView errorListener) {
        this.scene = scene;
        this.errorListener = errorListener;
    }

    @Override
    public final void onChanged(Object value) {
        Throwable throwable = (Throwable) value;
        if (throwable != null) {
            // prefer the underlying cause when there is one
            Throwable cause = throwable.getCause();
            // Only one level is unwrapped, so a cause's own cause is not followed.
            if (cause != null) {
                scene.showError(errorListener, throwable.getCause());
            } else {
                scene.showError(errorListener, throwable);
            }
        }
    }
}
