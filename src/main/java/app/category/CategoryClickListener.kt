package app.category

import app.mvp.MvpView

interface CategoryClickListener: MvpView {
    /**
     * Receives the id of the chosen category.
     */
    fun selectCategory(categoryId: Int)
}
