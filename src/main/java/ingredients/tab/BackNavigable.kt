package ingredients.tab

import androidx.lifecycle.MutableLiveData
import mvp.MvpViewModel

/**
 * View model interface exposing the [showBackState] flag
 */
interface BackNavigable : MvpViewModel {
    /**
     * IngredientsTabViewModel seeds this from the showBack argument.
     */
    val showBackState: MutableLiveData<Boolean>
}
