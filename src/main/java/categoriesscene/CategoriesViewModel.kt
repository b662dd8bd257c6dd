package categoriesscene

import androidx.lifecycle.LiveData
import info.zendetia.ingredient.database.entity.CategoryEntity
import mvp.MvpViewModel

/**
 * View model of the categories list: every category of the catalogue, by name.
 */
interface CategoriesViewModel : MvpViewModel {
    fun categories(): LiveData<List<CategoryEntity>>
}
