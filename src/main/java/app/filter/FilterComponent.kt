package app.filter

import mvp.SceneView
import databinding.FilterSceneBinding as FilterPresenter
import ingredient.filter.adapter.AllCategoriesAdapter
import ingredient.filter.adapter.AllDietsAdapter
import ingredient.filter.adapter.CategoryAdapter
import ingredient.filter.adapter.DietAdapter
import ingredient.filter.adapter.DietIngredientInfluenceAdapter
import ingredient.filter.adapter.IngredientRateAdapter

/**
 * One type for the scene and every filter adapter's click listener, so a single object can receive
 * all row clicks.
 */
interface FilterComponent : SceneView<FilterPresenter>,
        DietAdapter.OnDietClickListener,
        CategoryAdapter.OnCategoryClickListener,
        AllCategoriesAdapter.OnAllCategoriesClickListener,
        AllDietsAdapter.OnAllDietsClickListener,
        DietIngredientInfluenceAdapter.OnInfluenceClickListener,
        IngredientRateAdapter.OnRateClickListener
