package ingredients.tab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import info.zendetia.wcj.R

/**
 * Titles of the ingredients tab's pages: the ingredient list, then the categories.
 */
class IngredientsTabTitles : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.label_ingredients else R.string.label_categories)
    }
}
