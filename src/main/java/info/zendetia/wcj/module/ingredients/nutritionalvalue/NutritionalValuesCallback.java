/*
 * Contract through which the nutrient list hands the chosen key, or null for none, back to its
 * host.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import mvp.MvpView;

public interface NutritionalValuesCallback extends MvpView {

  void returnNutritionalValue(String nutritionalValueKey);
}
