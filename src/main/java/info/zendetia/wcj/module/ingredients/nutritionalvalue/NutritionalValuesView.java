package info.zendetia.wcj.module.ingredients.nutritionalvalue;

import adapters.NoNutritionalValueItem;
import adapters.NutritionalValueItem;

import app.binding.NutritionalValuesBinding;

import mvp.SceneView;

/**
 * Joins the scene view with both item listeners, so one object handles every list click.
 */
public interface NutritionalValuesView extends SceneView<NutritionalValuesBinding>,
    NutritionalValueItem.NutritionalValueListener,
    NoNutritionalValueItem.NoNutritionalValueListener {
}
