package interactor;

import callbacks.ErrorCallback;

import handlers.SuccessDispatcher;

import hooks.SubscribeHook;

import listeners.FailureMapper;

import mainthread.AndroidSchedulers;

import app.provider.ApiService;

import reactive.RxSingle;
import reactive.Scheduler;

import rest.RestClient;

import schedulers.Schedulers;

import single.SingleDoOnError;
import single.SingleDoOnSubscribe;
import single.SingleDoOnSuccess;
import single.SingleObserveOn;
import single.SingleResumeNext;

public abstract class RequestUseCase<REQUEST, RESPONSE> extends BaseUseCase {

    public REQUEST request;

    public RequestUseCase(final ApiService apiService, final RestClient retrofit) {
        super(apiService, retrofit);
    }

    public abstract RxSingle<RESPONSE> buildObservable(REQUEST request);

    // Runs the request in the background and delivers the result on the main thread.
    public final void execute(final REQUEST request,
                              final ResponseObserver<REQUEST, RESPONSE> observer) {
        this.request = request;
        // Cancels any earlier call still running, so its result never reaches an observer.
        disposePending();
        observer.request = request;
        // The work runs on the IO scheduler; the next step moves results to the main thread.
        RxSingle<RESPONSE> rxSingle = buildObservable(request).subscribeOn(Schedulers.IO);
        Scheduler observe = AndroidSchedulers.mainThread();
        SingleObserveOn observedOn = new SingleObserveOn<>(rxSingle, observe);
        SubscribeHook onSubscribe = new SubscribeHook(1, this);
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(observedOn, onSubscribe);
        SuccessDispatcher onSuccess = new SuccessDispatcher(2, this);
        SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(withSubscribe, onSuccess);
        ErrorCallback onError = new ErrorCallback(3, this);
        SingleDoOnError withError = new SingleDoOnError<>(withSuccess, onError);
        FailureMapper errorMapper = new FailureMapper(2, this);
        // Order of wrapping: subscribe hook, then success and error hooks, then errorMapper may
        // replace the failure before the observer sees it.
        new SingleResumeNext<>(withError, errorMapper).subscribe(observer);
        // Kept so dispose and disposePending cancel this call through the observer.
        disposable = observer;
    }

}
