package obroren;

import handles.DatabaseHandle;

public abstract class PresenterBase<T extends DatabaseHandle>
    extends DisposableBase<T> {

  public PresenterBase(final T presenter) {
    super(presenter);
  }
}
