/*
 * Completable observer that records its subscription once, can be disposed before or after it
 * arrives, and turns errors into ApiResponseException for handleError. onComplete is left to
 * subclasses, and ObservableUseCase.execute fills request before subscribing.
 */
package interactor;

import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import info.zendetia.wcj.api.interactor.ApiResponseException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;

public abstract class RequestObserver<REQUEST> implements CompletableObserver, Disposable {

    public final AtomicReference<Disposable> disposable;

    public REQUEST request;

    public RequestObserver() {
        disposable = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second onSubscribe is refused: setOnce disposes the new one and reports the violation
        // under this class name.
        EndConsumerHelper.setOnce(disposable, d, getClass());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        // Before onSubscribe the reference is null, so this stays false until dispose runs.
        return disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ApiResponseException) {
            handleError(((ApiResponseException) e));
        } else {
            handleError(new ApiResponseException(e));
        }
    }

    public abstract void handleError(ApiResponseException e);

}
