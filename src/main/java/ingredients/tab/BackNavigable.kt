package ingredients.tab

import androidx.lifecycle.MutableLiveData as s_2
import mvp.MvpViewModel

/**
 * View model interface exposing the [showBackState] flag
 */
interface BackNavigable : MvpViewModel {
    /**
     * IngredientsTabViewModel seeds this from the showBack argument.
     */
    val showBackState: s_2<Boolean>
}
