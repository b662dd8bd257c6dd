package ingredients.tab

import databinding.IngredientsTabBinding
import info.zendetia.wcj.R
import info.zendetia.wcj.module.ingredients.tab.IngredientsTabScene

/**
 * Shows or hides the back icon of the scene's toolbar
 */
class ToggleBackIconAction(private val scene: IngredientsTabScene) : (Boolean) -> Unit {
    /**
     * A null icon removes it, so false clears whatever icon was set before.
     */
    override fun invoke(isVisible: Boolean) = (scene.binding as IngredientsTabBinding).run {
        if (isVisible) toolbar.setNavigationIcon(R.drawable.ic_back)
        else toolbar.setNavigationIcon(null)
    }
}
