/*
 * Callback whose kind picks accept's branch: clear a NoParamRequestTask's loading flag, forward a
 * list, or mark an IngredientsPresenter as failed. run always rebuilds the scan view model's list
 * items.
 */
package obroren;

import androidx.lifecycle.s_2;

import functions.Action;
import functions.Consumer;

import ingredients.IngredientsPresenter;

import java.util.List;

import app.product.IngredientScanViewModel;

public final class RetryHandler implements Consumer, Action {
  public final Object target;
  public final int kind;

  public RetryHandler(int i, Object target) {
    kind = i;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        final NoParamRequestTask task = (NoParamRequestTask) target;
        task.loading = false;
        return;
      case 1:
        ((s_2) target).j((List) obj);
        return;
      default:
        final IngredientsPresenter presenter = (IngredientsPresenter) target;

        // failed is set before updateState, so the refreshed state sees the failure.
        presenter.failed = true;
        presenter.updateState();
        return;
    }
  }

  @Override
  public final void run() {
    final IngredientScanViewModel viewModel = (IngredientScanViewModel) target;

    viewModel.rebuildListItems();
  }
}
