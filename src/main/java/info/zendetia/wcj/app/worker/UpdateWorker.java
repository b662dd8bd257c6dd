package info.zendetia.wcj.app.worker;

import app.feed.BackupRestorer;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;
import androidx.work.c_2;

import di.ChildWorkerFactory;
import di.UpdateWorkerResultFunction;

import info.zendetia.food.data.user.UserDao;

import jd.j;

import app.provider.ApiService;

import storage.PreferenceStore;

import uf.f;
import uf.q_2;

/**
 * Calls fetchUpdate only when no update is stored or 20 hours have passed. Otherwise it finishes
 * without touching the API.
 */
public class UpdateWorker extends RxWorker {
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
  public final j<c_2.a_2> b() {
    boolean checkVersion = false;

    long lastVersionUpdate = (Long) preferences.get(0L, "lastVersionUpdate");
    // A stored 0 counts as no earlier update, so the check always runs.
    if (lastVersionUpdate == 0) {
      checkVersion = true;
    } else {
      f lastUpdateDate = f.P(lastVersionUpdate,
          0, q_2.w(0, 0, 0));
      // Due once 20 hours have passed since the last update.
      if (lastUpdateDate.T(lastUpdateDate.u, 20, 0, 0, 0).M(f.N())) {
        checkVersion = true;
      }
    }

    // When not due, the worker returns a fixed result right away.
    if (!checkVersion) {
      return j.c(new c_2.a_2.c_3());
    }

    // Maps the outcome of the update to the work result.
    return new wd.f<>(contentRepository.fetchUpdate(), new UpdateWorkerResultFunction(0, this));
  }

  public interface Factory extends ChildWorkerFactory<UpdateWorker> {}
}
