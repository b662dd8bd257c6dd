/*
 * Joins the scene view for CategorySceneBinding with the ingredient adapter's listener callbacks.
 */
package app.category

import app.databinding.CategorySceneBinding
import categoryadapter.ItemAdapter as IngredientListAdapter
import mvp.SceneView

interface CategoryView: SceneView<CategorySceneBinding>, IngredientListAdapter.Listener
