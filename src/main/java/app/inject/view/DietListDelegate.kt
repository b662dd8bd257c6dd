package app.inject.view

import app.core.adapter.BaseListAdapter

/**
 * List adapter whose only delegate is the diet row delegate passed in.
 */
class DietListDelegate(dietDelegate: DietListAdapter) : BaseListAdapter() {

    init {
        delegatesManager.addDelegate(dietDelegate)
    }
}
