/*
 * Groups several callbacks selected by kind, with inst as the target each branch casts. As a
 * database function, apply reads the event id and transport name from each cursor row and records
 * a max-retries drop for it in the SqliteEventStore held in inst. accept handles results and
 * errors for a loader, a diet view model, a live data and an ingredient scan view model. onChanged
 * either feeds items to an adapter (kind 2) or reacts to a refresh flag in an ingredients
 * fragment.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ingredients2.IngredientsFragment;
import app.metrics.EventDropReason;
import app.product.IngredientScanViewModel;
import app.rx.functions.RxCallback;
import app.ui.click.ArticleAdapterDelegate;

import info.zendetia.wcj.module.diets.detail.DietViewModelImpl;

import java.util.List;

import obroren.DietListConsumer;
import obroren.DisposableBase;
import obroren.DisposableLoader;
import obroren.PairOrErrorConsumer;

public final class TaskCallback implements SqliteEventStore.DbFunction, RxCallback, Observer {

  public final int kind;
  public final Object inst;

  public TaskCallback(int kind, Object inst) {
    this.kind = kind;
    this.inst = inst;
  }

  @Override
  public void accept(Object obj) {
    switch (kind) {
      case 1:
        DisposableBase disposableBase = (DisposableLoader) inst;
        Throwable throwable = (Throwable) obj;
        disposableBase.loading = false;
        return;
      case 3:
        DietViewModelImpl dietViewModelImpl = (DietViewModelImpl) inst;
        Throwable throwable3 = (Throwable) obj;
        dietViewModelImpl.errorLiveData.j(Boolean.TRUE);
        return;
      case 4:
        ((MutableLiveData) inst).j((List) obj);
        return;
      default:
        IngredientScanViewModel ingredientScanViewModel = (IngredientScanViewModel) inst;
        Throwable throwable2 = (Throwable) obj;
        // On error, the scan model re-runs its active-diets use case with new success and error
        // consumers.
        DietListConsumer onSuccess = new DietListConsumer(6, ingredientScanViewModel);
        PairOrErrorConsumer onError = new PairOrErrorConsumer(2, ingredientScanViewModel);
        ingredientScanViewModel.activeDietsUseCase.execute(onSuccess, onError);
        return;
    }
  }

  @Override
  public Object apply(Object input) {
    SqliteEventStore sqliteEventStore = (SqliteEventStore) inst;
    Cursor queryResult = (Cursor) input;
    // One drop is recorded per cursor row, each under MAX_RETRIES_REACHED with that row's
    // transport name.
    while (queryResult.moveToNext()) {
      int eventId = queryResult.getInt(0);
      String transportName = queryResult.getString(1);
      sqliteEventStore.recordDrop(
              eventId,
              EventDropReason.Code.MAX_RETRIES_REACHED,
              transportName);
    }
    return null;
  }

  @Override
  public void onChanged(Object obj) {
    switch (kind) {
      case 2:
        ((ArticleAdapterDelegate) inst).setItems((List) obj);
        return;
      default:
        IngredientsFragment ingredientsFragment = (IngredientsFragment) inst;
        Boolean refresh = (Boolean) obj;
        final int ignoredParam = IngredientsFragment.DEFAULT_VALUE;
        // Only a true value acts: the fragment emits on its event source and then calls onBack on
        // its view model. A null Boolean would fail when unboxed.
        if (refresh) {
          ingredientsFragment.eventSource.get().emit();
          ingredientsFragment.viewModel7.onBack();
        }
        return;
    }
  }

}
