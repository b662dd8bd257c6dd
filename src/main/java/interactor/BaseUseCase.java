/*
 * Shared base for the request use cases: it holds the API service and Retrofit instance, the
 * disposable of the current subscription and an inProgress flag that subclasses' execute methods
 * set and clear. Failures become ApiResponseException through toApiResponseException, which calls
 * parseErrorResponse to learn whether the HTTP error body holds an ErrorResponseModel. As a
 * Disposable it cancels whatever subscription execute stored last.
 */
package interactor;

import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import info.zendetia.wcj.api.model.ErrorResponseModel;
import info.zendetia.wcj.api.interactor.ApiResponseException;

import java.lang.annotation.Annotation;

import app.provider.ApiService;

import retrofit2.Retrofit;

import retrofit2.HttpException;

public abstract class BaseUseCase implements Disposable {

    public final ApiService wcjService;

    public final Retrofit retrofit;

    public Disposable disposable;

    public boolean inProgress;

    public BaseUseCase(final ApiService apiService, final Retrofit retrofit) {
        // Starts as the DISPOSED constant so disposePending and isDisposed work before the first
        // execute: isDisposed reports true and nothing is cancelled.
        disposable = DisposableHelper.DISPOSED;
        inProgress = false;
        wcjService = apiService;
        this.retrofit = retrofit;
    }

    // Returns null for auth, not-found and server errors, or when the body can't be parsed.
    public final ErrorResponseModel parseErrorResponse(final HttpException exception) {
        final int code = exception.code();
        switch (code) {
            case HTTP_UNAUTHORIZED:
            case HTTP_FORBIDDEN:
            case HTTP_NOT_FOUND:
                return null;
            default: {
                // Any 5xx code, such as 500 or 503, skips parsing; a 400 or 422 falls through to
                // the body converter.
                if (code >= HTTP_INTERNAL_ERROR) {
                    return null;
                }
                try {
                    // Retrofit's registered converter reads the error body; any exception it
                    // throws lands in the catch and gives null.
                    return (ErrorResponseModel) retrofit.responseBodyConverter(ErrorResponseModel.class, new Annotation[0])
                            .convert(exception.response().errorBody());
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }

    /**
     * Wraps a failure for the observers, as TaskHandler.apply does for completables: an HTTP failure
     * keeps its status code, any other failure gets 0.
     */
    public final ApiResponseException toApiResponseException(final Throwable error) {
        if (error instanceof HttpException) {
            final HttpException httpException = (HttpException) error;
            // Example: a 422 whose body parses gives ApiResponseException(exception, 422); a 404,
            // or a 400 with an unreadable body, uses the one-argument constructor.
            return parseErrorResponse(httpException) != null
                    ? new ApiResponseException(httpException, httpException.code()) : new ApiResponseException(httpException);
        }
        return new ApiResponseException(error);
    }

    /** {@link #inProgress} under the names the product search and the push settings read it by. */
    public final boolean isEnabled() {
        return inProgress;
    }

    public final boolean isRunning() {
        return inProgress;
    }

    public final void disposePending() {
        // Skipping an already disposed subscription makes repeated calls harmless.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public final void dispose() {
        disposePending();
    }

    @Override
    public final boolean isDisposed() {
        return disposable.isDisposed();
    }

}
