/*
 * Updates the search field's icons as its text changes. A search icon always sits at the start,
 * and a cancel icon sits at the end only while the field holds text.
 */
package app.category

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import info.zendetia.wcj.R
import info.zendetia.wcj.module.ingredients.category.CategoryScene

class SearchIconUpdater(val scene: CategoryScene) : (CharSequence) -> Unit {
    override operator fun invoke(text: CharSequence) {
        val drawable = ContextCompat.getDrawable(
            scene.presenter.searchField.context,
            R.drawable.ic_search
        )
        // Relative bounds make start and end follow the layout direction, so the icons swap sides
        // in right-to-left layouts.
        if (text.isEmpty()) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                scene.presenter.searchField,
                drawable,
                null,
                null,
                null
            )
        } else {
            // The cancel icon is loaded only for non-empty text, once for each such change.
            val rightDrawable = ContextCompat.getDrawable(
                scene.presenter.searchField.context,
                R.drawable.ic_cancel
            )
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                scene.presenter.searchField,
                drawable,
                null,
                rightDrawable,
                null
            )
        }
    }
}
