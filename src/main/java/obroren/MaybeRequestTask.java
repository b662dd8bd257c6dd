package obroren;

import completables.ObservingCompletable;
import completables.PeekCompletable;
import completables.SubscribedOnCompletable;

import functions.Action;
import functions.Consumer;

import handles.DatabaseHandle;

import noops.NoOps;

import rx.internal.CompletableCallbackObserver;

import progress.ProgressConsumer;

import reactive.RxCompletable;
import reactive.RxScheduler;

import app.scheduling.CallbackAdapter;

import schedulers.WorkSchedulers;

import uischeduler.UiSchedulers;

public abstract class MaybeRequestTask<T extends DatabaseHandle, REQUEST>
    extends DisposableBase<T> {

  public MaybeRequestTask(final T presenter) {
    super(presenter);
  }

  public abstract RxCompletable createRequest(REQUEST requestInfo);

  public final void execute(REQUEST request, Action successConsumer,
                            Consumer<Throwable> errorConsumer) {
    disposeIfActive();

    SubscribedOnCompletable subscribed = createRequest(request).subscribeOn(WorkSchedulers.BACKGROUND);
    RxScheduler mainThread = UiSchedulers.mainThread();
    ObservingCompletable observed = new ObservingCompletable(subscribed, mainThread);
    ProgressConsumer onSubscribe = new ProgressConsumer(1, this);
    NoOps.NoOpConsumer noOpConsumer = NoOps.NO_OP_CONSUMER;
    NoOps.NoOpAction noOpAction = NoOps.NO_OP_ACTION;
    PeekCompletable withSubscribeHook =
        new PeekCompletable(observed, onSubscribe, noOpConsumer, noOpAction);
    MainEventConsumer completeHook = new MainEventConsumer(0, this);
    PeekCompletable withCompleteHook =
        new PeekCompletable(withSubscribeHook, noOpConsumer, noOpConsumer, completeHook);
    CallbackAdapter errorHook = new CallbackAdapter(1, this);
    RxCompletable obs = new PeekCompletable(withCompleteHook, noOpConsumer, errorHook, noOpAction);
    CompletableCallbackObserver observer =
        new CompletableCallbackObserver(successConsumer, errorConsumer);
    obs.subscribe(observer);
    disposable = observer;
  }
}
