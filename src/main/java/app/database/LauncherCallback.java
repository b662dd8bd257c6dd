/*
 * Bundles several unrelated callbacks in one class, where kind picks the behaviour and inst is the
 * object each branch casts and acts on. accept flags an error on an ingredients view model (kind
 * 5), clears a use case's in-progress flag (kind 2), or passes a list to a live data (other
 * kinds). apply either delegates to a Transformer (kind 4) or decides the launcher's update flow.
 * onChanged, onResult and run ignore kind and expect inst to be a search view model, a latch and a
 * user repository respectively.
 */
package app.database;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.executors.AppExecutors;
import app.functions.Transformer;
import app.ingredients.IngredientsViewModel;
import app.ingredients2.FilterParams;
import app.ingredients2.ProductSearchViewModel;
import app.launcher.VersionUpdateMapper;
import app.rx.ObservableSource;
import app.rx.RxSingle;
import app.rx.SingleSource;
import app.rx.functions.RxAction;
import app.rx.functions.RxCallback;
import app.rx.functions.RxMapper;
import app.rx.single.SingleMap;
import app.rx.source.SingleFromTask;
import app.tasks.TaskListener;
import app.tasks.TaskResult;

import info.zendetia.wcj.api.model.VersionModel;
import info.zendetia.food.data.user.UserRepository;
import info.zendetia.wcj.module.main.launcher.LauncherActivity;

import interactor.RequestUseCase;
import interactor.TaskHandler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class LauncherCallback implements TaskListener, RxCallback, RxAction, RxMapper, Observer {

  public final int kind;
  /**
   * The expected type of inst depends on which method is called and with which kind. A mismatch
   * fails with ClassCastException at the cast.
   */
  public final Object inst;

  public LauncherCallback(int kind, Object inst) {
    this.kind = kind;
    this.inst = inst;
  }

  @Override
  public void accept(Object obj) {
    switch (kind) {
      case 5:
        IngredientsViewModel ingredientsViewModel = (IngredientsViewModel) inst;
        Throwable throwable = (Throwable) obj;
        ingredientsViewModel.hasError = true;
        ingredientsViewModel.refresh();
        return;
      case 2:
        RequestUseCase requestUseCase = (RequestUseCase) inst;
        requestUseCase.inProgress = false;
        return;
      default:
        ((MutableLiveData) inst).j((ArrayList) obj);
        return;
    }
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 4:
        Transformer transformer = (Transformer) inst;
        return (ObservableSource) transformer.transform(input);
      default:
        LauncherActivity launcherActivity = (LauncherActivity) inst;
        VersionModel versionModel = (VersionModel) input;
        int ignoredStatusCode = LauncherActivity.DEFAULT_STATE;
        SingleSource result;
        // Only fetch the update when the offered version is newer than the stored one
        if (versionModel.getId() > launcherActivity.userStore.getCount2()) {
          // A newer id, for example 12 against a stored 10, downloads that version's file and maps
          // the result through VersionUpdateMapper. An equal or lower id instead wraps TaskHandler
          // kind 3 in a single.
          RxSingle download = launcherActivity.sessionManager.downloadUpdate(versionModel.getId(), versionModel.getFilename());
          VersionUpdateMapper mapper = new VersionUpdateMapper(launcherActivity, versionModel);
          result = new SingleMap<>(download, mapper);
        } else {
          TaskHandler taskHandler = new TaskHandler(3, launcherActivity);
          result = new SingleFromTask(taskHandler);
        }
        return result;
    }
  }

  @Override
  public void onChanged(Object param) {
    ProductSearchViewModel viewModel = (ProductSearchViewModel) inst;
    String newTerm = (String) param;
    MutableLiveData<FilterParams> mutableLiveData = viewModel.filters;
    Object current = mutableLiveData.d();
    // The current filters must already be set; a null value throws NullPointerException here
    // instead of building new filters.
    Objects.requireNonNull(current);
    FilterParams filterParams = (FilterParams) current;
    // A new FilterParams is built from the current one and the new term each time the term
    // changes.
    mutableLiveData.j(FilterParams.copy(filterParams,
            newTerm,
            null,
            null,
            null,
            null,
            30));
  }

  @Override
  public Object onResult(TaskResult taskResult) {
    CountDownLatch countDownLatch = (CountDownLatch) inst;
    final ExecutorService executor = AppExecutors.ioExecutor;
    // Counting down releases any thread waiting on this latch once the count reaches zero. The
    // task result is not inspected, and null is returned.
    countDownLatch.countDown();
    return null;
  }

  @Override
  public void run() {
    UserRepository userRepository = (UserRepository) inst;
    // Passes the repository's current user to userEvents.
    userRepository.userEvents.accept(userRepository.user);
  }

}
