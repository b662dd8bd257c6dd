package interactor;

import actions.CompleteAction;

import completable.CompletableObserveOn;
import completable.CompletablePeek;
import completable.CompletableResumeNext;
import completable.CompletableSubscribeOn;
import completable.RecordResult;

import handlers.SubscribeDispatcher;

import helpers.Functions;

import mainthread.AndroidSchedulers;

import app.provider.ApiService;

import reactive.Scheduler;

import rest.RestClient;

import schedulers.Schedulers;

public abstract class ObservableUseCase<REQUEST> extends BaseUseCase {

    public REQUEST request;

    public ObservableUseCase(final ApiService scheduler, final RestClient retrofit) {
        super(scheduler, retrofit);
    }

    /**
     * Takes the request as Object; execute passes its REQUEST through unchanged.
     */
    public abstract RecordResult buildObservable(Object request);

    // Runs the call in the background, reports completion on the main thread and maps failures.
    public final void execute(REQUEST request, RequestObserver<REQUEST> observer) {
        this.request = request;
        // Cancels any earlier call still running before the new one starts.
        disposePending();
        observer.request = request;
        CompletableSubscribeOn subscribedOn = buildObservable(request).subscribeOn(Schedulers.IO);
        Scheduler observe = AndroidSchedulers.mainThread();
        CompletableObserveOn observedOn = new CompletableObserveOn(subscribedOn, observe);
        SubscribeDispatcher onSubscribe = new SubscribeDispatcher(2, this);
        Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        Functions.EmptyAction emptyAction = Functions.EMPTY_ACTION;
        // Each peek adds one hook and fills the other slots with the no-op consumer or action.
        CompletablePeek withSubscribe = new CompletablePeek(observedOn, onSubscribe, emptyConsumer, emptyAction);
        CompleteAction onComplete = new CompleteAction(2, this);
        CompletablePeek withComplete = new CompletablePeek(withSubscribe, emptyConsumer, emptyConsumer, onComplete);
        // Type 0 sets inProgress to false when the call fails.
        ActionListener onError = new ActionListener(0, this);
        CompletablePeek withError = new CompletablePeek(withComplete, emptyConsumer, onError, emptyAction);
        // Type 0 maps every failure to an error completable holding an ApiResponseException.
        TaskHandler errorMapper = new TaskHandler(0, this);
        new CompletableResumeNext(withError, errorMapper).subscribe(observer);
        // Kept so dispose and disposePending cancel this call through the observer.
        disposable = observer;
    }

}
