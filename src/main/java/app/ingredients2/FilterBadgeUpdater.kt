/*
 * Shows the filter badge when any filter besides the query is set, and hides it otherwise. It
 * looks the badge up in the parent fragment's view when there is one, and in the activity
 * otherwise.
 */
package app.ingredients2

import android.view.View
import info.zendetia.wcj.R
import info.zendetia.wcj.module.ingredients.list.IngredientsScene

internal class FilterBadgeUpdater(private val scene: IngredientsScene) : (FilterParams) -> Unit {
    override fun invoke(params: FilterParams) {
        val parentView = scene.fragment?.parentFragment?.view
        val view = if (parentView != null) {
            parentView.findViewById<View>(R.id.viewBadge)
        } else {
            scene.activity.findViewById<View>(R.id.viewBadge)
        }
        // The !! throws a NullPointerException if no viewBadge is found where it looked.
        view!!.visibility = if (params.isEmpty) View.GONE else View.VISIBLE
    }
}
