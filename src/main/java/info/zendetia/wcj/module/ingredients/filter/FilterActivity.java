/*
 * Screen that ends with the user's filter choice. Once the view model publishes a FilterResult,
 * the observer in onCreate packs it into a result Intent with RESULT_OK and finishes the activity.
 * close() finishes with result code 0 and no data. The public viewModel field is read right after
 * super.onCreate, so it must be set by then.
 */
package info.zendetia.wcj.module.ingredients.filter;

import android.content.Intent;
import android.os.Bundle;

import app.filter.FilterArguments;
import app.filter.FilterComponent;
import app.filter.FilterContract;
import app.filter.FilterHost;
import app.filter.FilterResult;
import app.ui.BaseScene2;

import databinding.FilterSceneBinding;

public class FilterActivity extends BaseScene2<FilterSceneBinding, FilterComponent>
    implements FilterHost {

  public static final int DEFAULT_RESULT;

  public FilterContract viewModel;

  static {
    DEFAULT_RESULT = 0;
  }

  @Override
  public final String getScreenName() {
    return "Filtrowanie sk\u0142adnik\u00f3w";
  }

  @Override
  public final void close() {
    // Code 0 is the platform's RESULT_CANCELED, so the caller sees a dismissal with no extras.
    setResult(DEFAULT_RESULT);
    finish();
  }

  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // The observer is bound to this activity's lifecycle and casts each value to FilterResult.
    viewModel.getResult().observe(this, value -> {
      FilterResult result = (FilterResult) value;
      // The selection goes back under the keys of FilterArguments, the arguments of the next search.
      setResult(RESULT_OK, new Intent().putExtras(new FilterArguments(result.getDiets(), result.getCategories(),
          result.getDietIngredientInfluence(), result.getIngredientRates()).toBundle()));
      finish();
    });
  }
}
