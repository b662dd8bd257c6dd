package app.injection;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.n_2;

import binding.SceneViewBinding;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import dagger.android.DispatchingAndroidInjector;

import http.HttpBody;

import injector.AndroidInjectable;

import java.io.IOException;
import java.net.SocketTimeoutException;

import mvp.ErrorHandler;
import mvp.MvpView;
import mvp.SceneView;

import retrofit2.HttpException;

import rx.DisposableBag;

/**
 * Base for screens: injects itself, sets sceneView's inflated binding as the content view, and
 * routes errors to errorHandler.
 */
public abstract class BaseActivity<B extends SceneViewBinding, S extends SceneView<B>> extends AppCompatActivity implements AndroidInjectable, MvpView {
    public DispatchingAndroidInjector<Object> androidInjector;
    public ErrorHandler errorHandler;
    public final DisposableBag disposables = new DisposableBag();
    public S sceneView;

    @Override
    public final DispatchingAndroidInjector getAndroidInjector() {
        return this.androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application must implement AndroidInjectable, otherwise onCreate throws with both
        // class names.
        Application application = getApplication();
        if (!(application instanceof AndroidInjectable)) {
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), AndroidInjectable.class.getCanonicalName()));
        }
        AndroidInjectable androidActivityInjectable = (AndroidInjectable) application;
        DispatchingAndroidInjector activityInjector = androidActivityInjectable.getAndroidInjector();
        n_2.i(activityInjector, androidActivityInjectable.getClass(), "%s.androidInjector() returned null");
        // Injection runs before super.onCreate, so injected fields exist before restored fragments
        // or the scene may use them.
        activityInjector.a(this);
        super.onCreate(savedInstanceState);
        S s = this.sceneView;
        // The binding is inflated with no parent. sceneView must already be injected here, or this
        // throws NullPointerException.
        s.setBinding(s.inflate(getLayoutInflater(), null));
        setContentView(this.sceneView.getBinding().getRoot());
        x.a(this.sceneView);
        this.sceneView.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.disposables.clear();
    }

    @Override
    public final void onError(Throwable throwable) {
        // SocketTimeoutException is an IOException, so it must be matched before the silent
        // IOException branch to be reported.
        if (throwable instanceof SocketTimeoutException) {
            this.errorHandler.handle((Exception) throwable);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.u;
            // Codes 401, 403, 404 and 498 reach the handler unchanged. Other codes get a cause
            // holding the status code and any readable body, for example "500\r\nInternal error".
            if (code != 401 && code != 403 && code != 404 && code != 498) {
                String bodyString = String.valueOf(httpException.u);
                try {
                    HttpBody errorString = httpException.v.c;
                    if (errorString != null) {
                        String details = errorString.string();
                        if (!TextUtils.isEmpty(details)) {
                            bodyString = bodyString + "\r\n" + details;
                        }
                    }
                    // initCause throws IllegalStateException if a cause is already set, and that
                    // is rethrown by the catch below.
                    httpException.initCause(new Exception(bodyString));
                } catch (Exception e) {
                    // a failed body read or a missing body leaves the exception without a cause
                    if (!(e instanceof IOException) && !(e instanceof NullPointerException)) {
                        throw e;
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
            this.errorHandler.handle((Exception) throwable);
        }
    }
}
