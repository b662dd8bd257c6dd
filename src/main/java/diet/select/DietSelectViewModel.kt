package diet.select

import androidx.lifecycle.MutableLiveData
import app.core.adapter.Identifiable
import mvp.MvpViewModel

/**
 * Exposes the diet rows as LiveData and records the diet the user picks.
 */
interface DietSelectViewModel : MvpViewModel {

    fun getLiveDiets(): MutableLiveData<List<Identifiable>>

    fun selectDiet(id: Int)
}

/** The diet rows under the name the tutorial's diet page reads them by. */
val DietSelectViewModel.liveDiets: MutableLiveData<List<Identifiable>> get() = getLiveDiets()
