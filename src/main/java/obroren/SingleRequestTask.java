package obroren;

import functions.Consumer;

import handles.DatabaseHandle;

import rx.internal.CallbackObserver;

import reactive.RxScheduler;
import reactive.RxSingle;

import scheduling.RequestFinishedAction;

import schedulers.WorkSchedulers;

import singles.FinallySingle;
import singles.ObservingSingle;
import singles.SubscribeHookSingle;
import singles.TerminateHookSingle;

import uischeduler.UiSchedulers;

public abstract class SingleRequestTask<T extends DatabaseHandle, REQUEST, RESPONSE>
    extends DisposableBase<T> {

  public SingleRequestTask(final T presenter) {
    super(presenter);
  }

  public abstract RxSingle<RESPONSE> createRequest(REQUEST requestInfo);

  public final void execute(REQUEST request, Consumer<RESPONSE> responseConsumer,
                            Consumer<Throwable> errorConsumer) {
    disposeIfActive();

    RxSingle<RESPONSE> subscribed = createRequest(request).subscribeOn(WorkSchedulers.BACKGROUND);
    RxScheduler mainThread = UiSchedulers.mainThread();
    ObservingSingle observed = new ObservingSingle<>(subscribed, mainThread);
    DietListConsumer onSubscribe = new DietListConsumer(0, this);
    SubscribeHookSingle withSubscribeHook = new SubscribeHookSingle<>(observed, onSubscribe);
    PairOrErrorConsumer onTerminate = new PairOrErrorConsumer(0, this);
    TerminateHookSingle withTerminateHook = new TerminateHookSingle<>(withSubscribeHook, onTerminate);
    RequestFinishedAction onFinally = new RequestFinishedAction(1, this);
    RxSingle obs = new FinallySingle<>(withTerminateHook, onFinally);
    CallbackObserver observer = new CallbackObserver<>(responseConsumer, errorConsumer);
    obs.subscribe(observer);
    disposable = observer;
  }
}
