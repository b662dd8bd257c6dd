/*
 * Creates UpdateWorker instances, pairing the Context and WorkerParameters given at creation with
 * the four dependencies drawn from UpdateWorkerDependencies.
 */
package info.zendetia.wcj.app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import di.UpdateWorkerDependencies;

public final class UpdateWorkerFactory implements UpdateWorker.Factory {
  public final UpdateWorkerDependencies dependencies;

  public UpdateWorkerFactory(UpdateWorkerDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final info.zendetia.wcj.app.worker.UpdateWorker create(Context context,
      WorkerParameters workerParams) {
    // Calls each provider's get on every create, so each worker receives whatever those providers
    // return at that moment, passed in the order the UpdateWorker constructor expects.
    return new UpdateWorker(context, workerParams, dependencies.apiServiceProvider.get(), dependencies.userDaoProvider.get(), dependencies.backupRestorerProvider.get(), dependencies.preferenceStoreProvider.get());
  }
}
