/*
 * Runs a parameterless Single built by the subclass, tracking it through the inProgress flag and
 * disposable held by BaseUseCase. execute cancels the previous run, chains io subscription,
 * main-thread delivery, flag hooks and error mapping, then subscribes the given ErrorObserver and
 * keeps it as the current disposable.
 */
package interactor;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.provider.ApiService;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;

import retrofit2.Retrofit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleResumeNext;


public abstract class NoRequestUseCase<RESPONSE> extends BaseUseCase {

    public NoRequestUseCase(final ApiService scheduler, final Retrofit retrofit) {
        super(scheduler, retrofit);
    }

    public abstract Single<RESPONSE> buildObservable();

    // Runs the call in the background and delivers the result on the main thread.
    public final void execute(final ErrorObserver<RESPONSE> observer) {
        // Cancels the earlier run first, so only the latest observer can receive a result.
        disposePending();
        Single<RESPONSE> rxSingle = buildObservable().subscribeOn(Schedulers.io());
        Scheduler observe = AndroidSchedulers.mainThread();
        SingleObserveOn observedOn = new SingleObserveOn<>(rxSingle, observe);
        Consumer<Disposable> onSubscribe = d -> inProgress = true;
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(observedOn, onSubscribe);
        // The flag is cleared on both success and error, after the switch to the main thread.
        Consumer<RESPONSE> onSuccess = response -> inProgress = false;
        SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(withSubscribe, onSuccess);
        Consumer<Throwable> onError = error -> inProgress = false;
        SingleDoOnError withError = new SingleDoOnError<>(withSuccess, onError);
        // Runs after the doOnError hook, so the flag is cleared with the raw error before it is
        // wrapped; the observer then sees an ApiResponseException and passes it straight to
        // handleError.
        Function<Throwable, Single<RESPONSE>> errorMapper = error -> Single.error(toApiResponseException(error));
        new SingleResumeNext<>(withError, errorMapper).subscribe(observer);
        // Stored after subscribe so dispose and the next execute cancel this observer.
        disposable = observer;
    }

}
