package info.zendetia.wcj.app.worker;

import androidx.appcompat.widget.n_2;

import app.inject.d_2;
import app.inject.e_2;

import de.a_2;

/**
 * Exposes the UpdateWorker.Factory through d_2, returning what the wrapped provider yields after
 * passing it to n_2.j.
 */
public final class UpdateWorkerFactoryProvider implements d_2 {
  public final a_2<UpdateWorker.Factory> factoryProvider;

  public UpdateWorkerFactoryProvider(e_2 factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    UpdateWorker.Factory value = factoryProvider.get();
    n_2.j(value);
    return value;
  }
}
