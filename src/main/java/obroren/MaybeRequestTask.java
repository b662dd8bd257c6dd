/*
 * Runs the Completable from createRequest on the io scheduler, delivers its outcome on the Android
 * main thread, and keeps loading true from subscription until completion or error. Each execute
 * replaces the previous subscription, whose handle DisposableBase stores.
 */
package obroren;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import androidx.room.RoomDatabase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;






public abstract class MaybeRequestTask<T extends RoomDatabase, REQUEST>
    extends DisposableBase<T> {

  public MaybeRequestTask(final T presenter) {
    super(presenter);
  }

  public abstract Completable createRequest(REQUEST requestInfo);

  public final void execute(REQUEST request, Action successConsumer,
                            Consumer<Throwable> errorConsumer) {
    // Disposing first means a request still in flight can no longer reach its consumers once a new
    // one starts.
    disposeIfActive();

    Completable subscribed = createRequest(request).subscribeOn(Schedulers.io());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    Completable observed = subscribed.observeOn(mainThread);
    Consumer<Disposable> onSubscribe = d -> loading = true;
    Completable withSubscribeHook =
        observed.doOnSubscribe(onSubscribe);
    Action completeHook = () -> loading = false;
    Completable withCompleteHook =
        withSubscribeHook.doOnComplete(completeHook);
    Consumer<Throwable> errorHook = error -> loading = false;
    Completable obs = withCompleteHook.doOnError(errorHook);
    Disposable observer =
        obs.subscribe(successConsumer, errorConsumer);
    // Stored so that dispose or a later execute can cancel this request.
    disposable = observer;
  }
}
