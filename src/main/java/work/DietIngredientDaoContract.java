package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import di.ChildWorkerFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The app's WorkerFactory: builds a worker through the ChildWorkerFactory bound to its class. A class
 * with no binding returns null, so WorkManager falls back to its default factory.
 */
public final class DietIngredientDaoContract extends WorkerFactory {
    public final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<?>>> workerFactories;

    public DietIngredientDaoContract(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<?>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<?>>> entry : workerFactories.entrySet()) {
            if (entry.getKey().getName().equals(workerClassName)) {
                return entry.getValue().get().create(appContext, workerParameters);
            }
        }
        return null;
    }
}
