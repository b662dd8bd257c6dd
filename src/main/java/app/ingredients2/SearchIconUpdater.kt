/*
 * Sets the search field's compound drawables from the given text. The search icon always sits at
 * the start, and a cancel icon is added at the end only when the text is non-empty. Both drawables
 * are loaded from the field's own context on each call.
 */
package app.ingredients2

import androidx.core.content.ContextCompat
import binding.IngredientsBinding
import info.zendetia.wcj.R
import info.zendetia.wcj.module.ingredients.list.IngredientsScene
import androidx.core.widget.TextViewCompat

internal class SearchIconUpdater(private val scene: IngredientsScene) : (CharSequence) -> Unit {
    override fun invoke(query: CharSequence) {
        val context = (scene.presenter as IngredientsBinding).searchField.context

        val searchIcon = ContextCompat.getDrawable(context, R.drawable.ic_search)

        if (query.isEmpty()) {
            // Passing null for the other sides leaves them without a drawable, so the cancel icon
            // disappears once the text is empty.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((scene.presenter as IngredientsBinding).searchField, searchIcon, null, null, null)
        } else {
            val clearIcon = ContextCompat.getDrawable((scene.presenter as IngredientsBinding).searchField.context, R.drawable.ic_cancel)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds((scene.presenter as IngredientsBinding).searchField, searchIcon, null, clearIcon, null)
        }
    }
}
