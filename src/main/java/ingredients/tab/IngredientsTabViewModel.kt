package ingredients.tab

import androidx.lifecycle.MutableLiveData as s_2
import app.ui.BaseLayer

/**
 * View model of the ingredients tab, extending [BaseLayer] and implementing [BackNavigable]
 */
class IngredientsTabViewModel(
    arguments: IngredientsTabArguments
) : BaseLayer(), BackNavigable {
    /**
     * Starts from the showBack argument, which defaults to false.
     */
    override val showBackState = s_2(arguments.showBack)
}
