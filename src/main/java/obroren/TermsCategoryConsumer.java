/*
 * Callback whose kind selects the branch in accept and onChanged, with target cast to the type
 * that branch needs; run always clears a PresenterBase's loading flag. Its default accept branch
 * is one link in the scan view model's loading chain. Categories are indexed, then the diets
 * request starts, and its result goes to DietListConsumer and on to the ingredients request.
 */
package obroren;

import android.app.Activity;
import android.util.SparseArray;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import functions.Action;
import functions.Consumer;

import app.ingredients2.IngredientsFragment;

import info.zendetia.ingredient.database.entity.CategoryEntity;
import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.module.main.MainArguments;
import info.zendetia.wcj.module.main.terms.TermsActivity;

import java.util.List;

import app.product.IngredientScanViewModel;

public final class TermsCategoryConsumer implements Action, Consumer, Observer {
  public final Object target;
  public final int kind;

  public TermsCategoryConsumer(int i, Object target) {
    kind = i;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 1:
        ((s_2) target).j((DietEntity) obj);
        return;
      default:
        final IngredientScanViewModel viewModel = (IngredientScanViewModel) target;
        final List<CategoryEntity> categories = (List<CategoryEntity>) obj;
        final SparseArray<CategoryEntity> categoryById = viewModel.categories;
        // Cleared first so categories missing from the new list disappear. A repeated id keeps the
        // last entity.
        categoryById.clear();
        for (CategoryEntity entity : categories) {
          categoryById.put(entity.getId(), entity);
        }
        // Kind 6 reaches DietListConsumer's default branch, which stores headers and requests
        // ingredients. PairOrErrorConsumer kind 2 calls loadData if the diets request fails.
        final DietListConsumer consumer = new DietListConsumer(6, target);
        final PairOrErrorConsumer errorConsumer = new PairOrErrorConsumer(2, target);

        viewModel.dietsTask.execute(consumer, errorConsumer);
        return;
    }
  }

  @Override
  public final void onChanged(Object object) {
    switch (kind) {
      case 2:
        final IngredientsFragment ingredientsFragment = (IngredientsFragment) target;
        final MainArguments arguments = (MainArguments) object;

        // Only a non-null "ingredient" navigation is handled, and it is cleared once the
        // ingredient is selected.
        if (arguments != null && "ingredient".contentEquals(arguments.type)) {
          ingredientsFragment.selectIngredient(arguments.id);
          ingredientsFragment.mainViewModel.clearNavigation();
        }
        return;
      default:
        final Activity activity1 = (TermsActivity) target;
        final Boolean requestAuth = (Boolean) object;

        // TermsActivity finishes when the observed value is true and stays open when it is false.
        if (requestAuth) {
          activity1.finish();
        }
        return;
    }
  }

  @Override
  public final void run() {
    ((PresenterBase) target).loading = false;
  }
}
