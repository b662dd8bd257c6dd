/*
 * Runs a Single built from a request by the subclass, with load and search as extra entry points
 * into execute. execute stores the request on itself and the ResponseObserver, cancels the
 * previous run, subscribes on the io scheduler and delivers on the main thread, keeps inProgress
 * true from subscription until success or error, and converts errors with toApiResponseException.
 * The observer then becomes the disposable that dispose and the next call cancel.
 */
package interactor;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.provider.ApiService;

import io.reactivex.Scheduler;

import retrofit2.Retrofit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleResumeNext;


public abstract class RequestUseCase<REQUEST, RESPONSE> extends BaseUseCase {

    public REQUEST request;

    public RequestUseCase(final ApiService apiService, final Retrofit retrofit) {
        super(apiService, retrofit);
    }

    public abstract Single<RESPONSE> buildObservable(REQUEST request);

    /** The product screen's name for {@link #execute}. */
    public final void load(final REQUEST request, final ResponseObserver<REQUEST, RESPONSE> observer) {
        execute(request, observer);
    }

    /** The product search's name for {@link #execute}. */
    public final void search(final REQUEST request, final ResponseObserver<REQUEST, RESPONSE> observer) {
        execute(request, observer);
    }

    // Runs the request in the background and delivers the result on the main thread.
    public final void execute(final REQUEST request,
                              final ResponseObserver<REQUEST, RESPONSE> observer) {
        this.request = request;
        // Cancelling first means a slow earlier response can't reach its observer once a new call
        // starts.
        disposePending();
        observer.request = request;
        Single<RESPONSE> rxSingle = buildObservable(request).subscribeOn(Schedulers.io());
        Scheduler observe = AndroidSchedulers.mainThread();
        SingleObserveOn observedOn = new SingleObserveOn<>(rxSingle, observe);
        Consumer<Disposable> onSubscribe = d -> inProgress = true;
        // Hooks wrap the observeOn stage, so the flag is set on subscription and cleared on the
        // main thread with the result.
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(observedOn, onSubscribe);
        Consumer<RESPONSE> onSuccess = response -> inProgress = false;
        SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(withSubscribe, onSuccess);
        Consumer<Throwable> onError = error -> inProgress = false;
        SingleDoOnError withError = new SingleDoOnError<>(withSuccess, onError);
        // Example: a 422 with a parseable body reaches handleError as
        // ApiResponseException(exception, 422); a non-HTTP error such as an IOException goes
        // through the one-argument constructor.
        Function<Throwable, Single<RESPONSE>> errorMapper = error -> Single.error(toApiResponseException(error));
        new SingleResumeNext<>(withError, errorMapper).subscribe(observer);
        disposable = observer;
    }

}
