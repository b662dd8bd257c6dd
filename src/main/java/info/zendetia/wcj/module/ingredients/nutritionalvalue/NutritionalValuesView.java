/*
 * View contract for the nutrient list: a scene over NutritionalValuesBinding that also receives
 * clicks from nutrient rows and from the no-value row.
 */
package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import nutrition.NoNutritionalValueDelegate;
import nutrition.NutritionalValueDelegate;

import app.binding.NutritionalValuesBinding;

import mvp.SceneView;

public interface NutritionalValuesView extends SceneView<NutritionalValuesBinding>,
    NutritionalValueDelegate.NutritionalValueListener,
    NoNutritionalValueDelegate.NoNutritionalValueListener {
}
