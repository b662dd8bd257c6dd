package di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker; the app's WorkerFactory picks it by the worker's class.
 */
public interface ChildWorkerFactory<T extends ListenableWorker> {
    T create(Context context, WorkerParameters workerParams);
}
