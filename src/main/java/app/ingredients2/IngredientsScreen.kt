package app.ingredients2

import binding.IngredientsBinding
import ingredients.list.IngredientListDelegate
import ingredients.list.LoadingDelegate
import ingredients.list.MissingIngredientDelegate
import ingredients.list.ProductDelegate
import mvp.SceneView

/**
 * Combines the scene view with the click listeners of each list delegate shown.
 */
interface IngredientsScreen : SceneView<IngredientsBinding>,
    IngredientListDelegate.IngredientClickListener,
    ProductDelegate.ProductClickListener,
    MissingIngredientDelegate.MissingIngredientListener,
    LoadingDelegate.LoadingListener
{
    /*
     * The scene handles the rows' clicks under its own names; each delegate's listener call hands on
     * to the one of them that does the work.
     */
    fun onDietSelected(id: Int)

    fun onRateClick(position: Int)

    fun onScrollToPosition(position: Int)

    fun onClearSelection()

    fun onIngredientRenamed(position: Int, query: String)

    override fun onItemClick(id: Int) = onDietSelected(id)

    override fun onDislikeClick(id: Int) = onRateClick(id)

    override fun onProductClick(id: Int) = onScrollToPosition(id)

    override fun onMissingIngredientClick() = onClearSelection()

    override fun onLoadMore(offset: Int, query: String) = onIngredientRenamed(offset, query)
}
