/*
 * Screen for picking one nutritional value. The scene calls returnNutritionalValue, which wraps
 * the key in a NutritionalValuesResult, copies it into an Intent under "nutritionalValue" and
 * finishes with RESULT_OK.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import android.content.Intent;
import android.os.Bundle;

import app.binding.NutritionalValuesBinding;
import app.ui.BaseScene2;

public class NutritionalValuesActivity
    extends BaseScene2<NutritionalValuesBinding, NutritionalValuesView>
    implements NutritionalValuesCallback {

  @Override
  public final String getScreenName() {
    return "Filtrowanie sk\u0142adnik\u00f3w";
  }

  @Override
  public final void returnNutritionalValue(String nutritionalValue) {
    Intent data = new Intent();
    NutritionalValuesResult result = new NutritionalValuesResult(nutritionalValue);

    // A null key, as sent by the scene's onItemClick, is stored as a null string extra.
    Bundle bundle = new Bundle();
    bundle.putString("nutritionalValue", result.nutritionalValue);

    data.putExtras(bundle);

    setResult(RESULT_OK, data);
    finish();
  }
}
