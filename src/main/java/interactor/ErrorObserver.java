/*
 * Single observer that turns every error into ApiResponseException before handleError and leaves
 * onSuccess to subclasses; NoRequestUseCase.execute subscribes it.
 */
package interactor;

import info.zendetia.wcj.api.interactor.ApiResponseException;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class ErrorObserver<RESPONSE> extends DisposableSingleObserver<RESPONSE> {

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
