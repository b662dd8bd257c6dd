/*
 * Runs as a WorkManager RxWorker that checks for a new content version at most once every 20
 * hours. createWork reads the last update time from the PreferenceStore as epoch seconds; when it
 * is 0 or old enough, it asks the ApiService for the current version and turns that reply into the
 * work result through UpdateWorkerResultFunction, which receives this worker. Otherwise it
 * succeeds at once without calling the ApiService.
 */
package info.zendetia.wcj.app.worker;

import app.feed.BackupRestorer;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import di.ChildWorkerFactory;
import di.UpdateWorkerResultFunction;

import info.zendetia.food.data.user.UserDao;

import io.reactivex.Single;

import app.provider.ApiService;

import storage.PreferenceStore;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public class UpdateWorker extends RxWorker {
  /**
   * createWork reads only contentRepository and preferences; the other two fields are not used
   * within this class.
   */
  public final ApiService contentRepository;
  public final UserDao userRepository;
  public final BackupRestorer settingsRepository;
  public final PreferenceStore preferences;

  public UpdateWorker(Context context, WorkerParameters workerParams, ApiService contentRepository,
      UserDao userRepository, BackupRestorer settingsRepository, PreferenceStore preferences) {
    super(context, workerParams);
    this.contentRepository = contentRepository;
    this.userRepository = userRepository;
    this.settingsRepository = settingsRepository;
    this.preferences = preferences;
  }


  @Override
  public final Single<ListenableWorker.Result> createWork() {
    boolean checkVersion = false;

    // A stored value of 0 counts as never updated. The result is cast to Long, so any other stored
    // type makes the cast throw ClassCastException.
    long lastVersionUpdate = (Long) preferences.get(0L, "lastVersionUpdate");
    if (lastVersionUpdate == 0) {
      checkVersion = true;
    } else {
      // Reads the value as seconds since the epoch at UTC with no nanoseconds, matching
      // now(ZoneOffset.UTC) below; for example 1000 becomes 00:16:40 on the epoch day, and the
      // check turns due after 20:16:40 that day.
      LocalDateTime lastUpdateDate = LocalDateTime.ofEpochSecond(lastVersionUpdate,
          0, ZoneOffset.ofHoursMinutesSeconds(0, 0, 0));
      // Due once 20 hours have passed since the last update.
      if (lastUpdateDate.plusHours(20).isBefore(LocalDateTime.now(ZoneOffset.UTC))) {
        // isBefore is strict, so exactly 20 hours after the last update is not yet due.
        checkVersion = true;
      }
    }

    if (!checkVersion) {
      // Skips the version check but still reports success, so WorkManager does not schedule a
      // retry.
      return Single.just(ListenableWorker.Result.success());
    }

    // Maps the outcome of the update to the work result.
    return contentRepository.getCurrentVersion().map(new UpdateWorkerResultFunction(0, this));
  }

  /**
   * Implemented by UpdateWorkerFactory, which creates each worker from the context and parameters
   * plus its injected dependencies.
   */
  public interface Factory extends ChildWorkerFactory<UpdateWorker> {}
}
