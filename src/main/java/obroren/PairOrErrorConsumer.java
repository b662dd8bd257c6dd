/*
 * Callback whose kind picks one of three actions on target and ignores the value it receives. It
 * clears a SingleRequestTask's loading flag, reloads an active IngredientsPresenter, or reloads
 * the scan view model.
 */
package obroren;

import functions.Consumer;

import ingredients.IngredientsPresenter;

import app.product.IngredientScanViewModel;

public final class PairOrErrorConsumer implements Consumer {
  public final Object target;
  public final int kind;

  public PairOrErrorConsumer(int i, Object target) {
    kind = i;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        final SingleRequestTask task = (SingleRequestTask) target;
        task.loading = false;
        return;
      case 1:
        final IngredientsPresenter presenter = (IngredientsPresenter) target;
        if (presenter.active) {
          presenter.reload();
        }
        return;
      default:
        final IngredientScanViewModel viewModel = (IngredientScanViewModel) target;
        // TermsCategoryConsumer passes kind 2 as the diets error handler, so a failed diets
        // request still ends in loadData.
        viewModel.loadData();
        return;
    }
  }
}
