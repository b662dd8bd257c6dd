/*
 * Dispatches callbacks by the type code fixed at construction, casting target and the incoming
 * value to whatever each branch needs. In accept, type 0 clears an ObservableUseCase's inProgress
 * flag and other types feed a loaded list to a FilterViewModel; in onChanged, type 1 drives a
 * DietFragment, type 3 an adapter, and other types finish an EditActivity with a query. A type
 * paired with the wrong target fails with ClassCastException.
 */
package interactor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.filter.FilterViewModel;

import functions.Consumer;

import info.zendetia.wcj.module.diets.detail.DietFragment;
import info.zendetia.wcj.module.scanner.edit.EditActivity;
import info.zendetia.wcj.module.scanner.edit.EditResult;
import info.zendetia.wcj.module.store.diets.StoreDietsScreen;

import java.util.List;

import nutrition.NutritionalValueAdapter;

public final class ActionListener implements Consumer, Observer {

    public final int type;

    public final Object target;

    public ActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            // Clears the flag ObservableUseCase.execute sets on subscription.
            case 0: {
                ((ObservableUseCase) target).inProgress = false;
                break;
            }
            default: {
                FilterViewModel viewModel = (FilterViewModel) target;
                // Appends rather than replaces, so two deliveries of three items each leave six;
                // loaded is set before updateState runs.
                viewModel.items.addAll((List) t);
                viewModel.loaded = true;
                viewModel.updateState();
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 1: {
                DietFragment fragment = (DietFragment) target;
                // Only true navigates to StoreDietsScreen(2) and then refreshes; false leaves the
                // fragment alone.
                if ((Boolean) t) {
                    fragment.router.get().navigateTo(new StoreDietsScreen(2));
                    fragment.viewModel.refresh();
                }
                break;
            }
            case 3: {
                ((NutritionalValueAdapter) target).setItems((List) t);
                break;
            }
            default: {
                EditActivity activity = (EditActivity) target;
                String query = (String) t;
                Intent intent = new Intent();
                // A null query throws before setResult, so no result is set and the activity stays
                // open.
                if (query == null) {
                    throw new NullPointerException("Null query");
                }
                EditResult result = new EditResult(query);
                Bundle bundle = new Bundle();
                bundle.putString("query", result.query);
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
        }
    }
}
