/*
 * Starts the category query in its constructor and puts each result into a LiveData that the scene
 * observes; a failure goes to the errors LiveData inherited from BaseLayer.
 */
package categoriesscene

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.factories.GetAllCategoriesUseCase
import app.ui.BaseLayer
import info.zendetia.ingredient.database.entity.CategoryEntity
import io.reactivex.functions.Consumer

/**
 * Loads the categories once, when created; a failure is published as the error.
 */
class CategoriesViewModelImpl(getAllCategoriesUseCase: GetAllCategoriesUseCase) : BaseLayer(), CategoriesViewModel {

    /**
     * Starting with an empty list gives observers a non-null value before the query delivers.
     */
    private val categories = MutableLiveData<List<CategoryEntity>>(emptyList())

    init {
        // The use case is added to the inherited disposables before execute, so it is tracked from
        // the start.
        disposables.add(getAllCategoriesUseCase)
        getAllCategoriesUseCase.execute(Consumer { categories.value = it }, Consumer { errors.value = it })
    }

    override fun categories(): LiveData<List<CategoryEntity>> = categories
}
