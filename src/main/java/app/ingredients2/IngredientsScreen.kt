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
