/*
 * Callback whose kind selects a branch in accept or onChanged, with target cast to the type that
 * branch needs. Through accept it marks a SingleRequestTask as loading, forwards a list, publishes
 * sorted diets, or starts the ingredients request for a scan. Through onChanged it opens an
 * ingredient product, returns a chosen diet from ChooseDietActivity, or fills the scan history
 * list. TermsCategoryConsumer builds it with kind 6, which lands in accept's default branch.
 */
package obroren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import comparators.SortComparator;

import functions.Consumer;

import app.history.adapter.HistoryProductDelegate;

import app.ingredients2.IngredientsFragment;

import info.zendetia.wcj.module.diets.list.DietsViewModel;
import info.zendetia.wcj.module.scanner.diets.ChooseDietActivity;
import info.zendetia.wcj.module.scanner.diets.DietOption;

import java.util.Collections;
import java.util.List;

import app.request.GetDietsIngredientsRequest;

import app.product.IngredientScanViewModel;
import app.product.ProductArguments;

import app.scheduling.CallbackAdapter;

public final class DietListConsumer implements Consumer, Observer {
  public final Object target;
  public final int kind;

  public DietListConsumer(int i, Object target) {
    kind = i;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        final SingleRequestTask task = (SingleRequestTask) target;
        task.loading = true;
        return;
      case 1:
        ((s_2) target).j((List) obj);
        return;
      case 2:
        final List diets = (List) obj;
        final DietsViewModel dietsViewModel = (DietsViewModel) target;

        // Collections.sort reorders the received list in place before it is handed on, so the
        // sender's list object is reordered too.
        Collections.sort(diets, new SortComparator(1));
        dietsViewModel.dietEntities.j(diets);
        return;
      default:
        final List headers = (List) obj;
        final IngredientScanViewModel viewModel = (IngredientScanViewModel) target;

        // Headers are replaced, not merged, and then ingredients are requested for the user's
        // selected diets. Success goes to MainEventConsumer's default branch, which refills
        // ingredientsByDiet and calls loadData.
        viewModel.headers.clear();
        viewModel.headers.addAll(headers);
        final List<Integer> activeDiets = viewModel.userManager.selectedDiets();
        final GetDietsIngredientsRequest request = new GetDietsIngredientsRequest(activeDiets);

        final MainEventConsumer consumer = new MainEventConsumer(4, target);
        final CallbackAdapter errorConsumer = new CallbackAdapter(7, target);

        viewModel.ingredientsTask.execute(request, consumer, errorConsumer);
        return;
    }
  }

  @Override
  public final void onChanged(Object object) {
    switch (kind) {
      case 3:
        final IngredientsFragment fragment = (IngredientsFragment) target;
        final ProductArguments productId = (ProductArguments) object;
        // A null product is ignored. Otherwise the detail view model is reset before the product
        // is opened.
        if (productId != null) {

          fragment.detailViewModel.reset();
          fragment.ingredientDetailSource.get().open(productId);

        }
        return;
      case 4:
        final Activity activity = (ChooseDietActivity) target;
        final DietOption option = (DietOption) object;
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        // The chosen diet id goes back under the "dietId" extra with RESULT_OK, and the activity
        // finishes right after.
        bundle.putInt("dietId", option.getDietId());
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return;
      default:
        ((HistoryProductDelegate) target).setItems((List) object);
        return;
    }
  }
}
