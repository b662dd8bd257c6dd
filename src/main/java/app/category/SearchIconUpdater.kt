package app.category

import app.compat.content.ContextHelper
import app.compat.widget.TextViewHelper
import info.zendetia.wcj.R
import info.zendetia.wcj.module.ingredients.category.CategoryScene

class SearchIconUpdater(val scene: CategoryScene) : (CharSequence) -> Unit {
    override operator fun invoke(text: CharSequence) {
        // The search icon is loaded on every call, whatever the text.
        val drawable = ContextHelper.DrawableLoader.load(
            scene.presenter.searchField.context,
            R.drawable.ic_search
        )
        // Empty text shows only the search icon in the first slot; any text also puts ic_cancel in
        // the third slot.
        if (text.isEmpty()) {
            TextViewHelper.CompoundDrawables.set(
                scene.presenter.searchField,
                drawable,
                null,
                null,
                null
            )
        } else {
            val rightDrawable = ContextHelper.DrawableLoader.load(
                scene.presenter.searchField.context,
                R.drawable.ic_cancel
            )
            TextViewHelper.CompoundDrawables.set(
                scene.presenter.searchField,
                drawable,
                null,
                rightDrawable,
                null
            )
        }
    }
}
