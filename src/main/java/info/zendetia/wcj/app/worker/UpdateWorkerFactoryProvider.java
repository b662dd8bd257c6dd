/*
 * Dagger factory that hands out the UpdateWorker.Factory taken from the wrapped provider, refusing
 * a null one.
 */
package info.zendetia.wcj.app.worker;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWorkerFactoryProvider implements Factory {
  public final Provider<UpdateWorker.Factory> factoryProvider;

  public UpdateWorkerFactoryProvider(Provider<UpdateWorker.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    UpdateWorker.Factory value = factoryProvider.get();
    // Throws NullPointerException if the provider returned null, so callers of get never receive
    // null.
    Preconditions.checkNotNullFromProvides(value);
    return value;
  }
}
