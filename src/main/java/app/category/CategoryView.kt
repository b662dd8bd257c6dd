package app.category

import app.databinding.CategorySceneBinding
import app.ingredientlist.IngredientListAdapter
import app.mvp.SceneView

/**
 * Scene view over CategorySceneBinding that also takes ingredient list adapter events.
 */
interface CategoryView: SceneView<CategorySceneBinding>, IngredientListAdapter.Listener
