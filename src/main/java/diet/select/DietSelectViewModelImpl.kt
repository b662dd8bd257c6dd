/*
 * Keeps the loaded diet entities and publishes them as display rows through liveDiets. Loading
 * starts in the constructor with this instance handed to DietsLoadedHandler. Rows appear only when
 * refreshItems runs after diets has been filled.
 */
package diet.select

import androidx.lifecycle.MutableLiveData
import app.core.adapter.Identifiable
import app.filter.name
import app.database.DietsLoadedHandler
import repository.DietRepository as GetAllDietsUseCase
import app.inject.view.DietDisplayableItem
import app.ui.BaseLayer
import info.zendetia.food.data.user.UserDao
import info.zendetia.ingredient.database.entity.DietEntity
import session.SessionErrorHandler

class DietSelectViewModelImpl(getAllDietsUseCase: GetAllDietsUseCase, val userManager: UserDao) : BaseLayer(),
    DietSelectViewModel {
    val diets: ArrayList<DietEntity> = ArrayList()

    private val liveDiets = MutableLiveData<List<Identifiable>>()

    init {
        // Starts no second load while one is already running; the repository goes into disposables
        // either way.
        if (!getAllDietsUseCase.loading) {
            getAllDietsUseCase.load(DietsLoadedHandler(this), SessionErrorHandler())
        }
        disposables.addAll(getAllDietsUseCase)
    }

    override fun getLiveDiets(): MutableLiveData<List<Identifiable>> = liveDiets

    /**
     * Saves the id through setLastId, then rebuilds every row; each row's selected flag comes from
     * whether idList contains its id.
     */
    override fun selectDiet(id: Int) {
        userManager.setLastId(id)
        refreshItems()
    }

    fun refreshItems() {
        // Assigning value on MutableLiveData must happen on the main thread.
        liveDiets.value = diets.map { item ->
            DietDisplayableItem(item.id, item.name(), userManager.idList.contains(item.id))
        }
    }
}
