/*
 * Scene contract: a SceneView over DietIngredientsBinding that also takes row clicks from the
 * ingredients adapter.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import info.zendetia.wcj.databinding.DietIngredientsBinding;

import mvp.SceneView;

import ingredients.DietIngredientsAdapter;

public interface DietIngredientsView extends SceneView<DietIngredientsBinding>, DietIngredientsAdapter.ItemClickListener {

}
