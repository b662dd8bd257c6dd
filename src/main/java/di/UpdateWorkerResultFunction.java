package di;

import androidx.work.ListenableWorker;

import info.zendetia.wcj.api.model.VersionModel;
import info.zendetia.wcj.app.worker.UpdateWorker;

import io.reactivex.functions.Function;

import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Maps the server's current version to the worker's result (kind 0 is the only kind). When that
 * version is newer than the imported data, its zip is downloaded and imported into the catalogue
 * and the time is stored under lastVersionUpdate (epoch seconds); otherwise nothing changes.
 * A failed download or import fails the work.
 */
public final class UpdateWorkerResultFunction implements Function<VersionModel, ListenableWorker.Result> {
    public final int kind;
    public final UpdateWorker worker;

    public UpdateWorkerResultFunction(int kind, UpdateWorker worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public ListenableWorker.Result apply(VersionModel version) throws Exception {
        if (version.getId() > worker.userRepository.getCount()) {
            // Runs on the worker's background thread, so the download is awaited here.
            ResponseBody body = worker.contentRepository.getVersionFile(version.getId(), version.getFilename()).blockingGet();
            try (InputStream stream = body.byteStream()) {
                worker.settingsRepository.restoreFromZip(stream, version.getId());
            }
            worker.preferences.put(System.currentTimeMillis() / 1000L, "lastVersionUpdate");
        }
        return ListenableWorker.Result.success();
    }
}
