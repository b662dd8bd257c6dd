package interactor;

import handlers.ErrorMapper;

import listeners.ErrorListener;
import listeners.SuccessListener;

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

public abstract class NoRequestUseCase<RESPONSE> extends BaseUseCase {

    public NoRequestUseCase(final ApiService scheduler, final RestClient retrofit) {
        super(scheduler, retrofit);
    }

    public abstract RxSingle<RESPONSE> buildObservable();

    // Runs the call in the background and delivers the result on the main thread.
    public final void execute(final ErrorObserver<RESPONSE> observer) {
        // Cancels any earlier call still running before the new one starts.
        disposePending();
        RxSingle<RESPONSE> rxSingle = buildObservable().subscribeOn(Schedulers.IO);
        Scheduler observe = AndroidSchedulers.mainThread();
        SingleObserveOn observedOn = new SingleObserveOn<>(rxSingle, observe);
        // Type 0 sets inProgress to true when the call is subscribed.
        PurchaseHandler onSubscribe = new PurchaseHandler(0, this);
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe<>(observedOn, onSubscribe);
        SuccessListener onSuccess = new SuccessListener(1, this);
        SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(withSubscribe, onSuccess);
        ErrorListener onError = new ErrorListener(this);
        SingleDoOnError withError = new SingleDoOnError<>(withSuccess, onError);
        ErrorMapper errorMapper = new ErrorMapper(1, this);
        // errorMapper sits outermost, so it sees failures only after the error hook has run.
        new SingleResumeNext<>(withError, errorMapper).subscribe(observer);
        // Kept so dispose and disposePending cancel this call through the observer.
        disposable = observer;
    }

}
