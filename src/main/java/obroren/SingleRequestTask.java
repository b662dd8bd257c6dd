/*
 * Runs the Single that createRequest builds from one request value on the io scheduler and
 * delivers the response on the Android main thread. loading is true from subscription until
 * success, error or disposal. Each execute or invoke first disposes the previous request, so only
 * one subscription is held at a time.
 */
package obroren;

import io.reactivex.functions.Consumer;

import androidx.room.RoomDatabase;

import io.reactivex.disposables.Disposable;

import rx.internal.CallbackObserver;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.functions.Action;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class SingleRequestTask<T extends RoomDatabase, REQUEST, RESPONSE>
    extends DisposableBase<T> {

  public SingleRequestTask(final T presenter) {
    super(presenter);
  }

  public abstract Single<RESPONSE> createRequest(REQUEST requestInfo);

  public final void execute(REQUEST request, Consumer<RESPONSE> responseConsumer,
                            Consumer<Throwable> errorConsumer) {
    disposeIfActive();

    Single<RESPONSE> subscribed = createRequest(request).subscribeOn(Schedulers.io());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Single observed = subscribed.observeOn(mainThread);
    // DietListConsumer kind 0 and PairOrErrorConsumer kind 0 also set this same loading flag from
    // outside.
    Consumer<Disposable> onSubscribe = d -> loading = true;
    Single withSubscribeHook = observed.doOnSubscribe(onSubscribe);
    Consumer<Object> onTerminate = result -> loading = false;
    Single withTerminateHook = withSubscribeHook.doOnSuccess(onTerminate).doOnError(onTerminate);
    Action onFinally = () -> loading = false;
    // doFinally also runs when the subscription is disposed, so a cancelled request does not leave
    // loading true.
    Single obs = withTerminateHook.doFinally(onFinally);
    CallbackObserver observer = new CallbackObserver<>(responseConsumer, errorConsumer);
    obs.subscribe(observer);
    disposable = observer;
  }

  /**
   * The use case called as a function (Kotlin's invoke operator, as CategoryViewModelImpl calls
   * it): the same as execute.
   */
  public final void invoke(REQUEST request, Consumer<RESPONSE> responseConsumer,
                           Consumer<Throwable> errorConsumer) {
    execute(request, responseConsumer, errorConsumer);
  }
}
