/*
 * Navigation item, built from a fragment, whose target class is FilterActivity.
 */
package app.filter

import androidx.fragment.app.Fragment
import app.injection.NavigationItem
import info.zendetia.wcj.module.ingredients.filter.FilterActivity

class FilterLauncher(fragment : Fragment) : NavigationItem(fragment) {

    override fun getTargetClass() = FilterActivity::class.java
}
