/*
 * Builds a list adapter that registers the nutrient-row delegate and then the no-value placeholder
 * delegate.
 */
package nutrition

import app.core.adapter.BaseListAdapter

class NutritionalValueAdapter(
    nutritionalValueDelegate: NutritionalValueDelegate,
    noNutritionalValueDelegate: NoNutritionalValueDelegate
): BaseListAdapter() {
    init {
        delegatesManager.run {
            addDelegate(nutritionalValueDelegate)
            addDelegate(noNutritionalValueDelegate)
        }
    }
}
