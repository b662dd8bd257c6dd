/*
 * Joins the filter scene's view contract with the click listeners of six row adapters. Each
 * listener call gets a default body that forwards it to one of six handlers named for the scene.
 * An implementer writes those handlers and the SceneView members, and any of the adapters can take
 * the scene itself as its listener.
 */
package app.filter

import mvp.SceneView
import databinding.FilterSceneBinding as FilterPresenter
import app.feed.Rating
import ingredient.filter.adapter.AllCategoriesAdapter
import ingredient.filter.adapter.AllDietsAdapter
import ingredient.filter.adapter.CategoryAdapter
import ingredient.filter.adapter.DietAdapter
import ingredient.filter.adapter.DietIngredientInfluenceAdapter
import ingredient.filter.adapter.IngredientRateAdapter

interface FilterComponent : SceneView<FilterPresenter>,
        DietAdapter.OnDietClickListener,
        CategoryAdapter.OnCategoryClickListener,
        AllCategoriesAdapter.OnAllCategoriesClickListener,
        AllDietsAdapter.OnAllDietsClickListener,
        DietIngredientInfluenceAdapter.OnInfluenceClickListener,
        IngredientRateAdapter.OnRateClickListener
{
    /*
     * The scene handles the rows' clicks under its own names; each adapter's listener call hands on
     * to the one of them that does the work.
     */
    fun onDietToggle(id: Int)

    fun onCategoryToggle(id: Int)

    fun onRateToggle(ingredientRate: Rating)

    fun onInfluenceToggle(dietIngredientInfluence: String)

    fun onClearDiets()

    fun onClearCategories()

    override fun onDietClick(dietId: Int) = onDietToggle(dietId)

    override fun onCategoryClick(categoryId: Int) = onCategoryToggle(categoryId)

    override fun onRateClick(ingredientRate: Rating) = onRateToggle(ingredientRate)

    override fun onInfluenceClick(influence: String) = onInfluenceToggle(influence)

    // The 'all diets' and 'all categories' rows do not select every entry; they route to the clear
    // handlers.
    override fun onAllDietsClick() = onClearDiets()

    override fun onAllCategoriesClick() = onClearCategories()
}
