package obroren;

import functions.Consumer;

import handles.DatabaseHandle;

import hooks.SubscribeHook;

import rx.internal.CallbackObserver;

import reactive.RxScheduler;
import reactive.RxSingle;

import scheduling.ResultFinishedAction;

import schedulers.WorkSchedulers;

import singles.FinallySingle;
import singles.ObservingSingle;
import singles.SubscribeHookSingle;
import singles.TerminateHookSingle;

import uischeduler.UiSchedulers;

public abstract class NoParamRequestTask<T extends DatabaseHandle, RESULT>
    extends DisposableBase<T> {

  public NoParamRequestTask(final T presenter) {
    super(presenter);
  }

  public abstract RxSingle<RESULT> createRequest();

  public final void execute(Consumer<RESULT> responseConsumer,
                            Consumer<Throwable> errorConsumer) {

    disposeIfActive();
    RxSingle<RESULT> subscribed = createRequest().subscribeOn(WorkSchedulers.BACKGROUND);
    RxScheduler mainThread = UiSchedulers.mainThread();
    ObservingSingle observed = new ObservingSingle<>(subscribed, mainThread);
    SubscribeHook onSubscribe = new SubscribeHook(1, this);
    SubscribeHookSingle withSubscribeHook = new SubscribeHookSingle<>(observed, onSubscribe);
    RetryHandler onTerminate = new RetryHandler(0, this);
    TerminateHookSingle withTerminateHook = new TerminateHookSingle<>(withSubscribeHook, onTerminate);
    ResultFinishedAction onFinally = new ResultFinishedAction(1, this);
    RxSingle obs = new FinallySingle<>(withTerminateHook, onFinally);
    CallbackObserver observer = new CallbackObserver<>(responseConsumer, errorConsumer);
    obs.subscribe(observer);
    disposable = observer;
  }
}
