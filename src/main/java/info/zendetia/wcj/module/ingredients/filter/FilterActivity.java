package info.zendetia.wcj.module.ingredients.filter;

import android.os.Bundle;

import app.binding.FilterBinding;
import app.filter.FilterComponent;
import app.filter.FilterContract;
import app.filter.FilterHost;
import app.scheduling.CallbackAdapter;
import app.ui.BaseScene2;

/**
 * Screen hosting the ingredient filter. Closing it always reports DEFAULT_RESULT and sends back no
 * data.
 */
public class FilterActivity extends BaseScene2<FilterBinding, FilterComponent>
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
    setResult(DEFAULT_RESULT);
    finish();
  }

  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // The observer is bound to this activity's lifecycle, so it stops receiving updates once the
    // activity is destroyed.
    viewModel.getResult().observe(this, new CallbackAdapter(5, this));
  }
}
