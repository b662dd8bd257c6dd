/*
 * Completable counterpart of RequestUseCase: execute records the request on itself and on the
 * RequestObserver, cancels the earlier run, then builds the subclass's Completable with io
 * subscription, main-thread completion, inProgress hooks and error mapping before subscribing the
 * observer.
 */
package interactor;

import io.reactivex.Completable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;



import io.reactivex.android.schedulers.AndroidSchedulers;

import app.provider.ApiService;

import io.reactivex.Scheduler;

import retrofit2.Retrofit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableResumeNext;

public abstract class ObservableUseCase<REQUEST> extends BaseUseCase {

    public REQUEST request;

    public ObservableUseCase(final ApiService scheduler, final Retrofit retrofit) {
        super(scheduler, retrofit);
    }

    public abstract Completable buildObservable(REQUEST request);

    // Runs the call in the background, reports completion on the main thread and maps failures.
    public final void execute(REQUEST request, RequestObserver<REQUEST> observer) {
        // Both copies are set before subscribing, so the observer's handlers can read which
        // request they belong to.
        this.request = request;
        disposePending();
        observer.request = request;
        Completable subscribedOn = buildObservable(request).subscribeOn(Schedulers.io());
        Scheduler observe = AndroidSchedulers.mainThread();
        CompletableObserveOn observedOn = new CompletableObserveOn(subscribedOn, observe);
        Consumer<Disposable> onSubscribe = d -> inProgress = true;
        Completable withSubscribe = observedOn.doOnSubscribe(onSubscribe);
        Action onComplete = () -> inProgress = false;
        Completable withComplete = withSubscribe.doOnComplete(onComplete);
        Consumer<Throwable> onError = error -> inProgress = false;
        Completable withError = withComplete.doOnError(onError);
        // Mapping comes after doOnError, so inProgress is cleared on the raw error;
        // RequestObserver.onError then receives an ApiResponseException as is.
        Function<Throwable, Completable> errorMapper = error -> Completable.error(toApiResponseException(error));
        new CompletableResumeNext(withError, errorMapper).subscribe(observer);
        // Kept so disposePending on the next execute, or dispose, cancels this run.
        disposable = observer;
    }

}
