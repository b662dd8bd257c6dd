package app.inject.view

import app.core.adapter.BaseListAdapter
import app.core.adapter.Identifiable

/**
 * List adapter whose only delegate is the diet row delegate passed in.
 */
class DietListDelegate(dietDelegate: DietListAdapter) : BaseListAdapter() {

    init {
        delegatesManager.addDelegate(dietDelegate)
    }

    /** Shows the rows of a diets update (the list's items; anything else is left out). */
    fun submitList(list: List<Any>) = setItems(list.filterIsInstance<Identifiable>())
}
