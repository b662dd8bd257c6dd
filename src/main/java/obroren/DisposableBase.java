package obroren;

import disposable.Disposable;

import disposehelper.DisposalState;

import handles.DatabaseHandle;

public abstract class DisposableBase<T extends DatabaseHandle>
    implements Disposable {

  public final T presenter;

  public Disposable disposable = DisposalState.DISPOSED;

  public boolean loading = false;

  public DisposableBase(final T presenter) {
    this.presenter = presenter;
  }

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
