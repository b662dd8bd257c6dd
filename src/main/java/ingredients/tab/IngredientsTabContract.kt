package ingredients.tab

import databinding.IngredientsTabBinding
import mvp.SceneView

/**
 * Contract of [IngredientsTabFragment], binding layout is [IngredientsTabBinding]
 */
interface IngredientsTabContract : SceneView<IngredientsTabBinding>
