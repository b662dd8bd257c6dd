package interactor;

import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import disposal.DisposableHelper;

import disposables.Disposable;

import info.zendetia.wcj.api.model.ErrorResponseModel;

import java.lang.annotation.Annotation;

import app.provider.ApiService;

import rest.RestClient;

import retrofit2.HttpException;

/**
 * Keeps one pending call; each subclass execute disposes the previous call before starting the
 * next.
 */
public abstract class BaseUseCase implements Disposable {

    public final ApiService scheduler;

    public final RestClient retrofit;

    public Disposable disposable;

    /**
     * Set on subscribe and cleared on failure by hooks such as PurchaseHandler and ActionListener.
     */
    public boolean inProgress;

    public BaseUseCase(final ApiService apiService, final RestClient retrofit) {
        // Starts as the DISPOSED marker so disposePending and isDisposed work before any call
        // without a null check.
        disposable = DisposableHelper.DISPOSED;
        inProgress = false;
        scheduler = apiService;
        this.retrofit = retrofit;
    }

    // Returns null for auth, not-found and server errors, or when the body can't be parsed.
    public final ErrorResponseModel parseErrorResponse(final HttpException exception) {
        final int code = exception.u;
        switch (code) {
            case HTTP_UNAUTHORIZED:
            case HTTP_FORBIDDEN:
            case HTTP_NOT_FOUND:
                return null;
            default: {
                // Any 5xx code also gives null; only other codes, such as 400 or 422, try to parse
                // a body.
                if (code >= HTTP_INTERNAL_ERROR) {
                    return null;
                }
                try {
                    // Conversion failures are swallowed, so a malformed body reads as no error
                    // model.
                    return (ErrorResponseModel) retrofit.responseBodyConverter(ErrorResponseModel.class, new Annotation[0])
                            .convert(exception.v.c);
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }

    public final void disposePending() {
        // Disposes only while still live, so repeated calls do nothing.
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
