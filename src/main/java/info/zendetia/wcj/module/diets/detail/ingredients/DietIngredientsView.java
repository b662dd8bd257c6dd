package info.zendetia.wcj.module.diets.detail.ingredients;

import hc.DietIngredientsBinding;

import jb.SceneView;

import ingredients.DietIngredientsAdapter;

/**
 * Scene contract: it owns the ingredients binding and receives row clicks.
 */
public interface DietIngredientsView extends SceneView<DietIngredientsBinding>, DietIngredientsAdapter.ItemClickListener {

}
