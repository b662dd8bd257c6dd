/*
 * Shared base for the request tasks. It keeps the current subscription and a loading flag that
 * both the tasks and the callback classes set.
 */
package obroren;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import androidx.room.RoomDatabase;

public abstract class DisposableBase<T extends RoomDatabase>
    implements Disposable {

  public final T presenter;

  /**
   * Starts as DISPOSED, so isDisposed() is true and disposeIfActive does nothing before the first
   * request.
   */
  public Disposable disposable = DisposableHelper.DISPOSED;

  public boolean loading = false;

  public DisposableBase(final T presenter) {
    this.presenter = presenter;
  }

  /** {@link #disposeIfActive} under the name the scan history's clear calls it by. */
  public final void cancelTask() {
    disposeIfActive();
  }

  /**
   * Skips a handle that is already disposed; dispose and cancelTask both route here.
   */
  public final void disposeIfActive() {
    if (!disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  @Override
  public final boolean isDisposed() {
    return disposable.isDisposed();
  }

  @Override
  public final void dispose() {
    disposeIfActive();
  }
}
