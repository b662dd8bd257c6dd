package categoriesscene

import databinding.CategoriesSceneBinding
import mvp.SceneView

/**
 * The categories list scene; the list reports the tapped category's id.
 */
interface CategoriesClickListener : SceneView<CategoriesSceneBinding> {
    fun onCategoryClicked(position: Int)
}
