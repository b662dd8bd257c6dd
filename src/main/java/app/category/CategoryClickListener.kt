/*
 * Declares the view callback for choosing a category by its id.
 */
package app.category

import mvp.MvpView

interface CategoryClickListener: MvpView {
    fun selectCategory(categoryId: Int)
}
