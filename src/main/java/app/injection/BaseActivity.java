/*
 * Base screen for activities that pair a view binding with a scene view. onCreate injects the
 * activity from the application's injector, inflates the scene view's binding, shows its root and
 * starts it. onError sorts failures before handing them to the shared recorder. The sceneView and
 * errorHandler fields are filled only by that injection, so neither may be used before onCreate.
 */
package app.injection;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import crash.ExceptionRecorder;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.SocketTimeoutException;

import mvp.MvpView;
import mvp.SceneView;

import retrofit2.HttpException;

public abstract class BaseActivity<B extends ViewBinding, S extends SceneView<B>> extends AppCompatActivity implements HasAndroidInjector, MvpView {
    public DispatchingAndroidInjector<Object> androidInjector;
    public ExceptionRecorder errorHandler;
    /**
     * Holds subscriptions tied to this activity; onDestroy clears them, and the container stays
     * usable afterwards for new additions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public S sceneView;

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return this.androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application must implement HasAndroidInjector, otherwise onCreate throws with both
        // class names.
        Application application = getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        HasAndroidInjector androidActivityInjectable = (HasAndroidInjector) application;
        AndroidInjector<Object> activityInjector = androidActivityInjectable.androidInjector();
        Preconditions.checkNotNull(activityInjector, "%s.androidInjector() returned null", androidActivityInjectable.getClass());
        // Injection runs before super.onCreate and before sceneView is read below, because
        // sceneView is null until the injector fills it.
        activityInjector.inject(this);
        super.onCreate(savedInstanceState);
        S s = this.sceneView;
        // Inflates with a null parent, so the binding root is not attached to any container until
        // setContentView installs it.
        s.setBinding(s.inflate(getLayoutInflater(), null));
        setContentView(this.sceneView.getBinding().getRoot());
        // The scene view observes the activity lifecycle before start() runs, so it receives the
        // events that follow.
        getLifecycle().addObserver(this.sceneView);
        this.sceneView.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.disposables.clear();
    }

    @Override
    public final void onError(Throwable throwable) {
        // SocketTimeoutException is an IOException, so it must be tested before the generic
        // IOException branch below, which drops errors without reporting them.
        if (throwable instanceof SocketTimeoutException) {
            this.errorHandler.handle((Exception) throwable);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            // Codes 401, 403, 404 and 498 are reported unchanged; for other codes the status and
            // response body are attached as a cause, so a 500 with body "oops" gets a cause whose
            // message is "500", a CRLF, then "oops".
            if (code != 401 && code != 403 && code != 404 && code != 498) {
                String bodyString = String.valueOf(httpException.code());
                try {
                    ResponseBody errorString = httpException.response().errorBody();
                    if (errorString != null) {
                        String details = errorString.string();
                        if (!TextUtils.isEmpty(details)) {
                            bodyString = bodyString + "\r\n" + details;
                        }
                    }
                    httpException.initCause(new Exception(bodyString));
                } catch (Exception e) {
                    // a failed body read or a missing body leaves the exception without a cause
                    if (!(e instanceof IOException) && !(e instanceof NullPointerException)) {
                        throw (RuntimeException) e;
                    }
                }
            }
            this.errorHandler.handle((Exception) throwable);
        } else if (throwable instanceof JsonParseException) {
            this.errorHandler.handle((Exception) throwable);
        } else if (throwable instanceof MalformedJsonException) {
            this.errorHandler.handle((Exception) throwable);
        } else if (throwable instanceof IOException) {
            // other I/O errors are not reported
        } else {
            // An Error is wrapped, as the recorder takes an Exception.
            this.errorHandler.recordException(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
        }
    }
}
