/*
 * Runs the Single from createRequest, which takes no argument, on the io scheduler and delivers
 * its result to the given consumers on the Android main thread. loading is true from subscription
 * to the end, and each execute disposes the previous request first.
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


public abstract class NoParamRequestTask<T extends RoomDatabase, RESULT>
    extends DisposableBase<T> {

  public NoParamRequestTask(final T presenter) {
    super(presenter);
  }

  public abstract Single<RESULT> createRequest();

  /** {@link #execute} under the name the diet pick page calls it by. */
  public final void load(Consumer<RESULT> responseConsumer, Consumer<Throwable> errorConsumer) {
    execute(responseConsumer, errorConsumer);
  }

  public final void execute(Consumer<RESULT> responseConsumer,
                            Consumer<Throwable> errorConsumer) {

    disposeIfActive();
    Single<RESULT> subscribed = createRequest().subscribeOn(Schedulers.io());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Single observed = subscribed.observeOn(mainThread);
    Consumer<Disposable> onSubscribe = d -> loading = true;
    Single withSubscribeHook = observed.doOnSubscribe(onSubscribe);
    // loading is cleared on success and on error, and doFinally clears it again, which also covers
    // disposal before either outcome arrives.
    Consumer<Object> onTerminate = result -> loading = false;
    Single withTerminateHook = withSubscribeHook.doOnSuccess(onTerminate).doOnError(onTerminate);
    Action onFinally = () -> loading = false;
    Single obs = withTerminateHook.doFinally(onFinally);
    // The CallbackObserver is both the subscriber and the handle that is kept, so disposing this
    // task cancels the request.
    CallbackObserver observer = new CallbackObserver<>(responseConsumer, errorConsumer);
    obs.subscribe(observer);
    disposable = observer;
  }
}
