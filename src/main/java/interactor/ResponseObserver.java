/*
 * Single observer carrying the request that RequestUseCase.execute assigns before subscribing;
 * every error reaches handleError as ApiResponseException, and subclasses supply onSuccess.
 */
package interactor;

import info.zendetia.wcj.api.interactor.ApiResponseException;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class ResponseObserver<REQUEST, RESPONSE> extends DisposableSingleObserver<RESPONSE> {

    public REQUEST request;

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ApiResponseException) {
            handleError(((ApiResponseException) e));
        } else {
            handleError(new ApiResponseException(e));
        }
    }

    public abstract void handleError(ApiResponseException e);

    @Override
    public abstract void onSuccess(RESPONSE t);

}
