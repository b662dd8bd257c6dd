package app.ingredients2

import ingredients.list.MissingIngredientItem

internal class AddSearchHeader(private val query: String) : (MutableList<Any>) -> MutableList<Any> {
    override fun invoke(p1: MutableList<Any>): MutableList<Any> {
        // The missing-ingredient entry is appended after the results only while searching.
        if (query.length > 0) {
            p1.add(MissingIngredientItem())
        }
        return p1
    }
}
