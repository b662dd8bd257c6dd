package categoriesscene

import mvp.MvpView

/**
 * Host of the categories list: opens the chosen category.
 */
interface CategoriesPresenter : MvpView {
    fun onCategoryClicked(categoryId: Int)
}
