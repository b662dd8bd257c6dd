package app.ui;

import androidx.lifecycle.t_2;

import info.zendetia.wcj.app.architecture.AppScene;

import mvp.MvpView;

public final class SceneErrorObserver implements t_2 {
    public final AppScene scene;
    public final MvpView errorListener;

    public SceneErrorObserver(AppScene scene, MvpView errorListener) {
        this.scene = scene;
        this.errorListener = errorListener;
    }

    @Override
    public final void e(Object value) {
        Throwable throwable = (Throwable) value;
        // Null values are ignored.
        if (throwable != null) {
            // prefer the underlying cause when there is one
            Throwable cause = throwable.getCause();
            // Only one level is unwrapped; the cause's own cause is not followed.
            if (cause != null) {
                scene.showError(errorListener, throwable.getCause());
            } else {
                scene.showError(errorListener, throwable);
            }
        }
    }
}
