/*
 * Adds nothing to DisposableBase; callback classes set its loading flag directly.
 */
package obroren;

import androidx.room.RoomDatabase;

public abstract class PresenterBase<T extends RoomDatabase>
    extends DisposableBase<T> {

  public PresenterBase(final T presenter) {
    super(presenter);
  }
}
